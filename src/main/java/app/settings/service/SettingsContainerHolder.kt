package app.settings.service

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

/** The loaded settings, as the services read them. */
class SettingsContainerHolder(@Volatile var settings: SettingsContainer? = null)

/** Settings of one id and version: data the settings document, servicesCount the number of its services. */
class SettingsContainer(val data: UsercentricsSettings?, val servicesCount: Int)
