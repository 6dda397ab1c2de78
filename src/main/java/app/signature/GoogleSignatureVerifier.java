/*
 * Decides whether an app package, or any package sharing a Linux UID, is signed by an accepted
 * certificate. getInstance creates one shared instance that holds the application context and
 * records the first context in LoaderLock. isUidAllowed checks each package of a UID through the
 * remote certificates API or locally through LoaderLock.verifyPackage, and stores the last
 * accepted package name in value so a repeat check returns at once. isKnownPackage and
 * matchSignature compare a package's single signing certificate against KnownSignatures. An
 * instance built without a context keeps a callback list in the same field, and setValue drains
 * that list.
 */
package app.signature;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import codes.ResultCodes;
import app.dynamite.LoadException;
import app.support2.ProtoWire;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.dynamic.ObjectWrapper;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.collect.ListUtils2;

/**
 * Both instance fields have two roles, chosen by the constructor: the context form serves
 * isUidAllowed, the list form serves setValue, and each method casts the shared field to the type
 * it expects.
 */
public final class GoogleSignatureVerifier {
    /**
     * Written only inside getInstance while the class lock is held, and never reset once set.
     */
    public static GoogleSignatureVerifier instance;
    // Last package that passed the check, or the value handed to the waiting callbacks.
    public volatile Serializable value;
    // The application context, or the list of callbacks waiting for a value.
    public final Object contextOrCallbacks;

    /**
     * Keeps the application context rather than the passed one, so isUidAllowed reaches the
     * PackageManager through the same context for the life of the instance.
     */
    public GoogleSignatureVerifier(Context context) {
        this.contextOrCallbacks = context.getApplicationContext();
    }

    /**
     * An instance made here holds an empty ArrayList, and only such an instance may call setValue;
     * isUidAllowed would fail its Context cast.
     */
    public GoogleSignatureVerifier() {
        this.contextOrCallbacks = new ArrayList<>();
    }

    /**
     * A null context throws from checkNotNull before any lock is taken. Only the first call
     * creates the instance, and later calls return it whatever context they pass.
     */
    public static GoogleSignatureVerifier getInstance(Context context) {
        Preconditions.checkNotNull(context);
        synchronized (GoogleSignatureVerifier.class) {
            if (instance == null) {
                CertificateGroup certificates = LoaderLock.defaultCertificates;
                // Only the first application context is kept; later ones are just logged.
                synchronized (LoaderLock.class) {
                    // The LoaderLock class lock is taken while the GoogleSignatureVerifier class
                    // lock is held; code that needs both should take them in this same order so
                    // the two cannot wait on each other.
                    if (LoaderLock.appContext == null) {
                        LoaderLock.appContext = context.getApplicationContext();
                    } else {
                        // The log tag is assembled at run time: one slot comes from a constant
                        // XOR, and each later slot is derived from a slot already filled, so the
                        // statements must keep this order.
                        char[] cArr = new char[18];
                        cArr[15] = (char) (21106 ^ 20998);
                        cArr[13] = (char) (cArr[15] ^ 23);
                        cArr[11] = (char) (cArr[15] ^ 18);
                        cArr[17] = (char) (cArr[15] ^ 7);
                        cArr[16] = (char) (cArr[17] ^ 22);
                        cArr[10] = (char) (cArr[15] ^ 29);
                        cArr[4] = (char) (cArr[11] ^ 10);
                        cArr[7] = (char) (cArr[13] ^ 6);
                        cArr[0] = (char) (cArr[13] ^ 36);
                        cArr[2] = (char) (cArr[17] ^ 28);
                        cArr[5] = (char) (cArr[2] ^ 10);
                        cArr[6] = (char) (cArr[17] ^ 48);
                        cArr[12] = (char) (cArr[13] ^ 10);
                        cArr[9] = (char) (cArr[11] ^ 18);
                        cArr[1] = (char) (cArr[5] ^ 10);
                        cArr[8] = (char) (cArr[2] ^ 29);
                        cArr[3] = (char) (cArr[2] ^ 8);
                        cArr[14] = (char) (cArr[9] ^ 21);
                        String intern = new String(cArr).intern();
                        // The warning text is built the same way, starting from slot 32.
                        char[] cArr2 = new char[47];
                        cArr2[32] = (char) (-26698 ^ -26657);
                        cArr2[2] = (char) (cArr2[32] ^ 6);
                        cArr2[46] = (char) (cArr2[2] ^ 22);
                        cArr2[20] = (char) (cArr2[32] ^ 8);
                        cArr2[45] = (char) (cArr2[2] ^ 11);
                        cArr2[3] = (char) (cArr2[2] ^ 8);
                        cArr2[31] = (char) (cArr2[32] ^ 29);
                        cArr2[33] = (char) (cArr2[46] ^ 24);
                        cArr2[15] = (char) (cArr2[2] ^ 27);
                        cArr2[35] = (char) (cArr2[45] ^ 13);
                        cArr2[23] = (char) (cArr2[32] ^ 11);
                        cArr2[42] = (char) (cArr2[46] ^ 11);
                        cArr2[8] = (char) (cArr2[35] ^ 27);
                        cArr2[19] = (char) (cArr2[42] ^ 26);
                        cArr2[28] = (char) (cArr2[8] ^ 27);
                        cArr2[27] = (char) (cArr2[35] ^ 73);
                        cArr2[7] = (char) (cArr2[31] ^ 17);
                        cArr2[26] = (char) (cArr2[45] ^ 10);
                        cArr2[5] = (char) (cArr2[42] ^ 23);
                        cArr2[17] = (char) (cArr2[8] ^ 1);
                        cArr2[10] = (char) (cArr2[7] ^ 12);
                        cArr2[12] = (char) (cArr2[26] ^ 7);
                        cArr2[21] = (char) (cArr2[42] ^ 1);
                        cArr2[22] = (char) (cArr2[31] ^ 84);
                        cArr2[9] = (char) (cArr2[5] ^ 17);
                        cArr2[34] = (char) (cArr2[22] ^ 76);
                        cArr2[40] = (char) (cArr2[28] ^ 8);
                        cArr2[44] = (char) (cArr2[3] ^ 6);
                        cArr2[38] = (char) (cArr2[22] ^ 68);
                        cArr2[6] = (char) (cArr2[17] ^ 48);
                        cArr2[16] = (char) (cArr2[33] ^ 4);
                        cArr2[41] = (char) (cArr2[15] ^ 24);
                        cArr2[1] = (char) (cArr2[41] ^ 3);
                        cArr2[4] = (char) (cArr2[26] ^ 2);
                        cArr2[25] = (char) (cArr2[9] ^ 17);
                        cArr2[43] = (char) (cArr2[32] ^ 12);
                        cArr2[14] = (char) (cArr2[44] ^ 0);
                        cArr2[24] = (char) (cArr2[40] ^ 4);
                        cArr2[36] = (char) (cArr2[6] ^ 57);
                        cArr2[13] = (char) (cArr2[17] ^ 16);
                        cArr2[0] = (char) (cArr2[15] ^ 51);
                        cArr2[18] = (char) (cArr2[4] ^ 76);
                        cArr2[37] = (char) (cArr2[46] ^ 28);
                        cArr2[39] = (char) (cArr2[23] ^ 66);
                        cArr2[11] = (char) (cArr2[13] ^ 5);
                        cArr2[29] = (char) (cArr2[43] ^ 11);
                        cArr2[30] = (char) (cArr2[24] ^ 12);
                        // A warning only; the instance is still created below with the new
                        // context, while LoaderLock keeps the context it already had.
                        SentryLogcatAdapter.w(intern, new String(cArr2).intern());
                    }
                }
                // Since this runs only when instance is null, a context passed on any later call
                // is never stored anywhere.
                instance = new GoogleSignatureVerifier(context);
            }
        }
        return instance;
    }

