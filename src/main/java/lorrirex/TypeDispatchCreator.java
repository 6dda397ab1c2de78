/*
 * Turns a Parcel back into one of twenty-nine record types, or into a Transport constant, choosing
 * the type by the int selector fixed when the creator is built, so one creator class serves many
 * parcelable types. Each numbered branch of createFromParcel gets an end offset from l0_2.o0 and
 * reads one int header at a time until dataPosition reaches that offset. It routes each header by
 * its low 16 bits either to a reader call or, for ids it does not know, to l0_2.i0. Then it calls
 * l0_2.E with the end offset and passes the collected values to the type's constructor. newArray
 * switches on the same selector to allocate an array of the matching element type, so the two
 * switches must be kept in step. The selector is the class's only state and never changes after
 * construction.
 */
package lorrirex;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.l0_2;
import com.google.android.gms.auth.api.credentials.IdToken;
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
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.recaptchabase.ExecuteRequest;
import com.google.android.gms.recaptchabase.ExecuteResult;
import com.google.android.gms.recaptchabase.InitRequest;
import com.google.android.gms.recaptchabase.InitResult;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;

import transport.UnsupportedTransportException;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and Object[]; callers cast
 * the result to whatever type the selector picks.
 */
public final class TypeDispatchCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and builds.
    public final int type;

    /**
     * No range check happens here; an out-of-range selector is accepted and only shows up as the
     * Transport behaviour once a method runs.
     */
    public TypeDispatchCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one value of the selected type starting at the parcel's current position. In every
     * numbered branch, field ids may arrive in any order. An id that never appears leaves its
     * local at null, 0 or false. A repeated id overwrites the earlier value, because the last read
     * wins.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the offset from l0_2.o0 that bounds the header loop of whichever branch runs; the
        // same value is handed to l0_2.E afterwards.
        int end;
        switch (this.type) {
            // IdToken: ids 1 and 2 go to first and second; every other id goes to l0_2.i0 together
            // with its full header.
            case 0: {
                end = l0_2.o0(parcel);
                String first = null;
                String second = null;
                // The condition is checked before each header read, so if end already equals the
                // current position no header is read and both strings reach the constructor as
                // null.
                while (parcel.dataPosition() < end) {
                    // Example: a header of 0x00200002 casts to char 2, so the else branch stores
                    // the value in second; the upper 16 bits play no part in choosing the branch.
                    int header = parcel.readInt();
                    // the low 16 bits of the header hold the field id
                    char field = (char) header;
                    if (field == 1) {
                        first = l0_2.v(header, parcel);
                    } else if (field != 2) {
                        // Any id other than 1 or 2, including 0, lands here.
                        l0_2.i0(header, parcel);
                    } else {
                        second = l0_2.v(header, parcel);
                    }
                }
                // Called once per value, after the loop and with the same end offset, before the
                // object is constructed.
                l0_2.E(end, parcel);
                return new IdToken(first, second);
            }
            // zzz has no fields read: every header goes to l0_2.i0 and the no-argument constructor
            // is used, so whatever fields a sender wrote do not affect the result.
            case 1: {
                end = l0_2.o0(parcel);
                while (parcel.dataPosition() < end) {
                    l0_2.i0(parcel.readInt(), parcel);
                }
                l0_2.E(end, parcel);
                return new zzz();
            }
            // zzd: only id 1 is read, through MetadataBundle.CREATOR, and the cast matches that
            // creator.
            case 2: {
                end = l0_2.o0(parcel);
                MetadataBundle metadataBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        metadataBundle = (MetadataBundle) l0_2.u(parcel, header, MetadataBundle.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new zzd(metadataBundle);
            }
            // zzf: id 1 feeds text and id 2 feeds flag; flag stays false when id 2 is absent.
            case 3: {
                end = l0_2.o0(parcel);
                String text = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        text = l0_2.v(header, parcel);
                    } else if (field != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        flag = l0_2.X(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new zzf(text, flag);
            }
            // FilterHolder: ids 1 to 9 each map to one nested type, in the same order as the
            // constructor's parameters, so the constructor call must stay aligned with this
            // switch.
            case 4: {
                end = l0_2.o0(parcel);
                zzb zzbFilter = null;
                zzd zzdFilter = null;
                zzr zzrFilter = null;
                zzv zzvFilter = null;
                zzp zzpFilter = null;
                zzt zztFilter = null;
                zzn zznFilter = null;
                zzl zzlFilter = null;
                zzz zzzFilter = null;
                // zzr (built in case 6) and zzv (case 8) themselves hold FilterHolder values, so
                // the data read here can nest filters inside filters as deep as the sender wrote
                // them.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Usually only some of the nine ids are present; the ones that are missing
                    // reach the constructor as null.
                    switch ((char) header) {
                        case 1:
                            zzbFilter = (zzb) l0_2.u(parcel, header, zzb.CREATOR);
                            break;
                        case 2:
                            zzdFilter = (zzd) l0_2.u(parcel, header, zzd.CREATOR);
                            break;
                        case 3:
                            zzrFilter = (zzr) l0_2.u(parcel, header, zzr.CREATOR);
                            break;
                        case 4:
                            zzvFilter = (zzv) l0_2.u(parcel, header, zzv.CREATOR);
                            break;
                        case 5:
                            zzpFilter = (zzp) l0_2.u(parcel, header, zzp.CREATOR);
                            break;
                        case 6:
                            zztFilter = (zzt) l0_2.u(parcel, header, zzt.CREATOR);
                            break;
                        case 7:
                            zznFilter = (zzn) l0_2.u(parcel, header, zzn.CREATOR);
                            break;
                        case 8:
                            zzlFilter = (zzl) l0_2.u(parcel, header, zzl.CREATOR);
                            break;
                        case 9:
                            zzzFilter = (zzz) l0_2.u(parcel, header, zzz.CREATOR);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                return new FilterHolder(zzbFilter, zzdFilter, zzrFilter, zzvFilter, zzpFilter, zztFilter, zznFilter, zzlFilter, zzzFilter);
            }
            // zzl: a single string at id 1; case 9 has the same shape but builds zzx instead.
            case 5: {
                end = l0_2.o0(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        text = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new zzl(text);
            }
            // zzr: id 1 is a nested zzx and id 2 is a list read through l0_2.z with
            // FilterHolder.CREATOR; holders stays null, not empty, when id 2 is missing.
            case 6: {
                end = l0_2.o0(parcel);
                zzx zzxValue = null;
                ArrayList holders = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        zzxValue = (zzx) l0_2.u(parcel, header, zzx.CREATOR);
                    } else if (field != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        holders = l0_2.z(parcel, header, FilterHolder.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new zzr(zzxValue, holders);
            }
            // zzt, like cases 1, 12 and 13, keeps no field values and uses the no-argument
            // constructor.
            case 7: {
                end = l0_2.o0(parcel);
                while (parcel.dataPosition() < end) {
                    l0_2.i0(parcel.readInt(), parcel);
                }
                l0_2.E(end, parcel);
                return new zzt();
            }
            // zzv wraps one FilterHolder from id 1, giving the nesting noted in case 4.
            case 8: {
                end = l0_2.o0(parcel);
                FilterHolder filterHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        filterHolder = (FilterHolder) l0_2.u(parcel, header, FilterHolder.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new zzv(filterHolder);
            }
            // zzx: one string at id 1; case 6 reads this type as its first field.
            case 9: {
                end = l0_2.o0(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        text = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new zzx(text);
            }
            // ExecuteRequest is made with its no-argument constructor, and its fields a and b are
            // assigned afterwards instead of being passed to a constructor.
            case 10: {
                end = l0_2.o0(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = l0_2.v(header, parcel);
                    } else if (field != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        second = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // Assignment happens only after l0_2.E, so no ExecuteRequest exists while its
                // fields are still being read.
                ExecuteRequest executeRequest = new ExecuteRequest();
                executeRequest.a = first;
                executeRequest.b = second;
                return executeRequest;
            }
            // ExecuteResult: one string at id 1, assigned to field a after construction.
            case 11: {
                end = l0_2.o0(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        text = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                ExecuteResult executeResult = new ExecuteResult();
                executeResult.a = text;
                return executeResult;
            }
            // InitRequest and InitResult (case 13) both send every header to l0_2.i0 and use
            // no-argument constructors.
            case 12: {
                end = l0_2.o0(parcel);
                while (parcel.dataPosition() < end) {
                    l0_2.i0(parcel.readInt(), parcel);
                }
                l0_2.E(end, parcel);
                return new InitRequest();
            }
            case 13: {
                end = l0_2.o0(parcel);
                while (parcel.dataPosition() < end) {
                    l0_2.i0(parcel.readInt(), parcel);
                }
                l0_2.E(end, parcel);
                return new InitResult();
            }
            // BeginSignInResult, SaveAccountLinkingTokenResult (case 18) and SavePasswordResult
            // (case 20) share this shape: a single PendingIntent at id 1, left null when absent.
            case 14: {
                end = l0_2.o0(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) l0_2.u(parcel, header, PendingIntent.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new BeginSignInResult(pendingIntent);
            }
            // GetPhoneNumberHintIntentRequest takes only the int at id 1, read through l0_2.c0; it
            // stays 0 when missing.
            case 15: {
                end = l0_2.o0(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        value = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new GetPhoneNumberHintIntentRequest(value);
            }
            // GetSignInIntentRequest: the constructor order differs from the id order. value (id
            // 6) comes first, then the strings from ids 1 to 4, then flag (id 5) last. Keep that
            // mapping when changing either side.
            case 16: {
                end = l0_2.o0(parcel);
                int value = 0;
                boolean flag = false;
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = l0_2.v(header, parcel);
                            break;
                        case 2:
                            second = l0_2.v(header, parcel);
                            break;
                        case 3:
                            third = l0_2.v(header, parcel);
                            break;
                        case 4:
                            fourth = l0_2.v(header, parcel);
                            break;
                        case 5:
                            flag = l0_2.X(header, parcel);
                            break;
                        case 6:
                            value = l0_2.c0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                return new GetSignInIntentRequest(value, first, second, third, fourth, flag);
            }
            // SaveAccountLinkingTokenRequest: PendingIntent at id 1, strings at ids 2, 3 and 5, a
            // list at id 4 and an int at id 6; the constructor takes them in id order, so the int
            // comes last.
            case 17: {
                end = l0_2.o0(parcel);
                int value = 0;
                PendingIntent pendingIntent = null;
                String second = null;
                String third = null;
                ArrayList list = null;
                String fifth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            pendingIntent = (PendingIntent) l0_2.u(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            second = l0_2.v(header, parcel);
                            break;
                        case 3:
                            third = l0_2.v(header, parcel);
                            break;
                        case 4:
                            // Unlike case 6, this list comes from l0_2.x, with no element creator
                            // passed.
                            list = l0_2.x(header, parcel);
                            break;
                        case 5:
                            fifth = l0_2.v(header, parcel);
                            break;
                        case 6:
                            value = l0_2.c0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                return new SaveAccountLinkingTokenRequest(pendingIntent, second, third, list, fifth, value);
            }
            case 18: {
                end = l0_2.o0(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) l0_2.u(parcel, header, PendingIntent.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new SaveAccountLinkingTokenResult(pendingIntent);
            }
            // SavePasswordRequest: the SignInPassword at id 1 is read through its own CREATOR;
            // text comes from id 2 and the int from id 3.
            case 19: {
                end = l0_2.o0(parcel);
                int value = 0;
                SignInPassword signInPassword = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        signInPassword = (SignInPassword) l0_2.u(parcel, header, SignInPassword.CREATOR);
                    } else if (field == 2) {
                        text = l0_2.v(header, parcel);
                    } else if (field != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        value = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new SavePasswordRequest(signInPassword, text, value);
            }
            case 20: {
                end = l0_2.o0(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) l0_2.u(parcel, header, PendingIntent.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new SavePasswordResult(pendingIntent);
            }
            // SignInCredential takes nine fields, ids 1 to 9, in the same order as its constructor
            // parameters; id 5 is a Uri, id 9 a PublicKeyCredential and the rest are strings.
            case 21: {
                end = l0_2.o0(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                Uri uri = null;
                String sixth = null;
                String seventh = null;
                String eighth = null;
                PublicKeyCredential publicKeyCredential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = l0_2.v(header, parcel);
                            break;
                        case 2:
                            second = l0_2.v(header, parcel);
                            break;
                        case 3:
                            third = l0_2.v(header, parcel);
                            break;
                        case 4:
                            fourth = l0_2.v(header, parcel);
                            break;
                        case 5:
                            uri = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            sixth = l0_2.v(header, parcel);
                            break;
                        case 7:
                            seventh = l0_2.v(header, parcel);
                            break;
                        case 8:
                            eighth = l0_2.v(header, parcel);
                            break;
                        case 9:
                            publicKeyCredential = (PublicKeyCredential) l0_2.u(parcel, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                return new SignInCredential(first, second, third, fourth, uri, sixth, seventh, eighth, publicKeyCredential);
            }
            // SignInPassword: two strings at ids 1 and 2, read the same way as case 0 but building
            // a different result type.
            case 22: {
                end = l0_2.o0(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = l0_2.v(header, parcel);
                    } else if (field != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        second = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new SignInPassword(first, second);
            }
            // zaa: ints at ids 1 and 2 and an Intent at id 3, passed on in id order; declaring
            // second before first has no effect on reading.
            case 23: {
                end = l0_2.o0(parcel);
                Intent intent = null;
                int second = 0;
                int first = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = l0_2.c0(header, parcel);
                    } else if (field == 2) {
                        second = l0_2.c0(header, parcel);
                    } else if (field != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        intent = (Intent) l0_2.u(parcel, header, Intent.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new zaa(first, second, intent);
            }
            // zag: the list is id 1 and text is id 2, but the constructor takes text first, so the
            // two are swapped on the way in.
            case 24: {
                end = l0_2.o0(parcel);
                ArrayList list = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        list = l0_2.x(header, parcel);
                    } else if (field != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        text = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new zag(text, list);
            }
            // zai: an int at id 1 and a nested zat at id 2, passed in that order.
            case 25: {
                end = l0_2.o0(parcel);
                zat zatValue = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        value = l0_2.c0(header, parcel);
                    } else if (field != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        zatValue = (zat) l0_2.u(parcel, header, zat.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new zai(value, zatValue);
            }
            // zak: an int at id 1, a ConnectionResult at id 2 and a zav at id 3, passed in that
            // order.
            case 26: {
                end = l0_2.o0(parcel);
                zav zavValue = null;
                ConnectionResult connectionResult = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        value = l0_2.c0(header, parcel);
                    } else if (field == 2) {
                        connectionResult = (ConnectionResult) l0_2.u(parcel, header, ConnectionResult.CREATOR);
                    } else if (field != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        zavValue = (zav) l0_2.u(parcel, header, zav.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new zak(value, connectionResult, zavValue);
            }
            // ProxyRequest: besides ids 1 to 5, id 1000 carries versionCode, which the constructor
            // takes first; 1000 fits within 16 bits, so the char comparison can match it.
            case 27: {
                end = l0_2.o0(parcel);
                String first = null;
                int second = 0;
                int versionCode = 0;
                byte[] bytes = null;
                Bundle bundle = null;
                // third is a long read by l0_2.e0, unlike the int reads through l0_2.c0 elsewhere.
                long third = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = l0_2.v(header, parcel);
                    } else if (field == 2) {
                        second = l0_2.c0(header, parcel);
                    } else if (field == 3) {
                        third = l0_2.e0(header, parcel);
                    } else if (field == 4) {
                        bytes = l0_2.s(header, parcel);
                    } else if (field == 5) {
                        bundle = l0_2.r(header, parcel);
                    } else if (field != 1000) {
                        l0_2.i0(header, parcel);
                    } else {
                        versionCode = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new ProxyRequest(versionCode, first, second, third, bytes, bundle);
            }
            // ProxyResponse: an int at id 1, a PendingIntent at id 2, an int at id 3, a Bundle at
            // id 4, bytes at id 5 and versionCode at id 1000. The constructor takes versionCode
            // first and the rest in id order.
            case 28: {
                end = l0_2.o0(parcel);
                int first = 0;
                int third = 0;
                int versionCode = 0;
                PendingIntent pendingIntent = null;
                Bundle bundle = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = l0_2.c0(header, parcel);
                    } else if (field == 2) {
                        pendingIntent = (PendingIntent) l0_2.u(parcel, header, PendingIntent.CREATOR);
                    } else if (field == 3) {
                        third = l0_2.c0(header, parcel);
                    } else if (field == 4) {
                        bundle = l0_2.r(header, parcel);
                    } else if (field == 5) {
                        bytes = l0_2.s(header, parcel);
                    } else if (field != 1000) {
                        l0_2.i0(header, parcel);
                    } else {
                        versionCode = l0_2.c0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new ProxyResponse(versionCode, first, pendingIntent, third, bundle, bytes);
            }
            // Every selector outside 0 to 28 lands here. This branch makes no l0_2.o0 or l0_2.E
            // call; it reads a plain string with Parcel.readString and matches it against the
            // Transport constants.
            default:
                // If readString returns null, the equals call below throws NullPointerException,
                // which the catch does not handle.
                String readString = parcel.readString();
                try {
                    // Linear search over Transport.values() comparing against each constant's
                    // field a; the first equal constant in declaration order is returned.
                    for (Transport transport : Transport.values()) {
                        if (readString.equals(transport.a)) {
                            return transport;
                        }
                    }
                    // Reached only when no constant matched; the unmatched string is passed
                    // between two fixed pieces of text to android.support.v4.media.a_2.m to form
                    // the message.
                    throw new UnsupportedTransportException(android.support.v4.media.a_2.m("Transport ", readString, " not supported"));
                } catch (UnsupportedTransportException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Allocates an array of length i whose element type matches what createFromParcel builds for
     * the same selector; its slots start null, and a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        int kind = this.type;
        switch (kind) {
            case 0:
                return new IdToken[i];
            case 1:
                return new zzz[i];
            case 2:
                return new zzd[i];
            case 3:
                return new zzf[i];
            case 4:
                return new FilterHolder[i];
            case 5:
                return new zzl[i];
            case 6:
                return new zzr[i];
            case 7:
                return new zzt[i];
            case 8:
                return new zzv[i];
            case 9:
                return new zzx[i];
            case 10:
                return new ExecuteRequest[i];
            case 11:
                return new ExecuteResult[i];
            case 12:
                return new InitRequest[i];
            case 13:
                return new InitResult[i];
            case 14:
                return new BeginSignInResult[i];
            case 15:
                return new GetPhoneNumberHintIntentRequest[i];
            case 16:
                return new GetSignInIntentRequest[i];
            case 17:
                return new SaveAccountLinkingTokenRequest[i];
            case 18:
                return new SaveAccountLinkingTokenResult[i];
            case 19:
                return new SavePasswordRequest[i];
            case 20:
                return new SavePasswordResult[i];
            case 21:
                return new SignInCredential[i];
            case 22:
                return new SignInPassword[i];
            case 23:
                return new zaa[i];
            case 24:
                return new zag[i];
            case 25:
                return new zai[i];
            case 26:
                return new zak[i];
            case 27:
                return new ProxyRequest[i];
            case 28:
                return new ProxyResponse[i];
            // Mirrors the default branch of createFromParcel, so any selector outside 0 to 28
            // produces Transport arrays.
            default:
                return new Transport[i];
        }
    }
}
