/*
 * Checks a package's signature through a certificates interface that is loaded on first use from a
 * dynamite module and cached in a static field. verifyPackage calls initCertificatesApi, which
 * loads the module, gets a binder and, under a lock, stores either the binder's local interface or
 * a zzae built around it. verifyPackage then sends a zzs request plus the app's PackageManager and
 * maps the answer to a CheckResult. appContext must be set before either method runs. Log texts,
 * error messages and the module, binder and interface names are rebuilt at run time from XOR
 * chains of chars.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamite.DynamiteLoader;
import app.dynamite.LoadException;

import com.google.android.gms.common.internal.s_2;
import com.google.android.gms.common.internal.zzae;
import com.google.android.gms.common.internal.zzaf;
import com.google.android.gms.common.internal.zzag;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class SignatureChecker {

    /**
     * Both verifyPackage and initCertificatesApi read this without a null check, so it has to be
     * assigned first. verifyPackage also calls getPackageManager on it.
     */
    public static Context appContext;

    /**
     * Built in the static initializer with index 2, after the two discarded instances with indices
     * 0 and 1.
     */
    public static final LoaderLock releaseCertificate;

    /**
     * Built right after releaseCertificate, with index 3.
     */
    public static final LoaderLock debugCertificate;

    static {
        // Reading a static field of LoaderLock makes the JVM initialize that class, if it has not
        // been initialized yet, before any instance below is created.
        Object shared = LoaderLock.shared;
        // Each element after the first is an element set on an earlier line XORed with a small
        // constant, so line order is part of the data. Moving a line above the one it reads would
        // pick up the default zero char and change the string.
        char[] firstChars = new char[25];
        // The two operands have the same upper 16 bits, which cancel in the XOR, and the char cast
        // keeps only the low 16 bits. This first char is the root of the whole chain.
        firstChars[15] = (char) (0xffffc7af ^ 0xffffc7bf);
        firstChars[17] = (char) (firstChars[15] ^ 0x75);
        firstChars[3] = (char) (firstChars[17] ^ 0xad);
        firstChars[0] = (char) (firstChars[17] ^ 0x55);
        firstChars[1] = (char) (firstChars[17] ^ 0xe7);
        firstChars[2] = (char) (firstChars[1] ^ 0x87);
        firstChars[18] = (char) (firstChars[15] ^ 0x18);
        firstChars[10] = (char) (firstChars[17] ^ 0x67);
        firstChars[13] = (char) (firstChars[18] ^ 0xa);
        firstChars[9] = (char) (firstChars[2] ^ 6);
        firstChars[8] = (char) (firstChars[9] ^ 0xa3);
        firstChars[19] = (char) (firstChars[10] ^ 0x71);
        firstChars[14] = (char) (firstChars[18] ^ 0x1c);
        firstChars[23] = (char) (firstChars[3] ^ 0x99);
        firstChars[12] = (char) (firstChars[15] ^ 0x12);
        // XOR with 0 copies the char, so positions 5 and 1 always hold the same value and change
        // together.
        firstChars[5] = (char) (firstChars[1] ^ 0);
        firstChars[11] = (char) (firstChars[18] ^ 9);
        firstChars[16] = (char) (firstChars[19] ^ 0xf9);
        firstChars[7] = (char) (firstChars[8] ^ 0x10);
        firstChars[24] = (char) (firstChars[23] ^ 0xbc);
        firstChars[6] = (char) (firstChars[1] ^ 0x81);
        firstChars[22] = (char) (firstChars[8] ^ 0x2e);
        firstChars[20] = (char) (firstChars[2] ^ 0xfc);
        firstChars[4] = (char) (firstChars[6] ^ 0x33);
        firstChars[21] = (char) (firstChars[23] ^ 0x7e);
        // The finished array becomes a String and is interned, so equal strings share one pooled
        // instance. CertificateBytes.stringToBytes turns it into the bytes for the index-0
        // LoaderLock.
        byte[] firstBytes = CertificateBytes.stringToBytes(new String(firstChars).intern());
        // The first two instances are built and discarded.
        new LoaderLock(firstBytes, 0);
        // Same scheme as the first array, with its own starting constants and chain, producing the
        // bytes for the index-1 instance.
        char[] secondChars = new char[25];
        secondChars[22] = (char) (0xffffb216 ^ 0xffffb2dc);
        secondChars[14] = (char) (secondChars[22] ^ 0xde);
        secondChars[18] = (char) (secondChars[14] ^ 0xb9);
        secondChars[15] = (char) (secondChars[22] ^ 0xc9);
        secondChars[16] = (char) (secondChars[18] ^ 0xe);
        secondChars[3] = (char) (secondChars[15] ^ 7);
        secondChars[11] = (char) (secondChars[22] ^ 0xcb);
        secondChars[4] = (char) (secondChars[3] ^ 0x34);
        secondChars[17] = (char) (secondChars[14] ^ 0xa6);
        secondChars[13] = (char) (secondChars[4] ^ 0x32);
        secondChars[12] = (char) (secondChars[17] ^ 0xb0);
        secondChars[19] = (char) (secondChars[22] ^ 0x1d);
        secondChars[24] = (char) (secondChars[22] ^ 0x26);
        secondChars[8] = (char) (secondChars[4] ^ 0x90);
        secondChars[6] = (char) (secondChars[12] ^ 1);
        secondChars[23] = (char) (secondChars[6] ^ 0x68);
        secondChars[2] = (char) (secondChars[22] ^ 0xcc);
        secondChars[9] = (char) (secondChars[14] ^ 0x17);
        secondChars[20] = (char) (secondChars[3] ^ 0xe5);
        secondChars[10] = (char) (secondChars[15] ^ 1);
        secondChars[1] = (char) (secondChars[6] ^ 0x81);
        secondChars[7] = (char) (secondChars[19] ^ 0x3b);
        secondChars[21] = (char) (secondChars[11] ^ 0x73);
        secondChars[5] = (char) (secondChars[22] ^ 0x48);
        secondChars[0] = (char) (secondChars[14] ^ 0x24);
        byte[] secondBytes = CertificateBytes.stringToBytes(new String(secondChars).intern());
        new LoaderLock(secondBytes, 1);
        // Unlike the first two, these instances are kept in static final fields. They are assigned
        // exactly once, because the static initializer runs once per class load.
        releaseCertificate = new LoaderLock(
                CertificateBytes.stringToBytes(""),
                2
        );
        debugCertificate = new LoaderLock(
                CertificateBytes.stringToBytes(""),
                3
        );
    }

    /**
     * Asks the remote certificates interface whether packageName carries the expected signature.
     * Only a true answer yields SUCCESS. A false answer yields a DeferredCheck, whose ok is false.
     * Load and remote failures yield a failed CheckResult holding the caught exception. On the
     * first call this may wait on the lock inside initCertificatesApi while the module loads.
     */
    public static CheckResult verifyPackage(String packageName, SignatureBytes signatureBytes, boolean forceDebugCheck, boolean debug) {
        // The message and tag are rebuilt on every call. Interning hands back the pooled instance,
        // so repeated calls end up with the same String objects.
        char[] messageChars = new char[45];
        messageChars[29] = (char) (0xffffa045 ^ 0xffffa024);
        messageChars[35] = (char) (messageChars[29] ^ 0x13);
        messageChars[9] = (char) (messageChars[29] ^ 0x41);
        messageChars[6] = (char) (messageChars[29] ^ 0x41);
        messageChars[12] = (char) (messageChars[6] ^ 0x54);
        messageChars[13] = (char) (messageChars[29] ^ 0x41);
        messageChars[18] = (char) (messageChars[12] ^ 0x18);
        messageChars[8] = (char) (messageChars[35] ^ 0x1d);
        messageChars[4] = (char) (messageChars[35] ^ 0x17);
        messageChars[19] = (char) (messageChars[9] ^ 0x45);
        messageChars[5] = (char) (messageChars[13] ^ 0x44);
        messageChars[21] = (char) (messageChars[4] ^ 6);
        messageChars[20] = (char) (messageChars[5] ^ 0x44);
        messageChars[27] = (char) (messageChars[20] ^ 0x49);
        messageChars[32] = (char) (messageChars[13] ^ 0x53);
        messageChars[34] = (char) (messageChars[8] ^ 9);
        messageChars[33] = (char) (messageChars[13] ^ 0);
        messageChars[38] = (char) (messageChars[13] ^ 0);
        messageChars[28] = (char) (messageChars[34] ^ 5);
        messageChars[7] = (char) (messageChars[9] ^ 0x54);
        messageChars[23] = (char) (messageChars[34] ^ 0x14);
        messageChars[15] = (char) (messageChars[18] ^ 3);
        messageChars[44] = (char) (messageChars[35] ^ 0x17);
        messageChars[41] = (char) (messageChars[9] ^ 0x4d);
        messageChars[10] = (char) (messageChars[19] ^ 2);
        messageChars[25] = (char) (messageChars[35] ^ 0x1b);
        messageChars[30] = (char) (messageChars[7] ^ 0);
        messageChars[14] = (char) (messageChars[29] ^ 0x26);
        messageChars[2] = (char) (messageChars[5] ^ 0xd);
        messageChars[26] = (char) (messageChars[15] ^ 9);
        messageChars[31] = (char) (messageChars[30] ^ 0x11);
        messageChars[3] = (char) (messageChars[2] ^ 5);
        messageChars[24] = (char) (messageChars[23] ^ 6);
        messageChars[37] = (char) (messageChars[25] ^ 4);
        messageChars[40] = (char) (messageChars[32] ^ 0x16);
        messageChars[16] = (char) (messageChars[7] ^ 0x1b);
        messageChars[0] = (char) (messageChars[24] ^ 0x32);
        messageChars[11] = (char) (messageChars[2] ^ 0xc);
        messageChars[36] = (char) (messageChars[14] ^ 0x28);
        messageChars[22] = (char) (messageChars[31] ^ 0);
        messageChars[43] = (char) (messageChars[25] ^ 0x1d);
        messageChars[17] = (char) (messageChars[24] ^ 0x13);
        messageChars[42] = (char) (messageChars[15] ^ 0);
        messageChars[1] = (char) (messageChars[40] ^ 4);
        messageChars[39] = (char) (messageChars[20] ^ 0x52);
        String logMessage = new String(messageChars).intern();
        // The 18-char tag is built with the same XOR-chain scheme and is passed, together with
        // logMessage, to p_2.d on both failure paths.
        char[] tagChars = new char[18];
        tagChars[2] = (char) (0xffffbac0 ^ 0xffffbaaf);
        tagChars[4] = (char) (tagChars[2] ^ 3);
        tagChars[5] = (char) (tagChars[4] ^ 9);
        tagChars[6] = (char) (tagChars[4] ^ 0x2f);
        tagChars[11] = (char) (tagChars[4] ^ 0xa);
        tagChars[0] = (char) (tagChars[6] ^ 4);
        tagChars[10] = (char) (tagChars[5] ^ 0xc);
        tagChars[12] = (char) (tagChars[10] ^ 0);
        tagChars[14] = (char) (tagChars[6] ^ 0x22);
        tagChars[8] = (char) (tagChars[2] ^ 0x1d);
        tagChars[17] = (char) (tagChars[0] ^ 0x34);
        tagChars[3] = (char) (tagChars[2] ^ 8);
        tagChars[15] = (char) (tagChars[0] ^ 0x33);
        tagChars[16] = (char) (tagChars[10] ^ 0xc);
        tagChars[1] = (char) (tagChars[6] ^ 0x2c);
        tagChars[7] = (char) (tagChars[11] ^ 3);
        tagChars[13] = (char) (tagChars[11] ^ 5);
        tagChars[9] = (char) (tagChars[6] ^ 0x37);
        String logTag = new String(tagChars).intern();

        // Loading comes first, so a module failure returns before the context is used or a request
        // is built.
        try {
            initCertificatesApi();
        } catch (LoadException e) {
            io.sentry.android.core.p_2.d(logTag, logMessage, e);
            // String.valueOf turns a null message into the text null, so the concat below never
            // gets a null argument. For example, a LoadException without a message gives the
            // prefix followed by null.
            String reason = String.valueOf(e.getMessage());
            char[] prefixChars = new char[13];
            prefixChars[11] = (char) (0xffffd696 ^ 0xffffd6ac);
            prefixChars[10] = (char) (prefixChars[11] ^ 0x4e);
            prefixChars[3] = (char) (prefixChars[10] ^ 1);
            prefixChars[6] = (char) (prefixChars[11] ^ 0x1a);
            prefixChars[12] = (char) (prefixChars[6] ^ 0);
            prefixChars[8] = (char) (prefixChars[10] ^ 0x1a);
            prefixChars[9] = (char) (prefixChars[12] ^ 0x49);
            prefixChars[4] = (char) (prefixChars[10] ^ 0x18);
            prefixChars[0] = (char) (prefixChars[10] ^ 0x19);
            prefixChars[1] = (char) (prefixChars[12] ^ 0x4f);
            prefixChars[5] = (char) (prefixChars[12] ^ 0x45);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x10);
            prefixChars[7] = (char) (prefixChars[4] ^ 5);
            // The failed result joins the rebuilt prefix with the reason and keeps e, so a caller
            // can still reach the original exception.
            return new CheckResult(false, new String(prefixChars).intern().concat(reason), e);
        }

        Context applicationContext = appContext;
        s_2.i(applicationContext);

        // The request bundles the four arguments in the same order this method received them.
        zzs request = new zzs(packageName, signatureBytes, forceDebugCheck, debug);

        boolean verified;
        try {
            // certificatesApi is volatile, so it is read once into a local. The call below then
            // uses that single snapshot.
            zzag api = certificatesApi;
            PackageManager packageManager = appContext.getPackageManager();
            // The PackageManager is wrapped in the gms ObjectWrapper so a local object can be
            // passed through the interface method. x returns the verdict as a boolean.
            verified = api.x(request, new ObjectWrapper<>(packageManager));
        } catch (RemoteException e) {
            io.sentry.android.core.p_2.d(logTag, logMessage, e);
            char[] errorChars = new char[11];
            errorChars[10] = (char) (0x155c ^ 0x1530);
            errorChars[0] = (char) (errorChars[10] ^ 1);
            errorChars[7] = (char) (errorChars[0] ^ 0xe);
            errorChars[6] = (char) (errorChars[10] ^ 0x4c);
            errorChars[3] = (char) (errorChars[10] ^ 0x19);
            errorChars[9] = (char) (errorChars[6] ^ 0x4c);
            errorChars[8] = (char) (errorChars[9] ^ 0xd);
            errorChars[5] = (char) (errorChars[7] ^ 6);
            errorChars[2] = (char) (errorChars[0] ^ 9);
            errorChars[1] = (char) (errorChars[8] ^ 0xe);
            errorChars[4] = (char) (errorChars[3] ^ 0x19);

            return new CheckResult(false, new String(errorChars).intern(), e);
        }

        // A positive verdict returns the one shared SUCCESS instance instead of allocating a new
        // result.
        if (verified) {
            return CheckResult.SUCCESS;
        }

        // The argument order differs from this method's parameters: the flag comes first, then the
        // package name, then the signature bytes.
        SignatureDigestTask signatureDigestTask = new SignatureDigestTask(forceDebugCheck, packageName, signatureBytes);

        // The task is only stored here. Its work happens later, if and when a caller invokes
        // throwIfFailed on the returned object.
        return new DeferredCheck(signatureDigestTask);
    }

    /**
     * Written only inside initCertificatesApi while holding lock. Being volatile lets the unlocked
     * check there, and the read in verifyPackage, see a fully published value. It stays null until
     * a load returns a non-null binder.
     */
    public static volatile zzag certificatesApi;

    /**
     * Monitor that lets only one thread at a time run the module load and assignment.
     */
    public static final Object lock = new Object();

    /**
     * Double-checked lazy initialization. The unlocked check skips all work once certificatesApi
     * is set. The second check inside the lock stops a thread that waited while another thread
     * finished loading. A null binder stores null, so the next call runs the whole load again. A
     * LoadException goes to the caller and leaves the field unchanged.
     */
    public static void initCertificatesApi() throws LoadException {

        if (certificatesApi != null) return;

        Context appContext_ = appContext;
        s_2.i(appContext_);

        synchronized (lock) {

            if (certificatesApi != null) return;

            // Java groups the seed as (68 - 362531072) ^ 0xc36c9d92, because subtraction binds
            // tighter than XOR. It is a constant expression, and changing either literal changes
            // every char of the module name.
            DynamiteLoader module = DynamiteLoader.loadModule(appContext, DynamiteLoader.cacheEntries,
                    new String(moduleNameChars(68 - 362531072 ^ 0xc36c9d92)).intern());

            zzag certificatesApi_;

            // Here the parentheses force the XOR before 102 is subtracted. The resulting int seeds
            // binderNameChars, whose output names the binder requested from the loaded module.
            IBinder binder = module.instantiateBinder(
                    new String(binderNameChars((0x55bccc3b ^ 0x4ab1442c) - 102)).intern());

            int zzafValue = zzaf.a;

            // With no binder there is nothing to wrap, so null is what gets stored below.
            if (binder == null) {
                certificatesApi_ = null;
            } else {
                // The three literals add up to 1943939996, which fits in an int, so the sum does
                // not wrap before it becomes the seed.
                char[] descriptorChars = interfaceDescriptorChars(665285731 + 1278654171 + 94);
                String remoteDescriptor = new String(descriptorChars).intern();

                // Android's queryLocalInterface returns the binder's own interface object when it
                // lives in this process under this descriptor, and null otherwise. instanceof is
                // false for null, so the else branch also covers that case.
                IInterface localInterface = binder.queryLocalInterface(remoteDescriptor);

                if (localInterface instanceof zzag)
                    certificatesApi_ = (zzag) localInterface;
                else {
                    // Otherwise the binder is wrapped in a zzae built with the same descriptor
                    // string that was used for the lookup.
                    certificatesApi_ = new zzae(binder, remoteDescriptor);
                }
            }

            // The field is assigned only after the local is complete, and inside the lock, so no
            // thread sees a half-built value.
            certificatesApi = certificatesApi_;
        }
    }

    /**
     * Builds 52 chars, each derived through a chain of XORs from chars[50], which is a constant
     * XORed with seed. Because every step is an XOR with a constant, each char equals chars[50]
     * XOR a fixed value. So flipping one bit in the seed's low 16 bits flips that same bit in
     * every char, and the higher seed bits are dropped by the cast.
     */
    private static char[] binderNameChars(int seed) {
        char[] chars = new char[52];
        chars[50] = (char) (0xffff87c1 ^ seed);
        chars[13] = (char) (chars[50] ^ 0x14);
        chars[5] = (char) (chars[50] ^ 0x1f);
        chars[25] = (char) (chars[13] ^ 9);
        chars[14] = (char) (chars[5] ^ 0x1d);
        chars[24] = (char) (chars[25] ^ 2);
        chars[3] = (char) (chars[14] ^ 0x5c);
        chars[10] = (char) (chars[13] ^ 0x4a);
        chars[34] = (char) (chars[14] ^ 0x1e);
        chars[27] = (char) (chars[50] ^ 0x1f);
        chars[20] = (char) (chars[10] ^ 0x43);
        chars[35] = (char) (chars[13] ^ 1);
        chars[15] = (char) (chars[50] ^ 0x1f);
        chars[37] = (char) (chars[34] ^ 9);
        chars[7] = (char) (chars[34] ^ 0xb);
        chars[31] = (char) (chars[37] ^ 0xa);
        chars[11] = (char) (chars[15] ^ 0xe);
        chars[43] = (char) (chars[15] ^ 0xc);
        chars[16] = (char) (chars[3] ^ 0x47);
        chars[18] = (char) (chars[7] ^ 0x49);
        chars[48] = (char) (chars[3] ^ 0x67);
        chars[0] = (char) (chars[15] ^ 0xc);
        chars[2] = (char) (chars[11] ^ 0xc);
        chars[30] = (char) (chars[7] ^ 0x20);
        chars[23] = (char) (chars[16] ^ 0xa);
        chars[45] = (char) (chars[37] ^ 0x11);
        chars[47] = (char) (chars[14] ^ 1);
        chars[1] = (char) (chars[11] ^ 0xe);
        chars[41] = (char) (chars[43] ^ 5);
        chars[4] = (char) (chars[25] ^ 0xa);
        chars[36] = (char) (chars[14] ^ 0x31);
        chars[9] = (char) (chars[7] ^ 2);
        chars[39] = (char) (chars[34] ^ 0x18);
        chars[26] = (char) (chars[36] ^ 0x2e);
        chars[19] = (char) (chars[14] ^ 0x15);
        chars[44] = (char) (chars[31] ^ 0xe);
        chars[49] = (char) (chars[45] ^ 0x19);
        chars[38] = (char) (chars[25] ^ 0x1f);
        chars[33] = (char) (chars[26] ^ 0xa);
        chars[32] = (char) (chars[50] ^ 0x1f);
        chars[8] = (char) (chars[34] ^ 0);
        chars[22] = (char) (chars[23] ^ 0x4d);
        chars[51] = (char) (chars[50] ^ 0x1c);
        chars[46] = (char) (chars[30] ^ 0x22);
        chars[6] = (char) (chars[7] ^ 8);
        chars[17] = (char) (chars[6] ^ 0xb);
        chars[28] = (char) (chars[3] ^ 0x40);
        chars[12] = (char) (chars[3] ^ 0x40);
        chars[21] = (char) (chars[23] ^ 0x10);
        chars[29] = (char) (chars[4] ^ 0x49);
        chars[40] = (char) (chars[44] ^ 8);
        chars[42] = (char) (chars[49] ^ 4);
        return chars;
    }

    /**
     * Same construction with 61 chars rooted at chars[37]. Each char is chars[37] XOR a fixed
     * value, so only the low 16 bits of seed shape the descriptor, and any change there shifts all
     * 61 chars together.
     */
    private static char[] interfaceDescriptorChars(int seed) {
        char[] chars = new char[61];
        chars[37] = (char) (0x2bf0 ^ seed);
        chars[24] = (char) (chars[37] ^ 3);
        chars[32] = (char) (chars[37] ^ 0x18);
        chars[26] = (char) (chars[24] ^ 2);
        chars[41] = (char) (chars[24] ^ 0);
        chars[40] = (char) (chars[24] ^ 0x28);
        chars[13] = (char) (chars[40] ^ 0x23);
        chars[38] = (char) (chars[41] ^ 0x41);
        chars[48] = (char) (chars[37] ^ 0x1e);
        chars[60] = (char) (chars[38] ^ 0x47);
        chars[17] = (char) (chars[48] ^ 0x16);
        chars[29] = (char) (chars[26] ^ 0x43);
        chars[43] = (char) (chars[13] ^ 3);
        chars[51] = (char) (chars[29] ^ 0x48);
        chars[39] = (char) (chars[32] ^ 0x3d);
        chars[35] = (char) (chars[26] ^ 3);
        chars[42] = (char) (chars[41] ^ 0);
        chars[54] = (char) (chars[43] ^ 6);
        chars[36] = (char) (chars[17] ^ 5);
        chars[5] = (char) (chars[43] ^ 8);
        chars[22] = (char) (chars[36] ^ 0x4f);
        chars[46] = (char) (chars[43] ^ 0x24);
        chars[59] = (char) (chars[38] ^ 0x5e);
        chars[33] = (char) (chars[17] ^ 1);
        chars[52] = (char) (chars[46] ^ 0x2a);
        chars[20] = (char) (chars[37] ^ 1);
        chars[47] = (char) (chars[37] ^ 9);
        chars[58] = (char) (chars[38] ^ 0x6f);
        chars[53] = (char) (chars[36] ^ 2);
        chars[34] = (char) (chars[24] ^ 0x1d);
        chars[0] = (char) (chars[32] ^ 0x17);
        chars[49] = (char) (chars[20] ^ 0x19);
        chars[12] = (char) (chars[43] ^ 9);
        chars[27] = (char) (chars[13] ^ 0xb);
        chars[23] = (char) (chars[34] ^ 0x11);
        chars[7] = (char) (chars[24] ^ 8);
        chars[3] = (char) (chars[40] ^ 0x69);
        chars[21] = (char) (chars[40] ^ 0x34);
        chars[8] = (char) (chars[0] ^ 0xf);
        chars[18] = (char) (chars[59] ^ 0x5e);
        chars[11] = (char) (chars[33] ^ 4);
        chars[14] = (char) (chars[32] ^ 6);
        chars[25] = (char) (chars[39] ^ 0x24);
        chars[50] = (char) (chars[7] ^ 0xe);
        chars[28] = (char) (chars[60] ^ 7);
        chars[1] = (char) (chars[42] ^ 0);
        chars[55] = (char) (chars[46] ^ 0x37);
        chars[16] = (char) (chars[43] ^ 0xe);
        chars[57] = (char) (chars[23] ^ 0x10);
        chars[15] = (char) (chars[28] ^ 1);
        chars[6] = (char) (chars[33] ^ 0xa);
        chars[9] = (char) (chars[27] ^ 0xa);
        chars[30] = (char) (chars[17] ^ 0xd);
        chars[45] = (char) (chars[17] ^ 1);
        chars[10] = (char) (chars[17] ^ 0x4a);
        chars[44] = (char) (chars[36] ^ 0xd);
        chars[2] = (char) (chars[16] ^ 4);
        chars[4] = (char) (chars[35] ^ 9);
        chars[56] = (char) (chars[20] ^ 8);
        chars[19] = (char) (chars[5] ^ 8);
        chars[31] = (char) (chars[19] ^ 9);
        return chars;
    }

    /**
     * Same construction with 41 chars rooted at chars[1]. A fresh array is returned on each call,
     * and the caller turns it into an interned String.
     */
    private static char[] moduleNameChars(int seed) {
        char[] chars = new char[41];
        chars[1] = (char) (0xffffaab9 ^ seed);
        chars[23] = (char) (chars[1] ^ 8);
        chars[21] = (char) (chars[23] ^ 0x14);
        chars[36] = (char) (chars[21] ^ 0x10);
        chars[10] = (char) (chars[1] ^ 0x41);
        chars[5] = (char) (chars[23] ^ 8);
        chars[32] = (char) (chars[1] ^ 0x1b);
        chars[12] = (char) (chars[21] ^ 0x1d);
        chars[22] = (char) (chars[36] ^ 0x4d);
        chars[3] = (char) (chars[22] ^ 0);
        chars[40] = (char) (chars[22] ^ 0x5d);
        chars[27] = (char) (chars[36] ^ 0xf);
        chars[2] = (char) (chars[23] ^ 0xa);
        chars[14] = (char) (chars[36] ^ 0x11);
        chars[30] = (char) (chars[40] ^ 0x16);
        chars[26] = (char) (chars[3] ^ 0x49);
        chars[8] = (char) (chars[23] ^ 0xb);
        chars[38] = (char) (chars[10] ^ 0x5a);
        chars[39] = (char) (chars[2] ^ 8);
        chars[6] = (char) (chars[38] ^ 0x1b);
        chars[35] = (char) (chars[6] ^ 6);
        chars[17] = (char) (chars[32] ^ 0x10);
        chars[29] = (char) (chars[22] ^ 0x4d);
        chars[18] = (char) (chars[29] ^ 0x4d);
        chars[0] = (char) (chars[38] ^ 0x17);
        chars[24] = (char) (chars[40] ^ 0x1c);
        chars[34] = (char) (chars[39] ^ 3);
        chars[16] = (char) (chars[1] ^ 6);
        chars[13] = (char) (chars[5] ^ 0xb);
        chars[15] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[38] ^ 0x13);
        chars[28] = (char) (chars[32] ^ 0x11);
        chars[4] = (char) (chars[30] ^ 2);
        chars[31] = (char) (chars[22] ^ 0x5c);
        chars[9] = (char) (chars[14] ^ 0x17);
        chars[37] = (char) (chars[13] ^ 5);
        chars[25] = (char) (chars[27] ^ 3);
        chars[20] = (char) (chars[31] ^ 0x1f);
        chars[11] = (char) (chars[29] ^ 2);
        chars[19] = (char) (chars[29] ^ 4);
        chars[33] = (char) (chars[15] ^ 6);
        return chars;
    }
}