    /**
     * Returns false for a null PackageInfo or null signatures. With z false only the first
     * KnownSignatures entry is accepted. With z true any entry is accepted, except that the two
     * package names built below get z recomputed from their system flags. Example: a package with
     * one of those names, z true and flags 0 falls back to matching only the first certificate.
     */
    public static final boolean isKnownPackage(PackageInfo packageInfo, boolean z) {
        if (z && packageInfo != null) {
            String str = packageInfo.packageName;
            // The seed comes from constant arithmetic evaluated at run time. Each call rebuilds
            // and interns the name, and equals then compares its characters with the package name.
            char[] primaryName = primaryPackageNameChars(22 - 44965762 ^ 0xeabe3903);
            if (new String(primaryName).intern().equals(str)
                    || new String(secondaryPackageNameChars((0x5907b601 ^ 0x25c4a494) - 34)).intern().equals(str)) {
                // Example: flags 0x80 gives 0x80 & 129 = 128, so z stays true; flags 0 gives 0, so
                // z becomes false even though the caller passed true. A null applicationInfo also
                // makes z false.
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // System apps and updated system apps may match any known signature.
                z = applicationInfo != null && (applicationInfo.flags & 129) != 0;
            }
        }
        // The varargs call in the false branch wraps the single first certificate in a one-element
        // array. Either way the package passes only when matchSignature finds a match, so a
        // package with several signers fails.
        return packageInfo != null && packageInfo.signatures != null
                && (z ? matchSignature(packageInfo, KnownSignatures.certificates)
                        : matchSignature(packageInfo, KnownSignatures.certificates[0])) != null;
    }

