package androidx.slidingpanelayout.widget

import java.util.concurrent.Executor
import oh.e2_2

/**
 * Holds the tracker and executor for d_2 kind 0; c and d start null.
 */
class e(windowInfoTracker: y2.b_2, executor: Executor) {
    @JvmField
    var c: e2_2? = null

    @JvmField
    var d: b9.c_2? = null

    // Source of the layout updates collected by d_2
    @JvmField
    val a: y2.b_2 = windowInfoTracker

    @JvmField
    val b: Executor = executor
}
