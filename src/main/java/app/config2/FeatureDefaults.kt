package app.config2

import java.util.concurrent.TimeUnit

/**
 * The root defaults of the HTTP options chains (app.network2): the unit their timeouts are
 * counted in.
 */
object FeatureDefaults {
    @JvmField
    val defaultTimeUnit: TimeUnit = TimeUnit.SECONDS
}
