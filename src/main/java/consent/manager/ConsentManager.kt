package consent.manager

/**
 * The consent manager as LambdaDispatch kind 12 reads it: serviceProvider.current is the service
 * in use now.
 */
interface ConsentManager {
    val serviceProvider: ServiceProvider

    /** Holds the service in use. */
    interface ServiceProvider {
        val current: Any?
    }
}
