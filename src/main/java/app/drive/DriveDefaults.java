/*
 * Exposes a default DriveIdSetField taken from zzhs, and on class load reads zzif.zzld so that
 * zzif gets initialized too.
 */
package app.drive;

import app.data2.DriveIdSetField;

import com.google.android.gms.internal.drive.zzhs;
import com.google.android.gms.internal.drive.zzif;
import com.google.android.gms.internal.drive.zzig;

public abstract class DriveDefaults {

    public static final DriveIdSetField DEFAULT_CONTEXT = zzhs.zzkn;

    static {
        // Reading the field forces zzif to be initialized.
        zzig ignored = zzif.zzld;
    }

}
