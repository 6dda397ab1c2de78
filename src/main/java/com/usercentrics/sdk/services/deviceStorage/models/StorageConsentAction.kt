package com.usercentrics.sdk.services.deviceStorage.models

import app.consent3.Account2
import kotlinx.serialization.Serializable

/** The action a stored consent history entry records (the consent actions' names). */
@Serializable
enum class StorageConsentAction {
    ESSENTIAL_CHANGE,
    INITIAL_PAGE_LOAD,
    NON_EU_REGION,
    TCF_STRING_CHANGE;

    companion object {
        /** The stored form of [action]. */
        @JvmStatic
        fun a(action: Account2): StorageConsentAction = valueOf(action.name)
    }
}
