/*
 * Rebuilds Play services data objects from a Parcel, with the int given to the constructor
 * choosing which one of thirty types comes out. Each branch of createFromParcel follows the same
 * path: take an end position from l0_2.o0, read int headers until the parcel's data position
 * reaches that end, route each header by its low 16 bits to a typed read into a local variable,
 * then hand the same end to l0_2.E before building the object. Ids a branch does not list go to
 * l0_2.i0 with their header. newArray uses the same type numbering, so both switches must stay in
 * step.
 */
package app.creators;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.android.billingclient.api.l0_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.u;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveSpace;
import com.google.android.gms.drive.UserMetadata;
import com.google.android.gms.drive.zza;
import com.google.android.gms.drive.zzh;
import com.google.android.gms.drive.zzr;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.games.video.VideoConfiguration;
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

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[]. The caller must cast the result to the type that matches the number the instance was
 * built with.
 */
public final class MultiParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator builds
    public final int type;

    /**
     * Any int is accepted with no range check. Values 0 to 28 pick a listed type, and every other
     * value, negative ones included, lands in the default branch of both switches and yields zzs.
     */
    public MultiParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads the whole entry in a single pass. Each branch collects values into locals and
     * constructs its object only after the loop and the call to l0_2.E, so no partly filled object
     * leaves this method.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The branch is fixed by the final type field, so one creator instance always decodes the
        // same layout. To add a type, give it a new number here and the same number in newArray.
        switch (type) {
            // VideoCapabilities: ids 1 to 3 hold booleans and ids 4 and 5 hold boolean arrays. An
            // array stays null when its id is absent.
            case 0: {
                // The end position is taken once, before any header is read, and it bounds the
                // loop below. Reads inside the loop must move the data position forward, or the
                // loop would not reach this bound.
                int end = l0_2.o0(parcel);
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                boolean[] field4 = null;
                boolean[] field5 = null;
                // Every pass consumes one header int and then exactly one read or one i0 call for
                // that header. Ids may arrive in any order, since each is matched by value and not
                // by position.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps only its low 16 bits, and the upper 16
                    // bits play no part in picking a case. For example, header 0x00040005 casts to
                    // 5 and lands in case 5.
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.X(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.X(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.X(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.q(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.q(header, parcel);
                            break;
                        // Ids with no case, such as 0 or 6 here, go to l0_2.i0 together with the
                        // header. If a listed id appears twice, the later read overwrites the
                        // earlier one, so the last value wins.
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                // l0_2.E gets the same end value that bounded the loop, and it runs before the
                // constructor in every branch. Keep that order if a branch is changed.
                l0_2.E(end, parcel);
                // Constructor arguments follow the id order 1 through 5. An absent boolean id
                // stays false.
                return new VideoCapabilities(field1, field2, field3, field4, field5);
            }
            // VideoConfiguration: ints at ids 1 and 2 and booleans at ids 7, 8 and 9. Ids 3 to 6
            // have no case and fall through to i0.
            case 1: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                int field2 = 0;
                boolean field7 = false;
                boolean field8 = false;
                boolean field9 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.c0(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.c0(header, parcel);
                            break;
                        case 7:
                            field7 = l0_2.X(header, parcel);
                            break;
                        case 8:
                            field8 = l0_2.X(header, parcel);
                            break;
                        case 9:
                            field9 = l0_2.X(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Arguments run in id order: the two ints first, then the three booleans.
                return new VideoConfiguration(field1, field2, field7, field8, field9);
            }
            // zza: three longs at ids 2, 3 and 4. An id 1 entry has no case and goes to i0, and
            // each missing long stays 0.
            case 2: {
                int end = l0_2.o0(parcel);
                long field2 = 0;
                long field3 = 0;
                long field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = l0_2.e0(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.e0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.e0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Longs are passed in id order 2, 3, 4.
                return new zza(field2, field3, field4);
            }
            // Contents: nested objects are read through l0_2.u with the target type's CREATOR. Id
            // 6 has no case here, so it falls to i0 with the other unlisted ids.
            case 3: {
                int end = l0_2.o0(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                DriveId driveId = null;
                String str = null;
                int field3 = 0;
                int field4 = 0;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // l0_2.u gets the ParcelFileDescriptor CREATOR, and its Object result
                            // is cast to the descriptor type. It stays null if id 2 is absent.
                            parcelFileDescriptor = (ParcelFileDescriptor) l0_2.u(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            field3 = l0_2.c0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.c0(header, parcel);
                            break;
                        case 5:
                            driveId = (DriveId) l0_2.u(parcel, header, DriveId.CREATOR);
                            break;
                        case 7:
                            field7 = l0_2.X(header, parcel);
                            break;
                        case 8:
                            str = l0_2.v(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // The argument order differs from declaration order: descriptor (id 2), ints (ids
                // 3 and 4), DriveId (id 5), boolean (id 7), string (id 8).
                return new Contents(parcelFileDescriptor, field3, field4, driveId, field7, str);
            }
            // zzh: two longs at ids 2 and 3, both 0 when absent.
            case 4: {
                int end = l0_2.o0(parcel);
                long field2 = 0;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = l0_2.e0(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.e0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                return new zzh(field2, field3);
            }
            // DriveId: the int at id 5 starts at -1 instead of 0, so a parcel without id 5 passes
            // -1 to the constructor.
            case 5: {
                int end = l0_2.o0(parcel);
                String field2 = null;
                long field3 = 0;
                long field4 = 0;
                int field5 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.e0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.e0(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.c0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Arguments run in id order: string (2), two longs (3 and 4), int (5).
                return new DriveId(field2, field3, field4, field5);
            }
            // DriveSpace has one field. The if/else reads a string only for id 2 and passes every
            // other id to i0.
            case 6: {
                int end = l0_2.o0(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        field2 = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // The string stays null when no id 2 entry is present.
                return new DriveSpace(field2);
            }
            // zzr is built with its no-arg constructor, and its fields are assigned after the loop
            // rather than passed as arguments.
            case 7: {
                int end = l0_2.o0(parcel);
                String field2 = null;
                int field3 = 0;
                String field5 = null;
                String field4 = null;
                int field6 = 0;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = l0_2.v(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.c0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.v(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.v(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.c0(header, parcel);
                            break;
                        case 7:
                            field7 = l0_2.X(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Field mapping: a gets id 2, b id 3, c id 4, d id 5, e id 6 and f id 7. The local
                // names field4 and field5 are declared out of order, but each is stored by its id,
                // so the mapping holds.
                zzr created = new zzr();
                created.a = field2;
                created.b = field3;
                created.c = field4;
                created.d = field5;
                created.e = field6;
                created.f = field7;
                return created;
            }
            // UserMetadata: strings at ids 2, 3, 4 and 6, and a boolean at id 5. Each string
            // defaults to null.
            case 8: {
                int end = l0_2.o0(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field6 = null;
                boolean field5 = false;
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
                            field5 = l0_2.X(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.v(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // The boolean from id 5 goes first, then the strings in id order 2, 3, 4, 6. A
                // change to the argument order must keep that boolean first.
                return new UserMetadata(field5, field2, field3, field4, field6);
            }
            // GeofencingRequest: id 1 is a list read by l0_2.z with zzbe.CREATOR. The string for
            // id 3 starts as "" while the one for id 4 starts as null, so the two differ when
            // their ids are absent.
            case 9: {
                int end = l0_2.o0(parcel);
                ArrayList list = null;
                String field4 = null;
                String field3 = "";
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            list = l0_2.z(parcel, header, zzbe.CREATOR);
                            break;
                        case 2:
                            field2 = l0_2.c0(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.v(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.v(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Arguments: list (id 1), int (id 2), then strings for ids 3 and 4.
                return new GeofencingRequest(list, field2, field3, field4);
            }
            // LocationAvailability: ints at ids 1, 2 and 4, a long at id 3, and a zzbo array at id
            // 5. The defaults 1, 1, 0 and 1000 apply whenever an id is absent.
            case 10: {
                int end = l0_2.o0(parcel);
                zzbo[] field5 = null;
                int field2 = 1;
                int field1 = 1;
                long field3 = 0;
                int field4 = 1000;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.c0(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.c0(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.e0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.c0(header, parcel);
                            break;
                        case 5:
                            // l0_2.y gets zzbo.CREATOR, and its result is cast to zzbo[]. The
                            // array stays null without id 5.
                            field5 = (zzbo[]) l0_2.y(parcel, header, zzbo.CREATOR);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Built empty and then filled. Field d takes id 4, which defaults to 1000, while
                // a, b and c take ids 1, 2 and 3, and e takes the array.
                LocationAvailability locationAvailability = new LocationAvailability();
                locationAvailability.d = field4;
                locationAvailability.a = field1;
                locationAvailability.b = field2;
                locationAvailability.c = field3;
                locationAvailability.e = field5;
                return locationAvailability;
            }
            // LocationRequest: nine ids of mixed type. Each local starts at the value the object
            // gets when its id is missing. For example, a parcel holding only id 1 leaves b at
            // 3600000 and e at Long.MAX_VALUE.
            case 11: {
                int end = l0_2.o0(parcel);
                long field2 = 3600000;
                long field5 = Long.MAX_VALUE;
                long field3 = 600000;
                long field8 = 0;
                boolean field4 = false;
                int field6 = Integer.MAX_VALUE;
                float field7 = 0.0f;
                boolean field9 = false;
                // The int at id 1 starts at 102 rather than 0, so an absent id 1 still yields 102
                // in field a.
                int field1 = 102;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.c0(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.e0(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.e0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.X(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.e0(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.c0(header, parcel);
                            break;
                        case 7:
                            // Only id 7 is read with l0_2.a0, and its result goes into a float
                            // local.
                            field7 = l0_2.a0(header, parcel);
                            break;
                        case 8:
                            field8 = l0_2.e0(header, parcel);
                            break;
                        case 9:
                            field9 = l0_2.X(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Field mapping: a to f take ids 1 to 6 in order, i takes the float at id 7, v the
                // long at id 8 and w the boolean at id 9.
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.a = field1;
                locationRequest.b = field2;
                locationRequest.c = field3;
                locationRequest.d = field4;
                locationRequest.e = field5;
                locationRequest.f = field6;
                locationRequest.i = field7;
                locationRequest.v = field8;
                locationRequest.w = field9;
                return locationRequest;
            }
            // LocationResult: only id 1, a list of Location read through Location.CREATOR. All
            // other ids go to i0.
            case 12: {
                int end = l0_2.o0(parcel);
                // Without an id 1 entry, the constructor gets whatever LocationResult.b holds
                // rather than null.
                List locations = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        locations = l0_2.z(parcel, header, Location.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new LocationResult(locations);
            }
            // zzbj: strings at ids 1, 2 and 5, each starting as "". The if chain tests 1 and 2
            // first, and the final else reads id 5.
            case 13: {
                int end = l0_2.o0(parcel);
                String field5 = "";
                String field1 = "";
                String field2 = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.v(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.v(header, parcel);
                    } else if (fieldId != 5) {
                        l0_2.i0(header, parcel);
                    } else {
                        field5 = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // The id 5 string is passed first, then ids 1 and 2. With ids 1 = "x" and 5 = "y",
                // the call is zzbj("y", "x", "").
                return new zzbj(field5, field1, field2);
            }
            // LocationSettingsRequest: a list at id 1, booleans at ids 2 and 3, and a nested zzbj
            // at id 5. Id 4 has no branch and goes to i0.
            case 14: {
                int end = l0_2.o0(parcel);
                zzbj field5 = null;
                ArrayList requests = null;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // The list elements are decoded by LocationRequest.CREATOR, so each one
                        // passes through that creator's own read loop.
                        requests = l0_2.z(parcel, header, LocationRequest.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = l0_2.X(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = l0_2.X(header, parcel);
                    } else if (fieldId != 5) {
                        l0_2.i0(header, parcel);
                    } else {
                        field5 = (zzbj) l0_2.u(parcel, header, zzbj.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                // The nested zzbj from id 5 is passed last, after the list and the two booleans.
                return new LocationSettingsRequest(requests, field2, field3, field5);
            }
            // LocationSettingsResult: a Status at id 1 and a LocationSettingsStates at id 2, each
            // read through its own CREATOR. Either stays null if absent.
            case 15: {
                int end = l0_2.o0(parcel);
                Status status = null;
                LocationSettingsStates locationSettingsStates = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        status = (Status) l0_2.u(parcel, header, Status.CREATOR);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        locationSettingsStates = (LocationSettingsStates) l0_2.u(parcel, header, LocationSettingsStates.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                // A Status is passed even when it is null, because no check runs before the
                // constructor.
                return new LocationSettingsResult(status, locationSettingsStates);
            }
            // LocationSettingsStates: six booleans at ids 1 to 6, each false when absent.
            case 16: {
                int end = l0_2.o0(parcel);
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.X(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.X(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.X(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.X(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.X(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.X(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                return new LocationSettingsStates(field1, field2, field3, field4, field5, field6);
            }
            // zzbo: ints at ids 1 and 2 default to 1, and longs at ids 3 and 4 default to -1, so
            // an empty entry yields zzbo(1, 1, -1, -1).
            case 17: {
                int end = l0_2.o0(parcel);
                int field1 = 1;
                int field2 = 1;
                long field3 = -1;
                long field4 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.c0(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.c0(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.e0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.e0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                return new zzbo(field1, field2, field3, field4);
            }
            // zzbq: id 1 is read with l0_2.x, which, unlike l0_2.z, takes no CREATOR. Id 2 is a
            // PendingIntent, and the string at id 3 starts as "".
            case 18: {
                int end = l0_2.o0(parcel);
                ArrayList list = null;
                PendingIntent pendingIntent = null;
                String field3 = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            list = l0_2.x(header, parcel);
                            break;
                        case 2:
                            pendingIntent = (PendingIntent) l0_2.u(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 3:
                            field3 = l0_2.v(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Arguments run in id order: list, PendingIntent, string.
                return new zzbq(list, pendingIntent, field3);
            }
            // SleepClassifyEvent: ints at ids 1 to 7 and 9, and a boolean at id 8. All default to
            // 0 or false.
            case 19: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                int field9 = 0;
                boolean field8 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.c0(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.c0(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.c0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.c0(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.c0(header, parcel);
                            break;
                        case 6:
                            field6 = l0_2.c0(header, parcel);
                            break;
                        case 7:
                            field7 = l0_2.c0(header, parcel);
                            break;
                        case 8:
                            field8 = l0_2.X(header, parcel);
                            break;
                        case 9:
                            field9 = l0_2.c0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Arguments follow id order 1 to 9, so the boolean sits eighth, between the id 7
                // int and the id 9 int.
                return new SleepClassifyEvent(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            // SleepSegmentEvent: longs at ids 1 and 2 and ints at ids 3, 4 and 5, all defaulting
            // to 0.
            case 20: {
                int end = l0_2.o0(parcel);
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                long field1 = 0;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.e0(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.e0(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.c0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.c0(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.c0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // The three ints (ids 3, 4, 5) come before the two longs (ids 1, 2). With id 1 =
                // 10 and id 3 = 2, the call is SleepSegmentEvent(2, 0, 0, 10, 0).
                return new SleepSegmentEvent(field3, field4, field5, field1, field2);
            }
            // SleepSegmentRequest: a list of zzbx at id 1 and an int at id 2.
            case 21: {
                int end = l0_2.o0(parcel);
                ArrayList list = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        list = l0_2.z(parcel, header, zzbx.CREATOR);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        field2 = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // The int from id 2 is passed before the list from id 1. The list stays null when
                // id 1 is absent.
                return new SleepSegmentRequest(field2, list);
            }
            // zzbx: four ints at ids 1 to 4, read through an if chain. Any other id goes to i0.
            case 22: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.c0(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = l0_2.c0(header, parcel);
                    } else if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                    } else {
                        field4 = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new zzbx(field1, field2, field3, field4);
            }
            // ActivityRecognitionResult: a DetectedActivity list (id 1), two longs (ids 2 and 3),
            // an int (id 4) and a Bundle read with l0_2.r (id 5).
            case 23: {
                int end = l0_2.o0(parcel);
                ArrayList arrayList = null;
                long field2 = 0;
                long field3 = 0;
                int field4 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        arrayList = l0_2.z(parcel, header, DetectedActivity.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = l0_2.e0(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = l0_2.e0(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = l0_2.c0(header, parcel);
                    } else if (fieldId != 5) {
                        l0_2.i0(header, parcel);
                    } else {
                        bundle = l0_2.r(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // The object is created before the two u.a calls and filled only after them, so
                // the checks see the decoded locals and not the object's fields.
                ActivityRecognitionResult activityRecognitionResult = new ActivityRecognitionResult();
                boolean timesSet = true;
                // The condition passed with this message is true only for a non-null list with at
                // least one element. A parcel without id 1 leaves the list null and passes false.
                u.a("Must have at least 1 detected activity", arrayList != null && arrayList.size() > 0);
                // timesSet stays true only when both longs are above 0. For example, id 2 = 5 with
                // id 3 absent leaves the id 3 long at 0, so timesSet becomes false.
                if (!(field2 > 0 && field3 > 0)) {
                    timesSet = false;
                }
                u.a("Must set times", timesSet);
                activityRecognitionResult.a = arrayList;
                activityRecognitionResult.b = field2;
                activityRecognitionResult.c = field3;
                activityRecognitionResult.d = field4;
                // Fields a to e take ids 1 to 5 in order, so the list goes in a and the Bundle in
                // e.
                activityRecognitionResult.e = bundle;
                return activityRecognitionResult;
            }
            // ActivityTransition: two ints at ids 1 and 2, passed in that order. Each is 0 when
            // absent.
            case 24: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        field2 = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new ActivityTransition(field1, field2);
            }
            // ActivityTransitionEvent: ints at ids 1 and 2 and a long at id 3.
            case 25: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                long field3 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = l0_2.c0(header, parcel);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        field3 = l0_2.e0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // The long from id 3 is passed first, then the ints from ids 1 and 2.
                return new ActivityTransitionEvent(field3, field1, field2);
            }
            // ActivityTransitionRequest: lists at ids 1 and 3, each decoded by the CREATOR of its
            // element type, and strings at ids 2 and 4.
            case 26: {
                int end = l0_2.o0(parcel);
                ArrayList transitions = null;
                ArrayList identities = null;
                String field2 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        transitions = l0_2.z(parcel, header, ActivityTransition.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = l0_2.v(header, parcel);
                    } else if (fieldId == 3) {
                        identities = l0_2.z(parcel, header, ClientIdentity.CREATOR);
                    } else if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                    } else {
                        field4 = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // Arguments interleave by id: transitions (1), string (2), identities (3), string
                // (4).
                return new ActivityTransitionRequest(transitions, field2, identities, field4);
            }
            // ActivityTransitionResult: an event list at id 1 read through
            // ActivityTransitionEvent.CREATOR, and a Bundle at id 2.
            case 27: {
                int end = l0_2.o0(parcel);
                ArrayList events = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        events = l0_2.z(parcel, header, ActivityTransitionEvent.CREATOR);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        // The Bundle comes from l0_2.r, as it does for id 5 of type 23.
                        bundle = l0_2.r(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new ActivityTransitionResult(events, bundle);
            }
            // DetectedActivity: built with its no-arg constructor, then field a takes id 1 and
            // field b takes id 2. Both are 0 when absent.
            case 28: {
                int end = l0_2.o0(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = l0_2.c0(header, parcel);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        field2 = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                DetectedActivity detectedActivity = new DetectedActivity();
                detectedActivity.a = field1;
                detectedActivity.b = field2;
                return detectedActivity;
            }
            // Handles every type outside 0 to 28, such as 29 or -1, and builds zzs. The boolean at
            // id 1 starts true, unlike every other branch's booleans.
            default: {
                int end = l0_2.o0(parcel);
                // Defaults for a missing id: true (1), 50 (2), 0.0f (3), Long.MAX_VALUE (4) and
                // Integer.MAX_VALUE (5).
                long field4 = Long.MAX_VALUE;
                float field3 = 0.0f;
                long field2 = 50;
                int field5 = Integer.MAX_VALUE;
                boolean field1 = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = l0_2.X(header, parcel);
                            break;
                        case 2:
                            field2 = l0_2.e0(header, parcel);
                            break;
                        case 3:
                            field3 = l0_2.a0(header, parcel);
                            break;
                        case 4:
                            field4 = l0_2.e0(header, parcel);
                            break;
                        case 5:
                            field5 = l0_2.c0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Arguments run in id order 1 to 5.
                return new zzs(field1, field2, field3, field4, field5);
            }
        }
    }

    /**
     * Allocates a typed array of length i for the type picked by this.type. A negative i makes
     * Java throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Each case number must map to the same class that createFromParcel builds for that
        // number. Otherwise arrays and single objects from one creator would disagree on type.
        switch (this.type) {
            case 0:
                return new VideoCapabilities[i];
            case 1:
                return new VideoConfiguration[i];
            case 2:
                return new zza[i];
            case 3:
                return new Contents[i];
            case 4:
                return new zzh[i];
            case 5:
                return new DriveId[i];
            case 6:
                return new DriveSpace[i];
            case 7:
                return new zzr[i];
            case 8:
                return new UserMetadata[i];
            case 9:
                return new GeofencingRequest[i];
            case 10:
                return new LocationAvailability[i];
            case 11:
                return new LocationRequest[i];
            case 12:
                return new LocationResult[i];
            case 13:
                return new zzbj[i];
            case 14:
                return new LocationSettingsRequest[i];
            case 15:
                return new LocationSettingsResult[i];
            case 16:
                return new LocationSettingsStates[i];
            case 17:
                return new zzbo[i];
            case 18:
                return new zzbq[i];
            case 19:
                return new SleepClassifyEvent[i];
            case 20:
                return new SleepSegmentEvent[i];
            case 21:
                return new SleepSegmentRequest[i];
            case 22:
                return new zzbx[i];
            case 23:
                return new ActivityRecognitionResult[i];
            case 24:
                return new ActivityTransition[i];
            case 25:
                return new ActivityTransitionEvent[i];
            case 26:
                return new ActivityTransitionRequest[i];
            case 27:
                return new ActivityTransitionResult[i];
            case 28:
                return new DetectedActivity[i];
            default:
                // Mirrors the default branch of createFromParcel, so any type outside 0 to 28 gets
                // zzs arrays.
                return new zzs[i];
        }
    }
}
