package loading;

import java.util.List;

/** Receives a loaded list, or the error that stopped the load. */
public interface ListCallback {
    void onResult(List<?> items);

    void onError(Throwable error);
}
