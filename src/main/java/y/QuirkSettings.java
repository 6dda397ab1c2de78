package y;

import java.util.Set;

/** Which quirks apply: all by default or none, plus the ones forced on and off. */
public final class QuirkSettings {
    public final boolean enabledByDefault;
    public final Set<Class<Quirk>> forceEnabled;
    public final Set<Class<Quirk>> forceDisabled;

    public QuirkSettings(boolean enabledByDefault, Set<Class<Quirk>> forceEnabled, Set<Class<Quirk>> forceDisabled) {
        this.enabledByDefault = enabledByDefault;
        this.forceEnabled = forceEnabled;
        this.forceDisabled = forceDisabled;
    }
}
