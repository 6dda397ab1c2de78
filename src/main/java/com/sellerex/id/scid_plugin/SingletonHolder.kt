/*
 * Builds one instance lazily with double-checked locking: the volatile read skips the lock once
 * set, the locked recheck prevents a second creation, and later arguments are ignored.
 */
package com.sellerex.id.scid_plugin

open class SingletonHolder<out T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
