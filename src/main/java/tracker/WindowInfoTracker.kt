package tracker

import android.content.Context
import app.measurement.TaskExecutor
import core.LayoutInfoConsumer

/**
 * Tracks window layout info: a consumer registered for an activity's context gets its layout
 * info on the given executor until it is removed.
 */
interface WindowInfoTracker {
    fun collectWindowLayoutInfo(context: Context, executor: TaskExecutor, callback: LayoutInfoConsumer)

    fun removeWindowLayoutInfoListener(callback: LayoutInfoConsumer)
}
