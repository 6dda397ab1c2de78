/*
 * Stand-in for the Drive change event (play-services-drive is not served): what
 * app.drive.events.ChangeListener.onChange is handed. Its callers in the build use no member of it
 * (the out-listed creator hub codec/parcel/TypedParcelableCreator would build it from a DriveId and
 * an int).
 */
package com.google.android.gms.drive.events;

public final class ChangeEvent {
}
