// Stand-in for the support-chat library's host activity (Helpshift is not served). It hosts the
// carried chat screens: SERVICE_MODE = WEBCHAT_SERVICE_FLAG shows the web chat
// (app.helpshift.tasks.WebChatFragment), any other mode the help centre
// (app.helpcenter.HelpCenterFragment); the intent extras become the screen's arguments. The
// members the screens call: e(data) opens the chat from the help centre, g/i(boolean) take the
// chat page's answer to a back press (false: the page did not handle it, so the screen closes),
// g(String) records the help centre's loaded payload and i(screen, shown) marks a screen shown.
package com.helpshift.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.helpshift.R;

import app.helpcenter.HelpCenterFragment;
import app.helpshift.tasks.WebChatFragment;

public class HSMainActivity extends FragmentActivity {

    public static final String SERVICE_MODE = "SERVICE_MODE";
    public static final String WEBCHAT_SERVICE_FLAG = "WEBCHAT_SERVICE_FLAG";
    public static final String HELP_CENTER_SERVICE_FLAG = "HELP_CENTER_SERVICE_FLAG";

    /** Id of the container the screens go into. */
    public int containerId;
    /** Screen last marked shown through i(String, boolean), and the help centre's last payload. */
    public String shownScreen;
    public String helpCenterPayload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = R.id.hs__container != 0 ? R.id.hs__container : android.view.View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            if (WEBCHAT_SERVICE_FLAG.equals(extras.getString(SERVICE_MODE))) {
                showWebChat(extras, false);
            } else {
                showHelpCenter(extras);
            }
        }
    }

    public WebChatFragment showWebChat(Bundle args, boolean onTop) {
        WebChatFragment fragment = new WebChatFragment();
        fragment.setArguments(args);
        fragment.hostActivity = this;
        if (onTop) {
            getSupportFragmentManager().beginTransaction().add(containerId, fragment).addToBackStack(null).commitNow();
        } else {
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
        }
        return fragment;
    }

    public HelpCenterFragment showHelpCenter(Bundle args) {
        HelpCenterFragment fragment = new HelpCenterFragment();
        fragment.setArguments(args);
        fragment.mainActivity = this;
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
        return fragment;
    }

    /** The screen on top, or null. */
    public Fragment current() {
        return getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Opens the web chat over the current screen with the given launch data. */
    public void e(String data) {
        Bundle args = new Bundle();
        args.putString(SERVICE_MODE, WEBCHAT_SERVICE_FLAG);
        args.putString("source", data);
        showWebChat(args, true);
    }

    /** The help centre finished loading with this payload. */
    public void g(String payload) {
        helpCenterPayload = payload;
    }

    /** The chat page's answer to a back press; when it did not handle it, the screen closes. */
    public void g(boolean handledByPage) {
        if (!handledByPage) {
            closeTop();
        }
    }

    /** Same as g(boolean), for the page script's result. */
    public void i(boolean handledByPage) {
        g(handledByPage);
    }

    /** Marks a screen ("helpcenter", "webchat") as shown or not. */
    public void i(String screen, boolean shown) {
        shownScreen = shown ? screen : null;
    }

    private void closeTop() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            finish();
        }
    }
}
