package glutil;

/** State checks of the GL renderer. */
public final class GlUtils {
    private GlUtils() {
    }

    /** Throws IllegalStateException unless the renderer's initialised state is the expected one. */
    public static void checkInitialized(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "GlRenderer is not initialized" : "GlRenderer is already initialized");
        }
    }

    /** Throws IllegalStateException unless called on the GL thread. */
    public static void checkGlThread(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Not in GL thread");
        }
    }
}
