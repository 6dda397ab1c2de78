/*
 * Loads consent settings for one session and applies them to storage, location and the consent
 * layer, with each step reporting failure as a Result. applyOptions runs first: it records the
 * options and picks a settings id, either from an explicit override or from a geo rule.
 * restoreDeviceStorage then loads the stored StorageSettings for that id. loadSettingsFor removes
 * storage entries under two prefixes, keeping serviceIds, and resolves a located value.
 * storeSettings then fetches settings, and initializeWithCcpa either clears storage or loads TCF
 * storage and categories, applies CCPA data when flagged, and ends in initializeLocale, which
 * updates the consent layer and checks it. The fields locale, settingsId, defaultLocale and
 * serviceIds are shared mutable state, written by the early calls and read by the later ones, so
 * the calls must run in this order.
 */
package app.consent7

import app.ccpa.CcpaConsentReader
import client.RequestHandler
import app.consent5.SdkContainer
import app.consent6.SerialModuleFactory
import app.consent10.CharTableDecoder
import app.coroutine3.LocationProvider
import app.error.MessageException
import app.location.LocatedValue
import app.prefs2.StorageManager
import ads.consent.GarveVoConsent
import consent.manager.ConsentManager
import location.LocationService2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.services.deviceStorage.models.StorageSettings
import app.signature.g_2

/**
 * Every collaborator is read from the container's lazy `.value` properties when a method runs, not
 * when the object is built, so each call sees whatever instance the container holds at that
 * moment.
 */
