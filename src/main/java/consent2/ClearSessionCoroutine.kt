/*
 * Resets the user session on the main thread. It clears stored metrics, assigns a fresh random
 * controller id and sets every service's consent to false with empty history. When the sync checks
 * allow, it also resets TCF restrictions, CCPA providers and GPP. The controller id must be final
 * before the repository is initialized with it and init is finished.
 */
package consent2

import app.util5.AppUtils
import app.consent.settings.LegacyConsent
import com.usercentrics.sdk.GarveVoProvider
import nd.ControllerIds
import java.util.UUID

suspend fun ConsentManager.clearSession() {
    AppUtils.assertMainThread()
    container.getLogger().debug("Clearing User Session", null)
    this.controllerId = ""
    container.getMetricsEmitter().clearStorage()

    val settings = container.getConfigRepository().extended
    settings.controllerId = ControllerIds.fromUuid(UUID.randomUUID().toString())
    this.controllerId = settings.controllerId
    settings.services.forEach {
        it.consent = LegacyConsent(
            history = emptyList(),
            status = false
        )
    }

    if (shouldSyncTcf()) {
        container.getTcfController().resetRestrictions()

        if (container.getConfigRepository().isCcpaEnabled()) {
            container.getCcpaAdapter().run {
                providers = providers?.map { GarveVoProvider.a(it, false) }
                providerIds = computeIds()
            }
        }
    }

    if (shouldSyncGpp()) {
        container.getGppAdapter().sync()
    }

    // A resolved id, when present, replaces the random one both on the manager and in a copy of
    // the extended settings.
    resolveControllerId()?.let { controllerId ->
        this.controllerId = controllerId
        val configRepository = container.getConfigRepository()
        configRepository.extended = configRepository.extended.copy(controllerId = controllerId)
    }

    container.getRepository().initialize(
        settingsId = controllerId,
        monitorEnabled = true
    )
    finishInit()
}

/**
 * Fetches TCF data from the TCF service and returns whatever it yields.
 */
suspend fun ConsentManager.loadTcfData() = tcfService().getTCFData()
