/*
 * Keeps a TCF consent model (TcModel with its vendor list) for one settings container and turns it
 * into screen data and stored IABTCF values. loadSettings reads stored TCF state from device
 * storage and calls initModel, which builds the vendor list loader, decodes a stored TC string,
 * applies settings fields, loads the list in the chosen language, narrows vendors to Q and
 * reconciles publisher restrictions. Decisions are written into the model by applyPurposeConsents,
 * applyVendorConsents and applyConsents, and initialize(config) timestamps the model, then encodes
 * and saves it on the dispatcher through encodeTcString. The vendors, purposes and tcfData fields
 * are lazily built caches that clearCaches empties, so a model change is visible to getVendors and
 * getTcfData only after the caches are cleared.
 */
package app.tcf.mapping

import app.acm.AdditionalConsentModeService
import consents.ConsentDispatcher
import app.consent.sync.ConsentDispatchers
import app.consent.sync.TcfSemaphore
import app.device.DefaultDeviceStorage
import id.DeviceStorage
import app.errors.MessageException
import app.json.JsonParser
import app.location.LocationService
import app.measurement.Logger
import app.orchestrator.SettingsOrchestrator
import app.settings.SettingsContainerType
import app.settings.service.SettingsContainerHolder
import app.tcf.core.ConsentLanguages
import app.tcf.core.PurposeRestriction
import app.tcf.core.RestrictionType
import app.tcf.core.Segment
import app.tcf.core.VendorIdSet
import app.tcf.decisions.DecisionOnItem
import app.tcf.decisions.MergedDecision
import app.tcf.decisions.PurposeDecision
import app.tcf.decisions.UpdateConsent
import app.tcf.decisions.VendorDecision
import app.tcf.encoder.FieldBitLength
import app.tcf.encoder.SemanticPreEncoder
import app.tcf.encoder.SequenceVersionMap
import app.tcf.encoder.field.BooleanEncoder
import app.tcf.encoder.field.IntEncoder
import app.tcf.encoder.field.RestrictionsEncoder
import app.tcf.encoder.field.VectorEncoder
import app.tcf.encoder.sequence.SequenceVersionMapType
import app.tcf.errors.TcfEncodingException
import app.tcf.model.BooleanField
import app.tcf.model.DateField
import app.tcf.model.EncodableNumber
import app.tcf.model.Gvl
import app.tcf.model.IntField
import app.tcf.model.NumberField
import app.tcf.model.RestrictionsField
import app.tcf.model.StringField
import app.tcf.model.TCString
import app.tcf.model.TcModel
import app.tcf.model.VectorField
import app.time.DateTime
import app.util.ThreadChecker
import app.wrapper.MultiWrapper
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import com.usercentrics.sdk.services.tcf.interfaces.IdAndConsent
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendorRestriction
import com.usercentrics.sdk.v2.settings.data.TCF2ChangedPurposes
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
import com.usercentrics.tcf.core.model.gvl.DataRetention
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod
import com.usercentrics.tcf.core.model.gvl.Vendor

/**
 * Several methods cast storageInstance, and the additional consent service's storage, to
 * DefaultDeviceStorage, so those methods require that implementation and otherwise throw
 * ClassCastException.
 */
