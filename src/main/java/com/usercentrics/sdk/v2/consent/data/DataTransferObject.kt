package com.usercentrics.sdk.v2.consent.data

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import model.ConsentAction
import model.ConsentType
import model.ServiceEntry
import kotlinx.serialization.Serializable

/**
 * A consent change as it is recorded and sent: b the action and its type, c the settings it was
 * made under (a the settings id, c the language), d each service's id and status, e the time in
 * seconds.
 */
@Serializable
class DataTransferObject(
    val b: Consent,
    val c: Settings,
    val d: List<Service>,
    val e: Long,
) {
    @Serializable
    class Consent(val a: ConsentAction, val b: ConsentType)

    @Serializable
    class Settings(val a: String, val c: String)

    @Serializable
    class Service(val a: String, val c: Boolean)

    companion object {
        /** The change [action] of [type] makes to [services] under [settings], stamped now. */
        fun a(
            settings: UsercentricsSettings,
            settingsId: String,
            services: List<ServiceEntry>,
            action: ConsentAction,
            type: ConsentType,
        ): DataTransferObject = DataTransferObject(
            Consent(action, type),
            Settings(settingsId, settings.d),
            services.map { Service(it.id, it.consent.status) },
            System.currentTimeMillis() / 1000,
        )
    }
}
