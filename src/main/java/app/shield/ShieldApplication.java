/*
 * An Application base class that starts native loading when the class is initialized. Once its
 * base context is set, it passes itself to NativeBootstrap.attach. initProtection is empty and is
 * called from onCreate after the superclass call.
 */
package app.shield;

import android.app.Application;
import android.content.Context;

public class ShieldApplication extends Application {
    static {
        NativeBootstrap.initialize();
        // This second call finds initPending already cleared and returns without doing anything.
        NativeBootstrap.initialize();
    }

    void initProtection() {
    }

    @Override // android.content.ContextWrapper
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // attach runs after super.attachBaseContext, so the application already has its Context
        // when native code receives it.
        NativeBootstrap.attach(this);
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        initProtection();
    }
}
