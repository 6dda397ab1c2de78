package app.subscriptions

/** A subscription the banner holds (a toggle's listener); disposing ends it. */
fun interface DisposableSubscription {
    fun dispose()
}
