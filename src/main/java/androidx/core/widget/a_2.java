package androidx.core.widget;

/**
 * The speed ramp of an auto-scroll (carried core internals under a shrunk name; DispatchRunnable
 * kind 6 and DispatchTask kind 4). Times are AnimationUtils milliseconds: e when scrolling
 * started, g when it was asked to stop (-1 while not), f when the last delta was taken. h is the
 * ramp value reached when the stop was asked, i how long the ramp takes, and d the pixels per
 * millisecond at full speed (its sign gives the direction).
 */
public class a_2 {
    public long e;
    public long g = -1L;
    public long f;
    public float h;
    public int i = 500;
    public float d;

    /**
     * Ramp value at time now, from 0 to 1: it rises from 0 over i ms after the start; after a stop
     * it goes on from h to 1 over i ms.
     */
    public float a(long now) {
        if (now < e) {
            return 0.0f;
        }
        if (g < 0 || now < g) {
            return 0.5f * clamp((now - e) / (float) i);
        }
        return (1.0f - h) + h * clamp((now - g) / (float) i);
    }

    private static float clamp(float value) {
        return value < 0.0f ? 0.0f : (value > 1.0f ? 1.0f : value);
    }
}