    /**
     * Returns the first candidate, in array order, whose equals accepts this package's signature,
     * or null. An empty candidate array gives null, and a null element throws when its equals is
     * called.
     */
    public static final CertificateBytes matchSignature(PackageInfo packageInfo, CertificateBytes... certificateBytesArr) {
        CertificateBytes certificateBytes;
        if (packageInfo.signatures == null) {
            return null;
        }
        // Zero signatures and two or more signatures are both refused after a warning. Example:
        // length 2 logs and returns null without comparing anything.
        if (packageInfo.signatures.length != 1) {
            // The tag and message strings are built slot by slot from earlier slots, so the
            // statement order carries the value.
            char[] cArr = new char[23];
            cArr[5] = (char) (-8986 ^ -9085);
            cArr[9] = (char) (cArr[5] ^ 11);
            cArr[22] = (char) (cArr[5] ^ 23);
            cArr[19] = (char) (cArr[5] ^ 3);
            cArr[4] = (char) (cArr[19] ^ 10);
            cArr[16] = (char) (cArr[4] ^ 9);
            cArr[18] = (char) (cArr[5] ^ 12);
            cArr[8] = (char) (cArr[19] ^ 1);
            cArr[1] = (char) (cArr[5] ^ 10);
            cArr[14] = (char) (cArr[22] ^ 23);
            cArr[15] = (char) (cArr[14] ^ 51);
            cArr[6] = (char) (cArr[16] ^ 54);
            cArr[3] = (char) (cArr[6] ^ 52);
            cArr[10] = (char) (cArr[16] ^ 4);
            cArr[2] = (char) (cArr[4] ^ 3);
            cArr[17] = (char) (cArr[15] ^ 36);
            cArr[7] = (char) (cArr[17] ^ 27);
            cArr[11] = (char) (cArr[1] ^ 27);
            cArr[0] = (char) (cArr[3] ^ 32);
            cArr[12] = (char) (cArr[1] ^ 26);
            cArr[21] = (char) (cArr[7] ^ 12);
            cArr[20] = (char) (cArr[1] ^ 6);
            cArr[13] = (char) (cArr[18] ^ 27);
            String intern = new String(cArr).intern();
            char[] cArr2 = new char[36];
            cArr2[17] = (char) (-12887 ^ -12835);
            cArr2[5] = (char) (cArr2[17] ^ 19);
            cArr2[8] = (char) (cArr2[5] ^ 15);
            cArr2[11] = (char) (cArr2[8] ^ 72);
            cArr2[23] = (char) (cArr2[11] ^ 78);
            cArr2[18] = (char) (cArr2[17] ^ 28);
            cArr2[32] = (char) (cArr2[23] ^ 27);
            cArr2[12] = (char) (cArr2[5] ^ 10);
            cArr2[22] = (char) (cArr2[32] ^ 26);
            cArr2[1] = (char) (cArr2[5] ^ 6);
            cArr2[15] = (char) (cArr2[22] ^ 10);
            cArr2[25] = (char) (cArr2[8] ^ 72);
            cArr2[26] = (char) (cArr2[18] ^ 27);
            cArr2[0] = (char) (cArr2[11] ^ 112);
            cArr2[16] = (char) (cArr2[25] ^ 0);
            cArr2[27] = (char) (cArr2[8] ^ 1);
            cArr2[21] = (char) (cArr2[5] ^ 71);
            cArr2[33] = (char) (cArr2[17] ^ 6);
            cArr2[2] = (char) (cArr2[25] ^ 67);
            cArr2[3] = (char) (cArr2[12] ^ 6);
            cArr2[31] = (char) (cArr2[0] ^ 36);
            cArr2[24] = (char) (cArr2[2] ^ 6);
            cArr2[4] = (char) (cArr2[3] ^ 10);
            cArr2[29] = (char) (cArr2[15] ^ 11);
            cArr2[34] = (char) (cArr2[11] ^ 69);
            cArr2[13] = (char) (cArr2[17] ^ 27);
            cArr2[9] = (char) (cArr2[32] ^ 20);
            cArr2[35] = (char) (cArr2[15] ^ 75);
            cArr2[19] = (char) (cArr2[17] ^ 21);
            cArr2[10] = (char) (cArr2[23] ^ 29);
            cArr2[28] = (char) (cArr2[0] ^ 55);
            cArr2[14] = (char) (cArr2[13] ^ 29);
            cArr2[7] = (char) (cArr2[15] ^ 69);
            cArr2[20] = (char) (cArr2[11] ^ 78);
            cArr2[30] = (char) (cArr2[29] ^ 15);
            cArr2[6] = (char) (cArr2[0] ^ 53);
            // Logged through the Sentry logcat adapter at warning level; no exception is raised,
            // so callers see only the null result.
            SentryLogcatAdapter.w(intern, new String(cArr2).intern());
            return null;
        }
        // The certificate bytes are wrapped so they can be compared through the candidates'
        // equals.
        SignatureBytes signatureBytes = new SignatureBytes(packageInfo.signatures[0].toByteArray());
        int i = 0;
        // Linear scan that stops at the first match, so a certificate listed twice is returned at
        // its earlier position.
        while (true) {
            if (i >= certificateBytesArr.length) {
                certificateBytes = null;
                break;
            } else if (certificateBytesArr[i].equals(signatureBytes)) {
                certificateBytes = certificateBytesArr[i];
                break;
            } else {
                i++;
            }
        }
        return certificateBytes;
    }

    // The methods below rebuild strings that are kept encoded in the binary.

    private char[] debuggableAppMessageChars(int i) {
        // All builders below share one scheme: one slot is set to the seed XOR a constant, then
        // every other slot is the XOR of a slot already set and a small constant. The output
        // depends only on the seed each caller passes, so a seed must not change without its
        // builder. This one yields 36 chars, used when a debuggable package also passes the second
        // verifyPackage check.
        char[] cArr = new char[36];
        cArr[17] = (char) (i ^ 35024);
        cArr[16] = (char) (cArr[17] ^ 22);
        cArr[27] = (char) (cArr[16] ^ 83);
        cArr[5] = (char) (cArr[27] ^ 71);
        cArr[32] = (char) (cArr[16] ^ 16);
        cArr[33] = (char) (cArr[27] ^ 84);
        cArr[31] = (char) (cArr[5] ^ 2);
        cArr[22] = (char) (cArr[32] ^ 23);
        cArr[11] = (char) (cArr[33] ^ 6);
        cArr[1] = (char) (cArr[22] ^ 17);
        cArr[20] = (char) (cArr[31] ^ 0);
        cArr[3] = (char) (cArr[17] ^ 16);
        cArr[35] = (char) (cArr[27] ^ 68);
        cArr[29] = (char) (cArr[35] ^ 1);
        cArr[21] = (char) (cArr[33] ^ 6);
        cArr[7] = (char) (cArr[17] ^ 7);
        cArr[8] = (char) (cArr[32] ^ 15);
        cArr[15] = (char) (cArr[31] ^ 4);
        cArr[34] = (char) (cArr[8] ^ 9);
        cArr[24] = (char) (cArr[34] ^ 4);
        cArr[6] = (char) (cArr[29] ^ 4);
        cArr[4] = (char) (cArr[20] ^ 2);
        cArr[9] = (char) (cArr[33] ^ 17);
        cArr[25] = (char) (cArr[22] ^ 4);
        cArr[2] = (char) (cArr[25] ^ 18);
        cArr[19] = (char) (cArr[24] ^ 2);
        cArr[28] = (char) (cArr[31] ^ 23);
        cArr[14] = (char) (cArr[2] ^ 7);
        cArr[26] = (char) (cArr[19] ^ 19);
        cArr[13] = (char) (cArr[24] ^ 13);
        cArr[18] = (char) (cArr[6] ^ 65);
        cArr[0] = (char) (cArr[3] ^ 17);
        cArr[30] = (char) (cArr[16] ^ 25);
        cArr[10] = (char) (cArr[17] ^ 69);
        cArr[12] = (char) (cArr[14] ^ 0);
        cArr[23] = (char) (cArr[16] ^ 83);
        return cArr;
    }

