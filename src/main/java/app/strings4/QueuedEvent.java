package app.strings4;

/**
 * One stored event read back for sending (EventTask): its row id, creation time, flag, event time
 * and the event itself.
 */
public final class QueuedEvent {
    public final long rowId;
    public final Long createdTime;
    public final boolean flagged;
    public final long time;
    public final EventRecord event;

    public QueuedEvent(long rowId, long createdTime, boolean flagged, long time, EventRecord event) {
        this.rowId = rowId;
        this.createdTime = createdTime;
        this.flagged = flagged;
        this.time = time;
        this.event = event;
    }
}
