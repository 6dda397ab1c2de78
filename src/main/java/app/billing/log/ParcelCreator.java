package app.billing.log;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zzd;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // kind 0 reads a length-delimited record, and readEndPosition marks where it
                // stops.
                int endPosition = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < endPosition) {
                    int readHeader = parcel.readInt();
                    // The cast keeps the low 16 bits of the header as the field id. Only id 1 is
                    // read, as an Intent.
                    char type = (char) readHeader;
                    if (type == 1) {
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, readHeader, Intent.CREATOR);
                    } else {
                        // Unknown field ids are skipped rather than rejected, so records carrying
                        // extra fields still parse.
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    }
                }
                // This checks that reading stopped exactly at the recorded end. If field 1 never
                // appeared, the CloudMessage gets a null Intent.
                SafeParcelReader.ensureAtEnd(parcel, endPosition);
                return new CloudMessage(intent);
            default:
                // Any kind other than 0 reads only a strong binder for zzd.
                return new zzd(parcel.readStrongBinder());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The array type must match what createFromParcel returns for the same kind.
        switch (kind) {
            case 0:
                return new CloudMessage[i];
            default:
                return new zzd[i];
        }
    }
}
