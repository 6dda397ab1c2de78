/*
 * Parcelable.Creator that serves two types, chosen by kind. Kind 0 reads a zzt made of one int and
 * three strings, and any other kind reads a ScreenshotEntity made of a Uri and two ints. Both
 * readers loop over field headers up to an end position, dispatch on the field id and skip ids
 * they do not know. writeToParcel is the matching writer for zzt, using ids 1 to 4.
 */
package app.strings5;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.format.CompatUtils;
import com.google.android.gms.games.internal.game.ScreenshotEntity;
import com.google.android.gms.games.zzt;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GamesParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public GamesParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Field ids 1 to 4 here must match the cases in createFromParcel, or values land in the wrong
     * constructor argument.
     */
    public static void writeToParcel(zzt value, Parcel parcel) {
        // Reserves the object header. finishObjectHeader later fills in the total length the
        // reader uses to find its end position.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        int number = value.a;
        SafeParcelWriter.writeInt(parcel, 1, number);
        // With false, a null string writes no field at all, so the reader keeps its null default
        // for that id.
        SafeParcelWriter.writeString(parcel, 2, value.b, false);
        SafeParcelWriter.writeString(parcel, 3, value.c, false);
        SafeParcelWriter.writeString(parcel, 4, value.d, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind){
            case 0:
                int end = CompatUtils.readEndPosition(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                int number = 0;
                // Fields may come in any order; a repeated id simply overwrites the earlier value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits, which carry the field id. For
                    // example, a header whose low half is 3 selects case 3 whatever its high half
                    // holds.
                    switch ((char) header) {
                        case 1:
                            number = CompatUtils.readInt(header, parcel);
                            break;
                        case 2:
                            firstString = CompatUtils.readString(header, parcel);
                            break;
                        case 3:
                            secondString = CompatUtils.readString(header, parcel);
                            break;
                        case 4:
                            thirdString = CompatUtils.readString(header, parcel);
                            break;
                        default:
                            // Unknown ids are skipped, so a parcel carrying extra fields still
                            // reads.
                            CompatUtils.skipField(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                // Any field absent from the parcel stays at its default, 0 or null.
                return new zzt(number, firstString, secondString, thirdString);
            default:
                int screenshotEnd = CompatUtils.readEndPosition(parcel);
                int thirdInt = 0;
                int secondInt = 0;
                Uri uri = null;
                while (parcel.dataPosition() < screenshotEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        case 1:
                            uri = (Uri) CompatUtils.readParcelable(parcel, fieldHeader, Uri.CREATOR);
                            break;
                        case 2:
                            secondInt = CompatUtils.readInt(fieldHeader, parcel);
                            break;
                        case 3:
                            thirdInt = CompatUtils.readInt(fieldHeader, parcel);
                            break;
                        default:
                            CompatUtils.skipField(fieldHeader, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(screenshotEnd, parcel);
                // A missing Uri field leaves uri null, and missing ints stay 0.
                return new ScreenshotEntity(uri, secondInt, thirdInt);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Element type follows the same kind switch as createFromParcel.
        switch (kind){
            case 0:
                return new zzt[i];
            default:
                return new ScreenshotEntity[i];
        }
    }
}
