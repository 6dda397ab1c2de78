/*
 * Rebuilds one of 30 credential and sign-in value classes from a Parcel, with the int type fixed
 * at construction choosing both the decoder in createFromParcel and the element class in newArray.
 * Indexes 0 to 28 each map to one class, and any other value, negatives included, falls to the
 * last branch and yields BrowserPublicKeyCredentialRequestOptions. Twenty-five branches walk a run
 * of int headers up to an end position, dispatch on the low 16 bits of each header, and hand the
 * collected values to the target constructor. The other five read one string and pass it to a
 * parsing method. No state is kept between calls besides the type index.
 */
package app.holder;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AlgorithmParseException;
import app.parcel.AttachmentParseException;
import app.parcel.ConveyancePreferenceParseException;
import app.parcel.CredentialTypeParseException;
import app.parcel.ResidentKeyParseException;

import com.android.billingclient.api.l0_2;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzaa;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzat;
import com.google.android.gms.fido.fido2.api.common.zze;
import com.google.android.gms.fido.fido2.api.common.zzp;
import com.google.android.gms.fido.fido2.api.common.zzr;
import com.google.android.gms.fido.fido2.api.common.zzw;
import com.google.android.gms.fido.fido2.api.common.zzy;

import java.util.ArrayList;

/**
 * One creator for many parcelable types; the type index picks which object is read.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Because it is final, one instance
     * always decodes the same class. The two switches must keep the same index-to-class mapping,
     * or the arrays handed out would not hold the objects this creator builds.
     */
    public final int type;

    /**
     * No range check is made. Any int is accepted, and values outside 0 to 28 select the default
     * branch of both switches.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * The branch is chosen by type alone, so nothing read from the parcel can change which class
     * comes back. Parcelable.Creator declares no checked exceptions, which is why the string-based
     * branches rethrow their parse failures wrapped in RuntimeException.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                // end bounds the field loop below, and the same value is passed to l0_2.E once the
                // loop exits.
                int end = l0_2.o0(parcel);
                // Fields absent from the parcel keep these defaults: 0 for both ints and null for
                // the bundle.
                int version = 0;
                int extensionType = 0;
                Bundle bundle = null;
                // The loop runs only while dataPosition is before end. If end is at or before the
                // current position, the loop is skipped and the object is built from the defaults
                // alone.
                while (parcel.dataPosition() < end) {
                    // Each field starts with one int header. The whole header goes to the reader
                    // for that field, while only its low 16 bits decide which field it is.
                    int header = parcel.readInt();
                    // Casting an int to char keeps its low 16 bits, so a header of 0x00100002
                    // gives field id 2 and the upper bits never affect the choice.
                    char fieldId = (char) header;
                    // The nested tests map id 1 to version, 2 to extensionType and 3 to the
                    // bundle. A repeated id overwrites the earlier value, since every read is a
                    // plain assignment.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                // Headers with any other id are handed to l0_2.i0 along with the
                                // parcel. That call cannot alter the local values collected so
                                // far.
                                l0_2.i0(header, parcel);
                            } else {
                                bundle = l0_2.r(header, parcel);
                            }
                        } else {
                            extensionType = l0_2.c0(header, parcel);
                        }
                    } else {
                        version = l0_2.c0(header, parcel);
                    }
                }
                // Called with the same end after the loop and before the object is built, in every
                // header-walking branch.
                l0_2.E(end, parcel);
                // Arguments follow field-id order 1, 2, 3.
                return new GoogleSignInOptionsExtensionParcelable(version, extensionType, bundle);
            }
            case 1: {
                int end = l0_2.o0(parcel);
                String clientName = null;
                GoogleSignInOptions googleSignInOptions = null;
                // Same header loop as index 0, but only ids 2 and 5 carry values here. Ids 1, 3, 4
                // and all others go to l0_2.i0.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        clientName = l0_2.v(header, parcel);
                    } else if (fieldId != 5) {
                        l0_2.i0(header, parcel);
                    } else {
                        // The nested options are decoded through GoogleSignInOptions.CREATOR. If
                        // field 5 never appears, the configuration is built with a null options
                        // value.
                        googleSignInOptions = (GoogleSignInOptions) l0_2.u(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new SignInConfiguration(clientName, googleSignInOptions);
            }
            case 2: {
                // Unlike the header-walking branches, this reads a single string with no field
                // headers. A null written to the parcel comes back as null and is passed unchanged
                // to Attachment.a.
                String value = parcel.readString();
                try {
                    return Attachment.a(value);
                } catch (AttachmentParseException e) {
                    // AttachmentParseException is checked and createFromParcel cannot declare it,
                    // so callers see an unchecked RuntimeException whose cause is the parse
                    // failure.
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                int end = l0_2.o0(parcel);
                // enabled stays false when field 1 is absent, so a missing field and a stored
                // false give the same object.
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast is the same low-16-bit test used in the other branches. Only
                    // id 1 is read.
                    if ((char) header != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        enabled = l0_2.X(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new zzaa(enabled);
            }
            // Same single-boolean layout as index 3, so both indexes decode identical bytes into
            // different classes. Only the type field tells them apart.
            case 4: {
                int end = l0_2.o0(parcel);
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        enabled = l0_2.X(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new GoogleThirdPartyPaymentExtension(enabled);
            }
            case 5: {
                int end = l0_2.o0(parcel);
                // value stays null if field 1 is missing, and zzad is then built with null.
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        value = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new zzad(value);
            }
            case 6: {
                int end = l0_2.o0(parcel);
                // Eleven fields with ids 2 through 12, each starting as null. The boxed Double and
                // Integer let a missing timeout or requestId reach the constructor as null rather
                // than 0.
                PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = null;
                PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = null;
                byte[] challenge = null;
                ArrayList parameters = null;
                Double timeout = null;
                ArrayList excludeList = null;
                AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
                Integer requestId = null;
                TokenBinding tokenBinding = null;
                String attestation = null;
                AuthenticationExtensions authenticationExtensions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Switching on the char value covers ids 2 to 12. Id 1 is not listed, so it
                    // goes to the default branch like any unknown id.
                    switch ((char) header) {
                        case 2:
                            publicKeyCredentialRpEntity = (PublicKeyCredentialRpEntity) l0_2.u(parcel, header, PublicKeyCredentialRpEntity.CREATOR);
                            break;
                        case 3:
                            publicKeyCredentialUserEntity = (PublicKeyCredentialUserEntity) l0_2.u(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
                            break;
                        case 4:
                            challenge = l0_2.s(header, parcel);
                            break;
                        case 5:
                            // parameters and excludeList are raw ArrayLists whose elements come
                            // from the creator passed in. Each stays null, not empty, when its
                            // field is absent.
                            parameters = l0_2.z(parcel, header, PublicKeyCredentialParameters.CREATOR);
                            break;
                        case 6:
                            timeout = l0_2.Z(header, parcel);
                            break;
                        case 7:
                            excludeList = l0_2.z(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 8:
                            authenticatorSelectionCriteria = (AuthenticatorSelectionCriteria) l0_2.u(parcel, header, AuthenticatorSelectionCriteria.CREATOR);
                            break;
                        case 9:
                            requestId = l0_2.d0(header, parcel);
                            break;
                        case 10:
                            tokenBinding = (TokenBinding) l0_2.u(parcel, header, TokenBinding.CREATOR);
                            break;
                        case 11:
                            attestation = l0_2.v(header, parcel);
                            break;
                        // '\f' is the char with value 12, so this handles field id 12.
                        case '\f':
                            authenticationExtensions = (AuthenticationExtensions) l0_2.u(parcel, header, AuthenticationExtensions.CREATOR);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Arguments are passed in field-id order 2 through 12.
                return new PublicKeyCredentialCreationOptions(publicKeyCredentialRpEntity, publicKeyCredentialUserEntity, challenge, parameters, timeout, excludeList, authenticatorSelectionCriteria, requestId, tokenBinding, attestation, authenticationExtensions);
            }
            case 7: {
                int end = l0_2.o0(parcel);
                // Eight nullable fields. authenticationExtensionsClientOutputs is declared second
                // here but is field 7 on the wire.
                String id = null;
                AuthenticationExtensionsClientOutputs authenticationExtensionsClientOutputs = null;
                String credentialType = null;
                byte[] rawId = null;
                AuthenticatorAttestationResponse authenticatorAttestationResponse = null;
                AuthenticatorAssertionResponse authenticatorAssertionResponse = null;
                AuthenticatorErrorResponse authenticatorErrorResponse = null;
                String attachment = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 8 are read. Id 0 and ids above 8 fall to the default branch.
                    switch ((char) header) {
                        case 1:
                            id = l0_2.v(header, parcel);
                            break;
                        case 2:
                            credentialType = l0_2.v(header, parcel);
                            break;
                        case 3:
                            rawId = l0_2.s(header, parcel);
                            break;
                        case 4:
                            authenticatorAttestationResponse = (AuthenticatorAttestationResponse) l0_2.u(parcel, header, AuthenticatorAttestationResponse.CREATOR);
                            break;
                        case 5:
                            authenticatorAssertionResponse = (AuthenticatorAssertionResponse) l0_2.u(parcel, header, AuthenticatorAssertionResponse.CREATOR);
                            break;
                        case 6:
                            authenticatorErrorResponse = (AuthenticatorErrorResponse) l0_2.u(parcel, header, AuthenticatorErrorResponse.CREATOR);
                            break;
                        // Field 7 fills the extension outputs even though the variable is declared
                        // near the top.
                        case 7:
                            authenticationExtensionsClientOutputs = (AuthenticationExtensionsClientOutputs) l0_2.u(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
                            break;
                        case 8:
                            attachment = l0_2.v(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // The constructor takes values in field-id order 1 to 8, so
                // authenticationExtensionsClientOutputs is passed seventh. Moving it to match its
                // declaration order would shift every later argument.
                return new PublicKeyCredential(id, credentialType, rawId, authenticatorAttestationResponse, authenticatorAssertionResponse, authenticatorErrorResponse, authenticationExtensionsClientOutputs, attachment);
            }
            case 8: {
                int end = l0_2.o0(parcel);
                String credentialType = null;
                byte[] id = null;
                // transports is filled through Transport.CREATOR and stays null, not empty, when
                // field 4 is absent.
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        credentialType = l0_2.v(header, parcel);
                    } else if (fieldId == 3) {
                        id = l0_2.s(header, parcel);
                    } else if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                    } else {
                        transports = l0_2.z(parcel, header, Transport.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new PublicKeyCredentialDescriptor(credentialType, id, transports);
            }
            case 9: {
                int end = l0_2.o0(parcel);
                String credentialType = null;
                // algorithm is boxed, so a missing field 3 reaches the constructor as null rather
                // than 0.
                Integer algorithm = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        credentialType = l0_2.v(header, parcel);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        algorithm = l0_2.d0(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new PublicKeyCredentialParameters(credentialType, algorithm);
            }
            case 10: {
                int end = l0_2.o0(parcel);
                byte[] challenge = null;
                Double timeout = null;
                String rpId = null;
                ArrayList allowList = null;
                Integer requestId = null;
                TokenBinding tokenBinding = null;
                String userVerification = null;
                AuthenticationExtensions authenticationExtensions = null;
                // Field 10 is read through l0_2.f0 into a boxed Long, kept apart from the Integer
                // requestId of field 6. Both can be present in one parcel.
                Long longRequestId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            challenge = l0_2.s(header, parcel);
                            break;
                        case 3:
                            timeout = l0_2.Z(header, parcel);
                            break;
                        case 4:
                            rpId = l0_2.v(header, parcel);
                            break;
                        case 5:
                            allowList = l0_2.z(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 6:
                            requestId = l0_2.d0(header, parcel);
                            break;
                        case 7:
                            tokenBinding = (TokenBinding) l0_2.u(parcel, header, TokenBinding.CREATOR);
                            break;
                        case 8:
                            userVerification = l0_2.v(header, parcel);
                            break;
                        case 9:
                            authenticationExtensions = (AuthenticationExtensions) l0_2.u(parcel, header, AuthenticationExtensions.CREATOR);
                            break;
                        // '\n' is the char with value 10, so this handles field id 10.
                        case '\n':
                            longRequestId = l0_2.f0(header, parcel);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Arguments follow field ids 2 to 10 in order, each null when its field was
                // absent.
                return new PublicKeyCredentialRequestOptions(challenge, timeout, rpId, allowList, requestId, tokenBinding, userVerification, authenticationExtensions, longRequestId);
            }
            case 11: {
                int end = l0_2.o0(parcel);
                String id = null;
                String name = null;
                String icon = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Ids 2, 3 and 4 map to id, name and icon. Every other id, id 1 included, goes
                    // to l0_2.i0.
                    if (fieldId == 2) {
                        id = l0_2.v(header, parcel);
                    } else if (fieldId == 3) {
                        name = l0_2.v(header, parcel);
                    } else if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                    } else {
                        icon = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new PublicKeyCredentialRpEntity(id, name, icon);
            }
            case 12: {
                // Flat string format like index 2. A failure in PublicKeyCredentialType.a surfaces
                // as a RuntimeException wrapping CredentialTypeParseException.
                String value = parcel.readString();
                try {
                    return PublicKeyCredentialType.a(value);
                } catch (CredentialTypeParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 13: {
                int end = l0_2.o0(parcel);
                String name = null;
                String icon = null;
                String displayName = null;
                // userId is field 2, the first one read, yet it is the last constructor argument.
                byte[] userId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 2 is read through l0_2.s into a byte array, while fields 3 to 5 are
                    // strings.
                    if (fieldId == 2) {
                        userId = l0_2.s(header, parcel);
                    } else if (fieldId == 3) {
                        name = l0_2.v(header, parcel);
                    } else if (fieldId == 4) {
                        icon = l0_2.v(header, parcel);
                    } else if (fieldId != 5) {
                        l0_2.i0(header, parcel);
                    } else {
                        displayName = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // Argument order differs from field order: name (3), icon (4), displayName (5),
                // then userId (2). Reordering these to match the ids would put values in the wrong
                // parameters.
                return new PublicKeyCredentialUserEntity(name, icon, displayName, userId);
            }
            case 14: {
                String value = parcel.readString();
                try {
                    // Only this string branch replaces null. A null read here reaches
                    // ResidentKeyRequirement.a as an empty string, while indexes 2, 12, 17 and 20
                    // pass null through.
                    if (value == null) {
                        value = "";
                    }
                    return ResidentKeyRequirement.a(value);
                } catch (ResidentKeyParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 15: {
                int end = l0_2.o0(parcel);
                // Both strings default to null. Field 2 is status and field 3 is tokenBindingId,
                // passed in that order.
                String status = null;
                String tokenBindingId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        status = l0_2.v(header, parcel);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        tokenBindingId = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new TokenBinding(status, tokenBindingId);
            }
            // Third branch with the one-boolean layout at id 1, shared with indexes 3 and 4.
            case 16: {
                int end = l0_2.o0(parcel);
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        enabled = l0_2.X(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new UserVerificationMethodExtension(enabled);
            }
            case 17: {
                // Flat string branch. AlgorithmParseException from zzat.a is wrapped in
                // RuntimeException, and a null string is passed through unchanged.
                String value = parcel.readString();
                try {
                    return zzat.a(value);
                } catch (AlgorithmParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 18: {
                int end = l0_2.o0(parcel);
                // entries stays null when field 1 is absent, so UvmEntries receives null rather
                // than an empty list.
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        l0_2.i0(header, parcel);
                    } else {
                        entries = l0_2.z(parcel, header, UvmEntry.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new UvmEntries(entries);
            }
            case 19: {
                int end = l0_2.o0(parcel);
                // Field 1 is a full int and fields 2 and 3 are shorts. All three default to 0.
                short keyProtectionType = 0;
                int userVerificationMethod = 0;
                short matcherProtectionType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        userVerificationMethod = l0_2.c0(header, parcel);
                    } else if (fieldId == 2) {
                        // Short fields are stored as 4-byte ints.
                        l0_2.s0(parcel, header, 4);
                        // The cast keeps the low 16 bits as a signed short, so a stored 65535
                        // becomes -1 and 65537 becomes 1.
                        keyProtectionType = (short) parcel.readInt();
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        // Same int-then-cast read as field 2, with the same 16-bit truncation.
                        l0_2.s0(parcel, header, 4);
                        matcherProtectionType = (short) parcel.readInt();
                    }
                }
                l0_2.E(end, parcel);
                // No constructor takes the values here. Instead, a no-argument instance has a, b
                // and c assigned directly from fields 1, 2 and 3 in that order.
                UvmEntry uvmEntry = new UvmEntry();
                uvmEntry.a = userVerificationMethod;
                uvmEntry.b = keyProtectionType;
                uvmEntry.c = matcherProtectionType;
                return uvmEntry;
            }
            case 20: {
                // Flat string branch for AttestationConveyancePreference.a. A null string is
                // passed through, and ConveyancePreferenceParseException is wrapped.
                String value = parcel.readString();
                try {
                    return AttestationConveyancePreference.a(value);
                } catch (ConveyancePreferenceParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 21: {
                int end = l0_2.o0(parcel);
                UvmEntries uvmEntries = null;
                zze extensionOutput = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Field 1 is a nested UvmEntries and field 2 a nested zze, each read
                        // through that class's CREATOR. Either may stay null.
                        uvmEntries = (UvmEntries) l0_2.u(parcel, header, UvmEntries.CREATOR);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        extensionOutput = (zze) l0_2.u(parcel, header, zze.CREATOR);
                    }
                }
                l0_2.E(end, parcel);
                return new AuthenticationExtensionsClientOutputs(uvmEntries, extensionOutput);
            }
            case 22: {
                int end = l0_2.o0(parcel);
                // Nine nullable extension values, one for each field id 2 to 10.
                FidoAppIdExtension fidoAppIdExtension = null;
                zzp extensionField3 = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzw extensionField5 = null;
                zzy extensionField6 = null;
                zzaa extensionField7 = null;
                zzr extensionField8 = null;
                zzad extensionField9 = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field id 1 is not handled and falls to the default branch.
                    switch ((char) header) {
                        case 2:
                            fidoAppIdExtension = (FidoAppIdExtension) l0_2.u(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            extensionField3 = (zzp) l0_2.u(parcel, header, zzp.CREATOR);
                            break;
                        case 4:
                            userVerificationMethodExtension = (UserVerificationMethodExtension) l0_2.u(parcel, header, UserVerificationMethodExtension.CREATOR);
                            break;
                        case 5:
                            extensionField5 = (zzw) l0_2.u(parcel, header, zzw.CREATOR);
                            break;
                        case 6:
                            extensionField6 = (zzy) l0_2.u(parcel, header, zzy.CREATOR);
                            break;
                        case 7:
                            extensionField7 = (zzaa) l0_2.u(parcel, header, zzaa.CREATOR);
                            break;
                        case 8:
                            extensionField8 = (zzr) l0_2.u(parcel, header, zzr.CREATOR);
                            break;
                        case 9:
                            extensionField9 = (zzad) l0_2.u(parcel, header, zzad.CREATOR);
                            break;
                        // '\n' is field id 10, the payment extension.
                        case '\n':
                            googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) l0_2.u(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        default:
                            l0_2.i0(header, parcel);
                            break;
                    }
                }
                l0_2.E(end, parcel);
                // Arguments follow field ids 2 to 10 in order.
                return new AuthenticationExtensions(fidoAppIdExtension, extensionField3, userVerificationMethodExtension, extensionField5, extensionField6, extensionField7, extensionField8, extensionField9, googleThirdPartyPaymentExtension);
            }
            case 23: {
                int end = l0_2.o0(parcel);
                // Two byte arrays at fields 1 and 2, passed to zze in that order. Either stays
                // null if absent.
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstBytes = l0_2.s(header, parcel);
                    } else if (fieldId != 2) {
                        l0_2.i0(header, parcel);
                    } else {
                        secondBytes = l0_2.s(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new zze(firstBytes, secondBytes);
            }
            case 24: {
                int end = l0_2.o0(parcel);
                byte[] keyHandle = null;
                byte[] clientDataJson = null;
                byte[] authenticatorData = null;
                byte[] signature = null;
                byte[] userHandle = null;
                // Five byte arrays at ids 2 to 6. Any left unset stays null, so a parcel without
                // field 6 produces a response with a null userHandle.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        keyHandle = l0_2.s(header, parcel);
                    } else if (fieldId == 3) {
                        clientDataJson = l0_2.s(header, parcel);
                    } else if (fieldId == 4) {
                        authenticatorData = l0_2.s(header, parcel);
                    } else if (fieldId == 5) {
                        signature = l0_2.s(header, parcel);
                    } else if (fieldId != 6) {
                        l0_2.i0(header, parcel);
                    } else {
                        userHandle = l0_2.s(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new AuthenticatorAssertionResponse(keyHandle, clientDataJson, authenticatorData, signature, userHandle);
            }
            case 25: {
                int end = l0_2.o0(parcel);
                byte[] keyHandle = null;
                byte[] clientDataJson = null;
                byte[] attestationObject = null;
                String[] transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        keyHandle = l0_2.s(header, parcel);
                    } else if (fieldId == 3) {
                        clientDataJson = l0_2.s(header, parcel);
                    } else if (fieldId == 4) {
                        attestationObject = l0_2.s(header, parcel);
                    } else if (fieldId != 5) {
                        l0_2.i0(header, parcel);
                    } else {
                        // Field 5 is read as a String array through l0_2.w, unlike the byte-array
                        // fields 2 to 4.
                        transports = l0_2.w(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new AuthenticatorAttestationResponse(keyHandle, clientDataJson, attestationObject, transports);
            }
            case 26: {
                int end = l0_2.o0(parcel);
                // errorCode is a primitive int, so an absent field 2 gives 0, which cannot be told
                // apart from a stored 0.
                int errorCode = 0;
                String errorMessage = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        errorCode = l0_2.c0(header, parcel);
                    } else if (fieldId != 3) {
                        l0_2.i0(header, parcel);
                    } else {
                        errorMessage = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new AuthenticatorErrorResponse(errorCode, errorMessage);
            }
            case 27: {
                int end = l0_2.o0(parcel);
                String attachment = null;
                // A boxed Boolean read through l0_2.Y rather than l0_2.X, so an absent field 3
                // stays null instead of false.
                Boolean requireResidentKey = null;
                String userVerification = null;
                String residentKey = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        attachment = l0_2.v(header, parcel);
                    } else if (fieldId == 3) {
                        requireResidentKey = l0_2.Y(header, parcel);
                    } else if (fieldId == 4) {
                        userVerification = l0_2.v(header, parcel);
                    } else if (fieldId != 5) {
                        l0_2.i0(header, parcel);
                    } else {
                        residentKey = l0_2.v(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                return new AuthenticatorSelectionCriteria(attachment, requireResidentKey, userVerification, residentKey);
            }
            case 28: {
                int end = l0_2.o0(parcel);
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
                Uri origin = null;
                byte[] clientDataHash = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) l0_2.u(parcel, header, PublicKeyCredentialCreationOptions.CREATOR);
                    } else if (fieldId == 3) {
                        // origin is decoded through the platform's Uri.CREATOR. It stays null if
                        // field 3 is absent.
                        origin = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                    } else if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                    } else {
                        clientDataHash = l0_2.s(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // Fields 2, 3 and 4 are passed in that order.
                return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, origin, clientDataHash);
            }
            // Reached for index 29 and for every other value outside 0 to 28, negatives included.
            // It mirrors index 28 but decodes request options as field 2.
            default: {
                int end = l0_2.o0(parcel);
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
                Uri origin = null;
                byte[] clientDataHash = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        publicKeyCredentialRequestOptions = (PublicKeyCredentialRequestOptions) l0_2.u(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
                    } else if (fieldId == 3) {
                        origin = (Uri) l0_2.u(parcel, header, Uri.CREATOR);
                    } else if (fieldId != 4) {
                        l0_2.i0(header, parcel);
                    } else {
                        clientDataHash = l0_2.s(header, parcel);
                    }
                }
                l0_2.E(end, parcel);
                // Fields 2, 3 and 4 are passed in that order, as in index 28.
                return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, origin, clientDataHash);
            }
        }
    }

    /**
     * Allocates an array of length i with every element null. A negative i throws
     * NegativeArraySizeException. The element class must match what createFromParcel builds for
     * the same index.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 1:
                return new SignInConfiguration[i];
            case 2:
                return new Attachment[i];
            case 3:
                return new zzaa[i];
            case 4:
                return new GoogleThirdPartyPaymentExtension[i];
            case 5:
                return new zzad[i];
            case 6:
                return new PublicKeyCredentialCreationOptions[i];
            case 7:
                return new PublicKeyCredential[i];
            case 8:
                return new PublicKeyCredentialDescriptor[i];
            case 9:
                return new PublicKeyCredentialParameters[i];
            case 10:
                return new PublicKeyCredentialRequestOptions[i];
            case 11:
                return new PublicKeyCredentialRpEntity[i];
            case 12:
                return new PublicKeyCredentialType[i];
            case 13:
                return new PublicKeyCredentialUserEntity[i];
            case 14:
                return new ResidentKeyRequirement[i];
            case 15:
                return new TokenBinding[i];
            case 16:
                return new UserVerificationMethodExtension[i];
            case 17:
                return new zzat[i];
            case 18:
                return new UvmEntries[i];
            case 19:
                return new UvmEntry[i];
            case 20:
                return new AttestationConveyancePreference[i];
            case 21:
                return new AuthenticationExtensionsClientOutputs[i];
            case 22:
                return new AuthenticationExtensions[i];
            case 23:
                return new zze[i];
            case 24:
                return new AuthenticatorAssertionResponse[i];
            case 25:
                return new AuthenticatorAttestationResponse[i];
            case 26:
                return new AuthenticatorErrorResponse[i];
            case 27:
                return new AuthenticatorSelectionCriteria[i];
            case 28:
                return new BrowserPublicKeyCredentialCreationOptions[i];
            // Same fallback as createFromParcel: any index outside 0 to 28 yields a
            // BrowserPublicKeyCredentialRequestOptions array.
            default:
                return new BrowserPublicKeyCredentialRequestOptions[i];
        }
    }
}
