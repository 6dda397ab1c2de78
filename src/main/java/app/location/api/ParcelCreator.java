package app.location.api;

import android.accounts.Account;
import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.format.CompatUtils;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.s_2;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveSpace;
import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.CompletionEvent;
import com.google.android.gms.drive.events.zzb;
import com.google.android.gms.drive.events.zze;
import com.google.android.gms.drive.events.zzo;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbj;
import com.google.android.gms.location.zzbo;
import com.google.android.gms.location.zzbq;
import com.google.android.gms.location.zzbx;
import com.google.android.gms.location.zzs;

import java.util.ArrayList;
import java.util.List;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    // Builds an obfuscated string's characters from a seed.
    private char[] decryptKeyOne(int seed) {
        char[] chars = new char[14];
        chars[1] = (char)(seed ^ -13347);
        chars[7] = (char)(chars[1] ^ 1);
        chars[5] = (char)(chars[7] ^ 7);
        chars[0] = (char)(chars[1] ^ 56);
        chars[8] = (char)(chars[1] ^ 85);
        chars[2] = (char)(chars[7] ^ 7);
        chars[4] = (char)(chars[5] ^ 83);
        chars[9] = (char)(chars[0] ^ 57);
        chars[12] = (char)(chars[5] ^ 22);
        chars[13] = (char)(chars[5] ^ 0);
        chars[10] = (char)(chars[0] ^ 36);
        chars[11] = (char)(chars[0] ^ 32);
        chars[3] = (char)(chars[8] ^ 84);
        chars[6] = (char)(chars[1] ^ 16);
        return chars;
    }

    // Yields no characters, so the resulting string is empty.
    private char[] decryptKeyTwo(int seed) {
        return new char[0];
    }

    // Builds an obfuscated string's characters from a seed.
    private char[] decryptKeyThree(int seed) {
        char[] chars = new char[38];
        chars[7] = (char)(seed ^ 17744);
        chars[34] = (char)(chars[7] ^ 0);
        chars[17] = (char)(chars[34] ^ 2);
        chars[27] = (char)(chars[7] ^ 19);
        chars[28] = (char)(chars[17] ^ 16);
        chars[31] = (char)(chars[28] ^ 7);
        chars[6] = (char)(chars[34] ^ 23);
        chars[11] = (char)(chars[31] ^ 23);
        chars[23] = (char)(chars[27] ^ 17);
        chars[4] = (char)(chars[27] ^ 69);
        chars[10] = (char)(chars[17] ^ 21);
        chars[33] = (char)(chars[4] ^ 73);
        chars[0] = (char)(chars[6] ^ 44);
        chars[21] = (char)(chars[4] ^ 68);
        chars[12] = (char)(chars[7] ^ 86);
        chars[5] = (char)(chars[10] ^ 9);
        chars[18] = (char)(chars[12] ^ 0);
        chars[35] = (char)(chars[17] ^ 29);
        chars[25] = (char)(chars[11] ^ 23);
        chars[20] = (char)(chars[6] ^ 65);
        chars[24] = (char)(chars[21] ^ 1);
        chars[9] = (char)(chars[25] ^ 67);
        chars[8] = (char)(chars[11] ^ 17);
        chars[15] = (char)(chars[25] ^ 2);
        chars[14] = (char)(chars[18] ^ 69);
        chars[1] = (char)(chars[6] ^ 20);
        chars[13] = (char)(chars[6] ^ 13);
        chars[32] = (char)(chars[28] ^ 16);
        chars[22] = (char)(chars[6] ^ 4);
        chars[3] = (char)(chars[18] ^ 84);
        chars[16] = (char)(chars[3] ^ 7);
        chars[29] = (char)(chars[8] ^ 69);
        chars[30] = (char)(chars[13] ^ 13);
        chars[37] = (char)(chars[35] ^ 16);
        chars[19] = (char)(chars[6] ^ 80);
        chars[2] = (char)(chars[0] ^ 62);
        chars[26] = (char)(chars[16] ^ 7);
        chars[36] = (char)(chars[14] ^ 17);
        return chars;
    }

    // Yields no characters, so the resulting string is empty.
    private char[] decryptKeyFour(int seed) {
        return new char[0];
    }

    // Yields no characters, so the resulting string is empty.
    private char[] decryptKeyFive(int seed) {
        return new char[0];
    }

    // Locals are named after the SafeParcel field id they are read from.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                int end = CompatUtils.readEndPosition(parcel);
                char[] chars = decryptKeyFive(1150427341 - 941471209 + 42);
                String stringField3 = new String(chars).intern();
                ArrayList list = null;
                int intField2 = 0;
                String stringField4 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    CompatUtils.skipField(header, parcel);
                                } else {
                                    stringField4 = CompatUtils.readString(header, parcel);
                                }
                            } else {
                                stringField3 = CompatUtils.readString(header, parcel);
                            }
                        } else {
                            intField2 = CompatUtils.readInt(header, parcel);
                        }
                    } else {
                        list = CompatUtils.readTypedList(parcel, header, zzbe.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new GeofencingRequest(list, intField2, stringField3, stringField4);
            }
            case 1: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField4 = 1000;
                long longField3 = 0L;
                zzbo[] arrayField5 = null;
                int intField1 = 1;
                int intField2 = 1;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        CompatUtils.skipField(header, parcel);
                                    } else {
                                        arrayField5 = (zzbo[]) CompatUtils.readTypedArray(parcel, header, zzbo.CREATOR);
                                    }
                                } else {
                                    intField4 = CompatUtils.readInt(header, parcel);
                                }
                            } else {
                                longField3 = CompatUtils.readLong(header, parcel);
                            }
                        } else {
                            intField2 = CompatUtils.readInt(header, parcel);
                        }
                    } else {
                        intField1 = CompatUtils.readInt(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                LocationAvailability availability = new LocationAvailability();
                availability.d = intField4;
                availability.a = intField1;
                availability.b = intField2;
                availability.c = longField3;
                availability.e = arrayField5;
                return availability;
            }
            case 2: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 102;
                long longField2 = 3600000L;
                long longField3 = 600000L;
                boolean booleanField4 = false;
                long longField8 = 0L;
                float floatField7 = 0.0F;
                int intField6 = 2147483647;
                long longField5 = 9223372036854775807L;
                boolean booleanField9 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0002':
                            longField2 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0003':
                            longField3 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0004':
                            booleanField4 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0005':
                            longField5 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0006':
                            intField6 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0007':
                            floatField7 = CompatUtils.readFloat(header, parcel);
                            break;
                        case '\b':
                            longField8 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\t':
                            booleanField9 = CompatUtils.readBoolean(header, parcel);
                            break;
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                LocationRequest request = new LocationRequest();
                request.a = intField1;
                request.b = longField2;
                request.c = longField3;
                request.d = booleanField4;
                request.e = longField5;
                request.f = intField6;
                request.i = floatField7;
                request.v = longField8;
                request.w = booleanField9;
                return request;
            }
            case 3: {
                int end = CompatUtils.readEndPosition(parcel);
                List locations = LocationResult.b;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        CompatUtils.skipField(header, parcel);
                    } else {
                        locations = CompatUtils.readTypedList(parcel, header, Location.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new LocationResult(locations);
            }
            case 4: {
                int end = CompatUtils.readEndPosition(parcel);
                char[] chars = decryptKeyFour(193887557 - -1843507924 + 42);
                String stringField5 = new String(chars).intern();
                String stringField1 = stringField5;
                String stringField2 = stringField1;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            if (fieldId != 5) {
                                CompatUtils.skipField(header, parcel);
                            } else {
                                stringField5 = CompatUtils.readString(header, parcel);
                            }
                        } else {
                            stringField2 = CompatUtils.readString(header, parcel);
                        }
                    } else {
                        stringField1 = CompatUtils.readString(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new zzbj(stringField5, stringField1, stringField2);
            }
            case 5: {
                int end = CompatUtils.readEndPosition(parcel);
                ArrayList list = null;
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                zzbj nestedField5 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 5) {
                                    CompatUtils.skipField(header, parcel);
                                } else {
                                    nestedField5 = (zzbj) CompatUtils.readParcelable(parcel, header, zzbj.CREATOR);
                                }
                            } else {
                                booleanField3 = CompatUtils.readBoolean(header, parcel);
                            }
                        } else {
                            booleanField2 = CompatUtils.readBoolean(header, parcel);
                        }
                    } else {
                        list = CompatUtils.readTypedList(parcel, header, LocationRequest.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new LocationSettingsRequest(list, booleanField2, booleanField3, nestedField5);
            }
            case 6: {
                int end = CompatUtils.readEndPosition(parcel);
                Status status = null;
                LocationSettingsStates states = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            CompatUtils.skipField(header, parcel);
                        } else {
                            states = (LocationSettingsStates) CompatUtils.readParcelable(parcel, header, LocationSettingsStates.CREATOR);
                        }
                    } else {
                        status = (Status) CompatUtils.readParcelable(parcel, header, Status.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new LocationSettingsResult(status, states);
            }
            case 7: {
                int end = CompatUtils.readEndPosition(parcel);
                boolean booleanField1 = false;
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                boolean booleanField4 = false;
                boolean booleanField5 = false;
                boolean booleanField6 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            booleanField1 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0002':
                            booleanField2 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0003':
                            booleanField3 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0004':
                            booleanField4 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0005':
                            booleanField5 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0006':
                            booleanField6 = CompatUtils.readBoolean(header, parcel);
                            break;
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new LocationSettingsStates(booleanField1, booleanField2, booleanField3, booleanField4, booleanField5, booleanField6);
            }
            case 8: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 1;
                int intField2 = 1;
                long longField3 = -1L;
                long longField4 = -1L;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    CompatUtils.skipField(header, parcel);
                                } else {
                                    longField4 = CompatUtils.readLong(header, parcel);
                                }
                            } else {
                                longField3 = CompatUtils.readLong(header, parcel);
                            }
                        } else {
                            intField2 = CompatUtils.readInt(header, parcel);
                        }
                    } else {
                        intField1 = CompatUtils.readInt(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new zzbo(intField1, intField2, longField3, longField4);
            }
            case 9: {
                int end = CompatUtils.readEndPosition(parcel);
                char[] chars = decryptKeyTwo(41 - 1726284264 ^ 0xf73b5096);
                String stringField3 = new String(chars).intern();
                ArrayList list = null;
                PendingIntent intent = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                CompatUtils.skipField(header, parcel);
                            } else {
                                stringField3 = CompatUtils.readString(header, parcel);
                            }
                        } else {
                            intent = (PendingIntent) CompatUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        list = CompatUtils.readStringArrayList(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new zzbq(list, intent, stringField3);
            }
            case 10: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField4 = 0;
                int intField5 = 0;
                int intField6 = 0;
                int intField7 = 0;
                boolean booleanField8 = false;
                int intField9 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0002':
                            intField2 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0003':
                            intField3 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0004':
                            intField4 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0005':
                            intField5 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0006':
                            intField6 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0007':
                            intField7 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\b':
                            booleanField8 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\t':
                            intField9 = CompatUtils.readInt(header, parcel);
                            break;
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new SleepClassifyEvent(intField1, intField2, intField3, intField4, intField5, intField6, intField7, booleanField8, intField9);
            }
            case 11: {
                int end = CompatUtils.readEndPosition(parcel);
                long longField1 = 0L;
                long longField2 = 0L;
                int intField3 = 0;
                int intField4 = 0;
                int intField5 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        CompatUtils.skipField(header, parcel);
                                    } else {
                                        intField5 = CompatUtils.readInt(header, parcel);
                                    }
                                } else {
                                    intField4 = CompatUtils.readInt(header, parcel);
                                }
                            } else {
                                intField3 = CompatUtils.readInt(header, parcel);
                            }
                        } else {
                            longField2 = CompatUtils.readLong(header, parcel);
                        }
                    } else {
                        longField1 = CompatUtils.readLong(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new SleepSegmentEvent(intField3, intField4, intField5, longField1, longField2);
            }
            case 12: {
                int end = CompatUtils.readEndPosition(parcel);
                ArrayList list = null;
                int intField2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            CompatUtils.skipField(header, parcel);
                        } else {
                            intField2 = CompatUtils.readInt(header, parcel);
                        }
                    } else {
                        list = CompatUtils.readTypedList(parcel, header, zzbx.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new SleepSegmentRequest(intField2, list);
            }
            case 13: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField4 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    CompatUtils.skipField(header, parcel);
                                } else {
                                    intField4 = CompatUtils.readInt(header, parcel);
                                }
                            } else {
                                intField3 = CompatUtils.readInt(header, parcel);
                            }
                        } else {
                            intField2 = CompatUtils.readInt(header, parcel);
                        }
                    } else {
                        intField1 = CompatUtils.readInt(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new zzbx(intField1, intField2, intField3, intField4);
            }
            case 14: {
                int end = CompatUtils.readEndPosition(parcel);
                ArrayList list = null;
                Bundle bundle = null;
                long longField2 = 0L;
                long longField3 = 0L;
                int intField4 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        CompatUtils.skipField(header, parcel);
                                    } else {
                                        bundle = CompatUtils.readBundle(header, parcel);
                                    }
                                } else {
                                    intField4 = CompatUtils.readInt(header, parcel);
                                }
                            } else {
                                longField3 = CompatUtils.readLong(header, parcel);
                            }
                        } else {
                            longField2 = CompatUtils.readLong(header, parcel);
                        }
                    } else {
                        list = CompatUtils.readTypedList(parcel, header, DetectedActivity.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                ActivityRecognitionResult result = new ActivityRecognitionResult();
                boolean valid;
                if (list != null && list.size() > 0) {
                    valid = true;
                } else {
                    valid = false;
                }

                char[] message = decryptKeyThree(2021132838 - 1888601338 - 6);
                s_2.a(new String(message).intern(), valid);
                if (longField2 > 0L && longField3 > 0L) {
                    valid = true;
                } else {
                    valid = false;
                }

                message = decryptKeyOne((0x1adb1027 ^ 0x11f0dc26) - 89);
                s_2.a(new String(message).intern(), valid);
                result.a = list;
                result.b = longField2;
                result.c = longField3;
                result.d = intField4;
                result.e = bundle;
                return result;
            }
            case 15: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                int intField2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            CompatUtils.skipField(header, parcel);
                        } else {
                            intField2 = CompatUtils.readInt(header, parcel);
                        }
                    } else {
                        intField1 = CompatUtils.readInt(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new ActivityTransition(intField1, intField2);
            }
            case 16: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                long longField3 = 0L;
                int intField2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                CompatUtils.skipField(header, parcel);
                            } else {
                                longField3 = CompatUtils.readLong(header, parcel);
                            }
                        } else {
                            intField2 = CompatUtils.readInt(header, parcel);
                        }
                    } else {
                        intField1 = CompatUtils.readInt(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new ActivityTransitionEvent(longField3, intField1, intField2);
            }
            case 17: {
                int end = CompatUtils.readEndPosition(parcel);
                ArrayList listField1 = null;
                String stringField2 = null;
                ArrayList listField3 = null;
                String stringField4 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    CompatUtils.skipField(header, parcel);
                                } else {
                                    stringField4 = CompatUtils.readString(header, parcel);
                                }
                            } else {
                                listField3 = CompatUtils.readTypedList(parcel, header, ClientIdentity.CREATOR);
                            }
                        } else {
                            stringField2 = CompatUtils.readString(header, parcel);
                        }
                    } else {
                        listField1 = CompatUtils.readTypedList(parcel, header, ActivityTransition.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new ActivityTransitionRequest(listField1, stringField2, listField3, stringField4);
            }
            case 18: {
                int end = CompatUtils.readEndPosition(parcel);
                ArrayList list = null;
                Bundle bundle = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            CompatUtils.skipField(header, parcel);
                        } else {
                            bundle = CompatUtils.readBundle(header, parcel);
                        }
                    } else {
                        list = CompatUtils.readTypedList(parcel, header, ActivityTransitionEvent.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new ActivityTransitionResult(list, bundle);
            }
            case 19: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                int intField2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            CompatUtils.skipField(header, parcel);
                        } else {
                            intField2 = CompatUtils.readInt(header, parcel);
                        }
                    } else {
                        intField1 = CompatUtils.readInt(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                DetectedActivity activity = new DetectedActivity();
                activity.a = intField1;
                activity.b = intField2;
                return activity;
            }
            case 20: {
                int end = CompatUtils.readEndPosition(parcel);
                boolean booleanField1 = true;
                long longField2 = 50L;
                float floatField3 = 0.0F;
                long longField4 = 9223372036854775807L;
                int intField5 = 2147483647;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        CompatUtils.skipField(header, parcel);
                                    } else {
                                        intField5 = CompatUtils.readInt(header, parcel);
                                    }
                                } else {
                                    longField4 = CompatUtils.readLong(header, parcel);
                                }
                            } else {
                                floatField3 = CompatUtils.readFloat(header, parcel);
                            }
                        } else {
                            longField2 = CompatUtils.readLong(header, parcel);
                        }
                    } else {
                        booleanField1 = CompatUtils.readBoolean(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new zzs(booleanField1, longField2, floatField3, longField4, intField5);
            }
            case 21: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                int intField4 = 0;
                int intField5 = 0;
                long longField2 = 0L;
                String stringField3 = null;
                String stringField6 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0002':
                            longField2 = CompatUtils.readLong(header, parcel);
                            break;
                        case '\u0003':
                            stringField3 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0004':
                            intField4 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0005':
                            intField5 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0006':
                            stringField6 = CompatUtils.readString(header, parcel);
                            break;
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new AccountChangeEvent(intField1, longField2, stringField3, intField4, intField5, stringField6);
            }
            case 22: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                String stringField3 = null;
                Account account = null;
                int intField2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    CompatUtils.skipField(header, parcel);
                                } else {
                                    account = (Account) CompatUtils.readParcelable(parcel, header, Account.CREATOR);
                                }
                            } else {
                                stringField3 = CompatUtils.readString(header, parcel);
                            }
                        } else {
                            intField2 = CompatUtils.readInt(header, parcel);
                        }
                    } else {
                        intField1 = CompatUtils.readInt(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new AccountChangeEventsRequest(intField1, intField2, stringField3, account);
            }
            case 23: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                ArrayList list = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            CompatUtils.skipField(header, parcel);
                        } else {
                            list = CompatUtils.readTypedList(parcel, header, AccountChangeEvent.CREATOR);
                        }
                    } else {
                        intField1 = CompatUtils.readInt(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new AccountChangeEventsResponse(intField1, list);
            }
            case 24: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField1 = 0;
                boolean booleanField4 = false;
                boolean booleanField5 = false;
                String stringField2 = null;
                Long longField3 = null;
                ArrayList list = null;
                String stringField7 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intField1 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\u0002':
                            stringField2 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0003':
                            longField3 = CompatUtils.readLongObject(header, parcel);
                            break;
                        case '\u0004':
                            booleanField4 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0005':
                            booleanField5 = CompatUtils.readBoolean(header, parcel);
                            break;
                        case '\u0006':
                            list = CompatUtils.readStringArrayList(header, parcel);
                            break;
                        case '\u0007':
                            stringField7 = CompatUtils.readString(header, parcel);
                            break;
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new TokenData(intField1, stringField2, longField3, booleanField4, booleanField5, list, stringField7);
            }
            case 25: {
                int end = CompatUtils.readEndPosition(parcel);
                DriveId id = null;
                int intField3 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            CompatUtils.skipField(header, parcel);
                        } else {
                            intField3 = CompatUtils.readInt(header, parcel);
                        }
                    } else {
                        id = (DriveId) CompatUtils.readParcelable(parcel, header, DriveId.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new ChangeEvent(id, intField3);
            }
            case 26: {
                int end = CompatUtils.readEndPosition(parcel);
                zze nestedField3 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 3) {
                        CompatUtils.skipField(header, parcel);
                    } else {
                        nestedField3 = (zze) CompatUtils.readParcelable(parcel, header, zze.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new zzb(nestedField3);
            }
            case 27: {
                int end = CompatUtils.readEndPosition(parcel);
                int intField2 = 0;
                ArrayList list = null;
                boolean booleanField3 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                CompatUtils.skipField(header, parcel);
                            } else {
                                list = CompatUtils.readTypedList(parcel, header, DriveSpace.CREATOR);
                            }
                        } else {
                            booleanField3 = CompatUtils.readBoolean(header, parcel);
                        }
                    } else {
                        intField2 = CompatUtils.readInt(header, parcel);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new zze(intField2, booleanField3, list);
            }
            case 28: {
                int end = CompatUtils.readEndPosition(parcel);
                DriveId id = null;
                String stringField3 = null;
                ParcelFileDescriptor descriptorField4 = null;
                ParcelFileDescriptor descriptorField5 = null;
                MetadataBundle bundle = null;
                ArrayList list = null;
                IBinder binder = null;
                int intField8 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            id = (DriveId) CompatUtils.readParcelable(parcel, header, DriveId.CREATOR);
                            break;
                        case '\u0003':
                            stringField3 = CompatUtils.readString(header, parcel);
                            break;
                        case '\u0004':
                            descriptorField4 = (ParcelFileDescriptor) CompatUtils.readParcelable(parcel, header,
                                    ParcelFileDescriptor.CREATOR);
                            break;
                        case '\u0005':
                            descriptorField5 = (ParcelFileDescriptor) CompatUtils.readParcelable(parcel, header,
                                    ParcelFileDescriptor.CREATOR);
                            break;
                        case '\u0006':
                            bundle = (MetadataBundle) CompatUtils.readParcelable(parcel, header, MetadataBundle.CREATOR);
                            break;
                        case '\u0007':
                            list = CompatUtils.readStringArrayList(header, parcel);
                            break;
                        case '\b':
                            intField8 = CompatUtils.readInt(header, parcel);
                            break;
                        case '\t':
                            binder = CompatUtils.readNullableStrongBinder(header, parcel);
                            break;
                        default:
                            CompatUtils.skipField(header, parcel);
                            break;
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new CompletionEvent(id, stringField3, descriptorField4, descriptorField5, bundle, list, intField8, binder);
            }
            default: {
                int end = CompatUtils.readEndPosition(parcel);
                DataHolder holder = null;
                boolean booleanField3 = false;
                int intField4 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                CompatUtils.skipField(header, parcel);
                            } else {
                                intField4 = CompatUtils.readInt(header, parcel);
                            }
                        } else {
                            booleanField3 = CompatUtils.readBoolean(header, parcel);
                        }
                    } else {
                        holder = (DataHolder) CompatUtils.readParcelable(parcel, header, DataHolder.CREATOR);
                    }
                }

                CompatUtils.enforceEndPosition(end, parcel);
                return new zzo(holder, booleanField3, intField4);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        Object[] array = null;
        switch (kind) {
            case 0:
                array = new GeofencingRequest[size];
                break;
            case 1:
                array = new LocationAvailability[size];
                break;
            case 2:
                array = new LocationRequest[size];
                break;
            case 3:
                array = new LocationResult[size];
                break;
            case 4:
                array = new zzbj[size];
                break;
            case 5:
                array = new LocationSettingsRequest[size];
                break;
            case 6:
                array = new LocationSettingsResult[size];
                break;
            case 7:
                array = new LocationSettingsStates[size];
                break;
            case 8:
                array = new zzbo[size];
                break;
            case 9:
                array = new zzbq[size];
                break;
            case 10:
                array = new SleepClassifyEvent[size];
                break;
            case 11:
                array = new SleepSegmentEvent[size];
                break;
            case 12:
                array = new SleepSegmentRequest[size];
                break;
            case 13:
                array = new zzbx[size];
                break;
            case 14:
                array = new ActivityRecognitionResult[size];
                break;
            case 15:
                array = new ActivityTransition[size];
                break;
            case 16:
                array = new ActivityTransitionEvent[size];
                break;
            case 17:
                array = new ActivityTransitionRequest[size];
                break;
            case 18:
                array = new ActivityTransitionResult[size];
                break;
            case 19:
                array = new DetectedActivity[size];
                break;
            case 20:
                array = new zzs[size];
                break;
            case 21:
                array = new AccountChangeEvent[size];
                break;
            case 22:
                array = new AccountChangeEventsRequest[size];
                break;
            case 23:
                array = new AccountChangeEventsResponse[size];
                break;
            case 24:
                array = new TokenData[size];
                break;
            case 25:
                array = new ChangeEvent[size];
                break;
            case 26:
                array = new zzb[size];
                break;
            case 27:
                array = new zze[size];
                break;
            case 28:
                array = new CompletionEvent[size];
                break;
            default:
                array = new zzo[size];
                break;
        }

        return array;
    }
}
