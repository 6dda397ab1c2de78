package app.views;

/**
 * Two view-tag ids: views get the current time (System.nanoTime) under timestampTagId and have
 * clearedTagId reset to null. An id of -1 means that tag is not used.
 */
public final class ViewTagMarker {
    public final int timestampTagId;
    public final int clearedTagId;

    public ViewTagMarker(int timestampTagId, int clearedTagId) {
        this.timestampTagId = timestampTagId;
        this.clearedTagId = clearedTagId;
    }
}
