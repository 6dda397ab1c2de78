package androidx.activity;

/**
 * The activity's fully-drawn report executor (carried androidx.activity code under its shrunk name):
 * {@code b} is the report runnable still to run, {@code d} the activity it watches.
 */
public final class n_2 {
    public Runnable b;
    public ComponentActivity d;
}
