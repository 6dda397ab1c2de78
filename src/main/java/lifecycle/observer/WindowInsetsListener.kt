package lifecycle.observer

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The carried toolbar's menu-provider list: observers holds the providers in the order they were
 * added, and runnable (the menu's invalidate callback) is run after each change, so the menu is
 * rebuilt from the new list. LifecycleCallbackObserver adds and drops providers as their owner's
 * lifecycle moves.
 */
class WindowInsetsListener(val runnable: Runnable) {
    val observers = CopyOnWriteArrayList<OnBackPressedCallback>()

    /** Drops callback from the list and rebuilds the menu. */
    fun remove(callback: OnBackPressedCallback) {
        observers.remove(callback)
        runnable.run()
    }
}
