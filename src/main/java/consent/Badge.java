package consent;

/**
 * A value handed to an app.callback.ResultCallback; the callbacks in the tree only receive it.
 */
public final class Badge {
    public Badge() {
    }
}
