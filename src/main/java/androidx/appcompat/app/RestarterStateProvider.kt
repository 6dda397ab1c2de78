package androidx.appcompat.app

import android.os.Bundle

import java.util.ArrayList
import java.util.LinkedHashSet

import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import androidx.savedstate.SavedStateRegistry

/**
 * Saved state provider with two modes picked by [type]: 0 saves an activity's state,
 * 1 records the class names to restore for the restarter.
 */
class RestarterStateProvider : SavedStateProvider {
    companion object {
        private const val CLASSES_KEY = "classes_to_restore"
    }

    @JvmField
    val type: Int

    @JvmField
    val target: Any

    constructor(target: AppCompatActivity) {
        type = 0
        this.target = target
    }

    constructor(registry: SavedStateRegistry) {
        type = 1
        target = LinkedHashSet<String>()
        // Registration happens in the constructor, so the registry calls saveState as soon as the
        // holder exists.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    /**
     * Type 0 returns an empty bundle. Type 1 saves the recorded class names under CLASSES_KEY.
     */
    override fun saveState(): Bundle {
        when (this.type) {
            0 -> {
                val bundle = Bundle()
                // The delegate is only looked up; nothing is written to the bundle.
                (this.target as AppCompatActivity).delegate
                return bundle
            }
            else -> {
                val bundle = Bundle()
                // The copy keeps the set's insertion order and holds each class name once.
                bundle.putStringArrayList(CLASSES_KEY, ArrayList(this.target as LinkedHashSet<String>))
                return bundle
            }
        }
    }
}
