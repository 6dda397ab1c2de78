package app.drive.events;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.drive.DriveSpace;
import com.google.android.gms.drive.events.zzr;
import com.google.android.gms.drive.events.zzt;
import com.google.android.gms.drive.events.zzv;
import com.google.android.gms.drive.events.zzx;
import com.google.android.gms.drive.metadata.CustomPropertyKey;
import com.google.android.gms.drive.metadata.internal.AppVisibleCustomProperties;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.metadata.internal.ParentDriveIdSet;
import com.google.android.gms.drive.metadata.internal.zzc;
import com.google.android.gms.drive.metadata.internal.zzq;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SortOrder;
import com.google.android.gms.drive.query.internal.zzf;
import com.google.android.gms.internal.drive.zzh;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzak;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zznk;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

import parcelerror.ParcelException;
import app.format.CompatUtils;

import java.util.ArrayList;
import java.util.HashSet;

public final class MultiTypeCreator implements Parcelable.Creator {

    public final int type;

    public MultiTypeCreator(int type) {
        this.type = type;
    }

    // Initial text of the type 23 string fields.
    private char[] defaultValueChars(int key) {
        return new char[0];
    }

    // Encoded message text for a type 11 parcel that does not end where its header says.
    private char[] sizeErrorCharsForType11(int key) {
        char[] chars = new char[26];
        chars[9] = (char) (0xffffac88 ^ key);
        chars[4] = (char) (chars[9] ^ 0x13);
        chars[10] = (char) (chars[9] ^ 0xd);
        chars[11] = (char) (chars[10] ^ 0);
        chars[18] = (char) (chars[9] ^ 8);
        chars[8] = (char) (chars[10] ^ 0x4c);
        chars[6] = (char) (chars[4] ^ 0x13);
        chars[14] = (char) (chars[9] ^ 4);
        chars[12] = (char) (chars[6] ^ 0xe);
        chars[2] = (char) (chars[8] ^ 0x45);
        chars[20] = (char) (chars[4] ^ 0x17);
        chars[22] = (char) (chars[2] ^ 0);
        chars[24] = (char) (chars[6] ^ 5);
        chars[0] = (char) (chars[10] ^ 0x23);
        chars[3] = (char) (chars[4] ^ 0);
        chars[17] = (char) (chars[12] ^ 0x1c);
        chars[5] = (char) (chars[6] ^ 4);
        chars[19] = (char) (chars[4] ^ 8);
        chars[21] = (char) (chars[5] ^ 0x45);
        chars[13] = (char) (chars[8] ^ 0x57);
        chars[7] = (char) (chars[13] ^ 0x13);
        chars[1] = (char) (chars[4] ^ 4);
        chars[23] = (char) (chars[20] ^ 0xb);
        chars[16] = (char) (chars[18] ^ 0x49);
        chars[25] = (char) (chars[16] ^ 0x1d);
        chars[15] = (char) (chars[7] ^ 0);
        return chars;
    }

    // Encoded message text for a type 14 parcel that does not end where its header says.
    private char[] sizeErrorCharsForType14(int key) {
        char[] chars = new char[26];
        chars[16] = (char) (0xffffa863 ^ key);
        chars[12] = (char) (chars[16] ^ 0x4f);
        chars[24] = (char) (chars[12] ^ 0xb);
        chars[2] = (char) (chars[16] ^ 0x45);
        chars[15] = (char) (chars[24] ^ 0);
        chars[5] = (char) (chars[24] ^ 1);
        chars[17] = (char) (chars[5] ^ 0x16);
        chars[11] = (char) (chars[15] ^ 8);
        chars[20] = (char) (chars[17] ^ 0x16);
        chars[1] = (char) (chars[5] ^ 0x13);
        chars[21] = (char) (chars[16] ^ 0);
        chars[8] = (char) (chars[21] ^ 0);
        chars[13] = (char) (chars[21] ^ 0x57);
        chars[7] = (char) (chars[21] ^ 0x44);
        chars[18] = (char) (chars[7] ^ 0xd);
        chars[23] = (char) (chars[20] ^ 0xb);
        chars[25] = (char) (chars[13] ^ 0x4a);
        chars[4] = (char) (chars[23] ^ 0x1c);
        chars[0] = (char) (chars[15] ^ 0x2b);
        chars[10] = (char) (chars[0] ^ 0x23);
        chars[19] = (char) (chars[10] ^ 0x16);
        chars[22] = (char) (chars[10] ^ 9);
        chars[3] = (char) (chars[16] ^ 0x52);
        chars[6] = (char) (chars[12] ^ 0xe);
        chars[14] = (char) (chars[18] ^ 0xc);
        chars[9] = (char) (chars[13] ^ 0x16);
        return chars;
    }