    /**
     * Yields 8 chars; isUidAllowed uses it as the message when a package name is null or
     * getPackageInfo returns null.
     */
    private char[] missingPackageMessageChars(int i) {
        char[] cArr = new char[8];
        cArr[4] = (char) (i ^ 25836);
        cArr[5] = (char) (cArr[4] ^ 80);
        cArr[1] = (char) (cArr[4] ^ 85);
        cArr[2] = (char) (cArr[4] ^ 76);
        cArr[3] = (char) (cArr[1] ^ 25);
        cArr[7] = (char) (cArr[3] ^ 11);
        cArr[0] = (char) (cArr[3] ^ 2);
        cArr[6] = (char) (cArr[1] ^ 30);
        return cArr;
    }

    /**
     * Yields 19 chars. It is static so that the static isKnownPackage can call it; the result is
     * the first package name given special handling there.
     */
    private static char[] primaryPackageNameChars(int i) {
        char[] cArr = new char[19];
        cArr[5] = (char) (i ^ 55801);
        cArr[17] = (char) (cArr[5] ^ 0);
        cArr[8] = (char) (cArr[5] ^ 1);
        cArr[2] = (char) (cArr[8] ^ 2);
        cArr[3] = (char) (cArr[17] ^ 64);
        cArr[18] = (char) (cArr[5] ^ 9);
        cArr[9] = (char) (cArr[17] ^ 7);
        cArr[0] = (char) (cArr[18] ^ 4);
        cArr[11] = (char) (cArr[3] ^ 0);
        cArr[4] = (char) (cArr[3] ^ 79);
        cArr[6] = (char) (cArr[17] ^ 10);
        cArr[10] = (char) (cArr[4] ^ 5);
        cArr[12] = (char) (cArr[10] ^ 18);
        cArr[14] = (char) (cArr[3] ^ 64);
        cArr[1] = (char) (cArr[12] ^ 25);
        cArr[7] = (char) (cArr[4] ^ 19);
        cArr[16] = (char) (cArr[3] ^ 71);
        cArr[13] = (char) (cArr[10] ^ 1);
        cArr[15] = (char) (cArr[8] ^ 11);
        return cArr;
    }

    /**
     * Yields 13 chars, joined in front of the LoadException message when the certificates API
     * cannot be loaded on the remote path.
     */
    private char[] loadFailedPrefixChars(int i) {
        char[] cArr = new char[13];
        cArr[12] = (char) (i ^ 32203);
        cArr[9] = (char) (cArr[12] ^ 73);
        cArr[3] = (char) (cArr[12] ^ 85);
        cArr[8] = (char) (cArr[3] ^ 27);
        cArr[0] = (char) (cArr[8] ^ 3);
        cArr[2] = (char) (cArr[9] ^ 13);
        cArr[5] = (char) (cArr[0] ^ 8);
        cArr[7] = (char) (cArr[12] ^ 73);
        cArr[6] = (char) (cArr[9] ^ 73);
        cArr[1] = (char) (cArr[0] ^ 2);
        cArr[10] = (char) (cArr[9] ^ 29);
        cArr[11] = (char) (cArr[9] ^ 83);
        cArr[4] = (char) (cArr[7] ^ 5);
        return cArr;
    }

    /**
     * Yields 11 chars, the message stored when the remote b0 call throws RemoteException.
     */
    private char[] remoteFailedMessageChars(int i) {
        char[] cArr = new char[11];
        cArr[3] = (char) (i ^ 45800);
        cArr[7] = (char) (cArr[3] ^ 22);
        cArr[1] = (char) (cArr[7] ^ 12);
        cArr[9] = (char) (cArr[1] ^ 3);
        cArr[10] = (char) (cArr[1] ^ 3);
        cArr[8] = (char) (cArr[10] ^ 13);
        cArr[4] = (char) (cArr[1] ^ 3);
        cArr[6] = (char) (cArr[7] ^ 67);
        cArr[2] = (char) (cArr[6] ^ 68);
        cArr[5] = (char) (cArr[10] ^ 9);
        cArr[0] = (char) (cArr[8] ^ 12);
        return cArr;
    }

    /**
     * Yields 22 chars, the tag that isUidAllowed tests with Log.isLoggable before it reports a
     * refused result.
     */
    private char[] logTagChars(int i) {
        char[] cArr = new char[22];
        cArr[20] = (char) (i ^ 15029);
        cArr[14] = (char) (cArr[20] ^ 13);
        cArr[2] = (char) (cArr[20] ^ 3);
        cArr[16] = (char) (cArr[2] ^ 10);
        cArr[9] = (char) (cArr[14] ^ 21);
        cArr[15] = (char) (cArr[14] ^ 21);
        cArr[6] = (char) (cArr[2] ^ 44);
        cArr[17] = (char) (cArr[20] ^ 31);
        cArr[3] = (char) (cArr[20] ^ 11);
        cArr[13] = (char) (cArr[17] ^ 16);
        cArr[12] = (char) (cArr[15] ^ 29);
        cArr[8] = (char) (cArr[3] ^ 21);
        cArr[4] = (char) (cArr[14] ^ 13);
        cArr[11] = (char) (cArr[9] ^ 18);
        cArr[10] = (char) (cArr[17] ^ 26);
        cArr[0] = (char) (cArr[20] ^ 43);
        cArr[1] = (char) (cArr[8] ^ 29);
        cArr[7] = (char) (cArr[8] ^ 23);
        cArr[21] = (char) (cArr[13] ^ 23);
        cArr[5] = (char) (cArr[1] ^ 10);
        cArr[18] = (char) (cArr[12] ^ 59);
        cArr[19] = (char) (cArr[5] ^ 22);
        return cArr;
    }

