/*
 * Runs one of several small jobs chosen by taskId: passing a result or error text to callbacks,
 * fetching an image over HTTP, loading a value, storing a JSON whitelist, comparing progress
 * states, building consent-layer view data, and updating or uploading stored consents. A caller
 * goes through invoke, which calls create to make a fresh copy bound to the given continuation and
 * then runs invokeSuspend on that copy. invokeSuspend casts receiver and argument to the types its
 * branch expects, so each taskId must be paired with matching objects or a ClassCastException is
 * thrown. Task 9 hands off to buildUiHolder, which picks GDPR, CCPA or TCF layers from the data
 * source's variant.
 */
package com.sellerex.id.scid_plugin

import androidx.viewpager2.widget.a_2
import builders.GdprUiBuilder
import buttons.ButtonSet
import callbackbridge.CallbackHost
import callbacks.SaveFailureCallback
import callbacks.SaveSuccessCallback
import ccpalayers.CcpaFirstLayer
import ccpalayers.CcpaSecondLayer
import com.android.billingclient.api.j_2
import com.android.billingclient.api.l0_2
import com.google.android.gms.common.api.internal.b1_2
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.x_2
import com.sellerex.id.scid_plugin.platform_interface.SharedDataWhitelist
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.v2.consent.data.ConsentStringObject
import com.usercentrics.sdk.v2.consent.data.DataTransferObject
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import consentmodel.ConsentGrouping
import consent2.LinkEventType
import consentsync.ConsentSyncService
import gdprlayers.GdprFirstLayer
import gdprlayers.GdprSecondLayer
import headers.SecondLayerHeader
import imageloading.ImageResponse
import imageloading.RemoteImageLoader
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import labelsets.LabelSet
import languages.LanguageCodes
import layerbundles.LayerBundle
import layers.LayerDataSource
import loader.ValueLoader
import org.json.JSONObject
import progress.CompletedState
import progress.ProgressState
import settingsmodel.CloseOption
import id.DeviceStorage
import tcf.TcfService
import tcflayers.TcfFirstLayer
import tcflayers.TcfSecondLayer
import uibundles.UiBundle
import uilabels.UiLabels
import viewdata.ButtonType
import viewdata.ButtonViewData
import viewdata.CardViewData
import viewdata.CategoriesTabContent
import viewdata.CategoryServicesContent
import viewdata.CommonLabels
import viewdata.ConsentAction
import viewdata.ConsentSnapshot
import viewdata.ControllerIdViewData
import viewdata.HeaderViewData
import viewdata.LanguageOption
import viewdata.LanguageSelection
import viewdata.LayerViewData
import viewdata.LinkType
import viewdata.LinkViewData
import viewdata.SectionViewData
import viewdata.ServiceContent
import viewdata.ServiceDetailsViewData
import viewdata.ServicesTabContent
import viewdata.TabViewData
import viewdata.TcfItemViewData
import viewdata.UiCustomization
import viewdata.UiHolder

/**
 * receiver is a var because create assigns it after construction for tasks 3 and 8; argument and
 * taskId stay fixed for the object's life and are copied unchanged into every instance that create
 * makes.
 */
