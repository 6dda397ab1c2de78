package app.subscriptions

/**
 * The banner's registry of subscriptions: listeners by key, and subscriptions kept by group
 * (primary and secondary, each a map of key to subscription) until the banner is disposed.
 */
class SubscriptionRegistry {
    val listeners: MutableMap<Any, () -> Unit> = LinkedHashMap()
    val primarySubscriptions: MutableMap<Any, MutableMap<Any, DisposableSubscription>> = LinkedHashMap()
    val secondarySubscriptions: MutableMap<Any, MutableMap<Any, DisposableSubscription>> = LinkedHashMap()
}