    /**
     * Yields 45 chars, the message logged at debug level together with any exception from loading
     * or calling the certificates API.
     */
    private char[] serviceErrorMessageChars(int i) {
        char[] cArr = new char[45];
        cArr[11] = (char) (i ^ 27567);
        cArr[30] = (char) (cArr[11] ^ 17);
        cArr[2] = (char) (cArr[30] ^ 29);
        cArr[42] = (char) (cArr[2] ^ 6);
        cArr[3] = (char) (cArr[42] ^ 3);
        cArr[34] = (char) (cArr[42] ^ 9);
        cArr[14] = (char) (cArr[2] ^ 46);
        cArr[0] = (char) (cArr[42] ^ 41);
        cArr[35] = (char) (cArr[11] ^ 23);
        cArr[15] = (char) (cArr[35] ^ 29);
        cArr[16] = (char) (cArr[30] ^ 27);
        cArr[41] = (char) (cArr[35] ^ 31);
        cArr[1] = (char) (cArr[15] ^ 14);
        cArr[29] = (char) (cArr[30] ^ 21);
        cArr[43] = (char) (cArr[3] ^ 24);
        cArr[33] = (char) (cArr[29] ^ 65);
        cArr[26] = (char) (cArr[11] ^ 3);
        cArr[21] = (char) (cArr[33] ^ 67);
        cArr[4] = (char) (cArr[21] ^ 6);
        cArr[37] = (char) (cArr[26] ^ 11);
        cArr[7] = (char) (cArr[14] ^ 51);
        cArr[24] = (char) (cArr[4] ^ 17);
        cArr[36] = (char) (cArr[29] ^ 14);
        cArr[23] = (char) (cArr[4] ^ 23);
        cArr[22] = (char) (cArr[43] ^ 17);
        cArr[17] = (char) (cArr[37] ^ 10);
        cArr[32] = (char) (cArr[41] ^ 30);
        cArr[8] = (char) (cArr[36] ^ 0);
        cArr[18] = (char) (cArr[7] ^ 24);
        cArr[44] = (char) (cArr[32] ^ 22);
        cArr[40] = (char) (cArr[11] ^ 0);
        cArr[10] = (char) (cArr[42] ^ 8);
        cArr[28] = (char) (cArr[15] ^ 12);
        cArr[38] = (char) (cArr[2] ^ 73);
        cArr[19] = (char) (cArr[0] ^ 35);
        cArr[12] = (char) (cArr[15] ^ 27);
        cArr[13] = (char) (cArr[32] ^ 83);
        cArr[20] = (char) (cArr[42] ^ 79);
        cArr[9] = (char) (cArr[4] ^ 69);
        cArr[27] = (char) (cArr[10] ^ 14);
        cArr[39] = (char) (cArr[1] ^ 19);
        cArr[5] = (char) (cArr[41] ^ 9);
        cArr[6] = (char) (cArr[13] ^ 0);
        cArr[31] = (char) (cArr[28] ^ 6);
        cArr[25] = (char) (cArr[13] ^ 73);
        return cArr;
    }

    /**
     * Yields 22 chars; isKnownPackage compares this second package name with the package's name.
     */
    private static char[] secondaryPackageNameChars(int i) {
        char[] cArr = new char[22];
        cArr[1] = (char) (i ^ 4636);
        cArr[6] = (char) (cArr[1] ^ 0);
        cArr[7] = (char) (cArr[6] ^ 8);
        cArr[19] = (char) (cArr[7] ^ 0);
        cArr[0] = (char) (cArr[1] ^ 12);
        cArr[3] = (char) (cArr[0] ^ 77);
        cArr[21] = (char) (cArr[3] ^ 93);
        cArr[9] = (char) (cArr[19] ^ 2);
        cArr[2] = (char) (cArr[9] ^ 8);
        cArr[10] = (char) (cArr[7] ^ 73);
        cArr[4] = (char) (cArr[6] ^ 8);
        cArr[18] = (char) (cArr[4] ^ 73);
        cArr[5] = (char) (cArr[2] ^ 2);
        cArr[20] = (char) (cArr[3] ^ 67);
        cArr[14] = (char) (cArr[19] ^ 21);
        cArr[16] = (char) (cArr[20] ^ 4);
        cArr[12] = (char) (cArr[7] ^ 9);
        cArr[17] = (char) (cArr[6] ^ 11);
        cArr[15] = (char) (cArr[6] ^ 0);
        cArr[11] = (char) (cArr[14] ^ 19);
        cArr[13] = (char) (cArr[20] ^ 9);
        cArr[8] = (char) (cArr[17] ^ 8);
        return cArr;
    }

    /**
     * Yields 7 chars, the message used when the UID maps to a null or empty package list.
     */
    private char[] noPackagesMessageChars(int i) {
        char[] cArr = new char[7];
        cArr[3] = (char) (i ^ 2849);
        cArr[0] = (char) (cArr[3] ^ 30);
        cArr[2] = (char) (cArr[0] ^ 78);
        cArr[6] = (char) (cArr[3] ^ 3);
        cArr[1] = (char) (cArr[0] ^ 1);
        cArr[5] = (char) (cArr[2] ^ 71);
        cArr[4] = (char) (cArr[0] ^ 5);
        return cArr;
    }

