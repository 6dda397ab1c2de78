package callbacks;

import java.util.List;

/** Takes a list delivered on the dispatcher (the dispatch hub's kind 0 hands it on through PendingTask kind 1). */
public interface ListConsumer {
    void accept(List<?> list);
}
