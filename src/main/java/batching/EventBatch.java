package batching;

import app.event.TrackedEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of tracked events waiting to be sent together.
 */
public class EventBatch {

    public final List<TrackedEvent> events = new ArrayList<>();
}
