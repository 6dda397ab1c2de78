package tracking

import java.util.concurrent.TimeUnit

/**
 * Settings a tracker is configured from (DispatchLambda kind 11 applies them to TrackerConfig): the
 * options, the identity of the user, the timing and the listeners.
 */
class TrackerSettings(
    private val options: Options,
    val identity: IdentityHolder,
    private val timing: Timing,
    val listeners: List<Any?>,
) {

    fun options(): Options = options

    fun timing(): Timing = timing

    class Options(
        private val label: String?,
        private val verbose: Boolean,
        private val logLevel: Int,
        private val logFormat: String?,
        private val collectionEnabled: Boolean,
        private val batchingEnabled: Boolean,
        private val compressionEnabled: Boolean,
        private val retryEnabled: Boolean,
        private val networkModuleEnabled: Boolean,
        private val lifecycleModuleEnabled: Boolean,
        private val offlineModeEnabled: Boolean,
        private val screenModuleEnabled: Boolean,
        private val autoTrackingEnabled: Boolean,
        private val sessionTrackingEnabled: Boolean,
        private val deviceInfoEnabled: Boolean,
        private val advertisingIdEnabled: Boolean,
        private val testMode: Boolean,
    ) {
        fun label(): String? = label
        fun isVerbose(): Boolean = verbose
        fun logLevel(): Int = logLevel
        fun logFormat(): String? = logFormat

        /** A negative log level is no level. */
        fun validate() {
            require(logLevel >= 0) { "logLevel" }
        }

        fun isCollectionEnabled(): Boolean = collectionEnabled
        fun isBatchingEnabled(): Boolean = batchingEnabled
        fun isCompressionEnabled(): Boolean = compressionEnabled
        fun isRetryEnabled(): Boolean = retryEnabled
        fun isNetworkModuleEnabled(): Boolean = networkModuleEnabled
        fun isLifecycleModuleEnabled(): Boolean = lifecycleModuleEnabled
        fun isOfflineModeEnabled(): Boolean = offlineModeEnabled
        fun isScreenModuleEnabled(): Boolean = screenModuleEnabled
        fun isAutoTrackingEnabled(): Boolean = autoTrackingEnabled
        fun isSessionTrackingEnabled(): Boolean = sessionTrackingEnabled
        fun isDeviceInfoEnabled(): Boolean = deviceInfoEnabled
        fun isAdvertisingIdEnabled(): Boolean = advertisingIdEnabled
        fun isTestMode(): Boolean = testMode
    }

    /** The user's identity, if one is set. */
    class IdentityHolder(@Volatile var current: Identity?)

    class Identity(
        private val attributes: Map<String, Any?>?,
        private val userId: String?,
        private val externalId: String?,
        private val deviceId: String?,
    ) {
        fun attributes(): Map<String, Any?>? = attributes
        fun userId(): String? = userId
        fun externalId(): String? = externalId
        fun deviceId(): String? = deviceId
    }

    class Timing(private val sessionTimeout: Duration, private val flushInterval: Duration) {
        fun sessionTimeout(): Duration = sessionTimeout
        fun flushInterval(): Duration = flushInterval
    }

    /** An amount of time in its unit; convert gives it in another unit. */
    class Duration(val amount: Long, val unit: TimeUnit) {
        fun convert(target: TimeUnit): Long = target.convert(amount, unit)
    }
}
