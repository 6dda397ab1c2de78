/*
 * Builds the second, detailed layer of a consent banner and turns the user's button presses there
 * into consent calls. render reads the tab list from layerSettings.third and turns each tab into a
 * CardGroup of CardSections with service or text cards. It then applies any restored decisions to
 * toggleMediator and passes the dialog model, header record and footer frame to the given
 * ButtonAction. handleAction picks a consent call by the button type's ordinal and hands its
 * wrapped result to coordinator. changeLanguage swaps the settings and labels and renders again
 * through the stored eventListener.
 */
package app.consent.ui

import android.content.Context
import app.billing.PurchaseStatus
import app.concurrent.LabelSet
import app.consent.content.CardContent
import app.consent.customization.CustomizationSettings
import consent2.ShowFirstLayerAction
import app.consent.display.DetailsMode
import app.consent.flow.DenyFlow
import app.consent.footer.FooterSettings
import app.consent.frame.ConsentStorageFrame
import app.consent.header.HeaderSettings
import app.consent.legal.ConsentStorageRecord
import app.consent.result.ConsentStorageHolder
import app.consent.settings.ContentWithLinks
import app.consent.settings.GeneralLabels
import app.consent.settings.HyperlinkServiceContent
import app.consent.settings.PredefinedUICardUISection
import app.consent.settings.PredefinedUISectionsCardContent
import app.consent.settings.PredefinedUIServicesCardContent
import app.consent.settings.PredefinedUISimpleServiceContent
import app.consent.settings.PredefinedUISingleServiceCardContent
import app.consent.settings.PredefinedUITab
import app.consent.settings.PredefinedUITextCardContent
import app.consent.settings.ServiceLabels
import app.banner.SecondLayerInitialState
import app.consent.toggle.CcpaStrategy
import app.consent.toggle.DecisionLookup
import app.consent.variant.ConsentVariant
import app.exceptions.UnsupportedCardException
import app.util.TaggedWrapper
import app.tcf.mapping.LayerType
import app.tcf.mapping.TcfSettingsSource
import app.theme.UCThemeData
import app.ui.cards.ActionHandlers
import app.ui.cards.CardFactory
import app.ui.content.ContentLink
import app.ui.model.ControllerIdModel
import app.ui.model.ExemptModel
import app.ui.model.ServiceCardModel
import app.ui.model.ServiceContentSection
import app.util.openUrl
import com.google.firebase.messaging.x_2
import com.usercentrics.sdk.LegalLinksSettings
import com.usercentrics.sdk.SecondLayerStyleSettings
import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.UsercentricsLayout
import com.usercentrics.sdk.a_2
import com.usercentrics.sdk.c_2
import app.consent.settings.PredefinedUISDKButtonInfo
import app.consent.settings.PredefinedUIStorageInformationButtonInfo
import com.usercentrics.sdk.ui.components.g_2

/**
 * layerSettings is read by position: first must be HeaderSettings, second FooterSettings and third
 * the tab list, and every cast below fails with ClassCastException if that order breaks.
 */
