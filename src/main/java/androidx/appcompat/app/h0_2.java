package androidx.appcompat.app;

import android.app.Activity;

import com.sellerex.id.flutter.FlutterSupport;

/**
 * One Runnable type for several small posted tasks; kind picks the work, first and second are its
 * two captured values. Kind 4: starts the Flutter engine of the panel for the activity. Kinds 6
 * and 7: the ID plugin's scanner start replies to a MethodChannel.Result (6: first the result,
 * second the start parameters; 7: first the exception, second the result), posted to the main
 * thread by ParametersPoster / ErrorPoster.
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
            case 6:
                com.sellerex.id.scid_plugin.FenreNoHandler.Companion.replyStartSuccess(
                        (io.flutter.plugin.common.MethodChannel.Result) first,
                        (com.sellerex.id.scid_plugin.mobile_scanner.objects.FenreNoStartParameters) second);
                break;
            case 7:
                com.sellerex.id.scid_plugin.FenreNoHandler.Companion.reportStartError(
                        (io.flutter.plugin.common.MethodChannel.Result) second, (Exception) first);
                break;
            default:
                throw new IllegalStateException("h0_2 kind " + kind + " is not written");
        }
    }
}
