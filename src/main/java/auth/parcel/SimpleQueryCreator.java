/*
 * Decodes a zzn from a Parcel by reading the end position, then looping over tagged fields. The
 * MetadataBundle tagged 1 is stored and every other field goes to skipField.
 */
package auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.format.CompatUtils;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.zzn;

public final class SimpleQueryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readEndPosition = CompatUtils.readEndPosition(parcel);
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < readEndPosition) {
            int readInt = parcel.readInt();
            // The id is the header's low 16 bits, taken by the char cast.
            if (((char) readInt) != 1) {
                CompatUtils.skipField(readInt, parcel);
            } else {
                metadataBundle = (MetadataBundle) CompatUtils.readParcelable(parcel, readInt, MetadataBundle.CREATOR);
            }
        }
        // Runs the end-position check once the loop has consumed everything before
        // readEndPosition.
        CompatUtils.enforceEndPosition(readEndPosition, parcel);
        return new zzn(metadataBundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzn[i];
    }
}
