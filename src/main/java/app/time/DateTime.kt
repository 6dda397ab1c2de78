package app.time

/** A point in time: now unless given, in epoch milliseconds (UTC). */
class DateTime(private val millis: Long = System.currentTimeMillis()) {
    /** Epoch milliseconds are UTC already: the same point. */
    fun toUtc(): DateTime = this

    fun timestamp(): Long = millis
}
