package com.google.firebase.messaging

import android.app.Activity
import android.app.Application
import android.os.Bundle
import consent2.BannerController
import lifecycle.ActivityLifecycleListener

/**
 * Activity lifecycle callbacks under a shrunk name; [kind] tells the receiver's role. Kind 4:
 * the receiver is a banner controller, released when its activity is destroyed. Kind 2: the
 * receiver is the consent SDK's lifecycle.ActivityLifecycleListener, which counts the started
 * activities and runs its callback when the first one starts (the app comes to the foreground).
 */
class j_2(private val receiver: Any, private val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityDestroyed(activity: Activity) {
        if (kind == 4) {
            val controller = receiver as BannerController
            if (controller.getContext() === activity) controller.dispose2()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        if (kind == 2) {
            val listener = receiver as ActivityLifecycleListener
            if (listener.activityCount == 0) listener.callback()
            listener.activityCount++
        }
    }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        if (kind == 2) {
            val listener = receiver as ActivityLifecycleListener
            if (listener.activityCount > 0) listener.activityCount--
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
