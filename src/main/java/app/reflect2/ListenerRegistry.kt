/*
 * Keeps a process-wide registry of action dispatchers under string keys, held through weak
 * references so that registering a dispatcher does not keep it alive. register adds a flagged
 * reference under a key and records it as the listener's current reference. Registering again or
 * calling unregister unflags the old reference. dispatch walks a key's list, drops references that
 * are unflagged or collected, and hands each live dispatcher its own copy of the params.
 */
package app.reflect2

import app.config2.ActionDispatcher

import java.util.LinkedList
import java.util.WeakHashMap

internal abstract class ListenerRegistry private constructor() {
    internal companion object {
        /**
         * A listener's stale references may remain in these lists until a dispatch on that key
         * prunes them.
         */
        private val listenersByKey = HashMap<String, MutableList<FlaggedWeakReference<ActionDispatcher>>>()
        /**
         * Only the newest reference per listener lives here; weak keys let a collected listener's
         * entry drop out.
         */
        private val listenersByRef = WeakHashMap<ActionDispatcher, FlaggedWeakReference<ActionDispatcher>>()

        @JvmStatic
        @Synchronized
        fun register(key: String, listener: ActionDispatcher) {
            val ref = FlaggedWeakReference(listener)
            ref.flagged = true

            // Invalidate a reference previously registered for the same listener
            listenersByRef.put(listener, ref)?.let { previous ->
                synchronized(previous) {
                    // Changing the flag under the reference's own lock pairs with the liveness
                    // check in dispatch, so dispatch never sees the flag and the referent half
                    // updated.
                    previous.flagged = false
                    previous.clear()
                }
            }

            listenersByKey.getOrPut(key) { LinkedList() }.add(ref)
        }

        @JvmStatic
        fun dispatch(key: String, params: Map<String, Any?>) {
            synchronized(this) {
                val list = listenersByKey[key]
                    ?.takeIf { it.isNotEmpty() }
                    ?: return
                val iterator: MutableIterator<FlaggedWeakReference<ActionDispatcher>> = list.iterator()

                while (iterator.hasNext()) {
                    val ref = iterator.next()
                    // Example: after a listener is registered under A and then under B, its A
                    // reference is unflagged, so a dispatch on A removes it and only dispatches on
                    // B reach it.
                    val alive = synchronized(ref) { ref.flagged && ref.get() != null }
                    if (!alive) {
                        synchronized(this) {
                            iterator.remove()
                        }
                        continue
                    }

                    // Each dispatcher gets a fresh copy of the params, so changes one dispatcher
                    // makes are not seen by the next.
                    ref.get()?.dispatch(HashMap(params))
                }

                list.isEmpty()
            }
        }

        @JvmStatic
        @Synchronized
        fun unregister(key: ActionDispatcher) {
            // The cleared reference stays in its key list until a dispatch on that key removes it.
            listenersByRef.remove(key)?.let { ref ->
                synchronized(ref) {
                    ref.flagged = false
                    ref.clear()
                }
            }
        }
    }
}
