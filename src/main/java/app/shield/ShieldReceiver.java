/*
 * A broadcast receiver that hands every received context and intent to a private native method and
 * does no work in Java.
 */
package app.shield;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShieldReceiver extends BroadcastReceiver {
    private native void a(Context context, Intent intent);

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        a(context, intent);
    }
}
