/*
 * Rebuilds a zzb from a Parcel by walking tagged fields until the end position read first. Id 1
 * holds a zzx, id 2 holds a MetadataBundle, and any other id is passed to skipField.
 */
package auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.format.CompatUtils;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.zzb;
import com.google.android.gms.drive.query.internal.zzx;

public final class QueryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readEndPosition = CompatUtils.readEndPosition(parcel);
        MetadataBundle metadataBundle = null;
        zzx item = null;
        while (parcel.dataPosition() < readEndPosition) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of each header select the field.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    CompatUtils.skipField(readInt, parcel);
                } else {
                    metadataBundle = (MetadataBundle) CompatUtils.readParcelable(parcel, readInt, MetadataBundle.CREATOR);
                }
            } else {
                item = (zzx) CompatUtils.readParcelable(parcel, readInt, zzx.CREATOR);
            }
        }
        CompatUtils.enforceEndPosition(readEndPosition, parcel);
        // The arguments follow field-id order, zzx before the bundle, and a field absent from the
        // parcel is passed as null.
        return new zzb(item, metadataBundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzb[i];
    }
}
