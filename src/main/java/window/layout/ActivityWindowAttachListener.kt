package window.layout

import android.app.Activity
import android.view.View

/**
 * Registers the activity with the backend once its window is attached, when the window token
 * the registration needs exists.
 */
class ActivityWindowAttachListener(
    private val backend: ExtensionBackend,
    private val activity: Activity,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        val token = activity.window?.attributes?.token
        if (token != null) {
            backend.registerActivity(token, activity)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
