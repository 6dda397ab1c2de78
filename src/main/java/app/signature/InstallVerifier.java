/*
 * Answers two device checks from static helpers. isSignatureValid looks up a package whose name is
 * built at runtime, asks GooglePlayServicesUtilLight whether debug certificates are honored, and
 * caches the outcome in the static checkDone and signatureValid fields for the rest of the
 * process. When the cached outcome is false it still returns true unless Build.TYPE equals a
 * built-in four-character label. isInstallerActive reports whether a second runtime-built package
 * is the target of any installer session or is present and enabled. The two decode helpers turn an
 * integer seed into the 22-character arrays these lookups use.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import io.sentry.android.core.p_2;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InstallVerifier {
    public static final int hookLevel = 0;
    /**
     * Read only after checkDone is true; it stays false if the lookup throws, since only the
     * non-throwing branches assign it.
     */
    public static boolean signatureValid;
    /**
     * Becomes true even when the lookup failed, so a failed check is never retried.
     */
    public static boolean checkDone;
    public static final AtomicBoolean reportedOnce = new AtomicBoolean();
    public static final AtomicBoolean inProgress = new AtomicBoolean();

    public static boolean isSignatureValid(Context context) {
        // The signature check runs only once; its result is cached
        if (!checkDone) {
            try {
                PackageManagerWrapper appInfo = Wrappers.packageManager(context);
                // The seed passed here picks the 22 characters that decodeTag derives; changing
                // this arithmetic changes the whole name.
                String packageName = new String(decodeTag((0x68b6c33 ^ 0x61d2a8b) - 19)).intern();
                // Flag 64 is PackageManager.GET_SIGNATURES, so the returned info carries the
                // package's signing certificates; a missing package throws NameNotFoundException
                // rather than reaching the null test.
                PackageInfo info = appInfo.getPackageInfo(packageName, 64);
                if (info != null) {
                    // The package passes when it is signed with the debug certificate and not the
                    // release one. The served library keeps that per-certificate test private; its
                    // public honorsDebugCertificates runs the same test on the same package.
                    signatureValid = GooglePlayServicesUtilLight.honorsDebugCertificates(context);
                } else {
                    signatureValid = false;
                }
            }
            catch (PackageManager.NameNotFoundException e) {
                // The tag and message for the failure report are assembled character by character,
                // each entry XORed from an earlier one, then handed with the exception to p_2.t;
                // signatureValid is left as it was.
                char[] c = new char[22];
                c[14] = (char) (0xffffb7fc ^ 0xffffb795);
                c[1] = (char) (c[14] ^ 6);
                c[9] = (char) (c[1] ^ 0x16);
                c[17] = (char) (c[14] ^ 0x1a);
                c[16] = (char) (c[14] ^ 0xc);
                c[5] = (char) (c[17] ^ 0x16);
                c[21] = (char) (c[5] ^ 9);
                c[11] = (char) (c[16] ^ 0);
                c[18] = (char) (c[1] ^ 0x3a);
                c[19] = (char) (c[1] ^ 0x1b);
                c[20] = (char) (c[11] ^ 0xc);
                c[2] = (char) (c[18] ^ 0x3a);
                c[8] = (char) (c[9] ^ 0x18);
                c[6] = (char) (c[21] ^ 0x3c);
                c[4] = (char) (c[19] ^ 0x18);
                c[0] = (char) (c[9] ^ 0x3e);
                c[12] = (char) (c[11] ^ 0x17);
                c[10] = (char) (c[9] ^ 0x2a);
                c[3] = (char) (c[6] ^ 0x37);
                c[13] = (char) (c[18] ^ 0x23);
                c[15] = (char) (c[9] ^ 0x1a);
                c[7] = (char) (c[13] ^ 0x1a);
                String tag = new String(c).intern();
                char[] cs = new char[46];
                cs[30] = (char) (0x20d ^ 0x268);
                cs[18] = (char) (cs[30] ^ 0x45);
                cs[40] = (char) (cs[18] ^ 0);
                cs[19] = (char) (cs[18] ^ 0x70);
                cs[44] = (char) (cs[19] ^ 0x35);
                cs[43] = (char) (cs[19] ^ 0x3d);
                cs[42] = (char) (cs[18] ^ 0x41);
                cs[10] = (char) (cs[40] ^ 0x44);
                cs[45] = (char) (cs[40] ^ 0xe);
                cs[29] = (char) (cs[18] ^ 0x43);
                cs[35] = (char) (cs[40] ^ 0x43);
                cs[16] = (char) (cs[40] ^ 0x4c);
                cs[37] = (char) (cs[30] ^ 4);
                cs[7] = (char) (cs[42] ^ 7);
                cs[9] = (char) (cs[18] ^ 0x4e);
                cs[39] = (char) (cs[37] ^ 4);
                cs[4] = (char) (cs[29] ^ 0xc);
                cs[34] = (char) (cs[7] ^ 7);
                cs[38] = (char) (cs[43] ^ 0xa);
                cs[36] = (char) (cs[16] ^ 7);
                cs[13] = (char) (cs[34] ^ 0xe);
                cs[27] = (char) (cs[45] ^ 0x58);
                cs[28] = (char) (cs[4] ^ 6);
                cs[23] = (char) (cs[4] ^ 0x4f);
                cs[21] = (char) (cs[4] ^ 0xe);
                cs[17] = (char) (cs[40] ^ 0x45);
                cs[5] = (char) (cs[7] ^ 0x12);
                cs[33] = (char) (cs[34] ^ 0x11);
                cs[1] = (char) (cs[7] ^ 7);
                cs[8] = (char) (cs[9] ^ 7);
                cs[6] = (char) (cs[4] ^ 0x4f);
                cs[31] = (char) (cs[4] ^ 0x1c);
                cs[32] = (char) (cs[21] ^ 0x41);
                cs[20] = (char) (cs[34] ^ 0xd);
                cs[25] = (char) (cs[21] ^ 4);
                cs[11] = (char) (cs[17] ^ 0x45);
                cs[0] = (char) (cs[5] ^ 0x37);
                cs[14] = (char) (cs[31] ^ 0x1c);
                cs[26] = (char) (cs[35] ^ 0x11);
                cs[3] = (char) (cs[11] ^ 0x4e);
                cs[24] = (char) (cs[27] ^ 5);
                cs[22] = (char) (cs[6] ^ 0x59);
                cs[2] = (char) (cs[16] ^ 2);
                cs[12] = (char) (cs[34] ^ 0x26);
                cs[15] = (char) (cs[9] ^ 9);
                cs[41] = (char) (cs[36] ^ 5);
                p_2.t(tag, new String(cs).intern(), e);
            }
            finally {
                // Kept in finally so that both the normal path and the NameNotFoundException path
                // mark the check done; an unchecked exception also sets it before propagating.
                checkDone = true;
            }
        }
        // Fallback when the check did not pass: the result is false only when Build.TYPE equals
        // the four-character label built below, so an invalid signature on a device whose build
        // type differs from that label still yields true.
        if (signatureValid) return true;
        char[] c = new char[4];
        c[1] = (char) (0xffffe7d0 ^ 0xffffe7a3);
        c[2] = (char) (c[1] ^ 0x16);
        c[0] = (char) (c[1] ^ 6);
        c[3] = (char) (c[0] ^ 7);
        String label = new String(c).intern();
        boolean matches = label.equals(Build.TYPE);
        return !matches;
    }

    /**
     * Every character follows by fixed XOR steps from c[12], which is 0xffffe734 ^ n cut to a
     * char, so the seed n alone decides the text; isInstallerActive is its caller.
     */
    private static char[] decodeLabel(int n) {
        char[] c = new char[22];
        c[12] = (char) (0xffffe734 ^ n);
        c[7] = (char) (c[12] ^ 9);
        c[16] = (char) (c[12] ^ 7);
        c[8] = (char) (c[12] ^ 2);
        c[17] = (char) (c[8] ^ 8);
        c[6] = (char) (c[12] ^ 1);
        c[9] = (char) (c[8] ^ 9);
        c[11] = (char) (c[9] ^ 4);
        c[20] = (char) (c[11] ^ 0xc);
        c[18] = (char) (c[12] ^ 0x40);
        c[4] = (char) (c[6] ^ 8);
        c[3] = (char) (c[16] ^ 0x47);
        c[19] = (char) (c[12] ^ 9);
        c[14] = (char) (c[17] ^ 0x16);
        c[13] = (char) (c[16] ^ 0xd);
        c[1] = (char) (c[18] ^ 0x41);
        c[15] = (char) (c[7] ^ 8);
        c[2] = (char) (c[12] ^ 3);
        c[5] = (char) (c[3] ^ 0x41);
        c[0] = (char) (c[14] ^ 0x11);
        c[10] = (char) (c[14] ^ 0x5c);
        c[21] = (char) (c[1] ^ 0x1c);
        return c;
    }

    public static boolean isInstallerActive(Context context) {
        List<PackageInstaller.SessionInfo> list;
        try {
            // Any exception while listing sessions makes the method return false without checking
            // the installed package.
            list = context.getPackageManager().getPackageInstaller().getAllSessions();
        }
        catch (Exception e) {
            return false;
        }
        Iterator<PackageInstaller.SessionInfo> iterator = list.iterator();
        String pkg;
        // The name is rebuilt before the hasNext test, so even with an empty session list one pass
        // assigns pkg and the loop then breaks, leaving pkg set for the lookup below.
        while (true) {
            boolean hasNext = iterator.hasNext();
            pkg = new String(decodeLabel(825543437 + 668081141 + 88)).intern();
            if (!hasNext) {
                break;
            }
            // A session whose app package matches counts as active; a session with a null package
            // name simply fails equals.
            if (pkg.equals(iterator.next().getAppPackageName())) {
                return true;
            }
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 8192 is MATCH_UNINSTALLED_PACKAGES, so a package removed while keeping its data
            // is still found; the result is its enabled flag, and an absent package gives false.
            return packageManager.getApplicationInfo(pkg, 8192).enabled;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * As in decodeLabel, every character derives from the single seed value c[21] = 0x46d6 ^ n, so
     * the package name looked up in isSignatureValid depends only on the caller's n.
     */
    private static char[] decodeTag(int n) {
        char[] c = new char[22];
        c[21] = (char) (0x46d6 ^ n);
        c[2] = (char) (c[21] ^ 0x1e);
        c[8] = (char) (c[21] ^ 0x1f);
        c[3] = (char) (c[8] ^ 0x42);
        c[16] = (char) (c[3] ^ 0x47);
        c[10] = (char) (c[8] ^ 0x42);
        c[18] = (char) (c[10] ^ 0);
        c[6] = (char) (c[2] ^ 2);
        c[17] = (char) (c[21] ^ 0x17);
        c[9] = (char) (c[6] ^ 0xa);
        c[1] = (char) (c[2] ^ 2);
        c[15] = (char) (c[3] ^ 0x41);
        c[11] = (char) (c[16] ^ 8);
        c[0] = (char) (c[11] ^ 2);
        c[13] = (char) (c[2] ^ 9);
        c[7] = (char) (c[11] ^ 6);
        c[4] = (char) (c[11] ^ 6);
        c[20] = (char) (c[6] ^ 2);
        c[12] = (char) (c[7] ^ 9);
        c[5] = (char) (c[3] ^ 0x41);
        c[19] = (char) (c[3] ^ 0x49);
        c[14] = (char) (c[1] ^ 0x1d);
        return c;
    }
}
