package app.compat;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcu;

/**
 * Hands values back to a caller's bundle receiver.
 */
public final class a4_2 extends ComponentBase {
    public a4_2(e1_2 owner) {
        super(owner);
    }

    /** Sends value under "r"; a failing receiver is only logged. */
    public final void W(zzcu receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.zzb(bundle);
        } catch (RemoteException e) {
            j0_2 logger = this.a.f;
            e1_2.l(logger);
            logger.V.b(e, "Error returning long value to wrapper");
        }
    }
}
