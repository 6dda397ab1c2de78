/*
 * Reads Parcel data into one of 30 object types, chosen by an integer index fixed at construction,
 * and allocates typed arrays for the same index as an android.os.Parcelable.Creator. Index 0
 * rebuilds a ParcelableSparseIntArray from a size followed by a key array and a value array. Every
 * other index walks a field-tagged block: it reads one int header per field, takes its low 16 bits
 * as the field id, hands each known id to an l0_2 method chosen for that id and passes unknown ids
 * to l0_2.i0, then builds the object from the collected locals. createFromParcel and newArray
 * share one index-to-type mapping, and any index outside 0 to 28 falls to HintRequest in both. Two
 * static writers emit zzbg and zzpk under the field ids that indices 19 and 24 read back.
 */
package com.google.android.material.internal;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import com.android.billingclient.api.l0_2;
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
import com.google.android.gms.drive.metadata.CustomPropertyKey;
import com.google.android.gms.drive.metadata.internal.AppVisibleCustomProperties;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.metadata.internal.ParentDriveIdSet;
import com.google.android.gms.drive.metadata.internal.zzc;
import com.google.android.gms.drive.metadata.internal.zzq;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SortOrder;
import com.google.android.gms.drive.query.internal.zzf;
import com.google.android.gms.drive.query.internal.zzr;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzog;
import com.google.android.gms.measurement.internal.zzol;
import com.google.android.gms.measurement.internal.zzon;
import com.google.android.gms.measurement.internal.zzop;
import com.google.android.gms.measurement.internal.zzpk;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashSet;

import safeparcel.ParcelParseException;

/**
 * Parcelable creator shared by several types; {@link #type} selects which one is read or allocated.
 */
public final class ParcelableTypeCreator implements Parcelable.Creator {
    /**
     * Index that both createFromParcel and newArray switch on. Values 0 through 28 each have their
     * own branch, and every other value, negative ones included, takes the default branch that
     * builds HintRequest.
     */
    public final int type;

    /**
     * Stores the index with no range check, so an out-of-range value is not rejected here; it maps
     * to HintRequest in both methods.
     */
    public ParcelableTypeCreator(int i) {
        this.type = i;
    }

