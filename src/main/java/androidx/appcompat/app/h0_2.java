package androidx.appcompat.app;

import android.app.Activity;

import com.sellerex.id.flutter.FlutterSupport;

/**
 * One Runnable type for several small posted tasks; kind picks the work, first and second are its
 * two captured values. Kind 4: starts the Flutter engine of the panel for the activity. Kinds 6
 * and 7 (the ID plugin's replies to a MethodChannel.Result) are added by the ID panel part.
 */
public final class h0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public h0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                FlutterSupport.startEngine((FlutterSupport) first, (Activity) second);
                break;
            default:
                throw new IllegalStateException("h0_2 kind " + kind + " is not written");
        }
    }
}
