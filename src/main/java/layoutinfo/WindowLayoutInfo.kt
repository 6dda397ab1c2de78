package layoutinfo

/**
 * A window's layout: the display features (folds, hinges) that cross it; empty when there are
 * none or nothing reports them.
 */
data class WindowLayoutInfo(val displayFeatures: List<Any?>)
