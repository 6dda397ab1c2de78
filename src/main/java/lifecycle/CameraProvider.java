package lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

/** The process camera provider's init state: the future CameraX init waits for, guarded by lock. */
public class CameraProvider {
    public final Object lock = new Object();
    public ListenableFuture<?> pendingFuture;
}
