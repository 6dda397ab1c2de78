package app.consent8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A toggle of the second layer (a UCToggle, or a ToggleGroup of them): its on/off state, the
 * listener told of the user's changes, and dispose, which lets go of the listener.
 */
public interface ToggleItem extends ToggleSwitch {
    void setListener(Function1<? super Boolean, Unit> listener);

    void dispose();
}
