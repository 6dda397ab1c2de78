/*
 * Clears the failed flag on a DownloadProgress when accepted. It has nothing to report, so toMap
 * always returns an empty map, and it names itself with a four-character key passed through
 * AppUtils.withPrefix.
 */
package app.fields

import app.auth.ParamBase
import app.mapping.Listener
import app.progress.DownloadProgress
import app.util5.AppUtils

class FalseFlagSetter : ParamBase(), Listener {
    override val key: String
        get() {
            val chars = CharArray(4)
            chars[3] = (0xffff8325.toInt() xor 0xffff835c.toInt()).toChar()
            chars[1] = (chars[3].code xor 0x15).toChar()
            chars[2] = (chars[3].code xor 0x18).toChar()
            chars[0] = (chars[2].code xor 0x11).toChar()
            return AppUtils.withPrefix(String(chars).intern())
        }

    override fun toMap(): Map<*, *> {
        return emptyMap<Any?, Any?>()
    }

    override fun accept(progress: DownloadProgress) {
        progress.failed = false
    }
}
