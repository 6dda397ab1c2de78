/*
 * Declares the callback that receives one named event together with its origin, parameter bundle
 * and creation time.
 */
package app.strings4;

import android.os.Bundle;

public interface EventListener2 {
    void onEvent(String origin, String name, Bundle params, long creationTime);
}
