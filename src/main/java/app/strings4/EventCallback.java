/*
 * Callback contract receiving an event's origin, name and extras Bundle.
 */
package app.strings4;

import android.os.Bundle;

public interface EventCallback {

    void onEvent(String origin, String name, Bundle extraData);
}
