package window.layout

import android.app.Activity
import app.measurement.TaskExecutor
import core.LayoutInfoConsumer
import layoutinfo.WindowLayoutInfo

/**
 * A consumer registered for an activity, with the executor it is called on and the last layout
 * info it was given (null until the first).
 */
class CallbackWrapper(
    val activity: Activity,
    val executor: TaskExecutor,
    val consumer: LayoutInfoConsumer,
) {
    var info: WindowLayoutInfo? = null
}
