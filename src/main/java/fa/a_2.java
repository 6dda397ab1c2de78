package fa;

import java.util.HashMap;

/** When each kind of support screen was last asked for ("api" = from the app's API calls), in ms. */
public final class a_2 {
    public static final HashMap<String, Long> a = new HashMap<>();

    private a_2() {
    }
}