class TcfConsentController(
    val logger: Logger,
    val settingsService: SettingsContainerHolder,
    val storageInstance: DeviceStorage,
    val consentsService: ConsentDispatcher,
    val locationService: LocationService,
    val additionalConsentModeService: AdditionalConsentModeService,
    val tcfFacade: MultiWrapper,
    val dispatcher: ConsentDispatchers,
    val semaphore: TcfSemaphore,
    val settingsOrchestrator: SettingsOrchestrator
) : TcfConsentApi {
    /**
     * Cache filled by getVendors when empty, sorted by VENDOR_CACHE_ORDER and emptied by
     * clearCaches; buildConsentUpdate and buildTcfData read it directly.
     */
    val vendors = ArrayList<TCFVendor>()
    /**
     * Cache filled by buildTcfData when empty; buildConsentUpdate reads it as it stands, so it
     * yields no purpose entries until buildTcfData has run.
     */
    val purposes = ArrayList<TCFPurpose>()
    /**
     * Filled only by storeRestrictions; any entries turn on reporting of legitimate-interest
     * states, and buildVendor looks entries up by vendor id.
     */
    val cachedRestrictions = LinkedHashMap<Int, Boolean>()
    /**
     * Starts with empty lists; initModel replaces it only for service-specific settings, and
     * getVendorPurposeIds excludes every purpose id in its c list.
     */
    var changedPurposes = TCF2ChangedPurposes(emptyList(), emptyList(), emptyList(), null)
    /**
     * Null until initModel runs; most methods return early or do nothing while it is null, but
     * some use !! and throw.
     */
    var tcModel: TcModel? = null
    /**
     * Result cached by buildTcfData; null means the next getTcfData call rebuilds it.
     */
    @JvmField
    var tcfData: TCFData? = null

    /**
     * A language whose uppercase form is not in SUPPORTED is mapped through fromCode, and "en" is
     * used when that returns null. After the reload the list is narrowed to Q again and the caches
     * are cleared, so the next reads rebuild from the new texts.
     */
    suspend fun updateLanguage(language: String): Result<Unit> {
        var lang = language
        if (!ConsentLanguages.SUPPORTED.contains(lang.uppercase())) {
            lang = ConsentLanguages.fromCode(lang) ?: "en"
        }
        // On failure the method returns before narrowing, and the caches stay as they were.
        resetVendorList(lang).onFailure { return Result.failure(it) }
        tcModel?.gvl?.narrowVendorsTo(getSettings()!!.Q)
        clearCaches()
        return Result.success(Unit)
    }

    /**
     * Empties the caches, the stored restriction map and five consent vectors of the model;
     * publisher restrictions and vendorsDisclosed are left untouched.
     */
    override fun resetRestrictions() {
        clearCaches()
        cachedRestrictions.clear()
        tcModel?.apply {
            purposeConsents.clear()
            purposeLegitimateInterests.clear()
            vendorConsents.clear()
            vendorLegitimateInterests.clear()
            specialFeatureOptins.clear()
        }
    }

    /**
     * Builds an update from the cached purposes and vendors, not from getVendors, so empty caches
     * give empty purpose and vendor lists. The caller's decisions are merged over the toggle
     * defaults, special features pass through unchanged and the last list is always empty.
     */
    fun buildConsentUpdate(consent: UpdateConsent): UpdateConsent {

        val gvlPurposeIds = consent.purposes ?: emptyList()
        val gvlVendorIds = consent.vendors ?: emptyList()

        // The ButtonModel members act as accessors, so each cached item becomes an IdAndConsent
        // whose values are null where its toggle is hidden.
        val up = toIdAndConsents(
            purposes,
            ButtonModel.PURPOSE_ID,
            ButtonModel.PURPOSE_SHOW_CONSENT_TOGGLE,
            ButtonModel.PURPOSE_SHOW_LI_TOGGLE,
            ButtonModel.PURPOSE_CONSENT,
            ButtonModel.PURPOSE_LI_CONSENT,
        )

        val uv =
            toIdAndConsents(
                vendors,
                ButtonModel.VENDOR_ID,
                ButtonModel.VENDOR_SHOW_CONSENT_TOGGLE,
                ButtonModel.VENDOR_SHOW_LI_TOGGLE,
                ButtonModel.VENDOR_CONSENT,
                ButtonModel.VENDOR_LI_CONSENT,
            )

        // Merging walks only the cached items, so ids present only in the caller's lists are
        // dropped.
        val p = mergeConsents(up, gvlPurposeIds)
        val v = mergeConsents(uv, gvlVendorIds)

        return UpdateConsent(
            p.map { PurposeDecision(it.id, it.consent, it.legitimateInterestConsent) },
            consent.specialFeatures,
            v.map { VendorDecision(it.id, it.consent, it.legitimateInterestConsent) },
            emptyList()
        )
    }

    /**
     * Runs only when l0 exists with a true, a model exists and storage holds no TCF decision yet.
     * It then grants consent for purposes and special features that are not flexible and, when
     * l0.b is false, consent for vendors with a non-empty i list.
     */
    fun applyConsentOrPayRestrictions() {

        val consentOrPaySettings = getSettings()?.l0 ?: return
        if (!consentOrPaySettings.a) return

        val settings = getSettings() ?: return
        val gvlHolder = tcModel ?: return
        if ((storageInstance as DefaultDeviceStorage).hasTcfDecision()) return

        // When f0 carries the list d, that list decides flexibility; otherwise the string map l0.c
        // is consulted.
        val publisherRestrictions = settings.f0?.d

        val vendorPurposeIds = getVendorPurposeIds()

        // Purposes not marked as flexible get consent under consent-or-pay
        val nonFlexiblePurposeIds = vendorPurposeIds.filter { purposeId ->
            if (publisherRestrictions != null) {
                // A purpose counts as non-flexible unless an entry with a equal to its id has b
                // equal to "FLEXIBLE", in any case.
                publisherRestrictions.none { it.a == purposeId && it.b.equals("FLEXIBLE", ignoreCase = true) }
            } else {
                // The map is keyed by the id as a string, and a missing key gives null, which
                // never equals "flexible". Example: c = {"3": "flexible"} excludes purpose 3 but
                // keeps purpose 4.
                !consentOrPaySettings.c[purposeId.toString()].equals("flexible", ignoreCase = true)
            }
        }
        if (nonFlexiblePurposeIds.isNotEmpty()) {
            gvlHolder.purposeConsents.setAll(nonFlexiblePurposeIds)
        }

        // Same test for special features, using n0 when present and the map l0.d otherwise.
        val specialFeatureRestrictions = settings.n0
        val featureIds = getFeatureIds()
        val nonFlexibleSpecialFeatureIds = featureIds.filter { featureId ->
            if (specialFeatureRestrictions != null) {
                specialFeatureRestrictions.none { it.a == featureId && it.b.equals("FLEXIBLE", ignoreCase = true) }
            } else {
                !consentOrPaySettings.d[featureId.toString()].equals("flexible", ignoreCase = true)
            }
        }
        if (nonFlexibleSpecialFeatureIds.isNotEmpty()) {
            gvlHolder.specialFeatureOptins.setAll(nonFlexibleSpecialFeatureIds)
        }

        // Vendors with a non-empty i list get consent; the vendor id set is the d field of each
        // TCFVendor.
        if (consentOrPaySettings.b.not()) {
            val vendorIds = getVendors()
                .filter { it.i.isNotEmpty() }
                .map { it.d }
            if (vendorIds.isNotEmpty()) {
                gvlHolder.vendorConsents.setAll(vendorIds)
                clearCaches()
            }
        }
    }

    /**
     * Returns false when GDPR is disabled; otherwise returns true when R is false or missing, or
     * when the location is in the EU. Example: R true and a user outside the EU gives false.
     */
    fun isConsentRequired(): Boolean {
        if (settingsOrchestrator.gdprDisabled) return false
        val requiresConsent = getSettings()?.R ?: false
        val isInEU = locationService.location.isInEU()
        return !requiresConsent || isInEU
    }

    /**
     * Unites the i and f purpose ids of all vendors in first-seen order, removes duplicates and
     * the ids in changedPurposes.c, and removes purpose 1 when P is true. Example: i=[1,2],
     * f=[2,7], c=[7] and P true give [2].
     */
    fun getVendorPurposeIds(): ArrayList<Int> {
        val notAllowedPurposeIds = changedPurposes.c
        val selectedPurposeIds = getVendors()
            .flatMap { vendor ->
                val consentPurposes = vendor.i.map { it.a }
                val legInts = vendor.f.map { it.a }
                consentPurposes + legInts
            }
            .distinct()
            .filterNot { notAllowedPurposeIds.contains(it) }

        // getSettings()!! throws when no settings are loaded.
        return if (getSettings()!!.P) {
            selectedPurposeIds.filterTo(ArrayList()) { it != 1 }
        } else {
            selectedPurposeIds.toCollection(ArrayList())
        }
    }

    /**
     * Builds the vendor cache on first use from every vendor in the model's list and returns a new
     * list, so callers cannot change the cache. With no model or list the result is empty, and the
     * build is repeated on each call.
     */
    fun getVendors(): List<TCFVendor> {

        if (vendors.isEmpty()) {
            val gvlHolder = tcModel
            // Settings are required even when there is no model, so a missing settings container
            // throws here.
            val settings = getSettings()!!
            val gvlVendors = ArrayList<TCFVendor>()
            if (gvlHolder != null) {
                val gvl = gvlHolder.gvl
                gvl?.vendors?.forEach { (id, vendor) ->
                    gvlVendors.add(vendor.buildVendor(id, gvl, gvlHolder, settings))
                }
            }

            vendors.clear()
            vendors.addAll(gvlVendors.sortedWith(ButtonModel.VENDOR_CACHE_ORDER))
        }

        return vendors.toList()
    }

    /**
     * Maps one list Vendor to a TCFVendor: names come from the list's maps with "" when missing,
     * publisher restrictions for this vendor reshape the purpose lists, and consent and toggle
     * flags come from the model and settings.
     */
    private fun Vendor.buildVendor(
        id: String,
        gvl: Gvl,
        gel: TcModel,
        settings: TCF2Settings
    ): TCFVendor {
        // o is used for consent bits and cache lookups, while the map key id is parsed for
        // restriction lookups; a non-numeric id throws NumberFormatException.
        val vendorId = o
        val flexiblePurposeIds = c

        val legIntPurposeNames = b.map { purposeId ->
            IdAndName(purposeId, gvl.purposes?.get(purposeId.toString())?.c ?: "")
        }
        var consentPurposeNames = a.map { purposeId ->
            IdAndName(purposeId, gvl.purposes?.get(purposeId.toString())?.c ?: "")
        }.toMutableList()
        // With P true, purpose 1 is removed from the consent list only; the legitimate-interest
        // list keeps it.
        if (settings.P) {
            consentPurposeNames = consentPurposeNames.filter { it.a != 1 }.toMutableList()
        }

        val restrictions = ArrayList<TCFVendorRestriction>()
        // Reads the tcModel field, which is the same object as gel when called from getVendors;
        // restrictions without a purpose id are skipped.
        tcModel?.publisherRestrictions?.getRestrictions(id.toInt())?.forEach { restriction ->
            restriction.purposeId?.let { pid ->
                restrictions.add(TCFVendorRestriction(pid, restriction.restrictionType()))
            }
        }

        // Mutable copies, since the restriction loop below filters and appends to both lists.
        var legitimateInterestPurposes = legIntPurposeNames.map { IdAndName(it.a, it.b) }.toMutableList()
        var consentPurposes = consentPurposeNames.toMutableList()
        // Publisher restrictions drop purposes or move flexible ones between consent and legitimate interest
        for (restriction in restrictions) {
            val purposeId = restriction.a
            when (restriction.b) {
                // A disallowed purpose is removed from both lists.
                RestrictionType.NOT_ALLOWED -> {
                    consentPurposes = consentPurposes.filter { it.a != purposeId }.toMutableList()
                    legitimateInterestPurposes =
                        legitimateInterestPurposes.filter { it.a != purposeId }.toMutableList()
                }

                // The purpose leaves the legitimate-interest list and moves to the consent list
                // only when it is flexible (listed in c). Example: b=[2,7], c=[7] and
                // REQUIRE_CONSENT on both leave b empty and add 7 to the consent list.
                RestrictionType.REQUIRE_CONSENT -> {
                    val remaining = ArrayList<IdAndName>()
                    for (item in legitimateInterestPurposes) {
                        if (item.a == purposeId) {
                            if (flexiblePurposeIds.contains(item.a)) {
                                consentPurposes.add(item)
                            }
                            continue
                        }
                        remaining.add(item)
                    }
                    legitimateInterestPurposes = remaining.toMutableList()
                }

                // Mirror of the case above: the purpose leaves the consent list and moves to
                // legitimate interest only when flexible.
                RestrictionType.REQUIRE_LI -> {
                    val remaining = ArrayList<IdAndName>()
                    for (item in consentPurposes) {
                        if (item.a == purposeId) {
                            if (flexiblePurposeIds.contains(item.a)) {
                                legitimateInterestPurposes.add(IdAndName(item.a, item.b))
                            }
                            continue
                        }
                        remaining.add(item)
                    }
                    consentPurposes = remaining.toMutableList()
                }

                else -> Unit
            }
        }

        // Feature names come from the d field of the list's features, whereas purposes and special
        // features use c.
        val features = e.map { featureId ->
            IdAndName(featureId, gvl.features?.get(featureId.toString())?.d ?: "")
        }
        val flexiblePurposes = flexiblePurposeIds.map { purposeId ->
            IdAndName(purposeId, gvl.purposes?.get(purposeId.toString())?.c ?: "")
        }
        // Disabled special features (settings.disabledSpecialFeatures) are dropped here, as in getFeatureIds and getStacks.
        val specialFeatures = f.filter { !settings.disabledSpecialFeatures.contains(it) }.map { featureId ->
            IdAndName(featureId, gvl.specialFeatures?.get(featureId.toString())?.c ?: "")
        }
        // Special purpose names also use the d field.
        val specialPurposes = d.map { purposeId ->
            IdAndName(purposeId, gvl.specialPurposes?.get(purposeId.toString())?.d ?: "")
        }
        // s is nullable; a null becomes an empty list in the constructor call below.
        val dataCategories = s?.map { categoryId ->
            IdAndName(categoryId, gvl.dataCategories?.get(categoryId.toString())?.b ?: "")
        }

        val retention = q
        val consent = gel.vendorConsents.has(vendorId)
        // Stays null, meaning no legitimate-interest state is reported, unless the stored
        // restriction map holds an entry for this vendor id.
        val legitimateInterestConsent =
            if (cachedRestrictions[vendorId] != null) gel.vendorLegitimateInterests.has(vendorId) else null
        // Both toggles need settings.a(); the legitimate-interest toggle also needs A to be false
        // and at least one remaining legitimate-interest purpose.
        val showConsentToggle = consentPurposes.isNotEmpty() && settings.a()
        val showLegitimateInterestToggle =
            legitimateInterestPurposes.isNotEmpty() && settings.a() && !settings.A

        // Arguments are positional, so their order must match the TCFVendor constructor.
        return TCFVendor(
            consent,
            features,
            flexiblePurposes,
            vendorId,
            legitimateInterestConsent,
            legitimateInterestPurposes,
            p,
            g,
            consentPurposes,
            restrictions,
            specialFeatures,
            specialPurposes,
            showConsentToggle,
            showLegitimateInterestToggle,
            j,
            k,
            l,
            m,
            n,
            settings.K.contains(vendorId),
            DataRetention(
                retention?.a,
                RetentionPeriod.Companion.a(retention?.b),
                RetentionPeriod.Companion.a(retention?.c)
            ),
            dataCategories ?: emptyList(),
            r ?: emptyList()
        )
    }

    /**
     * Keeps the vendors whose d is among the ids in Q; Q is turned into a set for constant-time
     * lookups.
     */
    fun getSettingsVendors(): ArrayList<TCFVendor> {
        val vendorIds = getSettings()!!.Q.toSet()
        return getVendors().filterTo(ArrayList()) {
            vendorIds.contains(it.d)
        }
    }

    /**
     * Gathers the k ids of all vendors, drops those in disabledSpecialFeatures and removes
     * duplicates while keeping first-seen order.
     */
    fun getFeatureIds(): List<Int> {
        val s = getSettings()!!
        return getVendors().map { vendor ->
            vendor.k.filter { it.a !in (s.disabledSpecialFeatures) }.map { it.a }
        }.flatten().distinct()
    }

    /**
     * Follows the order of S. Unknown stack ids are skipped, and disabled special features are filtered from each
     * stack.
     */
    fun getStacks(): ArrayList<TCFStack> {
        val gvl = tcModel?.gvl
        val notAllowedPurposeIds = getSettings()!!.disabledSpecialFeatures
        val stacks = ArrayList<TCFStack>()

        // With no vendor list in the model the result is an empty list.
        if (gvl != null) {
            for (stackId in getSettings()!!.S) {
                val stack = gvl.stacks?.get(stackId.toString()) ?: continue
                stacks.add(
                    TCFStack(
                        stack.c,
                        stack.d,
                        stack.e,
                        stack.a,
                        stack.b.filterNot { notAllowedPurposeIds.contains(it) }
                    )
                )
            }
        }
        return stacks
    }

    /**
     * Must run on the thread ThreadChecker accepts. The semaphore wraps the lazy build so
     * concurrent callers do not build twice, and the finally block returns the permit even when
     * the build throws.
     */
    fun getTcfData(): TCFData {
        ThreadChecker.check()
        semaphore.acquire()
        try {
            if (tcfData == null) buildTcfData()
        } finally {
            semaphore.permits++
        }
        return tcfData!!
    }

    /**
     * Null when settings, their data or the t part is missing.
     */
    fun getSettings(): TCF2Settings? {
        return settingsService.settings?.data?.t
    }

    /**
     * Replaces any earlier model with a new one and fills it from stored state and settings; every
     * failing step returns a failure before later steps run.
     */
    suspend fun initModel(
        settings: TCF2Settings,
        storageTcf: StorageTCF,
    ): Result<Unit> {

        // The vendor list comes through the TCF facade: the list, then the declarations of the language.
        val gvl = Gvl { target, language ->
            tcfFacade.fetchVendorList().mapCatching { list ->
                target.vendorListVersion = list.c
                target.vendors = list.e
                tcfFacade.fetchDeclarations(language).getOrThrow()
                Unit
            }
        }
        tcModel = TcModel(gvl)
        // A stored string is decoded only when it is not blank; a decode failure is logged and the
        // fresh model from the line above is kept.
        val shouldTryToDecodeTcString = storageTcf.a.isNotBlank()

        if (shouldTryToDecodeTcString) {
            try {
                tcModel = TCString.decode(storageTcf.a, tcModel!!)
            } catch (e: Throwable) {
                logger.error("Usercentrics: Unable to init TCF", e)
            }
        }

        // These settings values overwrite the ones decoded from the stored string.
        tcModel?.apply {
            setCmpId(EncodableNumber(settings.G))
            setCmpVersion(EncodableNumber(settings.H))
            isServiceSpecific = settings.T == SettingsContainerType.SERVICE
            setPublisherCountryCode(settings.O)
            purposeOneTreatment = settings.P
        }

        // The list must load before the language reset; a failure ends initialization here.
        gvl.load().onFailure { return Result.failure(it) }

        // Throws when settings data is missing; the language is normalized as in updateLanguage.
        var language = settingsService.settings?.data!!.d
        if (!ConsentLanguages.SUPPORTED.contains(language.uppercase())) {
            language = ConsentLanguages.fromCode(language) ?: "en"
        }
        resetVendorList(language).onFailure { return Result.failure(it) }

        val vendorIds = getSettings()!!.Q
        tcModel?.gvl?.narrowVendorsTo(vendorIds)

        // A decoded model may carry publisher restrictions without a list, and buildVendor and the
        // block below need it set.
        tcModel?.publisherRestrictions?.let {
            if (it.gvl == null) {
                it.gvl = gvl
            }
        }

        if (settings.T == SettingsContainerType.SERVICE) {
            // A null f0 keeps the previous value; when its c list is empty, the defaults from
            // ChangedPurposesDefaults replace it and a, b and d are kept.
            settings.f0?.let { changed ->
                changedPurposes = if (changed.c.isNotEmpty()) {
                    changed
                } else {
                    TCF2ChangedPurposes(changed.a, changed.b, ChangedPurposesDefaults.NOT_ALLOWED_PURPOSES, changed.d)
                }
            }

            // Each purpose in the three lists becomes the hash of a restriction with its type, so
            // the same purpose under two types gives two different hashes.
            val consentHashes = changedPurposes.a.map {
                PurposeRestriction(it, RestrictionType.REQUIRE_CONSENT).hash()
            }
            val legIntHashes = changedPurposes.b.map {
                PurposeRestriction(it, RestrictionType.REQUIRE_LI).hash()
            }
            val notAllowedHashes = changedPurposes.c.map {
                PurposeRestriction(it, RestrictionType.NOT_ALLOWED).hash()
            }
            val hashes = (consentHashes + legIntHashes + notAllowedHashes).toSet()

            // Drop stored restrictions that the settings no longer contain
            if (tcModel?.publisherRestrictions?.map?.isEmpty() != true) {
                val existingHashes = tcModel?.publisherRestrictions?.map?.keys?.toSet() ?: emptySet()
                for (hash in existingHashes - hashes) {
                    tcModel?.publisherRestrictions?.map?.remove(hash)
                }
            }

            // Each settings hash not yet known is recorded and mapped to a set holding every
            // vendor id of the list, and bitLength is reset to 0. Example: a=[3] adds the
            // REQUIRE_CONSENT hash for purpose 3 for all listed vendors.
            tcModel?.publisherRestrictions?.let { restrictionVector ->
                val knownHashes = restrictionVector.hashes
                val gvlVendorIds = restrictionVector.gvl?.vendorIds
                if (gvlVendorIds != null) {
                    for (hash in hashes) {
                        if (!knownHashes.contains(hash)) {
                            knownHashes.add(hash)
                            val vendorIdSet = VendorIdSet()
                            for (vendorId in gvlVendorIds) {
                                vendorIdSet.ids.add(vendorId)
                            }
                            restrictionVector.map[hash] = vendorIdSet
                            restrictionVector.bitLength = 0
                        }
                    }
                }
            }
        }

        // An empty stored map leaves cachedRestrictions as it was.
        if (storageTcf.b.isNotEmpty()) {
            storeRestrictions(settings, storageTcf.b)
        }

        return Result.success(Unit)
    }

    /**
     * Fails with a MessageException when no settings are loaded. Logs the consent-or-pay
     * configuration, loads stored TCF state for this settings id, initializes the model, and
     * re-saves TCF values when the active settings id has changed.
     */
    suspend fun loadSettings(settingsId: String): Result<Unit> {

        val settings = getSettings()
            ?: return Result.failure(MessageException("TCF Options are empty", IllegalStateException()))

        val consentOrPay = settings.l0
        if (consentOrPay == null) {
            logger.debug("[COP] settingsId=$settingsId | consentOrPay: not configured", null)
        } else {
            logger.debug(
                "[COP] settingsId=$settingsId | enableConsentOrPay=${consentOrPay.a} | showTogglesForVendors=${consentOrPay.b} | publisherRestrictions=${consentOrPay.c} | specialFeatures=${consentOrPay.d}",
                null
            )
        }

        val deviceStorage = storageInstance as DefaultDeviceStorage
        // The stored JSON replaces the storage object only when it decodes; otherwise the earlier
        // storageTcf is used.
        val storedTcf = deviceStorage.usercentricsStorage.getString("tcf-$settingsId", null) ?: ""
        if (storedTcf.isNotBlank()) {
            val tcf = JsonParser.decodeOrNull(
                JsonParser.json,
                StorageTCF.serializer(),
                storedTcf,
                deviceStorage.logger
            ) as StorageTCF?
            if (tcf != null) {
                deviceStorage.storageTcf = tcf
            }
        }

        // Captured before resetTcf below, so the re-encode and the AC string restore use the
        // values from before the reset.
        val storageTcf = deviceStorage.storageTcf

        initModel(settings, storageTcf)
            .onFailure { return Result.failure(it) }

        // With GDPR disabled, IABTCF_gdprApplies is saved as 0 right after initialization.
        if (settingsOrchestrator.gdprDisabled) {
            deviceStorage.saveTcfValues(
                mapOf(
                    "IABTCF_gdprApplies" to 0
                )
            )
        }

        // A blank stored id leaves the key unset and skips the block; only a different non-blank
        // id triggers the switch.
        val actualSettingsId = deviceStorage.usercentricsStorage.getString("actual_tcf", "") ?: ""
        if (actualSettingsId.isNotBlank() && actualSettingsId != settingsId) {
            deviceStorage.usercentricsStorage.putString("actual_tcf", settingsId)
            deviceStorage.resetTcf()
            // A TcfEncodingException here propagates out of this method instead of becoming a
            // failed Result.
            encodeTcString(storageTcf.a)

            // The AC string goes to the service and to IABTCF_AddtlConsent; it is rebuilt and
            // applied only when there are providers.
            val acString = storageTcf.c
            if (acString != null && acString.isNotBlank()) {
                additionalConsentModeService.acString = acString
                (additionalConsentModeService.storage as DefaultDeviceStorage).defaultStorage
                    .putString("IABTCF_AddtlConsent", acString)
                val garveVoProviders = additionalConsentModeService.garveVoProviders
                if (garveVoProviders != null && garveVoProviders.isNotEmpty()) {
                    additionalConsentModeService.applyAcString(additionalConsentModeService.buildAcString())
                }
            }
        }

        return Result.success(Unit)
    }

    /**
     * Any Throwable, including the NullPointerException when there is no model or list, becomes a
     * failed Result whose message adds the cause's message.
     */
    suspend fun resetVendorList(language: String): Result<Unit> {
        return try {
            val gvl = tcModel?.gvl
            gvl!!.changeLanguage(language).getOrThrow()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(
                MessageException("Usercentrics: Unable to reset Global Vendor List: " + e.message, e)
            )
        }
    }

    // The steps above under the names the continuation frames of app/consent10 resume (setLanguage,
    // sendRequest, loadTcfStorage, initialize): each returns the step's value and throws its failure,
    // the frames box the value in nf.n_2.
    suspend fun setLanguage(language: String?): Any? = updateLanguage(language!!).getOrThrow()

    /**
     * A null argument throws NullPointerException from !! before the step starts.
     */
    suspend fun sendRequest(language: String?): Any? = resetVendorList(language!!).getOrThrow()

    suspend fun loadTcfStorage(settingsId: String?): Any? = loadSettings(settingsId!!).getOrThrow()

    suspend fun initialize(settings: TCF2Settings?, storageTcf: StorageTCF?): Any? =
        initModel(settings!!, storageTcf!!).getOrThrow()

    /**
     * Takes an already encoded TC string and writes the IABTCF preference keys derived from the
     * model's fields. Does nothing without a model and throws TcfEncodingException when a field
     * cannot be encoded.
     */
    fun encodeTcString(tcString: String) {
        ThreadChecker.check()
        val tcModel = tcModel ?: return

        // gdprApplies is 1 exactly when isConsentRequired returns true.
        val isServicesAccessible = isConsentRequired()
        val gdprApplies = if (isServicesAccessible) 1 else 0

        var pubRestrictionsStrRep: Map<Int, String> = emptyMap()
        // Only version 2 is accepted; any other pre-encoded version throws.
        val res = SemanticPreEncoder.process(tcModel)
        if (res.version != 2) {
            throw TcfEncodingException("Error encoding TCF String. Invalid version: " + res.version, 1)
        }

        // CORE and VENDORS_DISCLOSED are always walked; PUBLISHER_TC is added only for
        // service-specific models.
        val segmentsToEncode = mutableListOf(Segment.CORE).also {
            it.add(Segment.VENDORS_DISCLOSED)
            if (res.isServiceSpecific) it.add(Segment.PUBLISHER_TC)
        }.toList()
        SequenceVersionMapType.SVMItemMap(segmentsToEncode)

        // Defaults for keys no field sets: "AA" for the country code and empty vector strings; the
        // nullable ints are left out of storage when still null.
        var publisherCC = "AA"
        var vendorConsent = ""
        var vendorLI = ""
        var purposeConsent = ""
        var purposesLI = ""
        var specialFeats = ""
        var pubConsent = ""
        var pubLI = ""
        var pubCustomConsent = ""
        var pubCustomLI = ""
        var vendorsDisclosed = ""
        var cmpSdkId: Int? = null
        var cmpSdkVer: Int? = null
        var policyVersion: Int? = null
        var purposeOneTreatment: Int? = null
        var useNonStandardStacks: Int? = null

        // Encode every field of the selected segments into its IABTCF value
        for (segment in segmentsToEncode) {
            val sequence = SequenceVersionMap.sequences.version2 as SequenceVersionMapType.SVMItemMap
            // A segment missing from the version 2 map is skipped.
            val keysInSegment = sequence.map[segment] ?: continue
            for (key in keysInSegment) {
                val value = tcModel.getFieldByName(key)
                // Field names with no known bit length get 0 bits, except custom purpose fields,
                // which take the model's number of custom purposes.
                val bitLength = FieldBitLength.fromName(key)
                val bits = if (bitLength == null) {
                    if (SequenceVersionMap.isCustomPurposesField(key)) tcModel.getNumCustomPurposes().value else 0
                } else {
                    bitLength.bits
                }
                // Every error, including a ClassCastException from a field of an unexpected type,
                // is rethrown as TcfEncodingException naming the segment and key.
                try {
                    when (key) {
                        "vendorConsents" -> vendorConsent = VectorEncoder.encode((value as VectorField).value, null)
                        "vendorLegitimateInterests" -> vendorLI = VectorEncoder.encode((value as VectorField).value, null)
                        "purposeConsents" -> purposeConsent = VectorEncoder.encode((value as VectorField).value, null)
                        "purposeLegitimateInterests" -> purposesLI = VectorEncoder.encode((value as VectorField).value, null)
                        "specialFeatureOptins" -> specialFeats = VectorEncoder.encode((value as VectorField).value, null)
                        "publisherConsents" -> pubConsent = VectorEncoder.encode((value as VectorField).value, null)
                        "publisherLegitimateInterests" -> pubLI = VectorEncoder.encode((value as VectorField).value, null)
                        "publisherCustomConsents" -> pubCustomConsent = VectorEncoder.encode((value as VectorField).value, null)
                        "publisherCustomLegitimateInterests" -> pubCustomLI =
                            VectorEncoder.encode((value as VectorField).value, null)
                        "vendorsDisclosed" -> vendorsDisclosed = VectorEncoder.encode((value as VectorField).value, null)
                        "vendorsAllowed" -> VectorEncoder.encode((value as VectorField).value, null)
                        "publisherRestrictions" -> pubRestrictionsStrRep =
                            RestrictionsEncoder.toMap((value as RestrictionsField).value)
                        "segmentType" -> IntEncoder.encode((value as NumberField).value, bits)

                        "cmpId", "cmpVersion", "consentScreen", "vendorListVersion", "policyVersion" -> {
                            // cmpId, cmpVersion and policyVersion are kept as plain ints for the
                            // stored keys.
                            val number = (value as NumberField).value
                            when (key) {
                                "cmpId" -> cmpSdkId = number.value
                                "cmpVersion" -> cmpSdkVer = number.value
                                "consentScreen" -> IntEncoder.encode(EncodableNumber(number.value), bits)
                                "vendorListVersion" -> IntEncoder.encode(EncodableNumber(number.value), bits)
                                "policyVersion" -> policyVersion = number.value
                            }
                        }

                        "numCustomPurposes", "version" -> {
                            val field = value as IntField
                            if (key != "version") {
                                IntEncoder.encode(EncodableNumber(field.value), bits)
                            }
                        }

                        "publisherCountryCode", "consentLanguage" -> {
                            val field = value as StringField
                            if (key == "publisherCountryCode") {
                                publisherCC = field.value
                            }
                        }

                        "isServiceSpecific", "useNonStandardStacks", "purposeOneTreatment" -> {
                            // Booleans are encoded and converted to Int, giving 0 or 1 in storage.
                            val field = value as BooleanField
                            when (key) {
                                "useNonStandardStacks" -> useNonStandardStacks =
                                    BooleanEncoder.encode(field.value).toInt()
                                "purposeOneTreatment" -> purposeOneTreatment =
                                    BooleanEncoder.encode(field.value).toInt()
                            }
                        }

                        "created", "lastUpdated" -> {
                            // A null date throws at !!, and the catch below rewraps it.
                            val field = value as DateField
                            IntEncoder.encodeLong(bits, field.value!! / 100)
                        }

                        else -> throw TcfEncodingException("Error encoding $segment->$key, value: $value", 1)
                    }
                } catch (e: Throwable) {
                    throw TcfEncodingException("Error encoding $segment->$key: ${e.message}", 1)
                }
            }
        }

        // Insertion-ordered maps, so the combined map lists the int keys first and then the string
        // keys.
        val stringValues = LinkedHashMap<String, String>()
        val intValues = LinkedHashMap<String, Int>()
        cmpSdkId?.let { intValues["IABTCF_CmpSdkID"] = it }
        cmpSdkVer?.let { intValues["IABTCF_CmpSdkVersion"] = it }
        policyVersion?.let { intValues["IABTCF_PolicyVersion"] = it }
        intValues["IABTCF_gdprApplies"] = gdprApplies
        purposeOneTreatment?.let { intValues["IABTCF_PurposeOneTreatment"] = it }
        stringValues["IABTCF_TCString"] = tcString
        stringValues["IABTCF_PublisherCC"] = publisherCC
        useNonStandardStacks?.let { intValues["IABTCF_UseNonStandardStacks"] = it }
        stringValues["IABTCF_VendorConsents"] = vendorConsent
        stringValues["IABTCF_VendorLegitimateInterests"] = vendorLI
        stringValues["IABTCF_PurposeConsents"] = purposeConsent
        stringValues["IABTCF_PurposeLegitimateInterests"] = purposesLI
        stringValues["IABTCF_SpecialFeaturesOptIns"] = specialFeats
        stringValues["IABTCF_PublisherConsent"] = pubConsent
        stringValues["IABTCF_PublisherLegitimateInterests"] = pubLI
        stringValues["IABTCF_PublisherCustomPurposesConsents"] = pubCustomConsent
        stringValues["IABTCF_PublisherCustomPurposesLegitimateInterests"] = pubCustomLI
        // Always saved as 1, whatever the model holds.
        intValues["IABTCF_EnableAdvertiserConsentMode"] = 1
        stringValues["IABTCF_DisclosedVendors"] = vendorsDisclosed

        // Publisher restrictions are stored per purpose, e.g. IABTCF_PublisherRestrictions1
        for ((purposeId, encoded) in pubRestrictionsStrRep) {
            stringValues["IABTCF_PublisherRestrictions$purposeId"] = encoded
        }

        // One map holds Int and String values so a single saveTcfValues call writes them all.
        val mappedData = LinkedHashMap<String, Any>(intValues)
        mappedData.putAll(stringValues)
        (storageInstance as DefaultDeviceStorage).saveTcfValues(mappedData)
    }

    /**
     * Sets the consent screen, stamps created and lastUpdated, clears the caches so reads rebuild,
     * then encodes and saves on the dispatcher.
     */
    @Throws(TcfEncodingException::class)
    fun initialize(config: ConsentScreenConfig) {

        tcModel?.setConsentScreen(EncodableNumber(config.consentScreen))

        tcModel?.apply {
            // A single timestamp is taken, so created and lastUpdated are equal.
            DateTime().toUtc().timestamp().apply {
                lastUpdated = this
                created = this
            }
        }

        clearCaches()

        // The TC string is encoded from the model and stored; kind 0 reports the change, kind 1 logs a failure.
        dispatcher.dispatch { encodeTcString(TCString.encode(tcModel!!)) }.apply {
            onSuccess(TcfUpdateCallback(this@TcfConsentController, 0))
            onFailure(TcfUpdateCallback(this@TcfConsentController, 1))
        }
    }

    /**
     * Only the lazily built results are cleared; cachedRestrictions and the model are kept.
     */
    fun clearCaches() {
        purposes.clear()
        vendors.clear()
        tcfData = null
    }

    /**
     * Each decision sets or unsets both vectors: true sets the bit, while false or null unsets it.
     * Without a model nothing changes.
     */
    fun applyPurposeConsents(list: List<PurposeDecision>) {
        list.forEach { p ->
            if (p.consent == true) tcModel?.purposeConsents?.set(p.id)
            else tcModel?.purposeConsents?.unset(p.id)

            if (p.legitimateInterestConsent == true) tcModel?.purposeLegitimateInterests?.set(p.id)
            else tcModel?.purposeLegitimateInterests?.unset(p.id)
        }
    }

    /**
     * Throws when there is no model. Decisions are split into four id lists and applied in
     * batches. Example: {id 5, consent true, li null} sets 5 in vendor consents and unsets it in
     * legitimate interests.
     */
    fun applyVendorConsents(list: List<VendorDecision>) {

        tcModel!!.apply {

            val cv = mutableListOf<Int>()
            val cnc = mutableListOf<Int>()
            val cli = mutableListOf<Int>()
            val clinc = mutableListOf<Int>()

            list.forEach {
                if (it.consent == true) cv.add(it.id) else cnc.add(it.id)
                if (it.legitimateInterestConsent == true) cli.add(it.id) else clinc.add(it.id)
            }

            vendorConsents.setAll(cv)
            vendorConsents.unsetAll(cnc)
            vendorLegitimateInterests.setAll(cli)
            vendorLegitimateInterests.unsetAll(clinc)
        }
    }

    /**
     * Rebuilds legitimate-interest grants for purposes and vendors. A purpose from the fixed list
     * is granted when some vendor lists it in f and it is not restricted. Restriction comes from
     * the new maps when given (a false entry); otherwise it means the stored map is non-empty and
     * the model lacks the bit. Example: newCachePurpose {7: false}, with vendors listing 2 and 7
     * in f, grants [2].
     */
    fun applyConsents(
        gel: TcModel,
        newCachePurpose: LinkedHashMap<Int, Boolean>?,
        newCacheVendors: LinkedHashMap<Int, Boolean>?
    ) {
        val allPurposeIds = listOf(2, 7, 8, 9, 10, 11)
        val allVendors = getVendors()
        val purposeIdsStack = allVendors.flatMap { it.f.map { p -> p.a } }.toSet()
        val allPData = allPurposeIds.filter {
            val possibleRestrictedId = purposeIdsStack.contains(it)
            val isRestricted = if (newCachePurpose != null) {
                newCachePurpose[it] == false
            } else {
                cachedRestrictions.isNotEmpty() && !gel.purposeLegitimateInterests.has(it)
            }
            possibleRestrictedId && isRestricted.not()
        }

        gel.apply {
            // Unsetting all vendor purpose ids before setting the kept ones ensures the grants
            // survive; the reverse order would erase them.
            purposeLegitimateInterests.unsetAll(getVendorPurposeIds())
            purposeLegitimateInterests.setAll(allPData)

            // Vendors qualify when their f list is non-empty and they are not restricted by the
            // same rule as purposes.
            val allVData = allVendors.filter {
                val isRestricted = if (newCacheVendors != null) {
                    newCacheVendors[it.d] == false
                } else {
                    cachedRestrictions.isNotEmpty() && !gel.vendorLegitimateInterests.has(it.d)
                }
                it.f.isNotEmpty() && isRestricted.not()
            }.map { it.d }

            // Cleared only after the filter above has read the stored grants.
            vendorLegitimateInterests.clear()
            vendorLegitimateInterests.setAll(allVData)
        }
    }

    /**
     * Replaces the stored restriction map; for settings that are not service-specific, its keys
     * are also marked as disclosed vendors, which throws when there is no model.
     */
    fun storeRestrictions(
        settings: TCF2Settings,
        restrictions: Map<Int, Boolean>
    ) {
        cachedRestrictions.clear()
        cachedRestrictions.putAll(restrictions)
        if (settings.T == SettingsContainerType.SERVICE) return

        tcModel!!.vendorsDisclosed.setAll(restrictions.keys.toList())
    }

    /**
     * Must run on the thread ThreadChecker accepts. Builds features, purposes (only when the
     * purpose cache is empty), special features, special purposes, stacks and vendors from the
     * vendor list, then stores the sorted result in tcfData.
     */
    fun buildTcfData() {
        ThreadChecker.check()

        // Feature ids come from each vendor's b list; ids missing from the model's list are
        // skipped.
        val allFeatureIds = getVendors().flatMap { vendor ->
            vendor.b.map { it.a }
        }.distinct()

        val featureObjects = ArrayList<TCFFeature>()
        for (id in allFeatureIds) {
            val feature = tcModel?.gvl?.features?.get(id.toString())
            if (feature != null) {
                featureObjects.add(TCFFeature(feature.b, feature.a, feature.c, feature.d))
            }
        }
        val sortedFeatures = featureObjects.toList().sortedWith(ButtonModel.FEATURE_ORDER)

        if (purposes.isEmpty()) {
            val purposeIds = getVendorPurposeIds()
            val stacks = getStacks()
            val vendorsList = getVendors()
            val settings = getSettings()!!
            val legIntPurposeIds = vendorsList.flatMap { it.f.map { p -> p.a } }.distinct().toMutableList()
            val consentPurposeIds = vendorsList.flatMap { it.i.map { p -> p.a } }.distinct().toMutableList()
            val newPurposes = ArrayList<TCFPurpose>()

            for (purposeId in purposeIds) {
                val purpose = tcModel?.gvl?.purposes?.get(purposeId.toString())
                // The first stack whose d list contains the purpose decides the stack flag and
                // stack id.
                val stack = stacks.firstOrNull { it.d.contains(purposeId) }
                if (purpose != null) {
                    val consent = tcModel?.purposeConsents?.has(purposeId)
                    // With no stored restrictions the legitimate-interest state is null, meaning
                    // not reported.
                    val legitimateInterestConsent = if (cachedRestrictions.isNotEmpty()) {
                        tcModel?.purposeLegitimateInterests?.has(purposeId)
                    } else {
                        null
                    }
                    val showConsentToggle = consentPurposeIds.contains(purposeId) && settings.a()
                    // Besides the shared gates, the legitimate-interest toggle needs the purpose's
                    // b to differ from 1 and some vendor to list it in f.
                    val showLegitimateInterestToggle = purpose.b != 1 &&
                        legIntPurposeIds.contains(purposeId) && settings.a() && !settings.A
                    val stackId = stack?.b
                    // Counts matching entries in i plus f across vendors, so a vendor listing the
                    // purpose in both counts twice. Example: i=[2], f=[2] gives 2.
                    var numberOfVendors = 0
                    for (vendor in vendorsList) {
                        numberOfVendors += (vendor.i + vendor.f).count { it.a == purposeId }
                    }
                    newPurposes.add(
                        TCFPurpose(
                            purpose.a,
                            purpose.d,
                            purpose.b,
                            purpose.c,
                            consent,
                            stack != null,
                            legitimateInterestConsent,
                            showConsentToggle,
                            showLegitimateInterestToggle,
                            stackId,
                            numberOfVendors
                        )
                    )
                }
            }

            purposes.clear()
            purposes.addAll(newPurposes.toList().sortedWith(ButtonModel.PURPOSE_ORDER))
        }

        val purposesList = purposes.toList().toMutableList()
        val specialFeatureIds = getFeatureIds()
        val stacks = getStacks()
        val settings = getSettings()!!
        val specialFeats = ArrayList<TCFSpecialFeature>()
        for (id in specialFeatureIds) {
            val feature = tcModel?.gvl?.specialFeatures?.get(id.toString())
            // For special features, the first stack whose e list contains the id decides the stack
            // fields.
            val stack = stacks.firstOrNull { it.e.contains(id) }
            if (feature != null) {
                val consent = tcModel?.specialFeatureOptins?.has(id)
                specialFeats.add(
                    TCFSpecialFeature(
                        feature.a,
                        feature.d,
                        feature.b,
                        feature.c,
                        consent,
                        stack != null,
                        stack?.b,
                        settings.a()
                    )
                )
            }
        }
        val sortedSpecialFeatures = specialFeats.toList().sortedWith(ButtonModel.SPECIAL_FEATURE_ORDER)

        // Special purpose ids come from each vendor's l list, without duplicates.
        val specialPurposeIds = getVendors()
            .flatMap { it.l.map { x -> x.a } }
            .distinct()
        val specialPurposes = ArrayList<TCFSpecialPurpose>()
        for (id in specialPurposeIds) {
            val purpose = tcModel?.gvl?.specialPurposes?.get(id.toString())
            if (purpose != null) {
                specialPurposes.add(TCFSpecialPurpose(purpose.b, purpose.a, purpose.c, purpose.d))
            }
        }
        val sortedSpecialPurposes = specialPurposes.toList().sortedWith(ButtonModel.SPECIAL_PURPOSE_ORDER)

        val sortedStacks = getStacks().sortedWith(ButtonModel.STACK_ORDER)
        val sortedVendors = getVendors().sortedWith(ButtonModel.VENDOR_ORDER)

        // The TC string is taken from storage as stored, not encoded from the current model.
        val tcString = (storageInstance as DefaultDeviceStorage).storageTcf.a

        // The total adds the cached vendor count, servicesCount and the provider count; vendors is
        // already filled by the getVendors calls above. Example: 10 vendors, 3 services and 2
        // providers give 15.
        val p = settingsService.settings?.servicesCount ?: 0
        val addTä = additionalConsentModeService.garveVoProviders?.size ?: 0
        val v = vendors.size

        tcfData = TCFData(
            sortedFeatures,
            purposesList,
            sortedSpecialFeatures,
            sortedSpecialPurposes,
            sortedStacks,
            sortedVendors,
            tcString,
            v + p + addTä,
            tcModel?.gvl?.standardTexts?.a
        )
    }

    companion object {

        /**
         * Returns the set's items that are not in ids, in the set's order; an empty ids list
         * returns a full copy.
         */
        @JvmStatic
        fun removeIds(set: LinkedHashSet<Int>, ids: List<Int>): List<Int> {
            if (ids.isEmpty()) {
                return set.toList()
            }
            return set.filterTo(ArrayList()) { !ids.contains(it) }
        }

        /**
         * A hidden toggle gives null; a shown consent toggle defaults to false and a shown
         * legitimate-interest toggle defaults to true. Example: consent shown with null, LI shown
         * with null gives (id, false, true).
         */
        @JvmStatic
        fun <T> toIdAndConsents(
            list: List<T>,
            id: (T) -> Number,
            showConsentToggle: (T) -> Boolean,
            showLegitimateInterestToggle: (T) -> Boolean,
            consent: (T) -> Boolean?,
            legitimateInterestConsent: (T) -> Boolean?
        ): ArrayList<IdAndConsent> {
            val result = ArrayList<IdAndConsent>(list.size)
            for (item in list) {
                val legitimateInterest = if (showLegitimateInterestToggle(item)) {
                    legitimateInterestConsent(item) ?: true
                } else {
                    null
                }
                val itemId = id(item).toInt()
                val consentValue = if (showConsentToggle(item)) {
                    consent(item) ?: false
                } else {
                    null
                }
                result.add(IdAndConsent(itemId, consentValue, legitimateInterest))
            }
            return result
        }

        /**
         * For each listed item, the first decision with the same id overrides each value it holds,
         * and null values fall back to the item's own. Example: item (4, false, true) with
         * decision (4, true, null) gives (4, true, true); ids found only among the decisions are
         * dropped.
         */
        @JvmStatic
        fun mergeConsents(list: ArrayList<IdAndConsent>, decisions: List<DecisionOnItem>): ArrayList<MergedDecision> {
            val result = ArrayList<MergedDecision>()
            for (consent in list) {
                val decision = decisions.firstOrNull { it.id == consent.a }
                val itemId = consent.a
                val consentValue = decision?.consent ?: consent.b
                val legitimateInterest = decision?.legitimateInterestConsent ?: consent.c
                val merged = MergedDecision()
                merged.consent = consentValue
                merged.id = itemId
                merged.legitimateInterestConsent = legitimateInterest
                result.add(merged)
            }
            return result
        }
    }
}
