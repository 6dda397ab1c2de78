package com.usercentrics.sdk.services.deviceStorage.models

import app.consent3.ConsentMode
import kotlinx.serialization.Serializable

/** Whether a stored consent was given explicitly by the user or implicitly. */
@Serializable
enum class StorageConsentType {
    EXPLICIT,
    IMPLICIT;

    companion object {
        /** The stored form of [mode]. */
        @JvmStatic
        fun a(mode: ConsentMode): StorageConsentType = valueOf(mode.name)
    }
}