class MultiTaskContinuation(
    var receiver: Any?,
    val argument: Any?,
    val completion: Continuation<*>?,
    val taskId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null; create uses this form only for tasks 3 and 8 and sets receiver on the
     * very next line.
     */
    constructor(
        argument: Any?,
        completion: Continuation<*>?,
        taskId: Int
    ) : this(null, argument, completion, taskId)

    /**
     * p2 must be a Continuation, or the cast throws before any task runs; the return value is
     * whatever the branch yields, such as Unit for the callback tasks, an ImageResponse for task 2
     * or a Boolean for task 8.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return create(
            p1 = p1,
            p2 = p2 as Continuation<*>
        ).invokeSuspend(Unit)
    }

    /**
     * Returns a new instance on each call and never changes this one, so the same object can be
     * invoked many times; the new instance always takes p2 as its continuation, and p1 is used
     * only for tasks 3 and 8.
     */
    fun create(
        p1: Any?,
        p2: Continuation<*>
    ): MultiTaskContinuation {
        return when (taskId) {
            // These tasks take their receiver from the call instead of the constructor.
            3, 8 -> {
                val task = MultiTaskContinuation(this.argument, p2, this.taskId)
                task.receiver = p1
                task
            }

            else -> MultiTaskContinuation(this.receiver, this.argument, p2, this.taskId)
        }
    }

    /**
     * The result parameter is not read; every branch works only from receiver and argument, and
     * anything other than 0 to 10 falls into the final branch.
     */
    fun invokeSuspend(result: Any?): Any? {
        return when (taskId) {
            0 -> {
                // The argument must be a non-null String; the !! throws NullPointerException
                // before the callback is reached when it is null.
                val callback = (this.receiver as FenreNo).fenreNoCallback
                callback.invoke((this.argument as String?)!!)
                Unit
            }

            1 -> {
                val callback = (this.receiver as FenreNo).fenreNoErrorCallback
                val error = this.argument as Exception
                // Falls back to toString when the exception has no localized message, so the
                // callback always gets non-null text, for example just the class name of an
                // exception built without a message.
                callback.invoke(error.localizedMessage ?: error.toString())
                Unit
            }

            2 -> {
                // Fails when the view has no remote image loader.
                UCImageView.c(this.receiver as UCImageView) as RemoteImageLoader
                // The argument must be a URL string: a malformed one throws MalformedURLException,
                // and a scheme whose connection is not an HttpURLConnection fails the cast (https
                // passes, since its connection extends it).
                val connection =
                    URL((this.argument as String)).openConnection() as HttpURLConnection
                connection.apply {
                    requestMethod = "GET"
                    // Sets a 10,000 ms limit, i.e. 10 seconds, for each read only; no connect
                    // timeout is set here, so connecting waits as long as the platform default
                    // allows.
                    readTimeout = 10_000
                }
                try {
                    connection.connect()
                    // Headers and body are read only after connect; readBytes keeps the whole body
                    // in memory, and the !! throws if the header map comes back null.
                    val responseHeaders = connection.headerFields
                    val data = connection.inputStream.readBytes()
                    ImageResponse(data, responseHeaders!!)
                } finally {
                    // Each cleanup step sits in its own try so that a failure on close, such as
                    // inputStream throwing again after an error response, still lets disconnect
                    // run; any exception from the request itself still propagates after cleanup.
                    try {
                        connection.inputStream.close()
                    } catch (e: Throwable) {
                    }
                    try {
                        connection.disconnect()
                    } catch (e: Throwable) {
                    }
                }
            }

            3 -> {
                throw NullPointerException()
            }

            // The argument may be null and is passed straight to the loader; the branch returns
            // whatever load returns.
            4 -> {
                (this.receiver as ValueLoader).load(this.argument as String?)
            }

            5 -> {
                // Serializes the JSON object once and stores it under the fixed key whitelist; the
                // branch returns Unit when it stores and null when the whitelist has no encrypted
                // storage, so a caller can tell the two cases apart.
                val value = (this.receiver as JSONObject).toString()
                val key = (this.argument as SharedDataWhitelist).encryptedStorage
                if (key != null) {
                    key.put("whitelist", value)
                    Unit
                } else {
                    null
                }
            }

            6 -> {
                // Same shape as task 0, but the text goes to the CallbackHost's result callback; a
                // null argument throws at the !!.
                val callback = (this.receiver as CallbackHost).resultCallback
                callback.invoke((this.argument as String?)!!)
                Unit
            }

            7 -> {
                // Same shape as task 1: the exception's localized message, or its toString when
                // that is null, goes to the host's error callback.
                val callback = (this.receiver as CallbackHost).errorCallback
                val error = this.argument as Exception
                callback.invoke(error.localizedMessage ?: error.toString())
                Unit
            }

            8 -> {
                // The receiver here comes from invoke's first argument by way of create; the
                // result is true only for a completed state whose step is no later than the
                // other's, e.g. completed step 2 against step 3 gives true, completed step 4
                // against step 3 gives false, and any non-completed state gives false.
                val state = (this.receiver as ProgressState)
                val other = (this.argument as ProgressState)

                state is CompletedState && state.step <= other.step
            }

            9 -> {
                buildUiHolder()
            }

            10 -> {
                // Reads the stored consents buffer, swaps in the new entry wherever an existing
                // entry matches it on both a and b, and writes the buffer back; size and order are
                // kept, every matching entry is replaced, and a new entry with no match leaves the
                // stored list as it was.
                val syncService = (this.receiver as ConsentSyncService)

                val currentEntries = (syncService.storage as DeviceStorage).readConsentsBuffer().a
                val newEntry = (this.argument as ConsentsBufferEntry)
                (currentEntries)
                    .map { existingEntry ->
                        if (existingEntry.a == newEntry.a && existingEntry.b == newEntry.b) {
                            newEntry
                        } else {
                            existingEntry
                        }
                    }
                    .let { updatedEntries -> ConsentsBuffer(updatedEntries) }
                    .let { updatedBuffer ->
                        (syncService.storage as DeviceStorage).writeConsentsBuffer(updatedBuffer)
                    }
                Unit
            }

            else -> {
                // Uploads consents for the action: builds SaveConsentsData from the current
                // settings and controller ID, then hands it to the consents API with success and
                // failure callbacks that hold the same data object.
                val syncService = this.receiver as ConsentSyncService
                val action = this.argument as ConsentAction
                val dataFacade = syncService.dataFacade
                val data: SaveConsentsData
                // A TCF string change sends an empty service list together with the stored consent
                // strings, while every other action sends the snapshot's services and no consent
                // strings.
                if (action == ConsentAction.TCF_STRING_CHANGE) {
                    val transferObject = DataTransferObject.Companion.a(
                        syncService.currentSettings(),
                        dataFacade.snapshot.controllerId,
                        emptyList(),
                        action,
                        action.toConsentType()
                    )
                    val deviceStorage = syncService.storage as DeviceStorage
                    val preferences = deviceStorage.prefs
                    // A missing additional-consent preference becomes an empty string rather than
                    // null.
                    val additionalConsent = preferences.getString("IABTCF_AddtlConsent", null) ?: ""
                    val tcfStorage = deviceStorage.tcfStorage
                    val tcString = tcfStorage.a
                    var consentString: ConsentStringObject? = null
                    // The TC string from TCF storage wins; the US privacy string is used only when
                    // the TC string is blank, and when both are blank consentString stays null.
                    if (!tcString.isBlank()) {
                        consentString = ConsentStringObject(tcString, tcfStorage.b)
                    } else {
                        val usPrivacyString = deviceStorage.prefs.getString("IABUSPrivacy_String", null) ?: ""
                        if (!usPrivacyString.isBlank()) {
                            consentString = ConsentStringObject(usPrivacyString, emptyMap())
                        }
                    }
                    data = SaveConsentsData(transferObject, consentString, additionalConsent)
                } else {
                    val settings = syncService.currentSettings()
                    val snapshot = dataFacade.snapshot
                    val transferObject = DataTransferObject.Companion.a(
                        settings,
                        snapshot.controllerId,
                        snapshot.services,
                        action,
                        action.toConsentType()
                    )
                    data = SaveConsentsData(transferObject, null, null)
                }
                // Settings are read through currentSettings() for each of the three request
                // values; the call returns right after handing off, and the outcome reaches only
                // the two callbacks.
                syncService.consentsApi.saveConsents(
                    data,
                    syncService.currentSettings().B,
                    syncService.currentSettings().C,
                    syncService.currentSettings().I,
                    SaveSuccessCallback(18, syncService, data),
                    SaveFailureCallback(24, syncService, data)
                )
                Unit
            }
        }
    }

    /**
     * The argument must be the ConsentSnapshot and the receiver the LayerDataSource; every branch
     * needs loaded settings and legal-basis translations, or the !! throws NullPointerException.
     */
    private fun buildUiHolder(): Any? {
        val snapshot = this.argument as ConsentSnapshot
        val source = this.receiver as LayerDataSource
        val translationService = source.translationService
        val settingsService = source.settingsService
        val dataFacade = source.dataFacade
        // Ordinal 0 builds the GDPR layers, 1 the CCPA layers and 2 the TCF layers.
        when (source.variant.ordinal) {
            // The GDPR view is assembled by GdprUiBuilder from the first and second layer objects,
            // which share the same settings, customization and labels; the builder's build result
            // is returned as is.
            0 -> {
                val dataSnapshot = dataFacade.snapshot
                val settings = settingsService.loadedSettings!!.data
                val uiBundle = snapshot.uiBundle!!
                val customization = uiBundle.customization as UiCustomization
                val labels = uiBundle.labels as x_2
                val translations = translationService.legalBasis!!
                val controllerId = snapshot.controllerId
                val categories = dataSnapshot.categories
                val services = dataSnapshot.services
                val builder = GdprUiBuilder()
                builder.settings = settings
                builder.customization = customization
                builder.labels = labels
                builder.firstLayer = GdprFirstLayer(settings, customization, labels)
                val header = labels.b as HeaderViewData
                builder.secondLayer =
                    GdprSecondLayer(settings, translations, customization, controllerId, categories, services, header, labels)
                return builder.build()
            }

            // The CCPA view is built here step by step: first a first layer with header and footer
            // but no sections, then a second layer with a categories tab and a services tab.
            1 -> {
                val dataSnapshot = dataFacade.snapshot
                val settings = settingsService.loadedSettings!!.data
                val uiBundle = snapshot.uiBundle!!
                val customization = uiBundle.customization as UiCustomization
                val labels = uiBundle.labels as x_2
                val controllerId = snapshot.controllerId
                val categories = dataSnapshot.categories
                val services = dataSnapshot.services
                // A stored opt-out value of null counts as not opted out.
                val optedOut = source.ccpaStatus.read().optedOut ?: false
                val translations = translationService.legalBasis!!
                val buttonLabelSet = labels.a_3 as ButtonSet
                val headerLabels = labels.b as HeaderViewData
                val acceptAllLabel = buttonLabelSet.acceptAllLabel as String?
                val denyAllLabel = buttonLabelSet.denyAllLabel as String?
                val ccpa = settings.s!!
                val buttonLabels = w_2(2, acceptAllLabel, denyAllLabel, ccpa.f, ccpa.b)
                val uiLabels = UiLabels(buttonLabelSet, headerLabels, buttonLabels, labels.c as CommonLabels)
                val firstLayer = CcpaFirstLayer(settings, customization, optedOut)
                val layout = ccpa.g ?: LayerViewData.DEFAULT_LAYOUT
                val firstLayerSettings = settings.y_3
                val settingsLabels = settings.a
                // The short description is shown only when ccpa.o is true; a missing description
                // becomes an empty string.
                val shortDescription = if (ccpa.o) ccpa.p_3 else null
                val description = ccpa.n ?: ""
                val title = ccpa.c
                val logoPosition = firstLayerSettings?.b ?: CcpaFirstLayer.DEFAULT_LOGO_POSITION
                val logoUrl = settings.x?.a
                // Holds the privacy policy and imprint links; hidden ones are removed, so the list
                // can hold zero, one or two links.
                val links = listOf(
                    LinkViewData.fromUrl(settingsLabels.D, settings.f, LinkEventType.PRIVACY_POLICY_LINK),
                    LinkViewData.fromUrl(settingsLabels.C, settings.e, LinkEventType.IMPRINT_LINK)
                ).filter { link -> !link.isHidden() }
                // Stays null when there are no first-layer settings or no close option, and is
                // true only when the option is ICON.
                val closeIcon = firstLayerSettings?.d?.let { closeOption -> closeOption == CloseOption.ICON }
                val header = HeaderViewData(
                    title, shortDescription, description, links, logoPosition, logoUrl,
                    null, null, closeIcon, settingsLabels.h0, null
                )
                // The opt-out label appears only when ccpa.m is false.
                val optOutLabel = if (!ccpa.m) j_2(ccpa.a) else null
                val poweredByEnabled = settings.l
                val firstLayerCustomization = firstLayer.customization
                val okButton = ButtonViewData(ccpa.b, ButtonType.OK, firstLayerCustomization.buttonColors.ok)
                val manageButton =
                    ButtonViewData(ccpa.f, ButtonType.MANAGE_SETTINGS, firstLayerCustomization.buttonColors.manageSettings)
                val buttonSet = ButtonSet(
                    ok = okButton,
                    manageSettings = manageButton,
                    layout = firstLayerCustomization.buttonLayout
                )
                val poweredByLabel =
                    if (poweredByEnabled) j_2("Powered by Usercentrics Consent Management") else null
                val footer = UiBundle(
                    poweredByLabel, optOutLabel, firstLayer.optedOut,
                    buttonSet.buttons(), buttonSet.buttonRows()
                )
                // The CCPA first layer carries no content sections, only header and footer.
                val firstLayerData = LayerViewData(layout, header, footer, emptyList())

                val secondLayer =
                    CcpaSecondLayer(settings, customization, controllerId, categories, services, optedOut, translations)
                val layerSettings = secondLayer.settings
                val layerCcpa = layerSettings.s
                val secondLayerSettings = layerSettings.b
                val layerLabels = layerSettings.a
                // Asserts that the second layer's settings also hold CCPA data, throwing
                // NullPointerException if not, so the later uses can read it as non-null.
                layerCcpa!!
                val languageOptions = layerSettings.q
                    .map { language -> LanguageOption(language) }
                    .sortedWith(a_2(11))
                // Language selection is offered only when layerCcpa.q is false and the check on
                // languageOptions passes; otherwise the header has none.
                val languageSelection = if (!layerCcpa.q && l0_2.P(languageOptions)) {
                    LanguageSelection(languageOptions, LanguageOption(layerSettings.d))
                } else {
                    null
                }
                val secondLogoUrl = layerSettings.x?.a
                val secondLinks = listOf(
                    LinkViewData.fromUrl(layerLabels.D, layerSettings.f, LinkEventType.PRIVACY_POLICY_LINK),
                    LinkViewData.fromUrl(layerLabels.C, layerSettings.e, LinkEventType.IMPRINT_LINK)
                ).filter { link -> !link.isHidden() }
                // The second-layer header always uses the fixed default logo position, not the
                // first-layer setting used above.
                val secondHeader = SecondLayerHeader(
                    layerCcpa.d, layerCcpa.e, secondLinks,
                    CcpaSecondLayer.DEFAULT_LOGO_POSITION, secondLogoUrl, languageSelection
                )
                val secondOptOutLabel = if (!layerCcpa.m) j_2(layerCcpa.a) else null
                val secondPoweredByEnabled = layerSettings.l
                val secondCustomization = secondLayer.customization
                val secondOkButton = ButtonViewData(layerCcpa.b, ButtonType.OK, secondCustomization.buttonColors.ok)
                // The second layer has only an OK button, unlike the first layer, which also has
                // manage settings.
                val secondButtonSet = ButtonSet(ok = secondOkButton, layout = secondCustomization.buttonLayout)
                val secondPoweredByLabel =
                    if (secondPoweredByEnabled) j_2("Powered by Usercentrics Consent Management") else null
                val secondFooter = UiBundle(
                    secondPoweredByLabel, secondOptOutLabel, secondLayer.optedOut,
                    secondButtonSet.buttons(), secondButtonSet.buttonRows()
                )
                val categoriesTabTitle = secondLayerSettings.a
                val layerServices = secondLayer.services
                val categoryGroups = ConsentGrouping.groupByCategory(secondLayer.categories, layerServices)
                // One card per category group, each listing details for every service in that
                // group, hidden ones included.
                val categoryCards = categoryGroups.map { group ->
                    val serviceDetails = group.services.map { service ->
                        ServiceDetailsViewData(
                            service, null, null, layerSettings.E,
                            secondLayer.legalBasisSection(service.legalBasis)
                        )
                    }
                    CardViewData(group, null, CategoryServicesContent(serviceDetails), group.category.description, null)
                }
                val categoriesTab = TabViewData(
                    categoriesTabTitle,
                    CategoriesTabContent(listOf(SectionViewData(null, categoryCards)))
                )
                val servicesTabTitle = secondLayerSettings.b
                // The services tab leaves out services flagged hidden, and its single section also
                // carries the controller ID label and value.
                val serviceCards = layerServices
                    .filter { service -> !service.hidden }
                    .map { service ->
                        val details = ServiceDetailsViewData(
                            service, null, null, layerSettings.E,
                            secondLayer.legalBasisSection(service.legalBasis)
                        )
                        CardViewData(service, null, ServiceContent(details))
                    }
                val controllerIdInfo =
                    ControllerIdViewData(secondLayer.labels.general.controllerIdLabel, secondLayer.controllerId)
                val servicesTab = TabViewData(
                    servicesTabTitle,
                    ServicesTabContent(
                        listOf(SectionViewData(null, serviceCards, controllerIdInfo = controllerIdInfo))
                    )
                )
                val secondLayerData = LayerBundle(secondHeader, secondFooter, listOf(categoriesTab, servicesTab))
                // Combines the customization, labels and both CCPA layers with settings.d into the
                // result.
                return UiHolder(customization, uiLabels, firstLayerData, secondLayerData, settings.d)
            }

            2 -> {
                // The TCF data is fetched first because the vendor count, purposes and special
                // features below all come from it; the source's tcfService must be a TcfService.
                val tcfData = (source.tcfService as TcfService).getTcfData()
                val dataSnapshot = dataFacade.snapshot
                val settings = settingsService.loadedSettings!!.data
                val translations = translationService.legalBasis!!
                val tcfUiBundle = snapshot.tcfUiBundle!!
                val customization = tcfUiBundle.customization as UiCustomization
                val categories = dataSnapshot.categories
                val services = dataSnapshot.services
                val labelSet = tcfUiBundle.labels as LabelSet
                val controllerId = snapshot.controllerId
                // A missing provider list is replaced by an empty one before the second layer is
                // built.
                val garveVoProviders = source.additionalConsent.garveVoProviders ?: emptyList()
                val firstLayer = TcfFirstLayer(settings, tcfData, customization, categories, services)
                val secondLayer = TcfSecondLayer(
                    settings, tcfData, translations, customization, categories, services,
                    labelSet, controllerId, garveVoProviders
                )
                val tcf2 = settings.t!!
                val buttonLabels = w_2(2, tcf2.q, tcf2.r, tcf2.t, tcf2.s)
                val labels = labelSet.labels as x_2
                val uiLabels = UiLabels(
                    labels.a_3 as ButtonSet,
                    labels.b as HeaderViewData,
                    buttonLabels,
                    labels.c as CommonLabels
                )
                val layout = tcf2.x ?: LayerViewData.DEFAULT_LAYOUT
                val consentOrPay = firstLayer.consentOrPay
                // Consent-or-pay data is used only when it exists and its flag a is true; every
                // later use reads activeConsentOrPay, so an inactive one acts as absent.
                val activeConsentOrPay = if (consentOrPay != null && consentOrPay.a) consentOrPay else null
                // Uses the trimmed consent-or-pay title after l0_2.D when every step gives a
                // value, and otherwise falls back to tcf2.a.
                val title = activeConsentOrPay?.k?.a?.trim()?.let { text -> l0_2.D(text) } ?: tcf2.a

                // Manage settings appears as a header link only when it is not shown as a button;
                // manageButton below uses the same check in reverse, so exactly one of the two is
                // built.
                val manageSettingsLink = if (!firstLayer.manageSettingsAsButton()) {
                    LinkViewData(
                        tcf2.t!!, null, LinkType.MANAGE_SETTINGS,
                        LinkEventType.MORE_INFORMATION_LINK, null
                    )
                } else {
                    null
                }
                val settingsLabels = settings.a
                val vendorListLink = LinkViewData(
                    tcf2.u, null, LinkType.VENDOR_LIST,
                    LinkEventType.MORE_INFORMATION_LINK, null
                )
                val privacyPolicyLink =
                    LinkViewData.fromUrl(settingsLabels.D, settings.f, LinkEventType.PRIVACY_POLICY_LINK)
                val imprintLink = LinkViewData.fromUrl(settingsLabels.C, settings.e, LinkEventType.IMPRINT_LINK)
                val subscriberLoginLink = activeConsentOrPay?.let { active ->
                    active.k?.h?.trim()?.let { text -> l0_2.D(text) }?.let { label ->
                        LinkViewData(
                            label, active.f, LinkType.SUBSCRIBER_LOGIN,
                            LinkEventType.MORE_INFORMATION_LINK,
                            active.k?.g?.trim()?.let { text -> l0_2.D(text) }
                        )
                    }
                }
                // Link order is privacy policy, imprint, manage settings, vendor list, subscriber
                // login; absent links are dropped first, then hidden ones.
                val links = listOfNotNull(
                    privacyPolicyLink, imprintLink, manageSettingsLink, vendorListLink, subscriberLoginLink
                ).filter { link -> !link.isHidden() }

                // Description parts are joined in a fixed order: the first text with
                // %VENDOR_COUNT% replaced, then two texts each joined by one space, then
                // additional info and consent-or-pay text each joined by <br><br>; a separator is
                // added only when text already precedes it. Example: We use %VENDOR_COUNT%
                // vendors. and Read more. with a count of 42 give We use 42 vendors. Read more.
                val description = StringBuilder()
                val vendorCount = tcfData.h
                tcf2.a0?.trim()?.let { text -> l0_2.D(text) }?.let { text ->
                    description.append(text.replace("%VENDOR_COUNT%", vendorCount.toString()))
                }
                tcf2.b0?.trim()?.let { text -> l0_2.D(text) }?.let { text ->
                    if (description.length > 0) {
                        description.append(" ")
                    }
                    description.append(text)
                }
                tcf2.d0?.trim()?.let { text -> l0_2.D(text) }?.let { text ->
                    if (description.length > 0) {
                        description.append(" ")
                    }
                    description.append(text)
                }
                val additionalInfo = tcf2.J?.trim() ?: ""
                // Additional info is appended only when tcf2.I is true and the trimmed text is not
                // blank.
                if (tcf2.I && !additionalInfo.isBlank()) {
                    if (description.length > 0) {
                        description.append("<br><br>")
                    }
                    description.append(additionalInfo)
                }
                activeConsentOrPay?.l?.a?.trim()?.let { text -> l0_2.D(text) }?.let { text ->
                    if (description.length > 0) {
                        description.append("<br><br>")
                    }
                    description.append(text)
                }

                val firstLayerSettings = settings.y_3
                val logoPosition = firstLayerSettings?.b ?: TcfFirstLayer.DEFAULT_LOGO_POSITION
                val logoUrl = settings.x?.a
                val closeIcon = firstLayerSettings?.d?.let { closeOption -> closeOption == CloseOption.ICON }
                val languageOptions = ArrayList<LanguageOption>()
                // Language codes that fail LanguageCodes.isValid are skipped before sorting.
                for (language in settings.q) {
                    if (LanguageCodes.isValid(language)) {
                        languageOptions.add(LanguageOption(language))
                    }
                }
                val sortedLanguages = languageOptions.sortedWith(a_2(13))
                // No language selection is offered when the check on the sorted list fails.
                val languageSelection = if (!l0_2.P(sortedLanguages)) {
                    null
                } else {
                    LanguageSelection(sortedLanguages, LanguageOption(settings.d))
                }
                // The statistics note is added when at least one service has usesStatistics equal
                // to true; null counts as false.
                val statisticsNote = if (services.any { service -> service.usesStatistics == true }) {
                    "We also use cookies and technologies for statistical purposes and to understand how our site is used and to improve it, and you can opt out of these at any time."
                } else {
                    null
                }
                val header = HeaderViewData(
                    title, null, description.toString(), links, logoPosition, logoUrl,
                    languageSelection, null, closeIcon, settingsLabels.h0, statisticsNote
                )

                val manageAsButton = firstLayer.manageSettingsAsButton()
                val buttonCustomization = firstLayer.customization
                // Missing button labels become empty strings rather than leaving the button out.
                val manageButton = if (manageAsButton) {
                    ButtonViewData(
                        tcf2.t ?: "", ButtonType.MANAGE_SETTINGS,
                        buttonCustomization.buttonColors.manageSettings
                    )
                } else {
                    null
                }
                val hasSaveButton = firstLayer.hasSaveButton
                val saveButton = if (hasSaveButton) {
                    ButtonViewData(tcf2.s ?: "", ButtonType.SAVE_SETTINGS, buttonCustomization.buttonColors.save)
                } else {
                    null
                }
                val layerTcf2 = firstLayer.settings.t
                // The deny button is left out only when the first layer's TCF settings have L
                // equal to true; a null L or null TCF settings keep it.
                val denyButton = if (layerTcf2?.L != true) {
                    ButtonViewData(tcf2.r ?: "", ButtonType.DENY_ALL, buttonCustomization.buttonColors.denyAll)
                } else {
                    null
                }
                val acceptColors = buttonCustomization.buttonColors.acceptAll
                val acceptDescription = activeConsentOrPay?.k?.b?.trim()?.let { text -> l0_2.D(text) }
                val acceptSecondaryDescription = activeConsentOrPay?.k?.c?.trim()?.let { text -> l0_2.D(text) }
                val acceptButton = ButtonViewData(
                    tcf2.q ?: "", ButtonType.ACCEPT_ALL, acceptColors,
                    description = acceptDescription,
                    secondaryDescription = acceptSecondaryDescription
                )
                // A subscribe button exists only with active consent-or-pay; its colors take b
                // from the accept-all colors, then the consent-or-pay values j and i where set,
                // else the accept-all c and d.
                val subscribeButton = activeConsentOrPay?.let { active ->
                    val firstLayerTexts = active.k
                    val subscribeColors = b1_2(
                        acceptColors.b,
                        active.j ?: (acceptColors.c as String?),
                        active.i ?: (acceptColors.d as String?)
                    )
                    ButtonViewData(
                        active.h ?: "",
                        ButtonType.SUBSCRIBE,
                        subscribeColors,
                        active.g,
                        firstLayerTexts?.d?.trim()?.let { text -> l0_2.D(text) },
                        firstLayerTexts?.e?.trim()?.let { text -> l0_2.D(text) },
                        firstLayerTexts?.f?.trim()?.let { text -> l0_2.D(text) }
                    )
                }
                val buttonSet = ButtonSet(
                    acceptAll = acceptButton,
                    denyAll = denyButton,
                    save = saveButton,
                    manageSettings = manageButton,
                    subscribe = subscribeButton,
                    layout = buttonCustomization.buttonLayout
                )
                val poweredByEnabled = settings.l
                val poweredByLabel =
                    if (poweredByEnabled) j_2("Powered by Usercentrics Consent Management") else null
                // Unlike the CCPA footer, this footer has no opt-out label or opt-out state.
                val footer = UiBundle(poweredByLabel, buttonSet.buttons(), buttonSet.buttonRows())

                val sections = ArrayList<SectionViewData>()
                val stacks = firstLayer.stacks
                // The purposes section is built only when tcfData.b is non-empty, using only
                // stacks that list purpose IDs.
                val purposesSection = if (tcfData.b.isEmpty()) {
                    null
                } else {
                    val purposeItems = ConsentGrouping.purposes(tcfData).map { purpose ->
                        TcfItemViewData(purpose, hasSaveButton, firstLayer.showLegitimateInterest)
                    }
                    val purposeStacks = stacks.value
                        .filter { stackEntry -> stackEntry.stack.purposeIds.isNotEmpty() }
                        .map { stackEntry ->
                            firstLayer.stackItem(stackEntry, stackEntry.stack.purposeIds, purposeItems)
                        }
                    firstLayer.section(tcf2.i, purposeItems, purposeStacks)
                }
                if (purposesSection != null) {
                    sections.add(purposesSection)
                }
                // The special features section follows the same rule with tcfData.c and stacks
                // that list special feature IDs.
                val featuresSection = if (tcfData.c.isEmpty()) {
                    null
                } else {
                    val featureItems = ConsentGrouping.specialFeatures(tcfData).map { feature ->
                        TcfItemViewData(feature, hasSaveButton)
                    }
                    val featureStacks = stacks.value
                        .filter { stackEntry -> stackEntry.stack.specialFeatureIds.isNotEmpty() }
                        .map { stackEntry ->
                            firstLayer.stackItem(stackEntry, stackEntry.stack.specialFeatureIds, featureItems)
                        }
                    firstLayer.section(tcf2.m, featureItems, featureStacks)
                }
                if (featuresSection != null) {
                    sections.add(featuresSection)
                }
                // The category section is added only when tcf2.W is false and both the categories
                // and their grouping are non-empty; cards use a different constructor depending on
                // whether a save button exists.
                val nonTcfSection = if (!tcf2.W) {
                    val layerCategories = firstLayer.categories
                    if (!layerCategories.isEmpty()) {
                        val categoryGroups = ConsentGrouping.groupByCategory(layerCategories, services)
                        if (!categoryGroups.isEmpty()) {
                            val cards = categoryGroups.map { group ->
                                if (!hasSaveButton) {
                                    CardViewData(group, null, null, null, null)
                                } else {
                                    CardViewData(group, null, null)
                                }
                            }
                            SectionViewData(tcf2.g, cards)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (nonTcfSection != null) {
                    sections.add(nonTcfSection)
                }
                // Sections appear in the order purposes, special features, categories, leaving out
                // any that were not built.
                val firstLayerData = LayerViewData(layout, header, footer, sections)
                // The TCF second layer builds its own view data, unlike the CCPA second layer,
                // which is assembled here.
                val secondLayerData = secondLayer.build()
                return UiHolder(customization, uiLabels, firstLayerData, secondLayerData, settings.d)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
