/*
 * Blocks a caller by busy-waiting until the shared generation counter equals the depth number it
 * took on entry, failing with a0_2 after 15 seconds.
 */
package app.flow;

import com.google.android.libraries.play.games.internal.a0_2;

public final class StallWatchdog {
    public volatile int generation;
    public volatile int depth;

    public StallWatchdog() {
    }

    public final void waitForChange() {
        try {
            if (this.depth == 0) {
                this.generation = 1;
            }
            this.depth++;
            int s = this.depth;
            long l = System.currentTimeMillis();
            // First call: depth 0 sets generation 1, depth becomes 1, s is 1 and it returns at
            // once; a second call gets s 2 and spins until generation reaches 2, or raises it
            // itself and throws.
            while (System.currentTimeMillis() - l < 15000) {
                if (s == this.generation) {
                    return;
                }
            }
            this.generation++;
            throw new a0_2();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
