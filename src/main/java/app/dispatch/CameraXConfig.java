package app.dispatch;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/** A CameraX instance being set up: the executor its init runs on and its init future ({@code provider}). */
public class CameraXConfig {
    public final Executor executor;
    public ListenableFuture<?> provider;

    public CameraXConfig(Executor executor) {
        this.executor = executor;
    }
}
