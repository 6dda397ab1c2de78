/*
 * Declares no methods; only marks a type as a DriveEventListener subtype.
 */
package app.drive.events;

public interface EventMarker extends DriveEventListener {
}
