/*
 * Marks a DownloadProgress as failed when accepted, with kind choosing between two keys and
 * deciding whether visibility is also set. toMap is always empty because the object holds no state
 * besides kind. Keys are rebuilt from short XOR chains on every access.
 */
package app.fields

import app.auth.ParamBase
import app.mapping.Listener
import app.progress.DownloadProgress
import app.util5.AppUtils

// kind 0 also marks the progress visible; any other kind only marks it failed
class FlagAssigner(val kind: Int) : ParamBase(), Listener {
    override val key: String
        get() {
            when (kind) {
                0 -> {
                    val chars = CharArray(3)
                    chars[2] = (0xffff93c6.toInt() xor 0xffff93a2.toInt()).toChar()
                    chars[1] = (chars[2].code xor 0xa).toChar()
                    chars[0] = (chars[2].code xor 1).toChar()
                    return AppUtils.withPrefix(String(chars).intern())
                }
                else -> {
                    val chars = CharArray(5)
                    chars[0] = (0xfffff4fe.toInt() xor 0xfffff48e.toInt()).toChar()
                    chars[2] = (chars[0].code xor 5).toChar()
                    chars[3] = (chars[0].code xor 3).toChar()
                    chars[4] = (chars[0].code xor 0x15).toChar()
                    chars[1] = (chars[4].code xor 4).toChar()
                    return AppUtils.withPrefix(String(chars).intern())
                }
            }
        }

    override fun toMap(): Map<*, *> {
        return emptyMap<Any?, Any?>()
    }

    /**
     * Both branches set failed to true and neither ever clears visible. Following this with
     * FalseFlagSetter therefore resets failed but leaves visible as kind 0 set it.
     */
    override fun accept(progress: DownloadProgress) {
        when (kind) {
            0 -> {
                progress.failed = true
                progress.visible = true
            }
            else -> progress.failed = true
        }
    }
}
