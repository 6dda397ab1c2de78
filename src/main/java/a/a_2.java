package a;

import java.util.concurrent.Executor;

/**
 * Executors of the camera futures: k() runs each task at once on the calling thread.
 */
public final class a_2 {
    private static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private a_2() {
    }

    public static Executor k() {
        return DIRECT;
    }
}
