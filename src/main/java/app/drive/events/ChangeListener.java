/*
 * Callback type for Drive change events, each delivered through onChange.
 */
package app.drive.events;

import com.google.android.gms.drive.events.ChangeEvent;

public interface ChangeListener extends DriveEventListener {

	void onChange(ChangeEvent event);
}
