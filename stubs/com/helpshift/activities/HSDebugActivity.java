// Stand-in for the support-chat library's debug screen (Helpshift is not served): it shows the text
// it was opened with (the "source" extra that app.container.Container.launch passes).
package com.helpshift.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class HSDebugActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String source = getIntent().getStringExtra("source");
        text.setText(source != null ? source : "");
        setContentView(text);
    }
}
