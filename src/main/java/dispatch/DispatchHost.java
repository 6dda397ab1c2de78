package dispatch;

import android.os.Handler;

/** Owner of the handler that the dispatch hub's kinds 0 and 1 post their work to. */
public interface DispatchHost {
    Handler getDispatcher();
}
