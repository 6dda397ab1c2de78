package io.sentry;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of quirk objects (the camera library's quirk list, kept under this shrunk name): callers ask
 * whether a quirk of a given class is present.
 */
public class x0_2 {

    private final List<Object> quirks;

    public x0_2(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** Whether the list holds a quirk that is an instance of the given class. */
    public boolean a(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }
}
