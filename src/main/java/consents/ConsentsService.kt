/*
 * Queues consents-buffer work on the dispatcher. Each removal runs as a ConsentsBufferUpdate on
 * the shared dispatcher, and that update reads this service's device storage and pending set.
 */
package consents

import api.GetConsentsApi
import api.SaveConsentsApi
import app.consent.settings.ConsentAction2
import app.consent.sync.ConsentDispatchers
import com.sellerex.id.scid_plugin.d_2
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import config.SettingsService
import id.DeviceStorage
import legacy.SettingsLegacy
import logging.Logger

internal class ConsentsService(
    private val dispatcher: ConsentDispatchers,
    private val logger: Logger,
    getConsentsApi: GetConsentsApi,
    private val saveConsentsApi: SaveConsentsApi,
    val deviceStorage: DeviceStorage,
    private val settingsService: SettingsService,
    private val settingsLegacyInstance: SettingsLegacy
) : ConsentDispatcher {

    /**
     * The pending set is shared with ConsentsBufferUpdate, whose fallback case removes entries
     * from it.
     */
    internal val pendingConsents = mutableSetOf<SaveConsentsData>()

    override fun removeConsentsFromBuffer(consentsData: SaveConsentsData) {
        dispatcher.dispatch {
            // Operation 1 selects the filtering branch, which rewrites the stored buffer without
            // this data.
            ConsentsBufferUpdate(1, this@ConsentsService, consentsData).run()
        }
    }

    /**
     * The getter is evaluated on every access and throws whenever the container or its settings
     * are null.
     */
    override val settings: UsercentricsSettings
        get() = settingsService.container?.settings
            ?: throw IllegalStateException("Consents Service requires a valid Settings state")

    override fun handleCause(cause: ConsentAction2) {
        dispatcher.dispatch(d_2(this, cause, null, 11))
    }

    companion object
}