    /**
     * Yields 20 chars, the message used when a package has no signatures or more than one.
     */
    private char[] signatureCountMessageChars(int i) {
        char[] cArr = new char[20];
        cArr[11] = (char) (i ^ 20425);
        cArr[6] = (char) (cArr[11] ^ 0);
        cArr[8] = (char) (cArr[11] ^ 69);
        cArr[14] = (char) (cArr[6] ^ 81);
        cArr[9] = (char) (cArr[11] ^ 82);
        cArr[17] = (char) (cArr[9] ^ 0);
        cArr[4] = (char) (cArr[17] ^ 30);
        cArr[12] = (char) (cArr[14] ^ 3);
        cArr[5] = (char) (cArr[9] ^ 23);
        cArr[7] = (char) (cArr[17] ^ 17);
        cArr[15] = (char) (cArr[12] ^ 7);
        cArr[2] = (char) (cArr[8] ^ 11);
        cArr[0] = (char) (cArr[17] ^ 1);
        cArr[13] = (char) (cArr[12] ^ 23);
        cArr[10] = (char) (cArr[11] ^ 84);
        cArr[19] = (char) (cArr[7] ^ 7);
        cArr[18] = (char) (cArr[6] ^ 69);
        cArr[3] = (char) (cArr[18] ^ 2);
        cArr[16] = (char) (cArr[13] ^ 12);
        cArr[1] = (char) (cArr[7] ^ 10);
        return cArr;
    }

    /**
     * Yields 34 chars, used in place of a rejection message when the remote response leaves that
     * message null.
     */
    private char[] defaultRejectionMessageChars(int i) {
        char[] cArr = new char[34];
        cArr[18] = (char) (i ^ 53954);
        cArr[14] = (char) (cArr[18] ^ 75);
        cArr[9] = (char) (cArr[18] ^ 8);
        cArr[22] = (char) (cArr[18] ^ 75);
        cArr[26] = (char) (cArr[9] ^ 23);
        cArr[7] = (char) (cArr[18] ^ 3);
        cArr[32] = (char) (cArr[22] ^ 84);
        cArr[24] = (char) (cArr[32] ^ 17);
        cArr[28] = (char) (cArr[9] ^ 5);
        cArr[2] = (char) (cArr[32] ^ 6);
        cArr[11] = (char) (cArr[18] ^ 2);
        cArr[19] = (char) (cArr[28] ^ 7);
        cArr[3] = (char) (cArr[2] ^ 29);
        cArr[20] = (char) (cArr[26] ^ 19);
        cArr[1] = (char) (cArr[20] ^ 21);
        cArr[15] = (char) (cArr[2] ^ 2);
        cArr[17] = (char) (cArr[15] ^ 19);
        cArr[6] = (char) (cArr[18] ^ 8);
        cArr[0] = (char) (cArr[7] ^ 13);
        cArr[10] = (char) (cArr[2] ^ 25);
        cArr[16] = (char) (cArr[26] ^ 21);
        cArr[23] = (char) (cArr[17] ^ 0);
        cArr[30] = (char) (cArr[28] ^ 5);
        cArr[33] = (char) (cArr[6] ^ 6);
        cArr[4] = (char) (cArr[26] ^ 6);
        cArr[25] = (char) (cArr[23] ^ 17);
        cArr[8] = (char) (cArr[30] ^ 6);
        cArr[13] = (char) (cArr[15] ^ 23);
        cArr[5] = (char) (cArr[22] ^ 0);
        cArr[21] = (char) (cArr[16] ^ 4);
        cArr[27] = (char) (cArr[26] ^ 29);
        cArr[31] = (char) (cArr[3] ^ 14);
        cArr[12] = (char) (cArr[2] ^ 28);
        cArr[29] = (char) (cArr[10] ^ 2);
        return cArr;
    }

    /**
     * Yields 18 chars, the log tag paired with the serviceErrorMessageChars text.
     */
    private char[] errorLogTagChars(int i) {
        char[] cArr = new char[18];
        cArr[5] = (char) (i ^ 57108);
        cArr[2] = (char) (cArr[5] ^ 10);
        cArr[1] = (char) (cArr[2] ^ 0);
        cArr[9] = (char) (cArr[1] ^ 27);
        cArr[6] = (char) (cArr[1] ^ 44);
        cArr[8] = (char) (cArr[9] ^ 6);
        cArr[13] = (char) (cArr[2] ^ 12);
        cArr[12] = (char) (cArr[13] ^ 10);
        cArr[17] = (char) (cArr[8] ^ 1);
        cArr[16] = (char) (cArr[12] ^ 12);
        cArr[14] = (char) (cArr[16] ^ 4);
        cArr[10] = (char) (cArr[16] ^ 12);
        cArr[3] = (char) (cArr[13] ^ 4);
        cArr[7] = (char) (cArr[2] ^ 10);
        cArr[11] = (char) (cArr[12] ^ 15);
        cArr[4] = (char) (cArr[7] ^ 9);
        cArr[15] = (char) (cArr[8] ^ 6);
        cArr[0] = (char) (cArr[14] ^ 38);
        return cArr;
    }

    /**
     * Yields 7 chars, joined in front of the package name when getPackageInfo throws
     * NameNotFoundException.
     */
    private char[] packageNotFoundPrefixChars(int i) {
        char[] cArr = new char[7];
        cArr[4] = (char) (i ^ 18660);
        cArr[0] = (char) (cArr[4] ^ 5);
        cArr[3] = (char) (cArr[4] ^ 27);
        cArr[2] = (char) (cArr[0] ^ 78);
        cArr[5] = (char) (cArr[3] ^ 23);
        cArr[1] = (char) (cArr[5] ^ 8);
        cArr[6] = (char) (cArr[5] ^ 71);
        return cArr;
    }

