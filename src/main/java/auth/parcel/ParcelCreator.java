/*
 * Reads one of thirty parcelable types back from an Android Parcel, choosing the type by the
 * integer given to the constructor, and builds arrays of the matching element type. Most cases
 * read a length-bounded region: they take an end position, then loop reading int headers whose low
 * 16 bits name a field, send known ids to typed CompatUtils readers and unknown ids to skipField,
 * and call enforceEndPosition before building the object from the collected values. Cases 24 and
 * 28 instead read one string and map it to a value, and case 25 reads a fixed sequence of values
 * with no headers. Values 0 through 28 each select their own case in both createFromParcel and
 * newArray, and any other value takes the default branch in both.
 */
package auth.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.format.CompatUtils;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.zzb;
import com.google.android.gms.drive.query.internal.zzd;
import com.google.android.gms.drive.query.internal.zzf;
import com.google.android.gms.drive.query.internal.zzl;
import com.google.android.gms.drive.query.internal.zzn;
import com.google.android.gms.drive.query.internal.zzp;
import com.google.android.gms.drive.query.internal.zzr;
import com.google.android.gms.drive.query.internal.zzt;
import com.google.android.gms.drive.query.internal.zzv;
import com.google.android.gms.drive.query.internal.zzx;
import com.google.android.gms.drive.query.internal.zzz;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.zzaa;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;

import java.util.ArrayList;
import java.util.Locale;