    /**
     * Decodes one object starting at the parcel's current position and leaves the position after
     * it. Apart from index 0, every branch follows one pattern: end comes from l0_2.o0, the locals
     * start at their defaults, and a loop runs while dataPosition() is below end. Each pass reads
     * one header whose low 16 bits, taken by the char cast, name the field. A repeated id
     * overwrites the earlier value, an id never seen keeps its initial value, and every
     * unrecognised id is handed to l0_2.i0 so that the loop can go on.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Assigned by exactly one tagged branch, each of which ends with break, so the single
        // return at the bottom sees the object just built.
        Object object;
        // Shared by all tagged branches. It holds the bound from l0_2.o0 that dataPosition() is
        // compared against, both in the loop condition and after the loop.
        int end;
        switch (type) {
            // Index 0 uses no field headers. The layout is a plain size int, then the keys array,
            // then the values array, read in that order. With size 3, both arrays get length 3 and
            // three put calls follow; with size 0 the result is empty. A negative size fails no
            // later than new int[size], which throws NegativeArraySizeException.
            case 0: {
                int size = parcel.readInt();
                // Declared as SparseIntArray but created as ParcelableSparseIntArray, the class
                // that newArray allocates for index 0. Size is handed to its constructor before
                // any data is read.
                SparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(size);
                // The arrays are preallocated from size because Parcel.readIntArray(int[]) fills
                // an existing array and throws when the stored length differs. The keys and values
                // written must therefore each hold exactly size elements.
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                // SparseIntArray.put replaces the value of an existing key, so duplicate keys
                // collapse into one entry that holds the last value read.
                for (int i = 0; i < size; i++) {
                    parcelableSparseIntArray.put(keys[i], values[i]);
                }
                return parcelableSparseIntArray;
            }
            // Only id 2 is read. If id 2 never appears, the RemoteMessage is built with a null
            // Bundle; if it appears twice, the later Bundle wins.
            case 1: {
                end = l0_2.o0(parcel);
                Bundle bundle = null;
                // The loop exits as soon as the position is not below end. A field that stops
                // exactly at end ends the loop cleanly, and one that stops beyond end also ends
                // it, leaving that position for the check after the loop.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits, so the upper half of the header
                    // plays no part in choosing the field. The whole header is still passed on to
                    // whichever l0_2 call follows.
                    if (((char) header) != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        bundle = l0_2.r(header, parcel);
                    }
                }
                // Called with the same end once the loop stops. This happens on the normal path of
                // every tagged branch except 8, 10 and 11, which compare dataPosition() with end
                // inline instead.
                l0_2.E(end, parcel);
                object = new RemoteMessage(bundle);
                break;
            }
            // Id 2 gives the String and id 3 the int. They are passed to CustomPropertyKey in that
            // order, as null and 0 when absent.
            case 2: {
                end = l0_2.o0(parcel);
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The nested if chain is a plain dispatch on the id: id 2 falls to the outer
                    // else, id 3 to the inner else, and anything else to l0_2.i0.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            l0_2.i0(header, parcel);
                        } else {
                            field3 = l0_2.c0(header, parcel);
                        }
                    } else {
                        field2 = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new CustomPropertyKey(field2, field3);
                break;
            }
            // Id 2 yields a list whose elements are created through zzc.CREATOR. The list stays
            // null, not empty, when id 2 is absent.
            case 3: {
                end = l0_2.o0(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        list = l0_2.z(parcel, header, zzc.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                object = new AppVisibleCustomProperties(list);
                break;
            }
            // Id 2 is a nested CustomPropertyKey read through its CREATOR, the same type index 2
            // builds, and id 3 is a String. Both are passed to zzc in id order.
            case 4: {
                end = l0_2.o0(parcel);
                CustomPropertyKey customPropertyKey = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            l0_2.i0(header, parcel);
                        } else {
                            field3 = l0_2.v(header, parcel);
                        }
                    } else {
                        customPropertyKey = (CustomPropertyKey) l0_2.u(parcel, header, CustomPropertyKey.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                object = new zzc(customPropertyKey, field3);
                break;
            }
            // Same single-Bundle layout as index 1, with the Bundle under id 2, but the result is
            // a MetadataBundle. An absent id 2 gives a null Bundle.
            case 5: {
                end = l0_2.o0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        bundle = l0_2.r(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new MetadataBundle(bundle);
                break;
            }
            // Id 2 yields a list whose elements are created through zzq.CREATOR, the type index 7
            // constructs. Without id 2 the ParentDriveIdSet gets null.
            case 6: {
                end = l0_2.o0(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        list = l0_2.z(parcel, header, zzq.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                object = new ParentDriveIdSet(list);
                break;
            }
            // Ids 2, 3 and 4 map to a String, a long and an int. field4 starts at -1 rather than
            // 0, so a zzq read without id 4 receives -1.
            case 7: {
                end = l0_2.o0(parcel);
                String field2 = null;
                long field3 = 0;
                int field4 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                l0_2.i0(header, parcel);
                            } else {
                                field4 = l0_2.c0(header, parcel);
                            }
                        } else {
                            field3 = l0_2.e0(header, parcel);
                        }
                    } else {
                        field2 = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new zzq(field2, field3, field4);
                break;
            }
            // Unlike most branches, this one records each id it actually reads in presentFields,
            // and zzo receives both the values and that set. The locals alone cannot distinguish a
            // field written as 0 or null from one never written; the set can. Unknown ids are
            // skipped and not recorded.
            case 8: {
                end = l0_2.o0(parcel);
                HashSet presentFields = new HashSet();
                int field1 = 0;
                ArrayList field2 = null;
                int field3 = 0;
                zzs field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    l0_2.i0(header, parcel);
                                } else {
                                    field4 = (zzs) l0_2.u(parcel, header, zzs.CREATOR);
                                    // presentFields.add autoboxes the id to Integer, and adding
                                    // the same id twice leaves a single entry even though the
                                    // value is overwritten.
                                    presentFields.add(4);
                                }
                            } else {
                                field3 = l0_2.c0(header, parcel);
                                presentFields.add(3);
                            }
                        } else {
                            // Id 2 is a list whose elements are created through zzu.CREATOR, the
                            // type index 10 builds.
                            field2 = l0_2.z(parcel, header, zzu.CREATOR);
                            presentFields.add(2);
                        }
                    } else {
                        field1 = l0_2.c0(header, parcel);
                        presentFields.add(1);
                    }
                }
                // Inline end check in place of l0_2.E. The loop has already stopped at or beyond
                // end, so a mismatch here means the last field read ran past end. Parsing then
                // fails with ParcelParseException, carrying the parcel and a message from
                // android.support.v4.media.a_2.h given end and the text.
                if (parcel.dataPosition() != end) {
                    throw new ParcelParseException(android.support.v4.media.a_2.h(end, "Overread allowed size end="), parcel);
                }
                object = new zzo(presentFields, field1, field2, field3, field4);
                break;
            }
            // Id 1 is an int, and ids 2 to 6 are five list fields, each read with l0_2.x. All six
            // go to zzs by position, so exchanging two of the list ids would silently exchange
            // lists of the same type.
            case 9: {
                end = l0_2.o0(parcel);
                int field1 = 0;
                ArrayList field2 = null;
                ArrayList field3 = null;
                ArrayList field4 = null;
                ArrayList field5 = null;
                ArrayList field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch on the low 16 bits replaces the nested if chain used in other
                    // branches. Both forms send unmatched ids to l0_2.i0.
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.c0(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.x(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.x(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.x(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.x(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.x(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                object = new zzs(field1, field2, field3, field4, field5, field6);
                break;
            }
            // Presence tracking as in index 8, here for ids 1 to 5. Id 2 is a nested zzw read
            // through zzw.CREATOR, the type index 11 builds; ids 3 to 5 are Strings.
            case 10: {
                end = l0_2.o0(parcel);
                HashSet presentFields = new HashSet();
                int field1 = 0;
                zzw field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        l0_2.i0(header, parcel);
                                    } else {
                                        field5 = l0_2.v(header, parcel);
                                        presentFields.add(5);
                                    }
                                } else {
                                    field4 = l0_2.v(header, parcel);
                                    presentFields.add(4);
                                }
                            } else {
                                field3 = l0_2.v(header, parcel);
                                presentFields.add(3);
                            }
                        } else {
                            field2 = (zzw) l0_2.u(parcel, header, zzw.CREATOR);
                            presentFields.add(2);
                        }
                    } else {
                        field1 = l0_2.c0(header, parcel);
                        presentFields.add(1);
                    }
                }
                // Same inline overread check as index 8. Reaching exactly end passes, and passing
                // end throws ParcelParseException before zzu is constructed.
                if (parcel.dataPosition() != end) {
                    throw new ParcelParseException(android.support.v4.media.a_2.h(end, "Overread allowed size end="), parcel);
                }
                object = new zzu(presentFields, field1, field2, field3, field4, field5);
                break;
            }
            // Ids 1 to 6 are all tracked in presentFields. Id 4 is a byte array from l0_2.s, id 5
            // a PendingIntent through the platform PendingIntent.CREATOR, and id 6 a
            // DeviceMetaData through its CREATOR, the type index 12 builds.
            case 11: {
                end = l0_2.o0(parcel);
                HashSet presentFields = new HashSet();
                int field1 = 0;
                String field2 = null;
                int field3 = 0;
                byte[] field4 = null;
                PendingIntent pendingIntent = null;
                DeviceMetaData deviceMetaData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.c0(header, parcel);
                            presentFields.add(1);
                            break;
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            presentFields.add(2);
                            break;
                        case 3:
                            field3 = l0_2.c0(header, parcel);
                            presentFields.add(3);
                            break;
                        case 4:
                            field4 = l0_2.s(header, parcel);
                            presentFields.add(4);
                            break;
                        case 5:
                            pendingIntent = (PendingIntent) l0_2.u(parcel, header, PendingIntent.CREATOR);
                            presentFields.add(5);
                            break;
                        case 6:
                            deviceMetaData = (DeviceMetaData) l0_2.u(parcel, header, DeviceMetaData.CREATOR);
                            presentFields.add(6);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                // Same overread check as indices 8 and 10. It runs before zzw is built, so a
                // malformed block yields no object.
                if (parcel.dataPosition() != end) {
                    throw new ParcelParseException(android.support.v4.media.a_2.h(end, "Overread allowed size end="), parcel);
                }
                object = new zzw(presentFields, field1, field2, field3, field4, pendingIntent, deviceMetaData);
                break;
            }
            // Id 1 is an int, ids 2 and 4 are booleans and id 3 is a long. The locals are declared
            // out of id order, but the constructor receives them as ids 1, 2, 3 and 4.
            case 12: {
                end = l0_2.o0(parcel);
                long field3 = 0;
                int field1 = 0;
                boolean field2 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    l0_2.i0(header, parcel);
                                } else {
                                    field4 = l0_2.X(header, parcel);
                                }
                            } else {
                                field3 = l0_2.e0(header, parcel);
                            }
                        } else {
                            field2 = l0_2.X(header, parcel);
                        }
                    } else {
                        field1 = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new DeviceMetaData(field1, field2, field3, field4);
                break;
            }
            // Id 2 has no branch here, so it reaches l0_2.i0 like any unknown id. Ids 1 and 3 to 8
            // feed Query in id order; id 4 is a SortOrder, the type index 14 builds, and id 7 is a
            // list created through DriveSpace.CREATOR.
            case 13: {
                end = l0_2.o0(parcel);
                boolean field8 = false;
                zzr field1 = null;
                String field3 = null;
                SortOrder sortOrder = null;
                ArrayList field5 = null;
                ArrayList field7 = null;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        if (fieldId != 7) {
                                            if (fieldId != 8) {
                                                l0_2.i0(header, parcel);
                                            } else {
                                                field8 = l0_2.X(header, parcel);
                                            }
                                        } else {
                                            field7 = l0_2.z(parcel, header, DriveSpace.CREATOR);
                                        }
                                    } else {
                                        field6 = l0_2.X(header, parcel);
                                    }
                                } else {
                                    field5 = l0_2.x(header, parcel);
                                }
                            } else {
                                // The nested SortOrder is read through SortOrder.CREATOR, so its
                                // own fields go through whatever that creator does before this
                                // loop continues at the next header.
                                sortOrder = (SortOrder) l0_2.u(parcel, header, SortOrder.CREATOR);
                            }
                        } else {
                            field3 = l0_2.v(header, parcel);
                        }
                    } else {
                        field1 = (zzr) l0_2.u(parcel, header, zzr.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                object = new Query(field1, field3, sortOrder, field5, field6, field7, field8);
                break;
            }
            // Id 1 is a list created through zzf.CREATOR and id 2 a boolean. SortOrder takes them
            // in that order, as null and false when absent.
            case 14: {
                end = l0_2.o0(parcel);
                boolean field2 = false;
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            l0_2.i0(header, parcel);
                        } else {
                            field2 = l0_2.X(header, parcel);
                        }
                    } else {
                        field1 = l0_2.z(parcel, header, zzf.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                object = new SortOrder(field1, field2);
                break;
            }
            // Ids 1 and 3 are longs and id 2 is an int. The zzaf constructor order differs from
            // the id order, as traced at the constructor call below.
            case 15: {
                end = l0_2.o0(parcel);
                long field1 = 0;
                long field3 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                l0_2.i0(header, parcel);
                            } else {
                                field3 = l0_2.e0(header, parcel);
                            }
                        } else {
                            field2 = l0_2.c0(header, parcel);
                        }
                    } else {
                        field1 = l0_2.e0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // The int from id 2 comes first, then the longs from ids 1 and 3. For id 1 = 10,
                // id 2 = 7 and id 3 = 20 the call is new zzaf(7, 10, 20).
                object = new zzaf(field2, field1, field3);
                break;
            }
            // Eleven fields under ids 2 to 12, passed to zzah in id order. Ids 8, 10 and 12 are
            // each a nested zzbg read through zzbg.CREATOR, the type index 19 builds. Id 1 and
            // anything above 12 are skipped.
            case 16: {
                end = l0_2.o0(parcel);
                String field2 = null;
                String field3 = null;
                zzpk field4 = null;
                String field7 = null;
                zzbg field8 = null;
                zzbg field10 = null;
                zzbg field12 = null;
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.v(header, parcel);
                            break;
                        case 4:
                            field4 = (zzpk) l0_2.u(parcel, header, zzpk.CREATOR);
                            break;
                        case 5:
                            field5 = l0_2.e0(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.X(header, parcel);
                            break;
                        case 7:
                            field7 = l0_2.v(header, parcel);
                            break;
                        case 8:
                            field8 = (zzbg) l0_2.u(parcel, header, zzbg.CREATOR);
                            break;
                        case 9:
                            field9 = l0_2.e0(header, parcel);
                            break;
                        case 10:
                            field10 = (zzbg) l0_2.u(parcel, header, zzbg.CREATOR);
                            break;
                        case 11:
                            field11 = l0_2.e0(header, parcel);
                            break;
                        case 12:
                            field12 = (zzbg) l0_2.u(parcel, header, zzbg.CREATOR);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                object = new zzah(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
                break;
            }
            // Here id 1, not id 2 as in indices 1, 5 and 18, carries the Bundle. A Bundle stored
            // under id 2 would be skipped and zzao built with null.
            case 17: {
                end = l0_2.o0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        bundle = l0_2.r(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new zzao(bundle);
                break;
            }
            // The Bundle sits under id 2 and becomes a zzbe, the type index 19 nests under its id
            // 3.
            case 18: {
                end = l0_2.o0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        bundle = l0_2.r(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new zzbe(bundle);
                break;
            }
            // Reads ids 2 to 5 as String, nested zzbe, String and long. These are the ids
            // writeEventParcel emits, so a change to either side's ids must be made on both.
            case 19: {
                end = l0_2.o0(parcel);
                zzbe field3 = null;
                long field5 = 0;
                String field2 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    l0_2.i0(header, parcel);
                                } else {
                                    field5 = l0_2.e0(header, parcel);
                                }
                            } else {
                                field4 = l0_2.v(header, parcel);
                            }
                        } else {
                            field3 = (zzbe) l0_2.u(parcel, header, zzbe.CREATOR);
                        }
                    } else {
                        field2 = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new zzbg(field2, field3, field4, field5);
                break;
            }
            // Id 1 is a String, id 2 a long and id 3 an int, passed to zzog in id order.
            case 20: {
                end = l0_2.o0(parcel);
                long field2 = 0;
                int field3 = 0;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                l0_2.i0(header, parcel);
                            } else {
                                field3 = l0_2.c0(header, parcel);
                            }
                        } else {
                            field2 = l0_2.e0(header, parcel);
                        }
                    } else {
                        field1 = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new zzog(field1, field2, field3);
                break;
            }
            // Seven fields under ids 1 to 7: long, byte array, String, Bundle, int, long and
            // String. zzol takes them in id order, and index 23 reads lists of this type through
            // zzol.CREATOR.
            case 21: {
                end = l0_2.o0(parcel);
                long field1 = 0;
                String field3 = null;
                int field5 = 0;
                Bundle field4 = null;
                String field7 = null;
                long field6 = 0;
                byte[] field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.e0(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.s(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.v(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.r(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.c0(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.e0(header, parcel);
                            break;
                        case 7:
                            field7 = l0_2.v(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                object = new zzol(field1, field2, field3, field4, field5, field6, field7);
                break;
            }
            // Id 1 is a list of Integer decoded inline with Parcel calls rather than through a
            // single l0_2 call. zzon gets null when id 1 is absent.
            case 22: {
                end = l0_2.o0(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        // length comes from l0_2.g0, and dataPosition is captured right after it,
                        // so dataPosition + length is the first byte after this field. A length of
                        // 0 gives a null list rather than an empty one.
                        int length = l0_2.g0(header, parcel);
                        int dataPosition = parcel.dataPosition();
                        if (length == 0) {
                            list = null;
                        } else {
                            list = new ArrayList();
                            // A count int is followed by count ints. For length 12 holding count
                            // 2, the reads take 4 + 2 * 4 = 12 bytes from dataPosition.
                            int count = parcel.readInt();
                            for (int i = 0; i < count; i++) {
                                list.add(Integer.valueOf(parcel.readInt()));
                            }
                            // The position is set from the captured start plus length rather than
                            // left where the reads stopped. Any bytes in the field beyond the
                            // count ints are therefore skipped, and the next header is read at the
                            // field's end.
                            parcel.setDataPosition(dataPosition + length);
                        }
                    }
                }
                l0_2.E(end, parcel);
                object = new zzon(list);
                break;
            }
            // Id 1 is a list of zzol, the type index 21 builds, created through zzol.CREATOR. zzop
            // gets null when the id is absent.
            case 23: {
                end = l0_2.o0(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        list = l0_2.z(parcel, header, zzol.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                object = new zzop(list);
                break;
            }
            // Ids 1 to 8 map to int, String, long, Long, Float, String, String and Double. The
            // three boxed fields stay null when absent rather than becoming 0.
            case 24: {
                end = l0_2.o0(parcel);
                int field1 = 0;
                String field2 = null;
                long field3 = 0;
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.c0(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.e0(header, parcel);
                            break;
                        case 4:
                            // Id 4 goes through l0_2.f0 into a Long, and id 8 later through l0_2.Z
                            // into a Double. Neither uses the primitive readers of ids 1 and 3.
                            field4 = l0_2.f0(header, parcel);
                            break;
                        case 5:
                            // Id 5 is decoded inline. A length of 0 leaves field5 null; otherwise
                            // l0_2.t0 is called with the parcel and length before one readFloat
                            // fills it.
                            int length = l0_2.g0(header, parcel);
                            if (length == 0) {
                                field5 = null;
                                // Both arms of the if end with their own break, so control never
                                // falls through into case 6.
                                break;
                            } else {
                                l0_2.t0(parcel, length, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        case 6:
                            field6 = l0_2.v(header, parcel);
                            break;
                        case 7:
                            field7 = l0_2.v(header, parcel);
                            break;
                        case 8:
                            field8 = l0_2.Z(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                object = new zzpk(field1, field2, field3, field4, field5, field6, field7, field8);
                break;
            }
            // The largest branch: 31 fields with ids between 2 and 38, handed to the measurement
            // zzr constructor in ascending id order. Ids 13, 17, 19, 20, 24 and 33 have no case
            // and go to l0_2.i0, as do id 1 and anything above 38.
            case 25: {
                end = l0_2.o0(parcel);
                boolean field10 = false;
                int field15 = 0;
                boolean field18 = false;
                boolean field28 = false;
                int field32 = 0;
                int field38 = 0;
                long field6 = 0;
                long field7 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field34 = 0;
                long field37 = 0;
                // Ids 25, 26, 31 and 36 start as the empty string, while the other String locals
                // start as null. The constructor receives whichever initial value is left for an
                // absent id.
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                // Id 21 is a boxed Boolean read through l0_2.Y, unlike the primitive booleans read
                // through l0_2.X. It stays null when absent.
                Boolean field21 = null;
                ArrayList field23 = null;
                String field27 = null;
                String field35 = null;
                // Ids 9 and 16 default to true and id 30 to 100, so a block missing them does not
                // yield false or 0 for those arguments.
                boolean field9 = true;
                boolean field16 = true;
                int field30 = 100;
                // -2147483648L equals Integer.MIN_VALUE widened to long and is the value passed
                // when id 11 is absent. A present id 11 replaces it with the long read from the
                // parcel.
                long field11 = -2147483648L;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.v(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.v(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.v(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.e0(header, parcel);
                            break;
                        case 7:
                            field7 = l0_2.e0(header, parcel);
                            break;
                        case 8:
                            field8 = l0_2.v(header, parcel);
                            break;
                        case 9:
                            field9 = l0_2.X(header, parcel);
                            break;
                        case 10:
                            field10 = l0_2.X(header, parcel);
                            break;
                        case 11:
                            field11 = l0_2.e0(header, parcel);
                            break;
                        case 12:
                            field12 = l0_2.v(header, parcel);
                            break;
                        case 14:
                            field14 = l0_2.e0(header, parcel);
                            break;
                        case 15:
                            field15 = l0_2.c0(header, parcel);
                            break;
                        case 16:
                            field16 = l0_2.X(header, parcel);
                            break;
                        case 18:
                            field18 = l0_2.X(header, parcel);
                            break;
                        case 21:
                            field21 = l0_2.Y(header, parcel);
                            break;
                        case 22:
                            field22 = l0_2.e0(header, parcel);
                            break;
                        case 23:
                            field23 = l0_2.x(header, parcel);
                            break;
                        case 25:
                            field25 = l0_2.v(header, parcel);
                            break;
                        case 26:
                            field26 = l0_2.v(header, parcel);
                            break;
                        case 27:
                            field27 = l0_2.v(header, parcel);
                            break;
                        case 28:
                            field28 = l0_2.X(header, parcel);
                            break;
                        case 29:
                            field29 = l0_2.e0(header, parcel);
                            break;
                        case 30:
                            field30 = l0_2.c0(header, parcel);
                            break;
                        case 31:
                            field31 = l0_2.v(header, parcel);
                            break;
                        case 32:
                            field32 = l0_2.c0(header, parcel);
                            break;
                        case 34:
                            field34 = l0_2.e0(header, parcel);
                            break;
                        case 35:
                            field35 = l0_2.v(header, parcel);
                            break;
                        case 36:
                            field36 = l0_2.v(header, parcel);
                            break;
                        case 37:
                            field37 = l0_2.e0(header, parcel);
                            break;
                        case 38:
                            field38 = l0_2.c0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                object = new com.google.android.gms.measurement.internal.zzr(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field18, field21, field22, field23, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36, field37, field38);
                break;
            }
            // Ids 1 to 6, 9 and 10 feed Credential, while ids 7 and 8 have no case and are
            // skipped. Id 3 is a Uri through the platform Uri.CREATOR, and id 4 a list created
            // through IdToken.CREATOR.
            case 26: {
                end = l0_2.o0(parcel);
                String field1 = null;
                String field2 = null;
                Uri uri = null;
                ArrayList field4 = null;
                String field5 = null;
                String field6 = null;
                String field9 = null;
                String field10 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.v(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            uri = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            field4 = l0_2.z(parcel, header, IdToken.CREATOR);
                            break;
                        case 5:
                            field5 = l0_2.v(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.v(header, parcel);
                            break;
                        case 9:
                            field9 = l0_2.v(header, parcel);
                            break;
                        case 10:
                            field10 = l0_2.v(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                object = new Credential(field1, field2, uri, field4, field5, field6, field9, field10);
                break;
            }
            // Because the id is the low 16 bits of the header, values up to 65535 are possible and
            // 1000 fits. CredentialPickerConfig receives id 1000's int, then id 4's int, then the
            // booleans from ids 1 to 3, so its argument order is not the id order.
            case 27: {
                end = l0_2.o0(parcel);
                int field1000 = 0;
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 1000) {
                                        l0_2.i0(header, parcel);
                                    } else {
                                        field1000 = l0_2.c0(header, parcel);
                                    }
                                } else {
                                    field4 = l0_2.c0(header, parcel);
                                }
                            } else {
                                field3 = l0_2.X(header, parcel);
                            }
                        } else {
                            field2 = l0_2.X(header, parcel);
                        }
                    } else {
                        field1 = l0_2.X(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new CredentialPickerConfig(field1000, field4, field1, field2, field3);
                break;
            }
            // Id 1000 is tested before the switch on ids 1 to 8, and anything else falls to
            // l0_2.i0. Ids 3 and 4 are both CredentialPickerConfig, the type index 27 builds, and
            // id 2 is a String array from l0_2.w.
            case 28: {
                end = l0_2.o0(parcel);
                int field1000 = 0;
                boolean field1 = false;
                boolean field5 = false;
                boolean field8 = false;
                String[] field2 = null;
                CredentialPickerConfig field3 = null;
                CredentialPickerConfig field4 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1000) {
                        switch (fieldId) {
                            case 1:
                                field1 = l0_2.X(header, parcel);
                                break;
                            case 2:
                                field2 = l0_2.w(header, parcel);
                                break;
                            case 3:
                                field3 = (CredentialPickerConfig) l0_2.u(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 4:
                                field4 = (CredentialPickerConfig) l0_2.u(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 5:
                                field5 = l0_2.X(header, parcel);
                                break;
                            case 6:
                                field6 = l0_2.v(header, parcel);
                                break;
                            case 7:
                                field7 = l0_2.v(header, parcel);
                                break;
                            case 8:
                                field8 = l0_2.X(header, parcel);
                                break;
                            default:
                                l0_2.i0(header, parcel);
                                break;
                        }
                    } else {
                        // Id 1000's int is passed first to CredentialRequest, followed by ids 1 to
                        // 8 in ascending order.
                        field1000 = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new CredentialRequest(field1000, field1, field2, field3, field4, field5, field6, field7, field8);
                break;
            }
            // Reached for index 29 and every other value outside 0 to 28. It builds HintRequest:
            // id 1 is a nested CredentialPickerConfig, ids 2, 3 and 5 are booleans, id 4 a String
            // array, and ids 6 and 7 Strings. Id 1000's int is passed first, and id 8 and above,
            // except 1000, are skipped.
            default: {
                end = l0_2.o0(parcel);
                CredentialPickerConfig field1 = null;
                String[] field4 = null;
                boolean field2 = false;
                boolean field3 = false;
                String field6 = null;
                String field7 = null;
                int field1000 = 0;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1000) {
                        switch (fieldId) {
                            case 1:
                                field1 = (CredentialPickerConfig) l0_2.u(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 2:
                                field2 = l0_2.X(header, parcel);
                                break;
                            case 3:
                                field3 = l0_2.X(header, parcel);
                                break;
                            case 4:
                                field4 = l0_2.w(header, parcel);
                                break;
                            case 5:
                                field5 = l0_2.X(header, parcel);
                                break;
                            case 6:
                                field6 = l0_2.v(header, parcel);
                                break;
                            case 7:
                                field7 = l0_2.v(header, parcel);
                                break;
                            default:
                                l0_2.i0(header, parcel);
                                break;
                        }
                    } else {
                        field1000 = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                object = new HintRequest(field1000, field1, field2, field3, field4, field5, field6, field7);
                break;
            }
        }
        // Not reached for index 0, which returns from inside its own branch.
        return object;
    }

    /**
     * Allocates an array of the class createFromParcel builds for the same index, with every slot
     * null. The two switches must stay in step, since a type added to one but not the other would
     * give arrays of a class that does not match the decoded objects. A negative i throws
     * NegativeArraySizeException from the array creation.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new ParcelableSparseIntArray[i];
            case 1:
                return new RemoteMessage[i];
            case 2:
                return new CustomPropertyKey[i];
            case 3:
                return new AppVisibleCustomProperties[i];
            case 4:
                return new zzc[i];
            case 5:
                return new MetadataBundle[i];
            case 6:
                return new ParentDriveIdSet[i];
            case 7:
                return new zzq[i];
            case 8:
                return new zzo[i];
            case 9:
                return new zzs[i];
            case 10:
                return new zzu[i];
            case 11:
                return new zzw[i];
            case 12:
                return new DeviceMetaData[i];
            case 13:
                return new Query[i];
            case 14:
                return new SortOrder[i];
            case 15:
                return new zzaf[i];
            case 16:
                return new zzah[i];
            case 17:
                return new zzao[i];
            case 18:
                return new zzbe[i];
            case 19:
                return new zzbg[i];
            case 20:
                return new zzog[i];
            case 21:
                return new zzol[i];
            case 22:
                return new zzon[i];
            case 23:
                return new zzop[i];
            case 24:
                return new zzpk[i];
            case 25:
                return new com.google.android.gms.measurement.internal.zzr[i];
            case 26:
                return new Credential[i];
            case 27:
                return new CredentialPickerConfig[i];
            case 28:
                return new CredentialRequest[i];
            default:
                return new HintRequest[i];
        }
    }

    /**
     * Writes a zzbg as one tagged block. P opens it and returns start, the four fields follow
     * under ids 2, 3, 4 and 5, and Q(start, parcel) runs last with that start, so any new field
     * must be written before the Q call. i is forwarded only with id 3, where the nested b field
     * is written.
     */
    public static void writeEventParcel(zzbg eventParcel, Parcel parcel, int i) {
        int start = com.google.android.play.core.appupdate.b_2.P(20293, parcel);
        com.google.android.play.core.appupdate.b_2.J(parcel, 2, eventParcel.a, false);
        com.google.android.play.core.appupdate.b_2.I(parcel, 3, eventParcel.b, i, false);
        com.google.android.play.core.appupdate.b_2.J(parcel, 4, eventParcel.c, false);
        // For id 5 the parcel writes the long itself, right after the b_2.O call for that id.
        // Index 19 reads id 5 with l0_2.e0 into the long constructor argument.
        com.google.android.play.core.appupdate.b_2.O(parcel, 5, 8);
        parcel.writeLong(eventParcel.d);
        com.google.android.play.core.appupdate.b_2.Q(start, parcel);
    }

