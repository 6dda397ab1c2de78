package app.consent.sync

/**
 * One permit for the TCF model's lazy builds (TcfConsentController.getTcfData takes it and gives it
 * back); count counts the TC string updates that ended.
 */
class TcfSemaphore(@Volatile var permits: Int = 1) {
    @Volatile
    var count: Int = 0

    /** Waits until a permit is free, then takes it. */
    fun acquire() {
        synchronized(this) {
            while (permits <= 0) (this as Object).wait(10)
            permits--
        }
    }
}
