package nd

import java.security.MessageDigest

/** Makes a session's controller id. */
object ControllerIds {
    /** The SHA-256 of the UUID's text, in lower-case hex (64 characters). */
    @JvmStatic
    fun fromUuid(uuid: String): String =
        MessageDigest.getInstance("SHA-256").digest(uuid.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
