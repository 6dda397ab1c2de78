package app.drive.events;

/**
 * Common type of the Drive event listeners of this package (ChangeListener, ErrorLogger,
 * EventLogger, EventMarker); none of their callers uses a member of it.
 */
public interface DriveEventListener {
}