    /**
     * Storing null runs no callback and leaves any waiting ones registered. A non-null value is
     * read back into a local so every callback gets the same object, even if another thread writes
     * the volatile field meanwhile. Callbacks are taken through ListUtils2.toList before the list
     * is cleared, so none of them runs twice for one value.
     */
    public void setValue(Serializable value) {
        this.value = value;
        Serializable current = this.value;
        if (current != null) {
            // Hand the value to every waiting callback once, then forget them.
            Iterable pending = ListUtils2.toList((ArrayList) contextOrCallbacks);
            ((ArrayList) contextOrCallbacks).clear();
            // Null entries are skipped. If a callback throws, the loop stops, and the callbacks
            // after it were already cleared from the list, so they never run.
            for (Function1 function : (Iterable<Function1>) pending) {
                if (function != null) {
                    function.invoke(current);
                }
            }
        }
    }

    /**
     * Scans the packages of UID i and returns true at the first accepted one. If none is accepted,
     * the result of the last package decides the outcome and is reported. This needs the context
     * form of the instance, because contextOrCallbacks is cast to Context.
     */
    public boolean isUidAllowed(int i) {
        String[] packagesForUid = ((Context) this.contextOrCallbacks).getPackageManager().getPackagesForUid(i);
        CheckResult checkResult;
        // Breaking out of this label on success skips the null check at the end of the loop; the
        // inner labels let one package's check end early and still reach the success test.
        found: {
            int length;
            // A null array and an empty array both lead to the no-packages result below.
            if (packagesForUid != null && (length = packagesForUid.length) != 0) {
                checkResult = null;
                for (int i2 = 0; i2 < length; i2++) {
                    String str = packagesForUid[i2];
                    // The three shared messages are rebuilt and interned on every pass, so they
                    // are ready for any branch the package takes.
                    String intern = new String(serviceErrorMessageChars(983730249 + 402252756 - 83)).intern();
                    String intern2 = new String(errorLogTagChars((0x59fc1516 ^ 0x7ea8caf7) - 112)).intern();
                    String intern3 = new String(missingPackageMessageChars(72 - 278604566 ^ 0xc416b1fe)).intern();
                    checked: {
                        // A null entry fails with the missing-package message, and the scan goes
                        // on to the next package.
                        if (str == null) {
                            checkResult = new CheckResult(false, intern3, null);
                        } else if (!str.equals((String) this.value)) {
                            CertificateGroup certificates = LoaderLock.defaultCertificates;
                            // Disk reads are allowed on this thread while the API is loaded and
                            // queried, and the finally block restores the old policy even if an
                            // unexpected exception escapes.
                            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                            boolean useRemoteCheck;
                            try {
                                LoaderLock.initCertificatesApi();
                                // zzi picks the path. A LoadException or RemoteException here
                                // counts as false and sends the package to the local check instead
                                // of failing it.
                                useRemoteCheck = LoaderLock.certificatesApi.zzi();
                            } catch (LoadException | RemoteException e) {
                                SentryLogcatAdapter.d(intern2, intern, e);
                                useRemoteCheck = false;
                            } finally {
                                StrictMode.setThreadPolicy(allowThreadDiskReads);
                            }
                            if (useRemoteCheck) {
                                // The flag is computed before the remote block and passed into the
                                // request below.
                                boolean isSignatureValid = SignatureSettings.isSignatureValid((Context) this.contextOrCallbacks);
                                StrictMode.ThreadPolicy allowThreadDiskReads2 = StrictMode.allowThreadDiskReads();
                                remote: {
                                    try {
                                        // LoaderLock.appContext must be set, which getInstance
                                        // does; an instance built directly with the constructor
                                        // does not set it, and this call then throws.
                                        Preconditions.checkNotNull(LoaderLock.appContext);
                                        try {
                                            // Loading is repeated on this path. A failure becomes
                                            // a refused result carrying the prefix plus the
                                            // exception message, and break remote skips the
                                            // request.
                                            LoaderLock.initCertificatesApi();
                                        } catch (LoadException e3) {
                                            SentryLogcatAdapter.d(intern2, intern, e3);
                                            String message = e3.getMessage();
                                            char[] loadFailedPrefix = loadFailedPrefixChars(1913888041 - 1307385539 - 123);
                                            String text = new String(loadFailedPrefix).intern().concat(String.valueOf(message));
                                            checkResult = new CheckResult(false, text, e3);
                                            break remote;
                                        }
                                        // The request carries the package name, the signature flag
                                        // and the wrapped application context, together with fixed
                                        // boolean arguments.
                                        zzo zzoVar = new zzo(str, isSignatureValid, false, new ObjectWrapper<>(LoaderLock.appContext), false, true);
                                        zzq response;
                                        try {
                                            // A RemoteException from this call becomes a refused
                                            // result and is logged; it is not rethrown.
                                            response = LoaderLock.certificatesApi.b0(zzoVar);
                                        } catch (RemoteException e2) {
                                            SentryLogcatAdapter.d(intern2, intern, e2);
                                            char[] remoteFailed = remoteFailedMessageChars(-95 - 1805186723 ^ 0xdbe8ba63);
                                            checkResult = new CheckResult(false, new String(remoteFailed).intern(), e2);
                                            break remote;
                                        }
                                        // On success the code from response.d is converted, but
                                        // only the true/false outcome enters the result.
                                        if (response.a) {
                                            ResultCodes.fromValue(response.d);
                                            checkResult = new CheckResult(true, null, null);
                                        } else {
                                            String message = response.b;
                                            // A NameNotFoundException is attached only when the
                                            // response code field maps to 4; any other code gives
                                            // a null cause.
                                            PackageManager.NameNotFoundException notFound = ProtoWire.fromEnumNumber(response.c) == 4
                                                    ? new PackageManager.NameNotFoundException() : null;
                                            char[] defaultRejection = defaultRejectionMessageChars(-87 - 779383608 ^ 0xec6d5ed8);
                                            String intern4 = new String(defaultRejection).intern();
                                            // A null rejection text from the service is replaced
                                            // by the default message, so a refused result from
                                            // this branch always carries a message.
                                            if (message == null) {
                                                message = intern4;
                                            }
                                            ResultCodes.fromValue(response.d);
                                            ProtoWire.fromEnumNumber(response.c);
                                            checkResult = new CheckResult(false, message, notFound);
                                        }
                                    } finally {
                                        StrictMode.setThreadPolicy(allowThreadDiskReads2);
                                    }
                                }
                            } else {
                                PackageInfo packageInfo;
                                try {
                                    // Flag 64 is PackageManager.GET_SIGNATURES, which fills
                                    // packageInfo.signatures. An unknown package breaks out of
                                    // checked, so the cache update below is skipped.
                                    packageInfo = ((Context) this.contextOrCallbacks).getPackageManager().getPackageInfo(str, 64);
                                } catch (PackageManager.NameNotFoundException e4) {
                                    char[] notFoundPrefix = packageNotFoundPrefixChars(1624130903 + 186450680 + 64);
                                    checkResult = new CheckResult(false, new String(notFoundPrefix).intern().concat(str), e4);
                                    break checked;
                                }
                                boolean isSignatureValid = SignatureSettings.isSignatureValid((Context) this.contextOrCallbacks);
                                if (packageInfo == null) {
                                    checkResult = new CheckResult(false, intern3, null);
                                } else {
                                    Signature[] signatures = packageInfo.signatures;
                                    // The local path also requires exactly one signer; zero or
                                    // several give the signature-count message.
                                    if (signatures != null && signatures.length == 1) {
                                        byte[] byteArray = packageInfo.signatures[0].toByteArray();
                                        SignatureBytes signatureBytes = new SignatureBytes(byteArray);
                                        String str2 = packageInfo.packageName;
                                        StrictMode.ThreadPolicy allowThreadDiskReads3 = StrictMode.allowThreadDiskReads();
                                        try {
                                            // This first check passes the signature flag and false
                                            // as the last argument; the debuggable check below
                                            // passes false and true.
                                            checkResult = LoaderLock.verifyPackage(str2, signatureBytes, isSignatureValid, false);
                                        } finally {
                                            StrictMode.setThreadPolicy(allowThreadDiskReads3);
                                        }
                                        if (checkResult.allowed) {
                                            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                                            // A debuggable app that also passes the second check is refused.
                                            if (applicationInfo != null && (applicationInfo.flags & 2) != 0) {
                                                // The second check runs only after the first passed
                                                // and only for apps with FLAG_DEBUGGABLE (bit 2); if
                                                // it fails as well, the first result stands.
                                                StrictMode.ThreadPolicy allowThreadDiskReads4 = StrictMode.allowThreadDiskReads();
                                                CheckResult debugResult;
                                                try {
                                                    debugResult = LoaderLock.verifyPackage(str2, signatureBytes, false, true);
                                                } finally {
                                                    StrictMode.setThreadPolicy(allowThreadDiskReads4);
                                                }
                                                if (debugResult.allowed) {
                                                    char[] debuggableMessage = debuggableAppMessageChars(1015618208 - 12358065 - 58);
                                                    checkResult = new CheckResult(false, new String(debuggableMessage).intern(), null);
                                                }
                                            }
                                        }
                                    } else {
                                        char[] signatureCount = signatureCountMessageChars((0x245f6a2 ^ 0x7e40a6b3) - 40);
                                        checkResult = new CheckResult(false, new String(signatureCount).intern(), null);
                                    }
                                }
                            }
                            // Only an accepted package is cached, so the next call for the same
                            // UID returns early at the equality test above. Only one name is kept,
                            // so accepting another package replaces it.
                            if (checkResult.allowed) {
                                this.value = str;
                            }
                        } else {
                            // The shared success constant is reused and no new result is made.
                            checkResult = CheckResult.SUCCESS;
                        }
                    }
                    // Example: packages a and b, where a is refused and b accepted, ends with true
                    // and value set to b; had both been refused, b's result is the one reported.
                    if (checkResult.allowed) {
                        break found;
                    }
                }
                // Reached only when no package was accepted. The array had at least one entry, so
                // the loop assigned checkResult at least once.
                Preconditions.checkNotNull(checkResult);
            } else {
                // A UID with no packages is refused with its own message, without any signature
                // check.
                char[] noPackages = noPackagesMessageChars((0x1a7c2520 ^ 0x278b2e26) + 75);
                checkResult = new CheckResult(false, new String(noPackages).intern(), null);
            }
        }
        boolean z3 = checkResult.allowed;
        if (!z3) {
            char[] logTag = logTagChars(1894989422 - 374604662 - 31);
            // Level 3 is Log.DEBUG, so a refused result is reported only when that tag is loggable
            // at debug level; successes are never reported.
            if (Log.isLoggable(new String(logTag).intern(), 3)) {
                if (checkResult.message != null) {
                    checkResult.errorMessage();
                } else {
                    checkResult.errorMessage();
                }
            }
        }
        // The refused result is only logged here; its message and cause never reach the caller,
        // which sees just the boolean.
        return z3;
    }
}
