package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sellerex.titan.BatteryMonitor;

/**
 * Broadcast receiver that hands each broadcast to its owner.
 * Kind 0: the night-mode manager (f0_2) re-evaluates its mode (time or power-save change).
 * Kind 1: the battery monitor reads the new battery state from the intent and applies it.
 */
public final class e0_2 extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public e0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                ((f0_2) owner).p();
                return;
            default: {
                BatteryMonitor monitor = (BatteryMonitor) owner;
                monitor.applyBatteryState(BatteryMonitor.parseBatteryIntent(intent));
            }
        }
    }
}