internal class SettingsLoader(
    private val serviceContainer: SdkContainer,
) : ClockProvider {
    /**
     * Set from the geo rule's b flag only when applyOptions takes the non-override path; with an
     * override id it keeps its previous value, false at first.
     */
    private var geoRuleEnabled = false
    /**
     * Holds options.c, or a fixed fallback string when that is blank; it is passed as `current` to
     * fetchLocation and as `defaultLocale` to request.
     */
    private var settingsId = ""
    /**
     * Holds the settings id chosen by restoreDeviceStorage, not a language code; it is the suffix
     * of the storage key and the settingsId sent in fetches and TCF storage loads.
     */
    private var locale = ""
    /**
     * Receives each settings id that restoreDeviceStorage applies, after the storage settings are
     * installed.
     */
    private val stateHolder = g_2()

    /**
     * Starts as options.b and is later replaced by the located value in storeSettings, or by a
     * non-null language after a successful fetch.
     */
    private var defaultLocale = ""
    /**
     * Keys kept when loadSettingsFor removes entries by prefix; empty until restoreDeviceStorage
     * runs.
     */
    private var serviceIds: Set<String> = setOf()

    /**
     * Must run before loadSettingsFor and the fetch methods, because those read the fields this
     * method sets.
     */
    @Throws(MessageException::class)
    suspend fun applyOptions(options: UsercentricsOptions) {
        this.defaultLocale = options.b
        // A blank or whitespace-only c makes ifBlank build a fixed six-character string from char
        // codes instead.
        this.settingsId = options.c.ifBlank {
            val cs = CharArray(6)
            cs[2] = (0xffffc2f0 xor 0xffffc284).toInt().toChar()
            cs[1] = (cs[2].code xor 0x15).toChar()
            cs[0] = (cs[2].code xor 0x18).toChar()
            cs[4] = (cs[2].code xor 7).toChar()
            cs[3] = (cs[2].code xor 0x11).toChar()
            cs[5] = (cs[3].code xor 0x11).toChar()
            String(cs).intern()
        }
        val settingsIdOverride = options.a

        // A non-blank override a takes priority: it becomes both the storage id and the only
        // service id. In that case no geo rule is resolved and no location is saved.
        if (settingsIdOverride.isNotBlank()) {
            this.restoreDeviceStorage(
                settingsId = settingsIdOverride,
                serviceIds = setOf(settingsIdOverride)
            )
        } else {
            val geoRuleManager = this.serviceContainer.vendorCache.value
            // The resolved rule supplies the settings id (a), the service ids (d), the geo flag
            // (b) and the location (c), all used below.
            val ruleSessionGeoRule = geoRuleManager.resolveGeoRule(options.f)

            // Storage is restored before the location is saved, so restoreDeviceStorage runs
            // without this rule's location.
            this.restoreDeviceStorage(
                settingsId = ruleSessionGeoRule.a,
                serviceIds = ruleSessionGeoRule.d
            )
            this.geoRuleEnabled = ruleSessionGeoRule.b
            val locationService: LocationService2 = this.serviceContainer.layerState.value
            locationService.saveLocation(ruleSessionGeoRule.c)
        }
    }

    /**
     * Called only from initializeLocale, right after updateLayer, so it checks the outcome of that
     * update.
     */
    fun ensureInitialized() {
        val locationService: LocationService2 = this.serviceContainer.layerState.value
        // With a loaded location, a consent layer must already exist; without a location this
        // throws IllegalStateException. initializeLocale turns that into a failed Result.
        if (locationService.location.isLoaded()) {
            val layerExists = (this.serviceContainer.uiController.value as ConsentManager).layer != null
            if (!layerExists) {
                val cs = CharArray(16)
                cs[7] = (0x195f xor 0x193e).toChar()
                cs[11] = (cs[7].code xor 0x17).toChar()
                cs[2] = (cs[7].code xor 0x41).toChar()
                cs[0] = (cs[7].code xor 0x2f).toChar()
                cs[10] = (cs[2].code xor 0).toChar()
                cs[3] = (cs[7].code xor 0x17).toChar()
                cs[4] = (cs[3].code xor 0x17).toChar()
                cs[9] = (cs[3].code xor 2).toChar()
                cs[5] = (cs[3].code xor 4).toChar()
                cs[15] = (cs[4].code xor 4).toChar()
                cs[1] = (cs[7].code xor 0xe).toChar()
                cs[14] = (cs[4].code xor 0x14).toChar()
                cs[6] = (cs[14].code xor 0x1c).toChar()
                cs[8] = (cs[9].code xor 0x1a).toChar()
                cs[12] = (cs[8].code xor 0xf).toChar()
                cs[13] = (cs[9].code xor 0x18).toChar()
                throw IllegalStateException(String(cs).intern())
            }
        } else {
            val cs = CharArray(24)
            cs[8] = (0x7b9b xor 0x7bbb).toChar()
            cs[18] = (cs[8].code xor 0).toChar()
            cs[22] = (cs[8].code xor 0x54).toChar()
            cs[14] = (cs[8].code xor 0x54).toChar()
            cs[19] = (cs[18].code xor 0x45).toChar()
            cs[1] = (cs[14].code xor 0x1b).toChar()
            cs[5] = (cs[8].code xor 0x49).toChar()
            cs[4] = (cs[19].code xor 0x11).toChar()
            cs[11] = (cs[22].code xor 0x1a).toChar()
            cs[6] = (cs[18].code xor 0x4f).toChar()
            cs[16] = (cs[19].code xor 7).toChar()
            cs[21] = (cs[11].code xor 0x1e).toChar()
            cs[10] = (cs[8].code xor 0x41).toChar()
            cs[7] = (cs[19].code xor 0xb).toChar()
            cs[13] = (cs[19].code xor 0xa).toChar()
            cs[17] = (cs[5].code xor 0xc).toChar()
            cs[2] = (cs[11].code xor 0xd).toChar()
            cs[20] = (cs[14].code xor 0x19).toChar()
            cs[0] = (cs[13].code xor 0x23).toChar()
            cs[9] = (cs[21].code xor 0x13).toChar()
            cs[3] = (cs[9].code xor 2).toChar()
            cs[15] = (cs[7].code xor 0x4e).toChar()
            cs[23] = (cs[7].code xor 0x17).toChar()
            cs[12] = (cs[9].code xor 0xd).toChar()
            throw IllegalStateException(String(cs).intern())
        }
    }

    /**
     * Removes storage entries under two fixed prefixes, keeping serviceIds, then resolves a
     * located value. A missing value becomes a failure; otherwise it hands off to storeSettings.
     */
    suspend fun loadSettingsFor(settingsId: String): Result<Unit> {
        val storageManager = this.serviceContainer.sessionManager.value
        val cs1 = CharArray(4)
        cs1[0] = (0xffff9831 xor 0xffff9845).toInt().toChar()
        cs1[3] = (cs1[0].code xor 0x59).toChar()
        cs1[1] = (cs1[0].code xor 0x17).toChar()
        cs1[2] = (cs1[0].code xor 0x12).toChar()
        // The exceptions come from the serviceIds field, so keys for the ids chosen in
        // applyOptions are kept.
        storageManager.storage.removeWithPrefixExcept(
            prefix = String(cs1).intern(),
            exceptions = this.serviceIds
        )
        val defaultStorage = storageManager.storage
        val exceptions = this.serviceIds
        val cs2 = CharArray(9)
        cs2[8] = (0xffffe592 xor 0xffffe5bf).toInt().toChar()
        cs2[1] = (cs2[8].code xor 0x48).toChar()
        cs2[4] = (cs2[8].code xor 0x44).toChar()
        cs2[6] = (cs2[4].code xor 0xe).toChar()
        cs2[2] = (cs2[6].code xor 0x13).toChar()
        cs2[5] = (cs2[1].code xor 0xb).toChar()
        cs2[7] = (cs2[1].code xor 0x16).toChar()
        cs2[3] = (cs2[8].code xor 0x59).toChar()
        cs2[0] = (cs2[8].code xor 0x5e).toChar()
        defaultStorage.removeWithPrefixExcept(
            prefix = String(cs2).intern(),
            exceptions = exceptions
        )
        val locationProvider: LocationProvider = this.serviceContainer.bannerState.value
        // The fields go to parameters whose names differ: locale goes to settingsId, settingsId to
        // current, and defaultLocale to default.
        val locatedValueResult = locationProvider.fetchLocation(
            settingsId = this.locale, current = this.settingsId, default = this.defaultLocale
        )
        // getOrNull returns null both for a failed result and for a success holding null. Both
        // become a failure whose cause is the original exception, or null in the second case.
        val locatedValue = locatedValueResult.getOrNull()
        if (locatedValue == null) {
            val cs = CharArray(60)
            cs[8] = (0xbf8 xor 0xb9f).toChar()
            cs[5] = (cs[8].code xor 0xf).toChar()
            cs[58] = (cs[8].code xor 0x14).toChar()
            cs[1] = (cs[58].code xor 0x1c).toChar()
            cs[42] = (cs[1].code xor 0xe).toChar()
            cs[21] = (cs[42].code xor 0x16).toChar()
            cs[44] = (cs[1].code xor 3).toChar()
            cs[51] = (cs[21].code xor 0x16).toChar()
            cs[52] = (cs[42].code xor 0xf).toChar()
            cs[55] = (cs[1].code xor 0xe).toChar()
            cs[59] = (cs[21].code xor 0x59).toChar()
            cs[10] = (cs[51].code xor 0x16).toChar()
            cs[37] = (cs[21].code xor 0x1f).toChar()
            cs[14] = (cs[37].code xor 0x48).toChar()
            cs[6] = (cs[52].code xor 7).toChar()
            cs[23] = (cs[59].code xor 0x47).toChar()
            cs[36] = (cs[37].code xor 0x1c).toChar()
            cs[39] = (cs[10].code xor 0x57).toChar()
            cs[31] = (cs[1].code xor 7).toChar()
            cs[22] = (cs[21].code xor 0x1f).toChar()
            cs[19] = (cs[1].code xor 8).toChar()
            cs[47] = (cs[58].code xor 0x1f).toChar()
            cs[20] = (cs[42].code xor 0x41).toChar()
            cs[17] = (cs[31].code xor 7).toChar()
            cs[30] = (cs[51].code xor 2).toChar()
            cs[3] = (cs[14].code xor 0x45).toChar()
            cs[26] = (cs[17].code xor 0x4f).toChar()
            cs[15] = (cs[8].code xor 0x10).toChar()
            cs[38] = (cs[30].code xor 6).toChar()
            cs[12] = (cs[44].code xor 2).toChar()
            cs[50] = (cs[51].code xor 0xd).toChar()
            cs[32] = (cs[19].code xor 0xe).toChar()
            cs[45] = (cs[59].code xor 0x4f).toChar()
            cs[46] = (cs[10].code xor 0x15).toChar()
            cs[56] = (cs[45].code xor 6).toChar()
            cs[4] = (cs[42].code xor 0x15).toChar()
            cs[43] = (cs[56].code xor 0xe).toChar()
            cs[49] = (cs[44].code xor 0x4c).toChar()
            cs[9] = (cs[32].code xor 0x49).toChar()
            cs[27] = (cs[49].code xor 0x46).toChar()
            cs[28] = (cs[58].code xor 0x16).toChar()
            cs[40] = (cs[12].code xor 0xf).toChar()
            cs[35] = (cs[27].code xor 0x46).toChar()
            cs[53] = (cs[32].code xor 0xe).toChar()
            cs[41] = (cs[5].code xor 0x1e).toChar()
            cs[13] = (cs[43].code xor 0x1d).toChar()
            cs[25] = (cs[45].code xor 4).toChar()
            cs[57] = (cs[10].code xor 0x12).toChar()
            cs[2] = (cs[41].code xor 0x1b).toChar()
            cs[33] = (cs[3].code xor 0xb).toChar()
            cs[34] = (cs[47].code xor 0xb).toChar()
            cs[16] = (cs[3].code xor 0x17).toChar()
            cs[18] = (cs[57].code xor 0xb).toChar()
            cs[11] = (cs[42].code xor 4).toChar()
            cs[48] = (cs[36].code xor 0x11).toChar()
            cs[24] = (cs[42].code xor 0xd).toChar()
            cs[54] = (cs[43].code xor 0x1c).toChar()
            cs[29] = (cs[9].code xor 0x54).toChar()
            cs[7] = (cs[50].code xor 2).toChar()
            cs[0] = (cs[46].code xor 0x31).toChar()
            return Result.failure(
                MessageException(
                    String(cs).intern(),
                    locatedValueResult.exceptionOrNull()
                )
            )
        } else {
            // Passes the caller's settingsId argument on, not the settingsId field.
            return this.storeSettings(settingsId, locatedValue)
        }
    }

    /**
     * Both fields are set before storage is read, because the key suffix is this.locale. For
     * example, id "X" reads the key made of the fixed prefix plus "X".
     */
    fun restoreDeviceStorage(settingsId: String, serviceIds: Set<String>) {
        this.locale = settingsId
        this.serviceIds = serviceIds

        val storageManager = this.serviceContainer.sessionManager.value
        val cs = CharArray(9)
        cs[1] = (0xffffec66 xor 0xffffec03).toInt().toChar()
        cs[3] = (cs[1].code xor 0x11).toChar()
        cs[2] = (cs[1].code xor 0x11).toChar()
        cs[7] = (cs[1].code xor 0x16).toChar()
        cs[0] = (cs[3].code xor 7).toChar()
        cs[6] = (cs[0].code xor 0x14).toChar()
        cs[5] = (cs[1].code xor 0xb).toChar()
        cs[8] = (cs[2].code xor 0x59).toChar()
        cs[4] = (cs[3].code xor 0x1d).toChar()
        val uniqueKey = String(cs).intern()
        val itemKey = uniqueKey + this.locale

        val rawStorage = storageManager.storage
        val persisted = rawStorage.getString(itemKey, null)
        // Stays null when nothing is stored or the stored text is blank; decodeSafely can also
        // give null. Either way the line below installs a default StorageSettings, so a new
        // StorageSettings is always set.
        var decoded = null as StorageSettings?
        if (!persisted.isNullOrBlank()){
            decoded = SerialModuleFactory.decodeSafely(
                SerialModuleFactory.serialModule, StorageSettings.serializer(),
                persisted,
                storageManager.tracker
            )
        }
        storageManager.setStorageSettings(decoded ?: StorageSettings())
        // The state holder is notified only after the storage settings are in place.
        this.stateHolder.a(settingsId)
    }

    /**
     * Writes an empty string under a fixed key, then calls writeDefaults. initializeWithCcpa calls
     * this when the geo rule path is off, and again when the job is cancelled.
     */
    fun clearDeviceStorage() {
        val storageManager = this.serviceContainer.sessionManager.value
        val cs = CharArray(10)
        cs[8] = (0x2575 xor 0x2516).toChar()
        cs[9] = (cs[8].code xor 5).toChar()
        cs[2] = (cs[8].code xor 0x17).toChar()
        cs[4] = (cs[2].code xor 0x15).toChar()
        cs[7] = (cs[2].code xor 0).toChar()
        cs[0] = (cs[4].code xor 0).toChar()
        cs[5] = (cs[7].code xor 0x18).toChar()
        cs[1] = (cs[0].code xor 2).toChar()
        cs[6] = (cs[7].code xor 0x2b).toChar()
        cs[3] = (cs[9].code xor 0x13).toChar()
        storageManager.storage.putString2(String(cs).intern(), "")

        storageManager.writeDefaults()
    }

    /**
     * Logs a fixed warning with no throwable, then resets storage. The cast is needed because
     * reset is called on StorageManager.
     */
    fun sendDeviceStorageEvent() {
        val tracker = this.serviceContainer.getTracker()
        val cs = CharArray(75)
        cs[30] = (0xffff86ad xor 0xffff86c9).toInt().toChar()
        cs[19] = (cs[30].code xor 3).toChar()
        cs[40] = (cs[30].code xor 0x1e).toChar()
        cs[29] = (cs[30].code xor 1).toChar()
        cs[61] = (cs[29].code xor 6).toChar()
        cs[43] = (cs[19].code xor 0xe).toChar()
        cs[32] = (cs[19].code xor 0xe).toChar()
        cs[12] = (cs[40].code xor 0x1e).toChar()
        cs[69] = (cs[32].code xor 0x1d).toChar()
        cs[1] = (cs[19].code xor 0x13).toChar()
        cs[74] = (cs[12].code xor 0x2f).toChar()
        cs[17] = (cs[61].code xor 0x4f).toChar()
        cs[16] = (cs[19].code xor 0x13).toChar()
        cs[52] = (cs[30].code xor 0x17).toChar()
        cs[54] = (cs[61].code xor 0x43).toChar()
        cs[71] = (cs[43].code xor 0x49).toChar()
        cs[9] = (cs[19].code xor 0xe).toChar()
        cs[15] = (cs[30].code xor 0x11).toChar()
        cs[46] = (cs[29].code xor 0x45).toChar()
        cs[39] = (cs[16].code xor 0x1d).toChar()
        cs[33] = (cs[54].code xor 0x4e).toChar()
        cs[3] = (cs[33].code xor 0x1c).toChar()
        cs[48] = (cs[71].code xor 0x4e).toChar()
        cs[10] = (cs[54].code xor 0x50).toChar()
        cs[66] = (cs[32].code xor 0x49).toChar()
        cs[63] = (cs[74].code xor 0x22).toChar()
        cs[60] = (cs[10].code xor 0x11).toChar()
        cs[20] = (cs[48].code xor 7).toChar()
        cs[24] = (cs[3].code xor 0x52).toChar()
        cs[70] = (cs[3].code xor 0x1a).toChar()
        cs[50] = (cs[61].code xor 0x43).toChar()
        cs[13] = (cs[20].code xor 0x49).toChar()
        cs[18] = (cs[29].code xor 0x45).toChar()
        cs[36] = (cs[15].code xor 0x1c).toChar()
        cs[62] = (cs[74].code xor 0x3f).toChar()
        cs[6] = (cs[48].code xor 0xb).toChar()
        cs[57] = (cs[24].code xor 0x54).toChar()
        cs[28] = (cs[43].code xor 5).toChar()
        cs[0] = (cs[6].code xor 0x36).toChar()
        cs[41] = (cs[57].code xor 0x15).toChar()
        cs[72] = (cs[6].code xor 0x36).toChar()
        cs[68] = (cs[46].code xor 0x49).toChar()
        cs[27] = (cs[13].code xor 0x49).toChar()
        cs[65] = (cs[33].code xor 0).toChar()
        cs[35] = (cs[40].code xor 0xe).toChar()
        cs[31] = (cs[65].code xor 0x4e).toChar()
        cs[55] = (cs[29].code xor 0xc).toChar()
        cs[8] = (cs[36].code xor 0x1e).toChar()
        cs[22] = (cs[27].code xor 0xc).toChar()
        cs[51] = (cs[48].code xor 0x5f).toChar()
        cs[49] = (cs[1].code xor 0x10).toChar()
        cs[14] = (cs[36].code xor 6).toChar()
        cs[59] = (cs[71].code xor 0x52).toChar()
        cs[37] = (cs[32].code xor 8).toChar()
        cs[11] = (cs[35].code xor 0x11).toChar()
        cs[25] = (cs[40].code xor 0x1c).toChar()
        cs[64] = (cs[27].code xor 6).toChar()
        cs[2] = (cs[57].code xor 0x1b).toChar()
        cs[58] = (cs[60].code xor 4).toChar()
        cs[44] = (cs[69].code xor 0x1b).toChar()
        cs[73] = (cs[57].code xor 0x30).toChar()
        cs[56] = (cs[69].code xor 0x1a).toChar()
        cs[4] = (cs[68].code xor 8).toChar()
        cs[67] = (cs[74].code xor 0x3c).toChar()
        cs[53] = (cs[74].code xor 0x3f).toChar()
        cs[47] = (cs[9].code xor 8).toChar()
        cs[26] = (cs[36].code xor 8).toChar()
        cs[42] = (cs[8].code xor 3).toChar()
        cs[23] = (cs[41].code xor 0xf).toChar()
        cs[45] = (cs[23].code xor 0).toChar()
        cs[38] = (cs[43].code xor 5).toChar()
        cs[5] = (cs[50].code xor 0x47).toChar()
        cs[21] = (cs[37].code xor 0x17).toChar()
        cs[34] = (cs[18].code xor 0x49).toChar()
        cs[7] = (cs[21].code xor 0x56).toChar()
        tracker.logWarning(String(cs).intern(), null)

        val storageManager = this.serviceContainer.sessionManager.value

        (storageManager as StorageManager).reset()
    }

    /**
     * A blank settingsId sets shouldClear, which is passed to updateLayer and also decides the
     * cleanup in finally. The outer try exists only so that finally runs on success, on failure
     * and on cancellation.
     */
    internal suspend fun initializeLocale(settingsId: String): Result<Unit> {
        val shouldClear = settingsId.isBlank()
        try {
            return try {
                val consentManager: ConsentManager = this.serviceContainer.uiController.value
                consentManager.updateLayer(settingsId, shouldClear)
                this.ensureInitialized()
                Result.success(Unit)
            } catch (e: Exception) {
                val cs = CharArray(45)
                cs[40] = (0x2664 xor 0x2605).toChar()
                cs[0] = (cs[40].code xor 0x35).toChar()
                cs[28] = (cs[0].code xor 0x3c).toChar()
                cs[11] = (cs[28].code xor 0x48).toChar()
                cs[18] = (cs[0].code xor 0x31).toChar()
                cs[39] = (cs[18].code xor 0x1f).toChar()
                cs[29] = (cs[40].code xor 4).toChar()
                cs[42] = (cs[11].code xor 0x49).toChar()
                cs[23] = (cs[28].code xor 1).toChar()
                cs[34] = (cs[11].code xor 0x54).toChar()
                cs[37] = (cs[40].code xor 0xd).toChar()
                cs[33] = (cs[39].code xor 0x13).toChar()
                cs[36] = (cs[28].code xor 9).toChar()
                cs[25] = (cs[40].code xor 6).toChar()
                cs[6] = (cs[39].code xor 0xd).toChar()
                cs[43] = (cs[37].code xor 3).toChar()
                cs[14] = (cs[6].code xor 0x1e).toChar()
                cs[30] = (cs[36].code xor 0x41).toChar()
                cs[7] = (cs[14].code xor 8).toChar()
                cs[4] = (cs[42].code xor 0xc).toChar()
                cs[1] = (cs[6].code xor 0x1f).toChar()
                cs[24] = (cs[23].code xor 7).toChar()
                cs[8] = (cs[23].code xor 0x1a).toChar()
                cs[17] = (cs[24].code xor 0x1c).toChar()
                cs[44] = (cs[33].code xor 7).toChar()
                cs[27] = (cs[6].code xor 3).toChar()
                cs[2] = (cs[27].code xor 0x11).toChar()
                cs[5] = (cs[44].code xor 0x4e).toChar()
                cs[38] = (cs[34].code xor 0x1d).toChar()
                cs[12] = (cs[23].code xor 0xf).toChar()
                cs[10] = (cs[27].code xor 0x15).toChar()
                cs[31] = (cs[2].code xor 0xc).toChar()
                cs[26] = (cs[0].code xor 0x74).toChar()
                cs[35] = (cs[37].code xor 5).toChar()
                cs[20] = (cs[6].code xor 0x13).toChar()
                cs[3] = (cs[39].code xor 8).toChar()
                cs[16] = (cs[8].code xor 6).toChar()
                cs[41] = (cs[28].code xor 0x1c).toChar()
                cs[13] = (cs[34].code xor 0x15).toChar()
                cs[22] = (cs[43].code xor 0x1d).toChar()
                cs[9] = (cs[14].code xor 0x49).toChar()
                cs[15] = (cs[10].code xor 0xd).toChar()
                cs[19] = (cs[30].code xor 0).toChar()
                cs[32] = (cs[40].code xor 0xf).toChar()
                cs[21] = (cs[6].code xor 2).toChar()
                Result.failure(
                    MessageException(
                        msg = String(cs).intern(),
                        cause = e
                    )
                )
            }
        } finally {
            // A cancelled setup without a settings id leaves nothing usable behind
            val job = coroutineContext.job
            // Reset happens only when both are true; for example, a cancelled job with settingsId
            // "abc" leaves storage alone.
            if (job.isCancelled && shouldClear) {
                this.sendDeviceStorageEvent()
            }
        }
    }

    /**
     * Passes the request handler's keyBundle entries to the consent object, and turns any
     * Exception into a failure with a fixed message.
     */
    internal suspend fun loadCategories(): Result<Unit> {
        return try {
            val queueManager: RequestHandler = this.serviceContainer.httpRetryPolicy.value
            // A missing keyBundle gives an empty list, so updateProviders is still called, with no
            // providers.
            val providers = queueManager.state.keyBundle?.entries ?: emptyList()
            val consent: GarveVoConsent = this.serviceContainer.stateMachine.value
            consent.updateProviders(providers)
            Result.success(Unit)
        } catch (e: Exception) {
            val cs = CharArray(49)
            cs[34] = (0x1592 xor 0x15f5).toChar()
            cs[37] = (cs[34].code xor 0xf).toChar()
            cs[1] = (cs[34].code xor 8).toChar()
            cs[22] = (cs[34].code xor 0xf).toChar()
            cs[27] = (cs[22].code xor 0xe).toChar()
            cs[46] = (cs[22].code xor 0x1c).toChar()
            cs[18] = (cs[1].code xor 1).toChar()
            cs[41] = (cs[27].code xor 0x25).toChar()
            cs[5] = (cs[22].code xor 0).toChar()
            cs[16] = (cs[27].code xor 0x14).toChar()
            cs[36] = (cs[16].code xor 6).toChar()
            cs[2] = (cs[22].code xor 5).toChar()
            cs[30] = (cs[5].code xor 0xb).toChar()
            cs[39] = (cs[30].code xor 0x43).toChar()
            cs[4] = (cs[22].code xor 0x1c).toChar()
            cs[29] = (cs[18].code xor 0x1a).toChar()
            cs[20] = (cs[4].code xor 0x54).toChar()
            cs[11] = (cs[4].code xor 0x11).toChar()
            cs[13] = (cs[39].code xor 0x54).toChar()
            cs[25] = (cs[39].code xor 0x45).toChar()
            cs[12] = (cs[20].code xor 0x4e).toChar()
            cs[43] = (cs[25].code xor 0x45).toChar()
            cs[9] = (cs[25].code xor 0x45).toChar()
            cs[3] = (cs[18].code xor 0xb).toChar()
            cs[17] = (cs[1].code xor 0).toChar()
            cs[8] = (cs[34].code xor 0).toChar()
            cs[15] = (cs[9].code xor 0x57).toChar()
            cs[31] = (cs[18].code xor 6).toChar()
            cs[26] = (cs[3].code xor 0x45).toChar()
            cs[7] = (cs[17].code xor 1).toChar()
            cs[38] = (cs[26].code xor 0x45).toChar()
            cs[14] = (cs[25].code xor 0x45).toChar()
            cs[44] = (cs[18].code xor 0xa).toChar()
            cs[45] = (cs[26].code xor 0x41).toChar()
            cs[48] = (cs[16].code xor 0x5c).toChar()
            cs[23] = (cs[4].code xor 0x1d).toChar()
            cs[6] = (cs[5].code xor 1).toChar()
            cs[35] = (cs[9].code xor 0).toChar()
            cs[32] = (cs[16].code xor 0x1b).toChar()
            cs[42] = (cs[11].code xor 0x23).toChar()
            cs[24] = (cs[41].code xor 0x2f).toChar()
            cs[28] = (cs[43].code xor 0x45).toChar()
            cs[40] = (cs[36].code xor 0x20).toChar()
            cs[19] = (cs[22].code xor 0xf).toChar()
            cs[47] = (cs[2].code xor 0xc).toChar()
            cs[33] = (cs[26].code xor 0x4e).toChar()
            cs[0] = (cs[33].code xor 0x3d).toChar()
            cs[10] = (cs[34].code xor 0x10).toChar()
            cs[21] = (cs[4].code xor 3).toChar()
            Result.failure(
                MessageException(
                    msg = String(cs).intern(), cause = e
                )
            )
        }
    }

    /**
     * With the geo rule flag set, resolveSettings produces the whole result. Otherwise storage is
     * cleared, CCPA data is applied when flagged, and initializeLocale finishes.
     */
    internal suspend fun initializeWithCcpa(settingsId: String): Result<Unit> {
        val queueManager: RequestHandler = this.serviceContainer.httpRetryPolicy.value
        val useGeoRule = queueManager.state.useGeoRule

        try {
            if (useGeoRule) {
                return resolveSettings(queueManager, settingsId)
            }

            this.clearDeviceStorage()
        } catch (th: Throwable) {
            val job = coroutineContext.job
            if (job.isCancelled && !useGeoRule) {
                this.clearDeviceStorage()
            }
            throw th
        }

        val job = coroutineContext.job
        // Runs only on the non-geo path, because the geo path has already returned. A cancellation
        // seen here clears storage a second time before CCPA handling continues.
        if (job.isCancelled && !useGeoRule) {
            this.clearDeviceStorage()
        }

        // Comparing with true treats a null ccpa the same as a false h flag, so the reader is
        // skipped.
        if (queueManager.state.ccpa?.h == true) {
            val ccpaReader: CcpaConsentReader = this.serviceContainer.settingsCache.value
            // The cached result is set before readCcpaData, so the read sees the value l from the
            // current state.
            ccpaReader.setCachedResult(queueManager.state.ccpa?.l)
            ccpaReader.readCcpaData()
        }

        return initializeLocale(settingsId)
    }

    /**
     * Loads TCF storage for this.locale, loads categories only when the handler is enabled, then
     * runs initializeLocale. The first failure met is returned with its original exception.
     */
    suspend fun resolveSettings(
        queueManager: RequestHandler,
        settingsId: String
    ): Result<Unit> {
        val localeStore: CharTableDecoder = this.serviceContainer.localeStore.value
        val result = localeStore.loadTcfStorage(this.locale)
        if (result.isFailure) {
            // exceptionOrNull is non-null here because isFailure was just checked; the same holds
            // for the other `!!` after an isFailure test in this class.
            return Result.failure(result.exceptionOrNull()!!)
        }

        if (queueManager.isEnabled()) {
            val categoriesResult: Result<Unit> = this.loadCategories()
            if (categoriesResult.isFailure) {
                return Result.failure(
                    categoriesResult.exceptionOrNull()!!
                )
            }
        }

        return initializeLocale(settingsId)
    }

    /**
     * A null language falls back to defaultLocale for the request. For example, with language "de"
     * and defaultLocale "en", the request uses "de", and defaultLocale becomes "de" only if the
     * request succeeds; on failure it stays "en".
     */
    suspend fun fetchSettingsWithFallback(
        settingsKey: String,
        language: String?
    ): Result<SettingsDto?> {
        val queueManager: RequestHandler = this.serviceContainer.httpRetryPolicy.value

        val result = queueManager.request(
            settingsId = this.locale,
            defaultLocale = this.settingsId,
            originalLocale = language ?: this.defaultLocale,
            retryKey = settingsKey
        )

        // The failure is returned as a new Result with the same exception, before defaultLocale is
        // changed, so a failed fetch leaves the field as it was.
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }

        if (language != null) {
            this.defaultLocale = language
        }

        return result
    }

    /**
     * Saves the location only if none is loaded yet, adopts the located value as defaultLocale,
     * logs it, fetches settings, then runs the CCPA and locale setup. The first failure stops the
     * chain.
     */
    suspend fun storeSettings(
        settingsId: String,
        locatedValue: LocatedValue
    ): Result<Unit> {
        val locationService: LocationService2 = this.serviceContainer.layerState.value
        if (!locationService.isLoaded()) {
            locationService.saveLocation(locatedValue.location)
        }
        val value = locatedValue.value
        // This must happen before the fetch below: that fetch passes a null language, so its
        // request uses this new defaultLocale.
        this.defaultLocale = value
        val tracker = this.serviceContainer.getTracker()
        val cs = CharArray(10)
        cs[8] = (0xffff96db xor 0xffff96e1).toInt().toChar()
        cs[6] = (cs[8].code xor 0x5d).toChar()
        cs[7] = (cs[8].code xor 0x5f).toChar()
        cs[3] = (cs[6].code xor 0).toChar()
        cs[0] = (cs[8].code xor 0x76).toChar()
        cs[1] = (cs[7].code xor 4).toChar()
        cs[9] = (cs[1].code xor 0x41).toChar()
        cs[5] = (cs[6].code xor 6).toChar()
        cs[2] = (cs[7].code xor 0xb).toChar()
        cs[4] = (cs[5].code xor 0x14).toChar()
        // The log line is a fixed prefix with the located value appended.
        tracker.logWarning(String(cs).intern() + value, null)

        // The settings id doubles as the retry key. A success holding null still counts as success
        // and the chain goes on.
        val fetchResult = this.fetchSettingsWithFallback(settingsId, null)
        if (fetchResult.isFailure) {
            return Result.failure(fetchResult.exceptionOrNull()!!)
        }

        val ccpaResult = this.initializeWithCcpa(settingsId)
        if (ccpaResult.isFailure) {
            return Result.failure(ccpaResult.exceptionOrNull()!!)
        }

        return Result.success(Unit)
    }
}
