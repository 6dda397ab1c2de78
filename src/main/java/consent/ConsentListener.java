package consent;

import java.io.Serializable;

/**
 * Told when a value changes, with the level of the change.
 */
public interface ConsentListener {
    void onChanged(int level, Serializable value);
}
