/*
 * Marker interface that adds no members to DriveEventListener.
 */
package app.drive.events;

public interface ErrorLogger extends DriveEventListener {
}
