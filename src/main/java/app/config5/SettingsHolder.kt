package app.config5

import app.dispatch.LambdaDispatch
import app.progress.CreativeType
import app.progress.Snapshot
import kotlin.reflect.KProperty

/**
 * An ad break read from a map (config7.ConfigHolder.header). filteredValues answers null for an
 * absent key; descriptors name the keys, and LambdaDispatch kind 20 reads the break type under
 * descriptors[2] (linear / companion / nonlinear).
 */
class SettingsHolder(map: Map<String, Any?>) {
    @JvmField
    val filteredValues: Map<String, Any?> = map.withDefault { null }

    val name: String? by filteredValues
    val breakId: String? by filteredValues
    val breakType: String? by filteredValues

    /** The ad break as the media tracker reports it; LambdaDispatch kind 20 reads its type. */
    fun toResult(): Snapshot = Snapshot(breakId, name, null, LambdaDispatch(this, 20).invoke() as CreativeType?, null)

    companion object {
        @JvmField
        val descriptors: Array<KProperty<*>> =
            arrayOf(SettingsHolder::name, SettingsHolder::breakId, SettingsHolder::breakType)
    }
}