public final class ParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator reads
    public final int i;

    /**
     * The code is stored as given with no range check, so a value outside 0 to 28 is only noticed
     * later, as the default zzaa branch in both createFromParcel and newArray.
     */
    public ParcelCreator(int i)
    {
        this.i=i;
    }

    /**
     * Reads from the parcel's current position. In the header-based cases, a field that never
     * appears keeps its Java default (null, 0 or false) when the object is built, a field id seen
     * twice keeps the last value read, and an empty region skips the loop entirely and yields an
     * object built only from those defaults.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // i is final, so every call on one creator takes the same branch; a single instance always
        // produces a single type.
        switch(i)
        {
            // zzz carries no fields of its own: every header inside its region is handed to
            // skipField, and the object is built with the no-argument constructor, so a region
            // that does hold fields is still accepted.
            case 0:
                // The returned value is the bound for this object's region; every header loop
                // below compares dataPosition against its own such bound and stops once it is
                // reached.
                int end0 = CompatUtils.readEndPosition(parcel);

                while (parcel.dataPosition() < end0) {
                    // readInt consumes the header, and skipField receives that header so it can
                    // pass over the payload that follows it instead of leaving it to be read as
                    // the next header.
                    CompatUtils.skipField(parcel.readInt(), parcel);
                }

                // enforceEndPosition is given the same bound the loop used, once the last field
                // has been consumed.
                CompatUtils.enforceEndPosition(end0, parcel);
                return new zzz();

            // zzd wraps a single MetadataBundle stored under field id 1.
            case 1:

                int end = CompatUtils.readEndPosition(parcel);

                MetadataBundle metadataBundle = null;

                while (parcel.dataPosition() < end)
                {
                    int temp = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id: a header
                    // of 0x00040001 gives id 1. The full int in temp is still what the reader
                    // helpers receive.
                    char paramField = (char) temp;

                    switch (paramField)
                    {
                        case 1:

                            // The nested object is read with MetadataBundle.CREATOR, so its own
                            // contents follow whatever format that creator expects.
                            metadataBundle = (MetadataBundle) CompatUtils.readParcelable(parcel, temp, MetadataBundle.CREATOR);
                            break;

                        default:

                            CompatUtils.skipField(temp, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);

                // If no id-1 field appeared in the region, zzd is built with a null bundle.
                return new zzd(metadataBundle);

            // zzf pairs a string under id 1 with a boolean under id 2; a missing boolean stays
            // false and a missing string stays null.
            case 2:
                int end1 = CompatUtils.readEndPosition(parcel);

                String value1 = null;

                boolean flag = false;

                while (parcel.dataPosition() < end1) {
                    int temp = parcel.readInt();
                    char paramField = (char) temp;

                    switch (paramField) {
                        case 1:

                            value1 = CompatUtils.readString(temp, parcel);
                            break;

                        case 2:

                            flag = CompatUtils.readBoolean(temp, parcel);
                            break;

                        default:

                            CompatUtils.skipField(temp, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end1, parcel);

                return new zzf(value1, flag);

            // FilterHolder collects up to nine nested objects under ids 1 through 9, each read
            // with its own type's CREATOR; any subset may be present, and the absent ones reach
            // the constructor as null.
            case 3:

                int end8 = CompatUtils.readEndPosition(parcel);

                zzb value8 = null;
                zzd valueApplication = null;
                zzr valueField = null;
                zzv valueNotFilters = null;
                zzp value6 = null;
                zzt value9 = null;
                zzn value7 = null;
                zzl value11 = null;
                zzz value12 = null;

                while (parcel.dataPosition() < end8) {

                    int pos = parcel.readInt();
                    // Only the low 16 bits of pos select the branch, so ids 1 to 9 are matched
                    // regardless of the header's upper half.
                    switch ((char) pos) {
                        case 1:
                            value8 = (zzb) CompatUtils.readParcelable(parcel, pos, zzb.CREATOR);
                            break;

                        case 2:
                            valueApplication = (zzd) CompatUtils.readParcelable(parcel, pos, zzd.CREATOR);
                            break;

                        case 3:
                            valueField = (zzr) CompatUtils.readParcelable(parcel, pos, zzr.CREATOR);
                            break;

                        case 4:
                            valueNotFilters = (zzv) CompatUtils.readParcelable(parcel, pos, zzv.CREATOR);
                            break;

                        case 5:
                            value6 = (zzp) CompatUtils.readParcelable(parcel, pos, zzp.CREATOR);
                            break;

                        case 6:
                            value9 = (zzt) CompatUtils.readParcelable(parcel, pos, zzt.CREATOR);
                            break;

                        case 7:
                            value7 = (zzn) CompatUtils.readParcelable(parcel, pos, zzn.CREATOR);
                            break;

                        case 8:
                            value11 = (zzl) CompatUtils.readParcelable(parcel, pos, zzl.CREATOR);
                            break;

                        case 9:
                            value12 = (zzz) CompatUtils.readParcelable(parcel, pos, zzz.CREATOR);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end8, parcel);
                // Constructor arguments are in id order 1 to 9, which differs from the numbering
                // in the local names; keep that id order when adding or moving a field.
                return new FilterHolder(value8, valueApplication, valueField, valueNotFilters, value6, value9, value7, value11, value12);

            // zzl is built from one string under id 1, the same shape as zzx in case 8.
            case 4:
                int end2 = CompatUtils.readEndPosition(parcel);

                String value2 = null;

                while (parcel.dataPosition() < end2) {
                    int value = parcel.readInt();

                    switch ((char) value) {

                        case 1:

                            value2 = CompatUtils.readString(value, parcel);
                            break;

                        default:

                            CompatUtils.skipField(value, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end2, parcel);
                return new zzl(value2);

            // zzr holds a zzx under id 1 and a list of FilterHolder under id 2. Because
            // FilterHolder itself holds a zzr under id 3 in case 3, these two types can nest
            // inside each other to any depth, each level read through its own creator.
            case 5:

                int end3 = CompatUtils.readEndPosition(parcel);

                ArrayList<FilterHolder> value5 = null;

                zzx value4 = null;

                while (parcel.dataPosition() < end3) {
                    int pos = parcel.readInt();

                    switch ((char) pos) {

                        case 1:

                            value4 = (zzx) CompatUtils.readParcelable(parcel, pos, zzx.CREATOR);
                            break;

                        case 2:

                            // readTypedList is given FilterHolder.CREATOR so that each list
                            // element is built as a FilterHolder.
                            value5 = CompatUtils.readTypedList(parcel, pos, FilterHolder.CREATOR);
                            break;

                        default:

                            CompatUtils.skipField(pos, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end3, parcel);
                // The id-1 zzx is passed first and the id-2 list second, matching id order.
                return new zzr(value4, value5);

            // zzt, like zzz in case 0, has no fields: every header is skipped and the no-argument
            // constructor is used.
            case 6:
                int end4 = CompatUtils.readEndPosition(parcel);

                while (parcel.dataPosition() < end4) {
                    CompatUtils.skipField(parcel.readInt(), parcel);
                }

                CompatUtils.enforceEndPosition(end4, parcel);
                return new zzt();

            // zzv wraps one FilterHolder under id 1, another path by which filters nest inside
            // filters.
            case 7:
                int end5 = CompatUtils.readEndPosition(parcel);

                FilterHolder value10 = null;

                while (parcel.dataPosition() < end5) {
                    int value = parcel.readInt();

                    switch ((char) value) {
                        case 1:
                            value10 = (FilterHolder) CompatUtils.readParcelable(parcel, value, FilterHolder.CREATOR);
                            break;

                        default:
                            CompatUtils.skipField(value, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end5, parcel);
                return new zzv(value10);

            // zzx is built from one string under id 1; absent, it is null.
            case 8:

                int end9 = CompatUtils.readEndPosition(parcel);
                String value13 = null;

                while (parcel.dataPosition() < end9) {
                    int value = parcel.readInt();

                    switch ((char) value) {

                        case 1:

                            value13 = CompatUtils.readString(value, parcel);
                            break;

                        default:

                            CompatUtils.skipField(value, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end9, parcel);
                return new zzx(value13);

            // BeginSignInResult is built from one PendingIntent under id 1, read with
            // PendingIntent.CREATOR; cases 13 and 15 have the same shape for their own result
            // types.
            case 9:
                int end10 = CompatUtils.readEndPosition(parcel);

                PendingIntent value14 = null;

                while (parcel.dataPosition() < end10) {
                    int value = parcel.readInt();

                    switch ((char) value) {

                        case 1:

                            value14 = (PendingIntent) CompatUtils.readParcelable(parcel, value, PendingIntent.CREATOR);
                            break;

                        default:

                            CompatUtils.skipField(value, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end10, parcel);
                return new BeginSignInResult(value14);

            // GetPhoneNumberHintIntentRequest takes one int under id 1, which stays 0 if the field
            // is absent.
            case 10:
                int end11 = CompatUtils.readEndPosition(parcel);

                int value15 = 0;

                while (parcel.dataPosition() < end11) {

                    int value = parcel.readInt();
                    switch ((char) value) {

                        case 1:
                            value15 = CompatUtils.readInt(value, parcel);
                            break;

                        default:
                            CompatUtils.skipField(value, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end11, parcel);
                return new GetPhoneNumberHintIntentRequest(value15);

            // Ids 1 to 4 are strings, id 5 a boolean and id 6 an int.
            case 11:
                int end12 = CompatUtils.readEndPosition(parcel);

                int value16 = 0;
                boolean value18 = false;
                String value19 = null;
                String value20 = null;
                String value21 = null;
                String value22 = null;

                while (parcel.dataPosition() < end12) {
                    int pos = parcel.readInt();

                    switch ((char) pos) {

                        case 1:
                            value19 = CompatUtils.readString(pos, parcel);
                            break;

                        case 2:
                            value20 = CompatUtils.readString(pos, parcel);
                            break;

                        case 3:
                            value21 = CompatUtils.readString(pos, parcel);
                            break;

                        case 4:
                            value22 = CompatUtils.readString(pos, parcel);
                            break;

                        case 5:
                            value18 = CompatUtils.readBoolean(pos, parcel);
                            break;

                        case 6:
                            value16 = CompatUtils.readInt(pos, parcel);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end12, parcel);
                // The constructor takes the id-6 int first, then the id-1 to id-4 strings, and the
                // id-5 boolean last, so arguments are reordered relative to the ids.
                return new GetSignInIntentRequest(value16, value19, value20, value21, value22, value18);

            // Id 1 is a PendingIntent, ids 2, 3 and 5 are strings, id 4 a list of strings and id 6
            // an int; the constructor takes them in id order 1 to 6.
            case 12:
                int end13 = CompatUtils.readEndPosition(parcel);

                PendingIntent value27 = null;
                String value23 = null;
                String value24 = null;
                ArrayList<String> value25 = null;
                String value26 = null;
                int value17 = 0;

                while (parcel.dataPosition() < end13) {
                    int pos = parcel.readInt();

                    switch ((char) pos) {

                        case 1:
                            value27 = (PendingIntent) CompatUtils.readParcelable(parcel, pos, PendingIntent.CREATOR);
                            break;

                        case 2:
                            value23 = CompatUtils.readString(pos, parcel);
                            break;

                        case 3:
                            value24 = CompatUtils.readString(pos, parcel);
                            break;

                        case 4:
                            // readStringArrayList yields an ArrayList of String, or leaves value25
                            // null when id 4 is absent.
                            value25 = CompatUtils.readStringArrayList(pos, parcel);
                            break;

                        case 5:
                            value26 = CompatUtils.readString(pos, parcel);
                            break;

                        case 6:
                            value17 = CompatUtils.readInt(pos, parcel);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end13, parcel);
                return new SaveAccountLinkingTokenRequest(value27, value23, value24, value25, value26, value17);

            // SaveAccountLinkingTokenResult is built from one PendingIntent under id 1.
            case 13:
                int end14 = CompatUtils.readEndPosition(parcel);

                PendingIntent value28 = null;

                while (parcel.dataPosition() < end14) {
                    int pos = parcel.readInt();

                    switch ((char) pos) {

                        case 1:
                            value28 = (PendingIntent) CompatUtils.readParcelable(parcel, pos, PendingIntent.CREATOR);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end14, parcel);
                return new SaveAccountLinkingTokenResult(value28);

            // SavePasswordRequest takes a SignInPassword under id 1, a string under id 2 and an
            // int under id 3, passed to the constructor in that id order.
            case 14:
                int end15 = CompatUtils.readEndPosition(parcel);

                int value29 = 0;
                String value30 = null;
                SignInPassword value31 = null;

                while (parcel.dataPosition() < end15) {

                    int pos = parcel.readInt();
                    switch ((char) pos) {

                        case 1:
                            // The nested SignInPassword is read through its own CREATOR, which is
                            // this same kind of creator selected by case 17 when the creator is
                            // built with 17.
                            value31 = (SignInPassword) CompatUtils.readParcelable(parcel, pos, SignInPassword.CREATOR);
                            break;

                        case 2:
                            value30 = CompatUtils.readString(pos, parcel);
                            break;

                        case 3:
                            value29 = CompatUtils.readInt(pos, parcel);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end15, parcel);
                return new SavePasswordRequest(value31, value30, value29);

            // SavePasswordResult is built from one PendingIntent under id 1.
            case 15:
                int end16 = CompatUtils.readEndPosition(parcel);

                PendingIntent value32 = null;

                while (parcel.dataPosition() < end16) {
                    int pos = parcel.readInt();
                    switch ((char) pos) {

                        case 1:
                            value32 = (PendingIntent) CompatUtils.readParcelable(parcel, pos, PendingIntent.CREATOR);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end16, parcel);
                return new SavePasswordResult(value32);

            // SignInCredential has nine fields under ids 1 to 9: strings, except a Uri under id 5
            // and a PublicKeyCredential under id 9. The constructor takes them in id order.
            case 16:
                int end17 = CompatUtils.readEndPosition(parcel);

                String value33 = null;
                String value34 = null;
                String value35 = null;
                String value36 = null;
                Uri value37 = null;
                String value38 = null;
                String value39 = null;
                String value40 = null;
                PublicKeyCredential value41 = null;

                while (parcel.dataPosition() < end17) {
                    int pos = parcel.readInt();

                    switch ((char) pos) {

                        case 1:
                            value33 = CompatUtils.readString(pos, parcel);
                            break;

                        case 2:
                            value34 = CompatUtils.readString(pos, parcel);
                            break;

                        case 3:
                            value35 = CompatUtils.readString(pos, parcel);
                            break;

                        case 4:
                            value36 = CompatUtils.readString(pos, parcel);
                            break;

                        case 5:
                            // The Uri is read with Uri.CREATOR as a nested parcelable.
                            value37 = (Uri) CompatUtils.readParcelable(parcel, pos, Uri.CREATOR);
                            break;

                        case 6:
                            value38 = CompatUtils.readString(pos, parcel);
                            break;

                        case 7:
                            value39 = CompatUtils.readString(pos, parcel);
                            break;

                        case 8:
                            value40 = CompatUtils.readString(pos, parcel);
                            break;

                        case 9:
                            value41 = (PublicKeyCredential) CompatUtils.readParcelable(parcel, pos, PublicKeyCredential.CREATOR);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end17, parcel);
                return new SignInCredential(value33, value34, value35, value36, value37, value38, value39, value40, value41);

            // SignInPassword is built from two strings, id 1 then id 2, in that constructor order.
            case 17:
                int end18 = CompatUtils.readEndPosition(parcel);

                String value42 = null;
                String value43 = null;

                while (parcel.dataPosition() < end18) {
                    int pos = parcel.readInt();
                    switch ((char) pos) {

                        case 1:
                            value42 = CompatUtils.readString(pos, parcel);
                            break;

                        case 2:
                            value43 = CompatUtils.readString(pos, parcel);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end18, parcel);
                return new SignInPassword(value42, value43);

            // zaa takes an int under id 1, an int under id 2 and an Intent under id 3, in id
            // order.
            case 18:
                int end19 = CompatUtils.readEndPosition(parcel);

                Intent value46 = null;

                int value44 = 0;
                int value45 = 0;

                while (parcel.dataPosition() < end19) {
                    int pos = parcel.readInt();

                    switch ((char) pos) {

                        case 1:
                            value44 = CompatUtils.readInt(pos, parcel);
                            break;

                        case 2:
                            value45 = CompatUtils.readInt(pos, parcel);
                            break;

                        case 3:
                            value46 = (Intent) CompatUtils.readParcelable(parcel, pos, Intent.CREATOR);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end19, parcel);
                return new zaa(value44, value45, value46);

            // zag reads a string list under id 1 and a string under id 2.
            case 19:
                int end20 = CompatUtils.readEndPosition(parcel);

                ArrayList<String> value51 = null;
                String value47 = null;

                while (parcel.dataPosition() < end20) {
                    int pos = parcel.readInt();
                    switch ((char) pos) {

                        case 1:
                            value51 = CompatUtils.readStringArrayList(pos, parcel);
                            break;

                        case 2:
                            value47 = CompatUtils.readString(pos, parcel);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end20, parcel);
                // The constructor takes the id-2 string first and the id-1 list second, the
                // reverse of id order.
                return new zag(value47, value51);

            // zai takes an int under id 1 and a zat under id 2, passed in id order.
            case 20:
                int end21 = CompatUtils.readEndPosition(parcel);

                int value48 = 0;
                zat value49 = null;

                while (parcel.dataPosition() < end21) {

                    int pos = parcel.readInt();

                    switch ((char) pos) {

                        case 1:
                            value48 = CompatUtils.readInt(pos, parcel);
                            break;

                        case 2:
                            value49 = (zat) CompatUtils.readParcelable(parcel, pos, zat.CREATOR);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end21, parcel);
                return new zai(value48, value49);

            // zak takes an int under id 1, a ConnectionResult under id 2 and a zav under id 3, in
            // id order.
            case 21:
                int end26 = CompatUtils.readEndPosition(parcel);

                int field = 0;
                ConnectionResult value52 = null;
                zav value53 = null;

                while (parcel.dataPosition() < end26) {
                    int pos = parcel.readInt();

                    switch ((char) pos) {
                        case 1:
                            field = CompatUtils.readInt(pos, parcel);
                            break;

                        case 2:
                            value52 = (ConnectionResult) CompatUtils.readParcelable(parcel, pos, ConnectionResult.CREATOR);
                            break;

                        case 3:
                            value53 = (zav) CompatUtils.readParcelable(parcel, pos, zav.CREATOR);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;

                    }
                }

                CompatUtils.enforceEndPosition(end26, parcel);
                return new zak(field, value52, value53);

            // ProxyRequest uses ids 1 to 5 plus id 1000; the char cast keeps enough bits for that
            // id, so a header whose low 16 bits are 0x03E8 selects the id-1000 branch.
            case 22:
                int end23 = CompatUtils.readEndPosition(parcel);


                byte[] value58 = null;
                String value54 = null;
                int field1 = 0, field2 = 0;
                long value56 = 0;
                Bundle value57 = null;

                while (parcel.dataPosition() < end23) {
                    int pos = parcel.readInt();
                    switch ((char) pos) {

                        case 1:

                            value54 = CompatUtils.readString(pos, parcel);
                            break;

                        case 2:
                            field1 = CompatUtils.readInt(pos, parcel);
                            break;

                        case 3:
                            // readLong is used for id 3, so value56 holds a 64-bit value and stays
                            // 0 when absent.
                            value56 = CompatUtils.readLong(pos, parcel);
                            break;

                        case 4:
                            value58 = CompatUtils.readByteArray(pos, parcel);
                            break;

                        case 5:
                            value57 = CompatUtils.readBundle(pos, parcel);
                            break;

                        case 1000:

                            field2 = CompatUtils.readInt(pos, parcel);
                            break;

                        default:

                            CompatUtils.skipField(pos, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end23, parcel);
                // The id-1000 int goes first, followed by ids 1 to 5 in order: string, int, long,
                // byte array, Bundle.
                return new ProxyRequest(field2, value54, field1, value56, value58, value57);

            // ProxyResponse follows the same pattern as case 22: ids 1 to 5 plus id 1000.
            case 23:

                int end24 = CompatUtils.readEndPosition(parcel);

                byte[] value66 = null;
                PendingIntent value65 = null;
                int field3 = 0, field4 = 0, field5 = 0;
                Bundle value64 = null;

                while (parcel.dataPosition() < end24) {

                    int pos = parcel.readInt();

                    switch ((char) pos) {

                        case 1:
                            field3 = CompatUtils.readInt(pos, parcel);
                            break;

                        case 2:
                            value65 = (PendingIntent)CompatUtils.readParcelable(parcel, pos, PendingIntent.CREATOR);
                            break;

                        case 3:
                            field4 = CompatUtils.readInt(pos, parcel);
                            break;

                        case 4:
                            value64 = CompatUtils.readBundle(pos, parcel);
                            break;

                        case 5:
                            value66 = CompatUtils.readByteArray(pos, parcel);
                            break;

                        case 1000:
                            field5 = CompatUtils.readInt(pos, parcel);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end24, parcel);
                // The id-1000 int is passed first, then ids 1 to 5 in order: int, PendingIntent,
                // int, Bundle, byte array.
                return new ProxyResponse(field5, field3, value65, field4, value64, value66);

            // Transport has no header region: one string is read and matched against the a field
            // of each constant.
            case 24:

                String type = parcel.readString();

                try
                {
                    Transport[] transports = Transport.values();

                    for(Transport transport: transports)
                    {
                        // Constants are tried in values() order and the first equal one is
                        // returned, so if two constants shared a value, the earlier one would
                        // always win.
                        if(type.equals(transport.a))
                            return transport;
                    }

                    // When nothing matches, two message fragments are rebuilt at run time from
                    // seed expressions, and the unmatched type is joined between them.
                    char[] chars = buildChars10(1428730448 + 134386744 - 113);

                    // intern returns the pooled String equal to the built text, so repeated
                    // failures share one instance for this fragment.
                    String message1 = new String(chars).intern();

                    chars = buildChars14(562971194 - 430675618 - 67);

                    String message2 = new String(chars).intern();

                    // k receives the first fragment, the unmatched type and the second fragment,
                    // in that order.
                    String finalMessage = android.support.v4.media.a_2.k(message1, type, message2);

                    // This checked exception is caught by the catch clause directly below.
                    throw new v4.LookupException(finalMessage);
                }
                catch (v4.LookupException e)
                {
                    // createFromParcel overrides Parcelable.Creator and cannot declare checked
                    // exceptions, so the lookup failure leaves as an unchecked RuntimeException
                    // carrying the original as its cause.
                    throw new RuntimeException(e);
                }


            // BadgeState$State has no headers or end bound: values are read strictly in a fixed
            // sequence, plain ints with readInt and boxed or object values with readSerializable.
            // Any change to this sequence has to match the order the values were written in, or
            // every later value is misaligned.
            case 25:

                BadgeState$State state = new BadgeState$State(0);

                state.d = 255;
                state.e = -2;
                state.f = -2;
                state.O = true;

                state.a = parcel.readInt();
                // readSerializable returns whatever object was written there; the Integer cast
                // throws ClassCastException if another type is found, while a written null stays
                // null.
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = parcel.readInt();
                state.e = parcel.readInt();
                state.f = parcel.readInt();
                // v is read as a plain string between the int fields, so its position in the
                // sequence matters as much as the ints'.
                state.v = parcel.readString();
                state.w = parcel.readInt();
                state.N = (Integer) parcel.readSerializable();
                state.P = (Integer) parcel.readSerializable();
                state.Q = (Integer) parcel.readSerializable();
                state.R = (Integer) parcel.readSerializable();
                state.S = (Integer) parcel.readSerializable();
                state.T = (Integer) parcel.readSerializable();
                state.U = (Integer) parcel.readSerializable();
                // O is read as a boxed Boolean through readSerializable, so a written null leaves
                // it null.
                state.O = (Boolean) parcel.readSerializable();
                // The Locale comes back through Java serialization as the last value of the
                // sequence.
                state.i = (Locale) parcel.readSerializable();

                return state;

            // GoogleSignInOptionsExtensionParcelable takes ints under ids 1 and 2 and a Bundle
            // under id 3, in id order.
            case 26:

                int end25 = CompatUtils.readEndPosition(parcel);

                Bundle value69 = null;
                int field6 = 0, field7 = 0;

                while (parcel.dataPosition() < end25)
                {
                    int pos = parcel.readInt();

                    switch ((char) pos)
                    {

                        case 1:
                            field6 = CompatUtils.readInt(pos, parcel);
                            break;

                        case 2:
                            field7 = CompatUtils.readInt(pos, parcel);
                            break;

                        case 3:
                            value69 = CompatUtils.readBundle(pos, parcel);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;

                    }

                }

                CompatUtils.enforceEndPosition(end25, parcel);

                return new GoogleSignInOptionsExtensionParcelable(field6, field7, value69);

            // Only ids 2 and 5 are read here; id 1 and every other id go to skipField.
            case 27:

                int end27 = CompatUtils.readEndPosition(parcel);

                String value72 = null;
                GoogleSignInOptions value71 = null;

                while (parcel.dataPosition() < end27)
                {

                    int pos = parcel.readInt();

                    switch ((char) pos)
                    {

                        case 2:
                            value72 = CompatUtils.readString(pos, parcel);
                            break;

                        case 5:
                            value71 = (GoogleSignInOptions)CompatUtils.readParcelable(parcel, pos, GoogleSignInOptions.CREATOR);
                            break;

                        // This default has no break, but it is the last label, so control leaves
                        // the switch the same way.
                        default: CompatUtils.skipField(pos, parcel);
                    }

                }

                CompatUtils.enforceEndPosition(end27, parcel);
                // The id-2 string is passed first and the id-5 GoogleSignInOptions second.
                return new SignInConfiguration(value72, value71);

            // Attachment, like Transport in case 24, is read as one plain string with no header
            // region.
            case 28:

                Attachment attachment = null;

                String attachmentName = parcel.readString();

                try
                {
                    // Attachment.g is given the string and either returns a value or throws
                    // w4.ParseException, which is wrapped in an unchecked exception below for the
                    // same reason as in case 24.
                    attachment = Attachment.g(attachmentName);
                }
                catch (w4.ParseException e) {
                    throw new RuntimeException(e);
                }

                return attachment;

            // Any i outside 0 to 28, negative values included, reaches this branch and yields zzaa
            // from one boolean under id 1, which stays false when absent.
            default:
                final int end6 = CompatUtils.readEndPosition(parcel);
                boolean valueUser = false;

                while (parcel.dataPosition() < end6) {
                    int pos = parcel.readInt();

                    switch ((char) pos) {
                        case 1:
                            valueUser = CompatUtils.readBoolean(pos, parcel);
                            break;

                        default:
                            CompatUtils.skipField(pos, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end6, parcel);
                return new zzaa(valueUser);
        }
    }

    /**
     * Mirrors createFromParcel branch for branch, so for a given i the array element type matches
     * the type createFromParcel returns; both switches must change together. size goes straight to
     * the array constructor, so a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch(i)
        {
            case 0:
                return new zzz[size];

            case 1:
                return new zzd[size];

            case 2:
                return new zzf[size];

            case 3:
                return new FilterHolder[size];

            case 4:
                return new zzl[size];

            case 5:
                return new zzr[size];

            case 6:
                return new zzt[size];

            case 7:
                return new zzv[size];

            case 8:

                return new zzx[size];

            case 9:
                return new BeginSignInResult[size];

            case 10:
                return new GetPhoneNumberHintIntentRequest[size];

            case 11:
                return new GetSignInIntentRequest[size];

            case 12:
                return new SaveAccountLinkingTokenRequest[size];

            case 13:
                return new SaveAccountLinkingTokenResult[size];

            case 14:
                return new SavePasswordRequest[size];

            case 15:
                return new SavePasswordResult[size];

            case 16:
                return new SignInCredential[size];

            case 17:
                return new SignInPassword[size];

            case 18:
                return new zaa[size];

            case 19:
                return new zag[size];

            case 20:
                return new zai[size];

            case 21:
                return new zak[size];

            case 22:
                return new ProxyRequest[size];

            case 23:
                return new ProxyResponse[size];

            // The Transport and Attachment arrays use the same classes that the string lookups in
            // cases 24 and 28 return.
            case 24:
                return new Transport[size];

            case 25:

                return new BadgeState$State[size];

            case 26:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 27:
                return new SignInConfiguration[size];
            case 28:
                return new Attachment[size];
            // Values outside 0 to 28 get zzaa arrays, matching the default branch of
            // createFromParcel.
            default:

                return new zzaa[size];
        }
    }


    // Derives a 14-character array from the given seed
    private static char[] buildChars14(int value)
    {
        // The seed is XORed with a fixed mask and narrowed to a char, which keeps only its low 16
        // bits, to give the last element; every other element is derived from one already set by
        // XOR with a small constant.
        char[] elements = new char[14];

        elements[0xd] = (char)(0xffffab31 ^ value);
        // Order matters: each line reads an element assigned on an earlier line, so moving a line
        // above the one it depends on would read an unset zero.
        elements[0x4] = (char)(elements[0xd] ^ 0x44);
        elements[0x8] = (char)(elements[0x4] ^ 0x50);
        elements[0x6] = (char)(elements[0x4] ^ 0x55);
        // Elements 0 and 4 come from the same expression, element 13 XOR 0x44, so they always hold
        // the same char.
        elements[0x0] = (char)(elements[0xd] ^ 0x44);
        elements[0xa] = (char)(elements[0xd] ^ 0x16);
        elements[0x5] = (char)(elements[0x4] ^ 0x53);
        elements[0x2] = (char)(elements[0xa] ^ 0x1d);
        elements[0xb] = (char)(elements[0xd] ^ 0x10);
        elements[0x9] = (char)(elements[0x5] ^ 0x1c);
        elements[0x1] = (char)(elements[0x9] ^ 0x1);
        // Element 7 is element 0 XOR 0x50 and element 8 is element 4 XOR 0x50; since elements 0
        // and 4 are equal, elements 7 and 8 are equal too.
        elements[0x7] = (char)(elements[0x0] ^ 0x50);
        elements[0x3] = (char)(elements[0x5] ^ 0x7);
        elements[0xc] = (char)(elements[0x2] ^ 0xa);

        // The caller passes the array to new String, which copies the chars, so the array is not
        // kept after that.
        return elements;
    }

    // Derives a 10-character array from the given seed
    private static char[] buildChars10(int value)
    {
        // The seed is XORed with 0x4667 once into num, and the char cast on the next line keeps
        // only its low 16 bits as element 5.
        char[] elements = new char[10];
        int num = value ^ 0x4667;

        elements[0x5] = (char)(num);
        // Elements 1, 4 and 8 are each derived directly from element 5, and the remaining elements
        // are chained from those, so element 5 must be set first.
        elements[0x1] = (char)(elements[0x5] ^ 0x2);
        elements[0x4] = (char)(elements[0x5] ^ 0x3);
        elements[0x8] = (char)(elements[0x5] ^ 0x4);
        elements[0x9] = (char)(elements[0x8] ^ 0x54);
        elements[0x6] = (char)(elements[0x4] ^ 0x1c);
        // XOR with 0 copies element 1 unchanged, so elements 1 and 7 always hold the same char.
        elements[0x7] = (char)(elements[0x1] ^ 0x0);
        elements[0x0] = (char)(elements[0x6] ^ 0x3b);
        elements[0x3] = (char)(elements[0x4] ^ 0x1d);
        // Element 2 depends on element 9, which depends on element 8, so this line has to stay
        // after both of them.
        elements[0x2] = (char)(elements[0x9] ^ 0x41);

        return elements;
    }
}