class SecondLayerView(
    val context: Context,
    val toggleMediator: CcpaStrategy,
    val consentManager: x_2,
    val viewHandlers: TaggedWrapper?,
    var layerSettings: CustomizationSettings,
    val controllerId: String,
    val styleSettings: SecondLayerStyleSettings?,
    val consentState: SecondLayerInitialState?,
    val logo: UsercentricsImage?,
    var labels: LabelSet,
    val theme: UCThemeData,
    val showBranding: Boolean,
    val coordinator: c_2,
    val linksSettings: LegalLinksSettings,
    startIndex: Int?
) {

    /**
     * changeLanguage can only render again when this is set, because render does not store the
     * action it is given.
     */
    var eventListener: ButtonAction? = null

    /**
     * Read only once, when render creates the BannerDialog, so a language change re-renders on the
     * same tab.
     */
    var startIndexValue: Int
    /**
     * Chooses between the two calls in handleAction case 4, and is fixed here at construction, so
     * a later changeLanguage with different footer settings does not change it.
     */
    var acceptAllEnabled: Boolean

    /**
     * Builds every card for tabs whose content is PredefinedUISectionsCardContent; service tabs
     * build their cards inline in render.
     */
    val cardFactory = CardFactory()
    /**
     * The three bound references are the URL opener on context and this class's cookie and SDK
     * dialog handlers; render also uses its detailsMapper for service detail sections and links.
     */
    val cardMapper: ActionHandlers = ActionHandlers(
        context::openUrl,
        this::showCookiesDialog,
        this::showSDKDialog
    )

    /**
     * The footer default is read and cast only when no restored toggle value exists; for example,
     * a consentState with ccpaToggleValue false gives false no matter what the footer says.
     */
    init {
        acceptAllEnabled = consentState?.ccpaToggleValue
            ?: (layerSettings.second as FooterSettings).defaultToggleValue
        // With no restored state the second layer opens on the given start tab, else the first tab.
        startIndexValue = consentState?.tabIndex ?: startIndex ?: 0
    }

    /**
     * Builds one CardGroup per tab, in tab order, and rebuilds everything from layerSettings and
     * labels on each call, so a second call reflects swapped settings.
     */
    fun render(action: ButtonAction) {
        // The unchecked cast checks only that third is a List; a wrong element type fails later
        // with ClassCastException when tab.content is read inside the map.
        @Suppress("UNCHECKED_CAST")
        val tabs = layerSettings.third as List<PredefinedUITab>
        val cardGroups = tabs.map { tab ->
            val tabContent = tab.content
            val label = tab.title
            when (tabContent) {
                is PredefinedUIServicesCardContent -> {
                    // Each UI section becomes one CardSection, and each card in it becomes one
                    // ServiceCardModel.
                    val sections = tabContent.sections.map { section ->
                        val cards = section.cards.map { card ->
                            val switch = toggleMediator.cardToggle(card)
                            // Cast once per card, so a labels.service of the wrong type fails on
                            // the first service card.
                            val serviceLabels = labels.service as ServiceLabels
                            val status = card.status
                            // The card content type picks the model: a single service gives a full
                            // details card, text gives a card with one untitled section, and any
                            // other type throws UnsupportedCardException, which ends the whole
                            // render.
                            when (val cardContent = card.content) {
                                is PredefinedUISingleServiceCardContent -> {
                                    val detailsMapper = cardMapper.detailsMapper
                                    val details = cardContent.service
                                    val customSections = details.customSections
                                    // A non-null customSections list replaces every generated
                                    // section; an empty list gives a card with no detail sections.
                                    val dataToDisplay = if (customSections != null) {
                                        // Hyperlink content becomes a section with a ContentLink
                                        // built by detailsMapper.linkFor; ContentWithLinks and any
                                        // other type both go through detailsMapper.customSection.
                                        customSections.map { custom ->
                                            when (val body = custom.content) {
                                                is PredefinedUISimpleServiceContent ->
                                                    ServiceContentSection(title = custom.title, description = body.text)
                                                is HyperlinkServiceContent -> {
                                                    val url = body.url
                                                    ServiceContentSection(
                                                        title = custom.title,
                                                        link = ContentLink(url, detailsMapper.linkFor(url))
                                                    )
                                                }
                                                is ContentWithLinks -> detailsMapper.customSection(custom)
                                                else -> detailsMapper.customSection(custom)
                                            }
                                        }
                                    } else {
                                        // Generated sections are used only when the service
                                        // defines no custom sections.
                                        val additional = details.additionalSection
                                        val company = details.processingCompany
                                        val urls = details.urls
                                        // Only the full layout below places this section; SHORT
                                        // mode leaves it out even when it exists.
                                        val additionalSection =
                                            if (additional != null) detailsMapper.customSection(additional) else null
                                        // SHORT mode keeps only the six mapper sections;
                                        // listOfNotNull drops any the mapper returns as null.
                                        if (details.displayMode == DetailsMode.SHORT) {
                                            listOfNotNull(
                                                detailsMapper.headerSection(details, labels),
                                                detailsMapper.overviewSection(details, labels),
                                                detailsMapper.purposeSection(details, labels),
                                                detailsMapper.basisSection(details, labels),
                                                detailsMapper.regionSection(details, labels),
                                                detailsMapper.footerSection(details, labels)
                                            )
                                        } else {
                                            // Full mode builds every section separately, then
                                            // joins them in a fixed order at the end.
                                            val headerSection = detailsMapper.headerSection(details, labels)
                                            val overviewSection = detailsMapper.overviewSection(details, labels)
                                            val purposeSection = detailsMapper.purposeSection(details, labels)
                                            // A collected-data section is added only when itemsOf
                                            // yields at least one item.
                                            val collectedData = CardContent.itemsOf(details.collectedData)
                                            val collectedDataSection = if (collectedData.isNotEmpty()) {
                                                val sectionLabels =
                                                    serviceLabels.collectedData as com.android.billingclient.api.o_2
                                                ServiceContentSection(
                                                    title = sectionLabels.b,
                                                    description = sectionLabels.a,
                                                    items = collectedData
                                                )
                                            } else {
                                                null
                                            }
                                            val basisSection = detailsMapper.basisSection(details, labels)
                                            // When dataRecipientsHidden is true the recipients are
                                            // replaced by an empty list, so the section is dropped
                                            // even if recipients exist.
                                            val recipients = CardContent.itemsOf(
                                                if (details.dataRecipientsHidden) emptyList() else details.dataRecipients
                                            )
                                            val recipientsSection = if (recipients.isNotEmpty()) {
                                                val sectionLabels =
                                                    serviceLabels.dataRecipients as com.android.billingclient.api.o_2
                                                ServiceContentSection(
                                                    title = sectionLabels.b,
                                                    description = sectionLabels.a,
                                                    items = recipients
                                                )
                                            } else {
                                                null
                                            }
                                            val companyName = company?.name
                                            // A null or blank company name, such as "  ", drops
                                            // this section; its title is the first value of the
                                            // processingCompany labels.
                                            val companyNameSection =
                                                if (companyName != null && !companyName.isBlank()) {
                                                    ServiceContentSection(
                                                        title = (serviceLabels.processingCompany as CustomizationSettings).first as String,
                                                        description = companyName
                                                    )
                                                } else {
                                                    null
                                                }
                                            // location is read without a null check, so it is
                                            // non-null here; only blank text drops the section.
                                            val locationSection = if (!details.location.isBlank()) {
                                                ServiceContentSection(
                                                    title = serviceLabels.location,
                                                    description = details.location
                                                )
                                            } else {
                                                null
                                            }
                                            val companyAddress = company?.address
                                            // Uses the second and third processingCompany labels
                                            // and shows the address as a single item; a null
                                            // company drops both company sections.
                                            val companyAddressSection =
                                                if (companyAddress != null && !companyAddress.isBlank()) {
                                                    val companyLabels =
                                                        serviceLabels.processingCompany as CustomizationSettings
                                                    ServiceContentSection(
                                                        title = companyLabels.second as String,
                                                        description = companyLabels.third as String,
                                                        items = listOf(companyAddress)
                                                    )
                                                } else {
                                                    null
                                                }
                                            val regionSection = detailsMapper.regionSection(details, labels)
                                            // Each of the four URL sections is kept only when its
                                            // URL is non-null and not blank; a null urls object
                                            // drops all four.
                                            val privacyPolicyUrl = urls?.privacyPolicyUrl
                                            val privacyPolicySection =
                                                if (privacyPolicyUrl != null && !privacyPolicyUrl.isBlank()) {
                                                    ServiceContentSection(
                                                        title = (serviceLabels.urls as com.google.firebase.messaging.w_2).d,
                                                        link = ContentLink(
                                                            privacyPolicyUrl,
                                                            detailsMapper.linkFor(privacyPolicyUrl)
                                                        )
                                                    )
                                                } else {
                                                    null
                                                }
                                            val cookiePolicyUrl = urls?.cookiePolicyUrl
                                            val cookiePolicySection =
                                                if (cookiePolicyUrl != null && !cookiePolicyUrl.isBlank()) {
                                                    ServiceContentSection(
                                                        title = (serviceLabels.urls as com.google.firebase.messaging.w_2).a,
                                                        link = ContentLink(
                                                            cookiePolicyUrl,
                                                            detailsMapper.linkFor(cookiePolicyUrl)
                                                        )
                                                    )
                                                } else {
                                                    null
                                                }
                                            val optOutUrl = urls?.optOutUrl
                                            val optOutSection = if (optOutUrl != null && !optOutUrl.isBlank()) {
                                                ServiceContentSection(
                                                    title = (serviceLabels.urls as com.google.firebase.messaging.w_2).c,
                                                    link = ContentLink(optOutUrl, detailsMapper.linkFor(optOutUrl))
                                                )
                                            } else {
                                                null
                                            }
                                            val imprintUrl = urls?.imprintUrl
                                            val imprintSection = if (imprintUrl != null && !imprintUrl.isBlank()) {
                                                ServiceContentSection(
                                                    title = (serviceLabels.urls as com.google.firebase.messaging.w_2).b,
                                                    link = ContentLink(imprintUrl, detailsMapper.linkFor(imprintUrl))
                                                )
                                            } else {
                                                null
                                            }
                                            // The order here is the display order. For example, a
                                            // service with no urls or company, and with empty
                                            // collected data and recipients, shows header,
                                            // overview, purpose, basis, region, the additional
                                            // section if any, then footer, minus any mapper
                                            // section that came back null.
                                            listOfNotNull(
                                                headerSection,
                                                overviewSection,
                                                purposeSection,
                                                collectedDataSection,
                                                basisSection,
                                                recipientsSection,
                                                companyNameSection,
                                                locationSection,
                                                companyAddressSection,
                                                regionSection,
                                                privacyPolicySection,
                                                cookiePolicySection,
                                                optOutSection,
                                                imprintSection,
                                                additionalSection,
                                                detailsMapper.footerSection(details, labels)
                                            )
                                        }
                                    }
                                    // The card toggle from the top of the loop is used only when
                                    // the card has a main switch; otherwise the card gets no
                                    // switch.
                                    val mainSwitch = card.mainSwitch
                                    val switchUI = if (mainSwitch != null) {
                                        com.usercentrics.sdk.ui.components.w_2(mainSwitch, switch)
                                    } else {
                                        null
                                    }
                                    // Null when the card has no switches; each switch gets its own
                                    // toggle from toggleMediator, keyed by card id and that
                                    // switch's settings.
                                    val dependentSwitches = card.switches?.map { switchSettings ->
                                        com.usercentrics.sdk.ui.components.w_2(
                                            switchSettings,
                                            toggleMediator.switchToggle(card.id, switchSettings)
                                        )
                                    }
                                    // servicesText is set to "Exempted" only for services flagged
                                    // isExempted.
                                    ServiceCardModel(
                                        id = card.id,
                                        title = card.title,
                                        description = card.shortDescription,
                                        switch = switchUI,
                                        dataToDisplay = dataToDisplay,
                                        dependentSwitches = dependentSwitches,
                                        vendorCardStatus = status?.label,
                                        servicesText = if (details.isExempted) "Exempted" else null
                                    )
                                }
                                is PredefinedUITextCardContent -> ServiceCardModel(
                                    id = card.id,
                                    title = card.title,
                                    description = card.shortDescription,
                                    switch = null,
                                    dataToDisplay = listOf(
                                        ServiceContentSection(title = null, description = cardContent.text)
                                    ),
                                    dependentSwitches = null,
                                    vendorCardStatus = status?.label,
                                    servicesText = null
                                )
                                else -> throw UnsupportedCardException("Not supported card content")
                            }
                        }
                        // Null when the section has no controllerID.
                        val controllerInfo = createControllerInfo(section)
                        // An exempt card is added only to service-tab sections, and only when they
                        // list at least one exempted id.
                        val exempt = section.exemptedServiceIds
                        val exemptedCard: ExemptModel?
                        if (exempt.isNotEmpty()) {
                            // Ids that match no card are skipped here. If none match, all() runs
                            // over an empty list and returns true, so the exempt card stays
                            // switchable.
                            val exemptedCards = section.cards.filter { card -> exempt.contains(card.id) }
                            // Only switchable when every exempted service has an enabled main switch
                            val allExemptedSwitchable = exemptedCards.all { card ->
                                val mainSwitch = card.mainSwitch
                                mainSwitch != null && !mainSwitch.disabled
                            }
                            // The count is of listed ids, not of matched cards; for example, three
                            // ids with two matching cards still reads "3 services". The callback
                            // passes the whole id set to markExempted.
                            exemptedCard = ExemptModel(
                                "${exempt.size} services currently marked as exempted",
                                allExemptedSwitchable,
                                { toggleMediator.markExempted(exempt) })
                        } else {
                            exemptedCard = null
                        }
                        // CardSection is called with named arguments, so the exempted value goes
                        // to the exempted parameter.
                        CardSection(
                            title = section.title,
                            cards = cards,
                            controllerDetails = controllerInfo,
                            exempted = exemptedCard
                        )
                    }
                    CardGroup(label, sections)
                }
                is PredefinedUISectionsCardContent -> {
                    // Sections-type tabs build their cards with cardFactory and get no exempt
                    // card; they pass section.header as t2Header.
                    val sections = tabContent.sections.map { section ->
                        val cards = section.cards.map { card ->
                            val switch = toggleMediator.cardToggle(card)
                            cardFactory.create(card, switch, toggleMediator)
                        }
                        val controllerInfo = createControllerInfo(section)
                        CardSection(
                            title = section.title,
                            cards = cards,
                            controllerDetails = controllerInfo,
                            t2Header = section.header
                        )
                    }
                    CardGroup(label, sections)
                }
            }
        }
        // Holds every tab's group and opens on startIndexValue.
        val firstLayer = BannerDialog(
            cardGroups = cardGroups,
            tabIndex = startIndexValue
        )
        // Restored decisions are applied after every card toggle above has been requested and
        // before the action is updated. associateBy keeps the last decision for a repeated
        // serviceId: two entries for "a" leave only the later one.
        consentState?.decisions?.let { decisions ->
            val decisionsById = decisions.associateBy { it.serviceId }
            toggleMediator.applyDecisions(decisionsById.keys, DecisionLookup(decisionsById))
        }
        // The record gets the header settings, the legal links and this view as its factory; the
        // frame gets the footer settings, branding flag, button layout, button labels, theme and
        // this view.
        action.update(
            firstLayer,
            ConsentStorageRecord(
                behavior = layerSettings.first as HeaderSettings,
                data = linksSettings,
                factory = this
            ),
            ConsentStorageFrame(
                layerSettings.second as FooterSettings,
                showBranding,
                styleSettings?.buttonLayout,
                labels.buttons as com.google.firebase.messaging.w_2,
                theme,
                this
            )
        )
        // Called last, after the action has the new dialog and frames.
        toggleMediator.onRendered()
    }

    /**
     * Gives null for sections without a controllerID, which CardSection receives as
     * controllerDetails; when copyLabel is null the code falls back to empty text.
     */
    fun createControllerInfo(section: PredefinedUICardUISection): ControllerIdModel? {
        val controller = section.controllerID ?: return null
        return ControllerIdModel(
            header = controller.label,
            text = controller.value,
            code = (labels.general as GeneralLabels).copyLabel ?: "",
            onCopyClick = this::onCopyControllerId
        )
    }

    /**
     * Dispatches on the enum's ordinal, so reordering that enum's constants changes which branch
     * each button runs; an ordinal above 4 does nothing.
     */
    fun handleAction(type: g_2) {
        when (type.ordinal) {
            // Case 0 passes no user decisions, unlike cases 1, 2 and 4 when it is enabled, which
            // pass toggleMediator.userDecisions().
            0 -> {
                coordinator.a(
                    ConsentStorageHolder.wrap(consentManager.c(LayerType.SECOND_LAYER))
                )
            }
            // CONSENT_OR_PAY is chosen only when the variant is TCF, the tcf2 setting's l0.a is
            // exactly true and the purchase status is not active; null settings or an active
            // purchase give DIRECT. For example, TCF with l0.a true and no active purchase gives
            // CONSENT_OR_PAY.
            1 -> {
                val direct = DenyFlow.DIRECT
                val consentOrPay = DenyFlow.CONSENT_OR_PAY
                val fromLayer = LayerType.SECOND_LAYER
                val syvoTro = consentManager.d as io.sentry.internal.syvotro.c_2
                val variant = consentManager.c as ConsentVariant
                val flow = if (variant == ConsentVariant.TCF &&
                    (syvoTro.c as TcfSettingsSource).tcf2Settings()?.l0?.a == true &&
                    !(syvoTro.b as PurchaseStatus).isActive()
                ) {
                    consentOrPay
                } else {
                    direct
                }
                // When the banner has no context or no lastPredefinedUIFactoryHolder, this branch
                // ends without showing anything and without any consent call.
                if (flow == consentOrPay) {
                    // Show the banner again in its first-layer layout instead of denying directly
                    val banner = coordinator.a
                    val context = banner.context
                    if (context != null) {
                        val holder = banner.lastPredefinedUIFactoryHolder
                        if (holder != null) {
                            // Uses the first-layer style layout when it is a UsercentricsLayout,
                            // otherwise one derived by a_2.a from the holder's UI settings.
                            val layout = banner.settings?.firstLayerStyleSettings?.layout as? UsercentricsLayout
                                ?: a_2.a(holder.factory.data.settings.ui.layout)
                            // The dialog reference is cleared before closing, so the banner no
                            // longer holds the closing dialog. An open dialog is marked
                            // dismissRequested and closed with ShowFirstLayerAction run on
                            // dismissal; with no dialog, c_2.b is called at once with the same
                            // arguments.
                            val dialog = banner.dialog
                            banner.dialog = null
                            if (dialog != null) {
                                val onDismissed = ShowFirstLayerAction(banner, context, layout, holder)
                                dialog.dismissRequested = true
                                dialog.close(onDismissed)
                                return
                            }
                            c_2.b(banner, context, layout, holder)
                            return
                        }
                    }
                } else if (flow == direct) {
                    // The direct flow passes the current toggle decisions along with the second
                    // layer type.
                    coordinator.a(
                        ConsentStorageHolder.wrap(consentManager.j(fromLayer, toggleMediator.userDecisions()))
                    )
                }
            }
            // Always passes the current toggle decisions; it does not depend on acceptAllEnabled
            // or the variant.
            2 -> {
                coordinator.a(
                    ConsentStorageHolder.wrap(
                        consentManager.F(LayerType.SECOND_LAYER, toggleMediator.userDecisions())
                    )
                )
            }
            3 -> {
                // No-Op
            }
            // With acceptAllEnabled true this runs the same j call as the direct deny flow, with
            // user decisions; with false it runs the same c call as case 0.
            4 -> {
                coordinator.a(
                    ConsentStorageHolder.wrap(
                        if (acceptAllEnabled) consentManager.j(
                            LayerType.SECOND_LAYER,
                            toggleMediator.userDecisions()
                        ) else
                            consentManager.c(LayerType.SECOND_LAYER)
                    )
                )
            }
        }
    }

    /** What picking a language in the header does (the banner loads it, then calls [changeLanguage]). */
    var onLanguageSelected: ((String) -> Unit)? = null

    /**
     * Does nothing while no handler is set.
     */
    fun selectLanguage(isoCode: String) {
        onLanguageSelected?.invoke(isoCode)
    }

    /** Shows the layer again with the settings and labels of the language now loaded. */
    fun changeLanguage(layerSettings: CustomizationSettings, labels: LabelSet) {
        // Both fields are replaced before rendering, because render reads them to rebuild every
        // tab, label and frame.
        this.layerSettings = layerSettings
        this.labels = labels
        // Re-rendering applies the restored decisions from consentState again and keeps
        // startIndexValue and acceptAllEnabled from construction.
        eventListener?.let { render(it) }
    }

    /**
     * Every ControllerIdModel built by createControllerInfo uses this as its onCopyClick.
     */
    private fun onCopyControllerId() {
    }

    /**
     * Bound into cardMapper as its second handler at construction.
     */
    private fun showCookiesDialog(storageInformation: PredefinedUIStorageInformationButtonInfo) {
    }

    /**
     * Bound into cardMapper as its third handler at construction.
     */
    private fun showSDKDialog(sdkInfo: PredefinedUISDKButtonInfo) {
    }

    companion object
}
