/*
 * Adapts one object to four interfaces. It creates KeyAgreement or Mac instances depending on
 * kind, ignores badge callbacks, matches prefixes, and builds a BackoffState from ClientOptions.
 * In create, the initial delay is read first because its value decides which max-delay variant is
 * requested; a tri-state currentDelay is then derived from the pair.
 */
package app.support

import android.content.Context
import consent.Badge
import app.callback.ResultCallback
import app.dynamite.ClientFactory
import app.dynamite.ClientOptions
import app.registry.RegisteredType
import app.text.StringMatcher
import io.sentry.x0_2
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import camera.retry.BackoffState

class CryptoServiceAdapter(
    kind: Int,
) : AlgorithmFactory,
    ResultCallback,
    ClientFactory,
    StringMatcher {
    @JvmField
    val kind: Int = kind

    /**
     * Fixes kind at 3, so createAlgorithm on such an instance yields a Mac. The registry call runs
     * after that delegation.
     */
    constructor(registry: x0_2) : this(3) {
        registry.a(RegisteredType::class.java)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createAlgorithm(algorithm: String, provider: Provider?): Any {
        // Only kind 0 selects KeyAgreement; every other value, 3 included, falls through to Mac. A
        // null provider uses the default provider lookup.
        return when (kind) {
            0 -> if (provider == null) {
                KeyAgreement.getInstance(algorithm)
            } else {
                KeyAgreement.getInstance(algorithm, provider)
            }
            else -> if (provider == null) {
                Mac.getInstance(algorithm)
            } else {
                Mac.getInstance(algorithm, provider)
            }
        }
    }

    override fun accept(data: Badge) = Unit
    override fun matches(value: String, prefix: String): Boolean = value.startsWith(prefix)

    override fun create(context: Context, tag: String, options: ClientOptions): BackoffState {
        val state = BackoffState()
        state.initialDelay = options.getInitialDelay(context, tag)
        // The flag passed to getMaxDelay is true only when the initial delay is 0.
        if (state.initialDelay != 0) {
            state.maxDelay = options.getMaxDelay(context, tag, false)
        } else {
            state.maxDelay = options.getMaxDelay(context, tag, true)
        }

        val initial = state.initialDelay
        val max = state.maxDelay

        // 0 when neither value is set, -1 when initial is at least max, else 1
        if (initial == 0 && max == 0) {
            state.currentDelay = 0
            return state
        }
        // For example, initial 5 and max 3 give -1, while initial 0 and max 4 give 1.
        state.currentDelay = if (initial >= max) -1 else 1

        return state
    }
}