    /**
     * Writes a zzpk under ids 1, 2, 3, 4, 6, 7 and 8 between the P and Q calls, the ids that index
     * 24 reads into the zzpk constructor. On reading, any id not written keeps the initial value
     * of its local. Unlike writeEventParcel, this method takes no extra int and passes none on.
     */
    public static void writeUserPropertyParcel(zzpk userProperty, Parcel parcel) {
        int start = com.google.android.play.core.appupdate.b_2.P(20293, parcel);
        // Ids 1 and 3 are written as a raw int and a raw long, each directly after its b_2.O call.
        // They mirror the l0_2.c0 and l0_2.e0 reads for those ids in index 24.
        com.google.android.play.core.appupdate.b_2.O(parcel, 1, 4);
        parcel.writeInt(userProperty.a);
        com.google.android.play.core.appupdate.b_2.J(parcel, 2, userProperty.b, false);
        com.google.android.play.core.appupdate.b_2.O(parcel, 3, 8);
        parcel.writeLong(userProperty.c);
        // Id 4 holds the d field and id 8 the i field, passed through b_2.H and b_2.D. Index 24
        // reads those ids into its Long and Double locals.
        com.google.android.play.core.appupdate.b_2.H(parcel, 4, userProperty.d);
        com.google.android.play.core.appupdate.b_2.J(parcel, 6, userProperty.e, false);
        com.google.android.play.core.appupdate.b_2.J(parcel, 7, userProperty.f, false);
        com.google.android.play.core.appupdate.b_2.D(parcel, 8, userProperty.i);
        com.google.android.play.core.appupdate.b_2.Q(start, parcel);
    }
}
