/*
 * Receives window layout updates, converts each one through ActivityHolder.extractInfo, caches the
 * result and forwards it to registered listeners, all under one ReentrantLock.
 */
package app.window.layout

import android.content.Context
import androidx.window.extensions.core.util.function.Consumer
import androidx.window.extensions.layout.WindowLayoutInfo
import app.function.ValueConsumer
import app.messaging.BaseMetadata
import app.messaging.ResultConsumer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WindowLayoutRegistry(private val context: Context) : ValueConsumer, Consumer<Any?> {

    private val listeners = LinkedHashSet<ResultConsumer>()
    private val lock = ReentrantLock()
    private var lastInfo: BaseMetadata? = null

    fun dispatchLayoutInfo(info: WindowLayoutInfo) {
        lock.withLock {
            // Listeners are called under the lock in insertion order, even when the converted
            // value is null.
            lastInfo = ActivityHolder.extractInfo(context, info)
            for (callback in listeners) {
                callback.accept(lastInfo)
            }
        }
    }

    override fun accept(value: Any?) {
        // The cast throws for null or for any value that is not a WindowLayoutInfo.
        dispatchLayoutInfo(value as WindowLayoutInfo)
    }

    fun addListener(collector: ResultConsumer) {
        lock.withLock {
            // A new listener gets the cached value at once, if there is one; adding the same
            // listener twice has no effect.
            lastInfo?.let {
                collector.accept(it)
            }
            listeners.add(collector)
        }
    }

    fun hasNoListeners(): Boolean {
        return listeners.isEmpty()
    }

    fun removeListener(collector: ResultConsumer) {
        lock.withLock {
            listeners.remove(collector)
        }
    }

}
