package app.lifecycle

/**
 * Whether the observed activity is visible: LifecycleVisibilityObserver sets it on ON_START and
 * clears it on ON_STOP.
 */
internal class ActivityHolder {
    @Volatile
    var visible: Boolean = false
}
