package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

/** The GPP state kept per settings id ("actual_gpp" names the current one). */
@Serializable
class StorageGPP
