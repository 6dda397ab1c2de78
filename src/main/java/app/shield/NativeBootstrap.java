/*
 * Loads the native library and starts native protection once per process, then hands the
 * application object to native code. This class's static block and ShieldApplication's static
 * block both call initialize, which prepares ProtectionInit and loads the library. attach, called
 * from ShieldApplication.attachBaseContext, passes the application to native method c. Both paths
 * go through the synchronized initOnce, whose two pending flags make each step run at most once,
 * in whatever order and on whatever threads the calls arrive.
 */
package app.shield;

import android.app.Application;

import java.io.IOException;

public class NativeBootstrap {
    /**
     * Both flags start true and are only ever cleared, inside initOnce while it holds the class
     * lock.
     */
    private static boolean attachPending = true;
    private static boolean initPending = true;
    /**
     * Set on the first initOnce call and not changed afterwards. Zero means not yet started.
     */
    private static long startTimeMillis;

    static {
        initialize();
    }

    public static void attach(ShieldApplication shieldApplication) {
        // getClass throws NullPointerException for a null application before any setup runs.
        shieldApplication.getClass();
        initOnce(shieldApplication);
    }

    public static native boolean a(Application application);

    private static void notifyStarted(ShieldApplication shieldApplication) {
        c(shieldApplication);
    }

    private static void setupNative() {
        // prepare runs before the library is loaded. None of the native methods in these classes
        // can be called until loadLibrary succeeds.
        ProtectionInit.prepare();
        loadNativeLibrary();
    }

    public static void initialize() {
        // This unsynchronized read is only a shortcut. initOnce checks the flag again under the
        // lock.
        if (initPending) {
            initOnce(null);
        }
    }

    public static native void c(ShieldApplication shieldApplication);

    private static void loadNativeLibrary() {
        // Assembles the library name by XOR in a 14-char array and passes it to
        // System.loadLibrary, which throws UnsatisfiedLinkError if the library cannot be found.
        char[] chars = new char[14];
        chars[12] = (char) (0xffff819f ^ 0xffff81fc);
        chars[11] = (char) (chars[12] ^ 0xc);
        chars[0] = (char) (chars[11] ^ 0x1c);
        chars[7] = (char) (chars[11] ^ 3);
        chars[3] = (char) (chars[7] ^ 9);
        chars[10] = (char) (chars[11] ^ 2);
        chars[5] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[0] ^ 1);
        chars[8] = (char) (chars[4] ^ 0x1e);
        chars[9] = (char) (chars[4] ^ 0x2d);
        chars[2] = (char) (chars[10] ^ 0x1d);
        chars[6] = (char) (chars[7] ^ 9);
        chars[1] = (char) (chars[11] ^ 0x1a);
        chars[13] = (char) (chars[7] ^ 3);
        System.loadLibrary(new String(chars).intern());
    }

    private static synchronized void initOnce(ShieldApplication shieldApplication) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (startTimeMillis == 0) {
                startTimeMillis = System.currentTimeMillis();
            }
            // Clearing the flag before setupNative means a failed load is not retried on later
            // calls.
            if (initPending) {
                initPending = false;
                setupNative();
            }
            // initialize passes null, so only attach reaches native c, and only the first attach
            // does.
            if (attachPending && shieldApplication != null) {
                attachPending = false;
                notifyStarted(shieldApplication);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
