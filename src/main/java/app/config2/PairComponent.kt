package app.config2

import android.util.Pair

/**
 * The fallback of DeviceInfoCollector for a value that one lookup gives as a pair: kinds 0 and 2
 * give the pair's first value (the app set id, the battery state), kinds 1 and 3 its second (the
 * app set id's scope, the battery level). A null pair (the lookup failed) gives null.
 */
class PairComponent(val pair: Pair<*, *>?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0, 2 -> pair?.first
        1, 3 -> pair?.second
        else -> throw IllegalStateException("no pair component of kind $kind")
    }
}