    // Encoded message text for a type 13 parcel that does not end where its header says.
    private char[] sizeErrorCharsForType13(int key) {
        char[] chars = new char[26];
        chars[7] = (char) (0xffffe6ae ^ key);
        chars[23] = (char) (chars[7] ^ 0xa);
        chars[21] = (char) (chars[7] ^ 0x44);
        chars[5] = (char) (chars[23] ^ 0xb);
        chars[22] = (char) (chars[21] ^ 0x45);
        chars[8] = (char) (chars[21] ^ 0);
        chars[4] = (char) (chars[5] ^ 0x17);
        chars[14] = (char) (chars[7] ^ 1);
        chars[9] = (char) (chars[14] ^ 4);
        chars[10] = (char) (chars[14] ^ 9);
        chars[6] = (char) (chars[9] ^ 0);
        chars[1] = (char) (chars[23] ^ 0x18);
        chars[25] = (char) (chars[7] ^ 0x59);
        chars[2] = (char) (chars[9] ^ 4);
        chars[11] = (char) (chars[8] ^ 0x4c);
        chars[18] = (char) (chars[21] ^ 0x49);
        chars[19] = (char) (chars[8] ^ 0x5a);
        chars[17] = (char) (chars[2] ^ 0x16);
        chars[13] = (char) (chars[21] ^ 0x57);
        chars[15] = (char) (chars[21] ^ 0x44);
        chars[12] = (char) (chars[1] ^ 0x19);
        chars[3] = (char) (chars[22] ^ 0x17);
        chars[20] = (char) (chars[1] ^ 0x13);
        chars[0] = (char) (chars[15] ^ 0x2b);
        chars[16] = (char) (chars[10] ^ 0x4c);
        chars[24] = (char) (chars[3] ^ 0x16);
        return chars;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                int end = CompatUtils.readEndPosition(parcel);
                zzh parcelableField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            parcelableField2 = (zzh) CompatUtils.readParcelable(parcel, header, zzh.CREATOR);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzr(parcelableField2);
            }
            case 1: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            intField2 = CompatUtils.readInt(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzt(intField2);
            }
            case 2: {
                int end = CompatUtils.readEndPosition(parcel);
                ArrayList<zzh> listField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0003':
                            listField3 = CompatUtils.readTypedList(parcel, header, zzh.CREATOR);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzv(listField3);
            }
            case 3: {
                int end = CompatUtils.readEndPosition(parcel);
                ArrayList<DriveSpace> listField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            listField2 = CompatUtils.readTypedList(parcel, header, DriveSpace.CREATOR);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzx(listField2);
            }
            case 4: {
                int end = CompatUtils.readEndPosition(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0003':
                            stringField3 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0004':
                            stringField4 = CompatUtils.readString(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new PlaceReport(intField1, stringField2, stringField3, stringField4);
            }
            case 5: {
                int end = CompatUtils.readEndPosition(parcel);
                String stringField2 = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0003':
                            intField3 = CompatUtils.readInt(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new CustomPropertyKey(stringField2, intField3);
            }
            case 6: {
                int end = CompatUtils.readEndPosition(parcel);
                ArrayList<zzc> listField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            listField2 = CompatUtils.readTypedList(parcel, header, zzc.CREATOR);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new AppVisibleCustomProperties(listField2);
            }
            case 7: {
                int end = CompatUtils.readEndPosition(parcel);
                CustomPropertyKey customPropertyKey = null;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            customPropertyKey = (CustomPropertyKey) CompatUtils.readParcelable(parcel, header, CustomPropertyKey.CREATOR);
                            break;
                        case '\u0003':
                            stringField3 = CompatUtils.readString(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzc(customPropertyKey, stringField3);
            }
            case 8: {
                int end = CompatUtils.readEndPosition(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            bundle = CompatUtils.readBundle(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new MetadataBundle(bundle);
            }
            case 9: {
                int end = CompatUtils.readEndPosition(parcel);
                ArrayList<zzq> listField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            listField2 = CompatUtils.readTypedList(parcel, header, zzq.CREATOR);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new ParentDriveIdSet(listField2);
            }
            case 10: {
                int end = CompatUtils.readEndPosition(parcel);
                String stringField2 = null;
                long longField3 = 0L;
                int intField4 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0004':
                            intField4 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0003':
                            longField3 = CompatUtils.readLong(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzq(stringField2, longField3, intField4);
            }
            case 11: {
                int end = CompatUtils.readEndPosition(parcel);
                // Records which field ids were present
                HashSet<Integer> set = new HashSet<Integer>();
                int intField1 = 0;
                ArrayList<zzu> listField2 = null;
                int intField3 = 0;
                zzs parcelableField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0004':
                            parcelableField4 = (zzs) CompatUtils.readParcelable(parcel, header, zzs.CREATOR);
                            set.add(4);
                            break;
                        case '\u0003':
                            intField3 = CompatUtils.readInt(header, parcel);
                            set.add(3);
                            break;
                        case '\u0002':
                            listField2 = CompatUtils.readTypedList(parcel, header, zzu.CREATOR);
                            set.add(2);
                            break;
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            set.add(1);
                            break;
                    }
                }
                if (parcel.dataPosition() != end) {
                    throw new ParcelException(android.support.v4.media.a_2.h(end,
                            new String(sizeErrorCharsForType11(1089132989 + 30856011 - 31)).intern()), parcel);
                }
                return new zzo(set, intField1, listField2, intField3, parcelableField4);
            }
            case 12: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                ArrayList<String> listField2 = null;
                ArrayList<String> listField3 = null;
                ArrayList<String> listField4 = null;
                ArrayList<String> listField5 = null;
                ArrayList<String> listField6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0002':
                            listField2 = CompatUtils.readStringArrayList(header, parcel);
                            break;
                        case '\u0003':
                            listField3 = CompatUtils.readStringArrayList(header, parcel);
                            break;
                        case '\u0004':
                            listField4 = CompatUtils.readStringArrayList(header, parcel);
                            break;
                        case '\u0005':
                            listField5 = CompatUtils.readStringArrayList(header, parcel);
                            break;
                        case '\u0006':
                            listField6 = CompatUtils.readStringArrayList(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzs(intField1, listField2, listField3, listField4, listField5, listField6);
            }
            case 13: {
                int end = CompatUtils.readEndPosition(parcel);
                // Records which field ids were present
                HashSet<Integer> set = new HashSet<Integer>();
                int intField1 = 0;
                zzw parcelableField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            set.add(1);
                            break;
                        case '\u0002':
                            parcelableField2 = (zzw) CompatUtils.readParcelable(parcel, header, zzw.CREATOR);
                            set.add(2);
                            break;
                        case '\u0003':
                            stringField3 = CompatUtils.readString(header, parcel);
                            set.add(3);
                            break;
                        case '\u0004':
                            stringField4 = CompatUtils.readString(header, parcel);
                            set.add(4);
                            break;
                        case '\u0005':
                            stringField5 = CompatUtils.readString(header, parcel);
                            set.add(5);
                            break;
                    }
                }
                if (parcel.dataPosition() != end) {
                    throw new ParcelException(android.support.v4.media.a_2.h(end,
                            new String(sizeErrorCharsForType13(1843371858 - 769177793 + 57)).intern()), parcel);
                }
                return new zzu(set, intField1, parcelableField2, stringField3, stringField4, stringField5);
            }
            case 14: {
                int end = CompatUtils.readEndPosition(parcel);
                // Records which field ids were present
                HashSet<Integer> set = new HashSet<Integer>();
                int intField1 = 0;
                String stringField2 = null;
                int intField3 = 0;
                byte[] byteArray = null;
                PendingIntent pendingIntent = null;
                DeviceMetaData deviceMetaData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            set.add(1);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            set.add(2);
                            break;
                        case '\u0003':
                            intField3 = CompatUtils.readInt(header, parcel);
                            set.add(3);
                            break;
                        case '\u0004':
                            byteArray = CompatUtils.readByteArray(header, parcel);
                            set.add(4);
                            break;
                        case '\u0005':
                            pendingIntent = (PendingIntent) CompatUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                            set.add(5);
                            break;
                        case '\u0006':
                            deviceMetaData = (DeviceMetaData) CompatUtils.readParcelable(parcel, header, DeviceMetaData.CREATOR);
                            set.add(6);
                            break;
                    }
                }
                if (parcel.dataPosition() != end) {
                    throw new ParcelException(android.support.v4.media.a_2.h(end,
                            new String(sizeErrorCharsForType14(-6 - 802050650 ^ 0xcf1a05e3)).intern()), parcel);
                }
                return new zzw(set, intField1, stringField2, intField3, byteArray, pendingIntent, deviceMetaData);
            }
            case 15: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                boolean boolField2 = false;
                boolean boolField4 = false;
                long longField3 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0002':
                            boolField2 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0003':
                            longField3 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0004':
                            boolField4 = CompatUtils.readBoolean(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new DeviceMetaData(intField1, boolField2, longField3, boolField4);
            }
            case 16: {
                int end = CompatUtils.readEndPosition(parcel);
                com.google.android.gms.drive.query.internal.zzr parcelableField1 = null;
                String stringField3 = null;
                SortOrder sortOrder = null;
                ArrayList<String> listField5 = null;
                ArrayList<DriveSpace> listField7 = null;
                boolean boolField8 = false;
                boolean boolField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0006':
                            boolField6 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0005':
                            listField5 = CompatUtils.readStringArrayList(header, parcel);
                            break;
                        case '\u0004':
                            sortOrder = (SortOrder) CompatUtils.readParcelable(parcel, header, SortOrder.CREATOR);
                            break;
                        case '\u0007':
                            listField7 = CompatUtils.readTypedList(parcel, header, DriveSpace.CREATOR);
                            break;
                        case '\u0003':
                            stringField3 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0008':
                            boolField8 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0001':
                            parcelableField1 = (com.google.android.gms.drive.query.internal.zzr) CompatUtils.readParcelable(parcel, header,
                                    com.google.android.gms.drive.query.internal.zzr.CREATOR);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new Query(parcelableField1, stringField3, sortOrder, listField5, boolField6, listField7, boolField8);
            }
            case 17: {
                int end = CompatUtils.readEndPosition(parcel);
                ArrayList<zzf> listField1 = null;
                boolean boolField2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            boolField2 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0001':
                            listField1 = CompatUtils.readTypedList(parcel, header, zzf.CREATOR);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new SortOrder(listField1, boolField2);
            }
            case 18: {
                int end = CompatUtils.readEndPosition(parcel);
                String stringField2 = null;
                String stringField3 = null;
                zzok parcelableField4 = null;
                String stringField7 = null;
                zzbh parcelableField8 = null;
                zzbh parcelableField10 = null;
                zzbh parcelableField12 = null;
                long longField5 = 0L;
                long longField9 = 0L;
                long longField11 = 0L;
                boolean boolField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\f':
                            parcelableField12 = (zzbh) CompatUtils.readParcelable(parcel, header, zzbh.CREATOR);
                            break;
                        case '\u000b':
                            longField11 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\n':
                            parcelableField10 = (zzbh) CompatUtils.readParcelable(parcel, header, zzbh.CREATOR);
                            break;
                        case '\t':
                            longField9 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\b':
                            parcelableField8 = (zzbh) CompatUtils.readParcelable(parcel, header, zzbh.CREATOR);
                            break;
                        case '\u0007':
                            stringField7 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0006':
                            boolField6 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0005':
                            longField5 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0004':
                            parcelableField4 = (zzok) CompatUtils.readParcelable(parcel, header, zzok.CREATOR);
                            break;
                        case '\u0003':
                            stringField3 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzaf(stringField2, stringField3, parcelableField4, longField5, boolField6, stringField7, parcelableField8, longField9, parcelableField10, longField11, parcelableField12);
            }
            case 19: {
                int end = CompatUtils.readEndPosition(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0001':
                            bundle = CompatUtils.readBundle(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzak(bundle);
            }
            case 20: {
                int end = CompatUtils.readEndPosition(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            bundle = CompatUtils.readBundle(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzbc(bundle);
            }
            case 21: {
                int end = CompatUtils.readEndPosition(parcel);
                String stringField2 = null;
                zzbc parcelableField3 = null;
                String stringField4 = null;
                long longField5 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0005':
                            longField5 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0004':
                            stringField4 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0003':
                            parcelableField3 = (zzbc) CompatUtils.readParcelable(parcel, header, zzbc.CREATOR);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzbh(stringField2, parcelableField3, stringField4, longField5);
            }
            case 22: {
                int end = CompatUtils.readEndPosition(parcel);
                String stringField1 = null;
                long longField2 = 0L;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0003':
                            intField3 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0002':
                            longField2 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0001':
                            stringField1 = CompatUtils.readString(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zznk(stringField1, longField2, intField3);
            }
            case 23: {
                int end = CompatUtils.readEndPosition(parcel);
                String stringField25 = new String(defaultValueChars(387874820 + 789793950 - 91)).intern();
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                Boolean nullableBoolField21 = null;
                ArrayList<String> listField23 = null;
                String stringField24 = null;
                String stringField27 = null;
                String stringField35 = null;
                long longField6 = 0L;
                long longField7 = 0L;
                long longField13 = 0L;
                long longField14 = 0L;
                long longField22 = 0L;
                long longField29 = 0L;
                long longField34 = 0L;
                boolean boolField9 = true;
                boolean boolField16 = true;
                boolean boolField10 = false;
                int intField15 = 0;
                boolean boolField18 = false;
                boolean boolField28 = false;
                int intField32 = 0;
                long longField11 = -2147483648L;
                String stringField26 = stringField25;
                String stringField31 = stringField26;
                String stringField36 = stringField31;
                int intField30 = 100;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '$':
                            stringField36 = CompatUtils.readString(header, parcel);
                            break;
                        case '#':
                            stringField35 = CompatUtils.readString(header, parcel);
                            break;
                        case '"':
                            longField34 = CompatUtils.readLong(header, parcel);
                            break;
                        case ' ':
                            intField32 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u001f':
                            stringField31 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u001e':
                            intField30 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u001d':
                            longField29 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u001c':
                            boolField28 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u001b':
                            stringField27 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u001a':
                            stringField26 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0019':
                            stringField25 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0018':
                            stringField24 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0017':
                            listField23 = CompatUtils.readStringArrayList(header, parcel);
                            break;
                        case '\u0016':
                            longField22 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0015':
                            nullableBoolField21 = CompatUtils.readNullableBoolean(header, parcel);
                            break;
                        case '\u0013':
                            stringField19 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0012':
                            boolField18 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0010':
                            boolField16 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u000f':
                            intField15 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u000e':
                            longField14 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\r':
                            longField13 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\f':
                            stringField12 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u000b':
                            longField11 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\n':
                            boolField10 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\t':
                            boolField9 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\b':
                            stringField8 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0007':
                            longField7 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0006':
                            longField6 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0005':
                            stringField5 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0004':
                            stringField4 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0003':
                            stringField3 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzp(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, boolField9, boolField10, longField11, stringField12, longField13, longField14, intField15, boolField16, boolField18, stringField19, nullableBoolField21, longField22, listField23, stringField24, stringField25, stringField26, stringField27, boolField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36);
            }
            case 24: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                String stringField2 = null;
                Long nullableLongField4 = null;
                Float floatField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                Double nullableDoubleField8 = null;
                long longField3 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\b':
                            nullableDoubleField8 = CompatUtils.readNullableDouble(header, parcel);
                            break;
                        case '\u0007':
                            stringField7 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0006':
                            stringField6 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0005': {
                            // A zero-sized field stands for a null value
                            int size = CompatUtils.readSize(header, parcel);
                            if (size == 0) {
                                floatField5 = null;
                                break;
                            }
                            CompatUtils.checkSize(parcel, size, 4);
                            floatField5 = parcel.readFloat();
                            break;
                        }
                        case '\u0004':
                            nullableLongField4 = CompatUtils.readNullableLong(header, parcel);
                            break;
                        case '\u0003':
                            longField3 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new zzok(intField1, stringField2, longField3, nullableLongField4, floatField5, stringField6, stringField7, nullableDoubleField8);
            }
            case 25: {
                int end = CompatUtils.readEndPosition(parcel);
                String stringField1 = null;
                String stringField2 = null;
                Uri uri = null;
                ArrayList<IdToken> listField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField9 = null;
                String stringField10 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\n':
                            stringField10 = CompatUtils.readString(header, parcel);
                            break;
                        case '\t':
                            stringField9 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0006':
                            stringField6 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0005':
                            stringField5 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0004':
                            listField4 = CompatUtils.readTypedList(parcel, header, IdToken.CREATOR);
                            break;
                        case '\u0003':
                            uri = (Uri) CompatUtils.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0001':
                            stringField1 = CompatUtils.readString(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new Credential(stringField1, stringField2, uri, listField4, stringField5, stringField6, stringField9, stringField10);
            }
            case 26: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1000 = 0;
                int intField4 = 0;
                boolean boolField1 = false;
                boolean boolField2 = false;
                boolean boolField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0001':
                            boolField1 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0002':
                            boolField2 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0003':
                            boolField3 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0004':
                            intField4 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u03e8':
                            intField1000 = CompatUtils.readInt(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new CredentialPickerConfig(intField1000, intField4, boolField1, boolField2, boolField3);
            }
            case 27: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1000 = 0;
                boolean boolField1 = false;
                boolean boolField5 = false;
                boolean boolField8 = false;
                String[] stringArray = null;
                CredentialPickerConfig pickerConfigField3 = null;
                CredentialPickerConfig pickerConfigField4 = null;
                String stringField6 = null;
                String stringField7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0003':
                            pickerConfigField3 = (CredentialPickerConfig) CompatUtils.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case '\u0004':
                            pickerConfigField4 = (CredentialPickerConfig) CompatUtils.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case '\u0005':
                            boolField5 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0006':
                            stringField6 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0007':
                            stringField7 = CompatUtils.readString(header, parcel);
                            break;
                        case '\b':
                            boolField8 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u03e8':
                            intField1000 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0001':
                            boolField1 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0002':
                            stringArray = CompatUtils.readStringArray(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new CredentialRequest(intField1000, boolField1, stringArray, pickerConfigField3, pickerConfigField4, boolField5, stringField6, stringField7, boolField8);
            }
            case 28: {
                int end = CompatUtils.readEndPosition(parcel);
                CredentialPickerConfig pickerConfigField1 = null;
                String[] stringArray = null;
                String stringField6 = null;
                String stringField7 = null;
                int intField1000 = 0;
                boolean boolField2 = false;
                boolean boolField3 = false;
                boolean boolField5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u03e8':
                            intField1000 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0007':
                            stringField7 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0006':
                            stringField6 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0005':
                            boolField5 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0004':
                            stringArray = CompatUtils.readStringArray(header, parcel);
                            break;
                        case '\u0003':
                            boolField3 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0002':
                            boolField2 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0001':
                            pickerConfigField1 = (CredentialPickerConfig) CompatUtils.readParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new HintRequest(intField1000, pickerConfigField1, boolField2, boolField3, stringArray, boolField5, stringField6, stringField7);
            }
            default: {
                int end = CompatUtils.readEndPosition(parcel);
                String stringField1 = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0001':
                            stringField1 = CompatUtils.readString(header, parcel);
                            break;
                    }
                }
                CompatUtils.enforceEndPosition(end, parcel);
                return new IdToken(stringField1, stringField2);
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        switch (type) {
            case 0:
                return new zzr[n];
            case 1:
                return new zzt[n];
            case 2:
                return new zzv[n];
            case 3:
                return new zzx[n];
            case 4:
                return new PlaceReport[n];
            case 5:
                return new CustomPropertyKey[n];
            case 6:
                return new AppVisibleCustomProperties[n];
            case 7:
                return new zzc[n];
            case 8:
                return new MetadataBundle[n];
            case 9:
                return new ParentDriveIdSet[n];
            case 10:
                return new zzq[n];
            case 11:
                return new zzo[n];
            case 12:
                return new zzs[n];
            case 13:
                return new zzu[n];
            case 14:
                return new zzw[n];
            case 15:
                return new DeviceMetaData[n];
            case 16:
                return new Query[n];
            case 17:
                return new SortOrder[n];
            case 18:
                return new zzaf[n];
            case 19:
                return new zzak[n];
            case 20:
                return new zzbc[n];
            case 21:
                return new zzbh[n];
            case 22:
                return new zznk[n];
            case 23:
                return new zzp[n];
            case 24:
                return new zzok[n];
            case 25:
                return new Credential[n];
            case 26:
                return new CredentialPickerConfig[n];
            case 27:
                return new CredentialRequest[n];
            case 28:
                return new HintRequest[n];
            default:
                return new IdToken[n];
        }
    }
}
