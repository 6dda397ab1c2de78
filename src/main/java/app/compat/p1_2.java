package app.compat;

import java.util.EnumMap;

/**
 * Consent per type with the source that set it. Written as "G1" followed by one character per
 * type in o1_2 order: '1' granted, '0' denied, '-' not set.
 */
public final class p1_2 {
    public final EnumMap<o1_2, Boolean> states = new EnumMap<>(o1_2.class);
    public final int source;

    public p1_2(int source) {
        this.source = source;
    }

    /** Parses a consent string; anything that does not start with "G1" leaves every type unset. */
    public static p1_2 c(String value, int source) {
        p1_2 settings = new p1_2(source);
        if (value != null && value.startsWith("G1")) {
            o1_2[] types = o1_2.values();
            for (int index = 0; index < types.length && index + 2 < value.length(); index++) {
                char state = value.charAt(index + 2);
                if (state == '1') {
                    settings.states.put(types[index], Boolean.TRUE);
                } else if (state == '0') {
                    settings.states.put(types[index], Boolean.FALSE);
                }
            }
        }
        return settings;
    }

    /** Whether the type is granted; an unset type counts as granted. */
    public final boolean i(o1_2 type) {
        Boolean state = this.states.get(type);
        return state == null || state.booleanValue();
    }

    /**
     * Whether a setting from source proposed may replace one from source current: lower or equal
     * sources win, and -20 and -30 replace each other.
     */
    public static boolean l(int proposed, int current) {
        if ((proposed == -20 && current == -30) || (proposed == -30 && current == -20)) {
            return true;
        }
        return proposed <= current;
    }
}
