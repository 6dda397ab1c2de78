// SuspendLambda is internal to the Kotlin stdlib; this file extends it as compiled lambdas do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.consent9

import analytics.AnalyticsTracker
import androidx.viewpager2.widget.a_2
import client.Client
import app.consent10.CharTableDecoder
import com.google.firebase.messaging.v_2
import com.usercentrics.sdk.models.settings.ServicesIdStrategy
import app.format.CompatUtils
import container.Container
import kotlin.coroutines.Continuation
import helper.AppUtilsHelper
import io.sentry.hints.i_2
import java.util.Locale
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.indexed.VendorLookup
import layer.Action
import layer.AppModule
import app.consent3.BannerTheme
import layer.BorderStyle
import layer.ButtonType
import layer.Callback
import layer.Codec
import layer.Connection
import layer.ConnectionHolder
import layer.ConsentLookup
import layer.DefaultHolder
import layer.DescriptionBlock
import layer.DispatcherHolder
import app.consent3.DurationStrings
import layer.EntryConfig
import layer.EntryDetails
import layer.ExecutorHelper
import layer.FeatureFlag
import layer.FirstLayerHeader
import layer.FirstLayerModel
import layer.Job
import layer.LanguageOption
import layer.LanguageSelector
import layer.LayerEntry
import layer.LayerSection
import layer.LayerTab
import layer.LinkDetail
import layer.LinkType
import layer.Origin
import layer.PreferenceStore
import layer.ReflectionType
import layer.SectionList
import app.consent3.ServicesIdStrategyHolder
import layer.Source
import layer.TextDetail
import consent.tcf.ConsentLayerData
import consent.tcf.TcfSectionBuilder
import consent.tcf.VendorDetailsMapper
import app.util.MiscHelper
import app.database.core.PushSender
import client.RequestHandler
import kotlinx.coroutines.CoroutineScope
import app.cache.keys.ChatSession
import style.Alignment
import style.Rgb
import app.tagged.TaggedHolder
import tcf.Badge
import app.consent2.ResultHandlerLambda
import tcf.ServiceHolderCompanion
import app.consent2.VendorConsent
import util.AppUtils
import variant.SettingsLoaderAlias

/**
 * Suspend block that assembles the consent layer state for the controller's current variant.
 */
class ConsentStateBuilder(
    val controller: ConsentController,
    val appModule: AppModule,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<*>, Any?> {

    // The following functions rebuild encoded string constants from a seed value.
    private fun decodeChars03(i: Int): CharArray {
        return CharArray(0)
    }

    private fun decodeChars05(i: Int): CharArray {
        val array = CharArray(10)
        array[4] = (861 xor i).toChar()
        array[8] = (array[4].code xor 16).toChar()
        array[9] = (array[4].code xor 11).toChar()
        array[6] = (array[8].code xor 6).toChar()
        array[0] = (array[6].code xor 52).toChar()
        array[1] = (array[9].code xor 22).toChar()
        array[7] = (array[1].code xor 79).toChar()
        array[2] = (array[7].code xor 87).toChar()
        array[5] = (array[2].code xor 18).toChar()
        array[3] = (array[0].code xor 53).toChar()
        return array
    }

    private fun decodeChars11(i: Int): CharArray {
        return CharArray(0)
    }

    /**
     * Fills all 31 slots, starting from slot 25, which comes from the argument. Every later slot
     * is computed from a slot assigned on an earlier line. If the lines are reordered so that a
     * read comes before its source is written, the zero character is used instead and the output
     * changes silently.
     */
    private fun decodeChars12(i: Int): CharArray {
        val array = CharArray(31)
        array[25] = (29966 xor i).toChar()
        array[2] = (array[25].code xor 2).toChar()
        array[7] = (array[2].code xor 17).toChar()
        array[20] = (array[2].code xor 69).toChar()
        array[4] = (array[2].code xor 6).toChar()
        array[11] = (array[4].code xor 16).toChar()
        array[27] = (array[11].code xor 30).toChar()
        array[30] = (array[2].code xor 17).toChar()
        array[8] = (array[30].code xor 6).toChar()
        array[28] = (array[8].code xor 23).toChar()
        array[0] = (array[8].code xor 39).toChar()
        array[22] = (array[28].code xor 4).toChar()
        array[13] = (array[0].code xor 22).toChar()
        array[6] = (array[0].code xor 59).toChar()
        array[19] = (array[8].code xor 6).toChar()
        array[14] = (array[28].code xor 10).toChar()
        array[15] = (array[11].code xor 29).toChar()
        array[23] = (array[22].code xor 15).toChar()
        array[1] = (array[30].code xor 7).toChar()
        array[3] = (array[25].code xor 21).toChar()
        array[5] = (array[8].code xor 23).toChar()
        array[12] = (array[7].code xor 84).toChar()
        array[18] = (array[27].code xor 3).toChar()
        array[26] = (array[30].code xor 17).toChar()
        array[24] = (array[25].code xor 6).toChar()
        array[10] = (array[11].code xor 16).toChar()
        array[21] = (array[12].code xor 109).toChar()
        array[17] = (array[6].code xor 11).toChar()
        array[9] = (array[28].code xor 12).toChar()
        array[29] = (array[10].code xor 13).toChar()
        array[16] = (array[15].code xor 29).toChar()
        return array
    }

    private fun decodeChars15(i: Int): CharArray {
        return CharArray(0)
    }

    /**
     * Same chaining scheme over 8 slots, seeded at slot 5. Char conversion keeps only the low 16
     * bits of the Int, so a negative XOR result still gives a valid char.
     */
    private fun decodeChars20(i: Int): CharArray {
        val array = CharArray(8)
        array[5] = (-7359 xor i).toChar()
        array[4] = (array[5].code xor 94).toChar()
        array[2] = (array[5].code xor 16).toChar()
        array[3] = (array[4].code xor 2).toChar()
        array[1] = (array[2].code xor 16).toChar()
        array[0] = (array[2].code xor 78).toChar()
        array[6] = (array[5].code xor 16).toChar()
        array[7] = (array[6].code xor 76).toChar()
        return array
    }

    /**
     * Builds 14 chars seeded at slot 10, and each other slot comes from one filled earlier. Slot 5
     * is XOR-ed with zero, so it copies slot 9 exactly.
     */
    private fun decodeChars21(i: Int): CharArray {
        val array = CharArray(14)
        array[10] = (-28890 xor i).toChar()
        array[3] = (array[10].code xor 27).toChar()
        array[7] = (array[10].code xor 10).toChar()
        array[2] = (array[7].code xor 26).toChar()
        array[1] = (array[10].code xor 3).toChar()
        array[8] = (array[10].code xor 22).toChar()
        array[12] = (array[10].code xor 1).toChar()
        array[0] = (array[2].code xor 96).toChar()
        array[9] = (array[1].code xor 25).toChar()
        array[4] = (array[0].code xor 97).toChar()
        array[6] = (array[3].code xor 28).toChar()
        array[13] = (array[1].code xor 115).toChar()
        array[5] = (0 xor array[9].code).toChar()
        array[11] = (array[8].code xor 13).toChar()
        return array
    }

    /**
     * Produces a one-character array taken straight from the argument XOR a constant. The builder
     * uses it as the separator between description paragraphs.
     */
    private fun decodeChars27(i: Int): CharArray {
        val array = CharArray(1)
        array[0] = (-21774 xor i).toChar()
        return array
    }

    /**
     * Coroutine factory: returns a fresh builder bound to the same controller and appModule, with
     * the new completion. The value argument (the scope) is not stored, because the body never
     * uses it.
     */
    public override fun create(
        value: Any?,
        supplier: Continuation<*>
    ): Continuation<Unit> {
        return ConsentStateBuilder(this.controller, this.appModule, supplier as Continuation<Any?>)
    }

    /**
     * Follows the usual compiled-lambda pattern. Each call makes a new instance through create and
     * starts it with a Unit result, so concurrent invocations never share continuation state.
     */
    public override fun invoke(
        p0: CoroutineScope,
        p1: Continuation<*>
    ): Any? {
        return (create(p0, p1) as ConsentStateBuilder).invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs to completion without ever suspending, so the builder returns the finished Action
     * directly rather than a suspension marker. It never reads result. It reads the variant,
     * translation loader, settings loader and request handler from controller once, then builds
     * the state for one variant.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The variant ordinal picks the layout. 0 builds a Container, 1 builds a
        // SettingsLoaderAlias, and 2 builds the full two-layer TCF model. Any other ordinal
        // reaches the else branch and throws.
        val ordinal: Int = controller.variant.ordinal
        val tcfCache = controller.translationLoader
        val settingsLoader = controller.settingsLoader
        val handler = controller.requestHandler
        val appModule: AppModule = this.appModule
        val state: Action = when (ordinal) {
            0 -> {
                // The cast assumes the controller's requestHandler is a RequestHandler, and a
                // different implementation fails here with ClassCastException. Its data supplies
                // both categories and services.
                val sourceList = (handler as RequestHandler).data
                // Preconditions: the current settings, appModule.layout and the translation
                // localization must all be loaded before this runs, because each is dereferenced
                // with !! and throws NullPointerException if absent.
                val settingsHolder = settingsLoader.current!!
                val layout = appModule.layout!!
                val layoutDetails = layout.third as AnalyticsTracker
                val legalBasis = tcfCache.localization!!
                val controllerId = appModule.controllerId
                val categories = sourceList.categories
                val client = layout.first as Client
                val usercentricsSettings = settingsHolder.settings
                val services = sourceList.services
                // The constructor argument order differs from branch 1. Here legalBasis comes
                // fourth, before controllerId, while SettingsLoaderAlias takes it last.
                Container(
                    usercentricsSettings, client, layoutDetails, legalBasis, controllerId, categories, services
                ).build()
            }
            1 -> {
                val sourceList = (handler as RequestHandler).data
                val settingsHolder = settingsLoader.current!!
                val layout = appModule.layout!!
                val layoutDetails = layout.third as AnalyticsTracker
                val controllerId = appModule.controllerId
                val categories = sourceList.categories
                // A null enabled flag in the current options is treated as false rather than
                // failing.
                val enabled = controller.options.value().enabled ?: false
                val legalBasis = tcfCache.localization!!
                val client = layout.first as Client
                val usercentricsSettings = settingsHolder.settings
                val services = sourceList.services
                // Takes the same inputs as branch 0 plus the enabled flag, but legalBasis moves to
                // the last position.
                SettingsLoaderAlias(
                    usercentricsSettings, client, layoutDetails, controllerId, categories, services, enabled, legalBasis
                ).build()
            }
            2 -> {
                // The TCF branch requires the controller's tcfService to be a CharTableDecoder,
                // whose tcfData feeds both layers.
                val data = (controller.tcfService as CharTableDecoder).tcfData()
                val sourceList = (handler as RequestHandler).data
                val settingsHolder = settingsLoader.current!!
                val legalBasis = tcfCache.localization!!
                val tcfLayout = appModule.tcfLayout!!
                val categories = sourceList.categories
                val tcfTracker = tcfLayout.second as AnalyticsTracker
                val controllerId = appModule.controllerId
                // Missing providers become an empty list, which later just leaves the providers
                // section out of the second layer.
                val garveVoProviders = controller.garveVoSettings.providers ?: emptyList()
                val usercentricsSettings = settingsHolder.settings
                val client = tcfLayout.third as Client
                val services = sourceList.services
                // layerData drives everything in the first layer: toggles, stacks, description
                // data and button theme.
                val layerData = ConsentLayerData(usercentricsSettings, data, client, categories, services)
                // sectionBuilder gets the same settings, data and lists as layerData, plus
                // localization, tracker, controllerId and providers. Every second-layer value
                // below is read back from it, not from the local variables.
                val sectionBuilder = TcfSectionBuilder(
                    usercentricsSettings, data, legalBasis, client, categories, services,
                    tcfTracker, controllerId, garveVoProviders
                )

                // TCF settings must exist for this variant; a null value throws here.
                val tcf2Settings = usercentricsSettings.t!!
                val labels = i_2(tcf2Settings.q, tcf2Settings.r, tcf2Settings.t, tcf2Settings.s)
                val trackerDetails = tcfTracker.second as AnalyticsTracker
                val chatSession = trackerDetails.first as ChatSession
                val codec = trackerDetails.third as Codec
                val dispatcherHolder = trackerDetails.second as DispatcherHolder
                // The messaging object becomes the second argument of the final Action.
                val messaging = v_2(chatSession, dispatcherHolder, labels, codec)

                // First layer
                val layout = usercentricsSettings.t?.x ?: FirstLayerModel.defaultLayout
                val tcfSettings = usercentricsSettings.t!!
                val manageLabel = tcfSettings.t
                val togglesEnabled = layerData.togglesEnabled
                // Exactly one of the manage link and the manage button appears. With toggles
                // enabled the manage link is added and the manage button below is null. With
                // toggles disabled it is the other way round.
                val manageLink = if (togglesEnabled) {
                    ConnectionHolder(manageLabel, null, LinkType.MANAGE_SETTINGS, Badge.MORE_INFORMATION_LINK)
                } else {
                    null
                }
                // The vendor list link is always created, but the filter below can still drop it.
                val vendorListLink =
                    ConnectionHolder(tcfSettings.u, null, LinkType.VENDOR_LIST, Badge.MORE_INFORMATION_LINK)
                val lbl = usercentricsSettings.a
                // listOfNotNull removes the absent manage link, then the filter drops any link
                // whose isEmpty() is true. Order is privacy policy, imprint, manage settings,
                // vendor list.
                val links = listOfNotNull(
                    ConnectionHolder.create(lbl.D, usercentricsSettings.f, Badge.PRIVACY_POLICY_LINK),
                    ConnectionHolder.create(lbl.C, usercentricsSettings.e, Badge.IMPRINT_LINK),
                    manageLink,
                    vendorListLink
                ).filter { !it.isEmpty() }

                // Joins up to four optional parts into the first-layer description: the template
                // with the count inserted, then Z's two siblings a0 and c0, then the extra note.
                // Each part is trimmed and skipped when CompatUtils.nullIfEmpty yields null.
                val builder = StringBuilder()
                val firstLayerData = layerData.tcfData
                val descriptionTemplate = tcfSettings.Z?.trim()?.let { CompatUtils.nullIfEmpty(it) }
                // Every occurrence of the decoded token in the template is replaced with
                // firstLayerData.h rendered as text. For example, h = 42 inserts "42".
                if (descriptionTemplate != null) {
                    val count = firstLayerData.h.toString()
                    builder.append(
                        descriptionTemplate.replace(
                            String(decodeChars21(1246393660 - -538974861 - 86)).intern(),
                            count
                        )
                    )
                }
                // Separator placed between the template, second and third paragraphs. It is
                // appended only when text already exists, so the description never starts with a
                // separator. With no template, a0 = "A" and c0 = "B" give "A", the separator, then
                // "B".
                val separator = String(decodeChars27((0x2a1fe15f xor 0x5ddd4ba3) - 42)).intern()
                val secondParagraph = tcfSettings.a0?.trim()?.let { CompatUtils.nullIfEmpty(it) }
                if (secondParagraph != null) {
                    if (builder.length > 0) {
                        builder.append(separator)
                    }
                    builder.append(secondParagraph)
                }
                val thirdParagraph = tcfSettings.c0?.trim()?.let { CompatUtils.nullIfEmpty(it) }
                if (thirdParagraph != null) {
                    if (builder.length > 0) {
                        builder.append(separator)
                    }
                    builder.append(thirdParagraph)
                }
                val fallbackText = String(decodeChars15((0x74c4a6b9 xor 0x1070936f) - 15)).intern()
                // A null J falls back to fallbackText, and the blank check below then decides
                // whether anything is added.
                val extraNote = tcfSettings.J?.trim() ?: fallbackText
                if (tcfSettings.I && !extraNote.isBlank()) {
                    if (builder.length > 0) {
                        builder.append(String(decodeChars20((0x58badf27 xor 0x50363de3) + 95)).intern())
                    }
                    builder.append(extraNote)
                }
                val description = builder.toString()

                val firstLayer = usercentricsSettings.v
                // Falls back to ConsentLayerData.defaultAlignment when either the first-layer
                // settings or their b value is missing.
                val alignment = firstLayer?.b ?: ConsentLayerData.defaultAlignment
                val logoUrl = usercentricsSettings.u?.a
                // Has three states: null when there is no first-layer setting or no d value,
                // otherwise whether d equals Rgb.ICON.
                val logoIsIcon = firstLayer?.d?.let { it == Rgb.ICON }
                val header = FirstLayerHeader(
                    tcfSettings.a, null, description, links, alignment, logoUrl, null, logoIsIcon, lbl.h0
                )

                // The cast requires the client's buttons to be a BannerTheme, and each button
                // below takes its style from it.
                val buttonTheme = layerData.client.buttons as BannerTheme
                val manageButton = if (togglesEnabled) {
                    null
                } else {
                    FeatureFlag(manageLabel, ButtonType.MANAGE_SETTINGS, buttonTheme.manageSettings)
                }
                // The save button only exists when toggles are shown, since saving individual
                // choices needs them.
                val saveButton = if (togglesEnabled) {
                    FeatureFlag(tcfSettings.s, ButtonType.SAVE_SETTINGS, buttonTheme.saveSettings)
                } else {
                    null
                }
                // Compares against true because L is nullable. Null and false both keep the deny
                // button, and only an explicit true hides it.
                val denyButton = if (tcfSettings.L == true) {
                    null
                } else {
                    FeatureFlag(tcfSettings.r, ButtonType.DENY_ALL, buttonTheme.denyAll)
                }
                // The accept-all button is created unconditionally in both layers.
                val acceptButton = FeatureFlag(tcfSettings.q, ButtonType.ACCEPT_ALL, buttonTheme.acceptAll)

                val footerEnabled = usercentricsSettings.l
                MiscHelper(footerEnabled)
                val footerTextEnd = String(decodeChars12(1283120163 - -144087261 + 105)).intern()
                val footerTextStart = String(decodeChars05(1327218491 - 1032240198 + 58)).intern()
                // The footer text joins the two decoded halves with a single space, and only when
                // usercentricsSettings.l is set. The second layer reuses the same two strings.
                val footerText = if (footerEnabled) {
                    DefaultHolder(footerTextStart + " " + footerTextEnd)
                } else {
                    null
                }
                // Rows come in this order: deny and accept together, then save, then manage.
                // listOfNotNull drops any row that buttonRow returns as null.
                val buttonRows = listOfNotNull(
                    AppUtils.buttonRow(denyButton, acceptButton),
                    AppUtils.buttonRow(null),
                    AppUtils.buttonRow(saveButton),
                    AppUtils.buttonRow(manageButton)
                )
                // A single row holding all five slots in the order manage, empty, save, deny,
                // accept, wrapped so that a null row disappears.
                val allButtons = listOfNotNull(
                    AppUtils.buttonRow(manageButton, null, saveButton, denyButton, acceptButton)
                )
                val footer = ReflectionType(footerText, buttonRows, allButtons)

                val sections = ArrayList<LayerSection>()
                val stacks = layerData.stacks
                // The purposes section is omitted when firstLayerData.b is empty. Sections are
                // added in a fixed order: purposes, special features, categories.
                val purposesSection = if (firstLayerData.b.isEmpty()) {
                    null
                } else {
                    // Each purpose entry carries the first layer's toggle state and the layerData
                    // flag for legitimate interest.
                    val purposes = ServiceHolderCompanion.purposes(firstLayerData).map {
                        EntryConfig(it, togglesEnabled, layerData.showLegitimateInterest)
                    }
                    // Only stacks with a non-empty d list become stack entries. Each one is built
                    // against the full purpose entry list, so stackEntry can match its members.
                    val stackEntries = stacks.value
                        .filter { !it.stack.d.isEmpty() }
                        .map { layerData.stackEntry(it, it.stack.d, purposes) }
                    layerData.section(tcfSettings.i, purposes, stackEntries)
                }
                if (purposesSection != null) {
                    sections.add(purposesSection)
                }
                val specialFeaturesSection = if (firstLayerData.c.isEmpty()) {
                    null
                } else {
                    val specialFeatures = ServiceHolderCompanion.specialFeatures(firstLayerData).map {
                        EntryConfig(it, togglesEnabled)
                    }
                    // Mirrors the purpose stacks but uses each stack's e list and the
                    // special-feature entries.
                    val stackEntries = stacks.value
                        .filter { !it.stack.e.isEmpty() }
                        .map { layerData.stackEntry(it, it.stack.e, specialFeatures) }
                    layerData.section(tcfSettings.e, specialFeatures, stackEntries)
                }
                if (specialFeaturesSection != null) {
                    sections.add(specialFeaturesSection)
                }
                // Categories appear only when V is false and at least one category exists.
                val categoriesSection = if (!tcfSettings.V && !layerData.categories.isEmpty()) {
                    val categoryEntries = ServiceHolderCompanion
                        .categoriesWithServices(layerData.categories, layerData.services)
                        .map {
                            // The entry shape depends on toggles. Without toggles the
                            // five-argument LayerEntry constructor is used, and with toggles the
                            // three-argument one.
                            if (!togglesEnabled) {
                                LayerEntry(it, null, null, null, null)
                            } else {
                                LayerEntry(it, null, null)
                            }
                        }
                    LayerSection(tcfSettings.g, categoryEntries, null)
                } else {
                    null
                }
                if (categoriesSection != null) {
                    sections.add(categoriesSection)
                }
                // The first layer combines the layout from usercentricsSettings.t?.x, or
                // FirstLayerModel.defaultLayout when that is null, with the header, footer and
                // collected sections.
                val firstLayerModel = FirstLayerModel(layout, header, footer, sections)

                // Second layer
                val secondSettings = sectionBuilder.settings
                val secondTcfSettings = secondSettings.t!!
                val secondLabels = secondSettings.a
                // The second-layer header links only to the privacy policy and imprint. Manage and
                // vendor-list links exist only on the first layer.
                val secondLinks = listOf(
                    ConnectionHolder.create(secondLabels.D, secondSettings.f, Badge.PRIVACY_POLICY_LINK),
                    ConnectionHolder.create(secondLabels.C, secondSettings.e, Badge.IMPRINT_LINK)
                ).filter { !it.isEmpty() }
                // The second-layer header is always left-aligned, whatever the first layer uses.
                val secondDescription = secondTcfSettings.b0?.trim() ?: fallbackText
                val headerAlignment = Alignment.LEFT
                val languages = ArrayList<LanguageOption>()
                // Keeps a language when its upper-cased code is in VendorLookup.codes or
                // VendorLookup.find returns non-null for it, and skips it otherwise. Locale.ROOT
                // keeps upper-casing independent of the device locale; for example, "tr" rules
                // would otherwise change how "i" maps.
                for (language in secondSettings.q) {
                    if (!VendorLookup.codes.contains(language.uppercase(Locale.ROOT))) {
                        if (VendorLookup.find(language.uppercase(Locale.ROOT)) == null) {
                            continue
                        }
                    }
                    languages.add(LanguageOption(language))
                }
                val sortedLanguages = languages.sortedWith(a_2(15))
                // The selector appears only when at least two languages remain. With one language
                // it is null, and the header has no selector. The preselected option is
                // secondSettings.d.
                val languageSelector = if (sortedLanguages.size > 1) {
                    LanguageSelector(sortedLanguages, LanguageOption(secondSettings.d))
                } else {
                    null
                }
                val secondLogoUrl = secondSettings.u?.a
                val secondHeader = PushSender(
                    secondTcfSettings.b, secondDescription, secondLinks, headerAlignment, secondLogoUrl, languageSelector
                )

                val secondClient = sectionBuilder.client
                // Here the deny flag M is a plain Boolean, unlike the nullable L on the first
                // layer.
                val secondDenyButton = if (secondTcfSettings.M) {
                    null
                } else {
                    FeatureFlag(
                        secondTcfSettings.r, ButtonType.DENY_ALL, (secondClient.buttons as BannerTheme).denyAll
                    )
                }
                val secondAcceptButton = FeatureFlag(
                    secondTcfSettings.q, ButtonType.ACCEPT_ALL, (secondClient.buttons as BannerTheme).acceptAll
                )
                // Second-layer toggles come from sectionBuilder, so they can differ from the first
                // layer's togglesEnabled.
                val secondTogglesEnabled = sectionBuilder.togglesEnabled
                val secondSaveButton = if (secondTogglesEnabled) {
                    FeatureFlag(
                        secondTcfSettings.s, ButtonType.SAVE_SETTINGS, (secondClient.buttons as BannerTheme).saveSettings
                    )
                } else {
                    null
                }
                val secondFooterEnabled = secondSettings.l
                MiscHelper(secondFooterEnabled)
                val secondFooterText = if (secondFooterEnabled) {
                    DefaultHolder(footerTextStart + " " + footerTextEnd)
                } else {
                    null
                }
                // Same row order as the first layer, but the manage slot is always empty, because
                // the second layer has no manage button.
                val secondButtonRows = listOfNotNull(
                    AppUtils.buttonRow(secondDenyButton, secondAcceptButton),
                    AppUtils.buttonRow(null),
                    AppUtils.buttonRow(secondSaveButton),
                    AppUtils.buttonRow(null)
                )
                val secondAllButtons = listOfNotNull(
                    AppUtils.buttonRow(null, null, secondSaveButton, secondDenyButton, secondAcceptButton)
                )
                val secondFooter = ReflectionType(secondFooterText, secondButtonRows, secondAllButtons)

                val purposeSections = ArrayList<LayerSection>()
                val secondData = sectionBuilder.tcfData
                val vendorsLabel = secondTcfSettings.d
                val descriptionTitle = secondTcfSettings.F
                // Purpose entries are built with toggles off in the EntryConfig itself. Any
                // toggles come separately from sectionBuilder.toggles, and only when second-layer
                // toggles are enabled.
                val purposeEntries: List<LayerEntry> = if (secondData.b.isEmpty()) {
                    emptyList()
                } else {
                    ServiceHolderCompanion.purposes(secondData)
                        .map { EntryConfig(it, false, sectionBuilder.showLegitimateInterest) }
                        .map { entry ->
                            val block = DescriptionBlock(descriptionTitle, entry.description, entry.details)
                            // The vendor count is shown beside the vendorsLabel text. For example,
                            // 7 vendors for a purpose shows "7".
                            val details = EntryDetails(block, PreferenceStore(vendorsLabel, entry.count.toString()))
                            val toggles = if (secondTogglesEnabled) sectionBuilder.toggles(entry) else null
                            LayerEntry(entry, details, toggles)
                        }
                }
                val specialPurposes = secondData.d
                val specialPurposeEntries: List<LayerEntry> = if (specialPurposes.isEmpty()) {
                    emptyList()
                } else {
                    // Special purposes never get toggles. Each is keyed by the id from
                    // ServicesIdStrategyHolder and described from its a and b fields under the
                    // shared descriptionTitle.
                    specialPurposes.map { purpose ->
                        LayerEntry(
                            ServicesIdStrategyHolder.Companion.id(purpose), purpose.d, null, null,
                            DescriptionBlock(descriptionTitle, purpose.a, purpose.b), null, null
                        )
                    }
                }
                // Purposes and special purposes share one section, in that order. It is omitted
                // only when both lists are empty.
                val purposesSection2 = if (purposeEntries.isEmpty() && specialPurposeEntries.isEmpty()) {
                    null
                } else {
                    LayerSection(secondTcfSettings.i, purposeEntries + specialPurposeEntries, null)
                }
                if (purposesSection2 != null) {
                    purposeSections.add(purposesSection2)
                }
                val features = secondData.a
                val featureEntries: List<LayerEntry> = if (features.isEmpty()) {
                    emptyList()
                } else {
                    // Features are handled like special purposes: an id, d, and a description
                    // block, with no toggle or details.
                    features.map { feature ->
                        LayerEntry(
                            ServicesIdStrategyHolder.Companion.id(feature), feature.d, null, null,
                            DescriptionBlock(descriptionTitle, feature.a, feature.b), null, null
                        )
                    }
                }
                // Special features keep their EntryConfig toggle state but get no separate toggles
                // object.
                val specialFeatureEntries: List<LayerEntry> = if (secondData.c.isEmpty()) {
                    emptyList()
                } else {
                    ServiceHolderCompanion.specialFeatures(secondData)
                        .map { EntryConfig(it, secondTogglesEnabled) }
                        .map { entry ->
                            LayerEntry(entry, DescriptionBlock(descriptionTitle, entry.description, entry.details), null)
                        }
                }
                // Features and special features merge into one section, which is dropped only when
                // both lists are empty.
                val featuresSection = if (featureEntries.isEmpty() && specialFeatureEntries.isEmpty()) {
                    null
                } else {
                    LayerSection(secondTcfSettings.e, featureEntries + specialFeatureEntries, null)
                }
                if (featuresSection != null) {
                    purposeSections.add(featuresSection)
                }
                val secondCategories = sectionBuilder.categories
                val secondServices = sectionBuilder.services
                val categoryEntries: List<LayerEntry> = if (secondCategories.isEmpty()) {
                    emptyList()
                } else {
                    ServiceHolderCompanion.categoriesWithServices(secondCategories, secondServices).map { category ->
                        if (!secondTogglesEnabled) {
                            val serviceDetails = category.services.map { service ->
                                val consentResult = sectionBuilder.serviceConsent(service.consent)
                                Source(service, null, true, secondSettings.B, consentResult)
                            }
                            LayerEntry(category, null, Origin(serviceDetails), category.category.c, null)
                        } else {
                            val serviceDetails = category.services.map { service ->
                                val consentResult = sectionBuilder.serviceConsent(service.consent)
                                Source(service, null, false, secondSettings.B, consentResult)
                            }
                            LayerEntry(category, Origin(serviceDetails), category.category.c)
                        }
                    }
                }
                val categoriesSection2 = if (categoryEntries.isEmpty()) {
                    null
                } else {
                    LayerSection(secondTcfSettings.g, categoryEntries, null)
                }
                if (categoriesSection2 != null) {
                    purposeSections.add(categoriesSection2)
                }
                // The purposes tab holds up to three sections in this order: purposes, features,
                // categories.
                val purposesTab = LayerTab(secondTcfSettings.c, SectionList(purposeSections))

                val vendorSections = ArrayList<LayerSection>()
                val vendors = secondData.f
                val secondTracker = sectionBuilder.tracker
                val vendorsSection = if (vendors.isEmpty()) {
                    null
                } else {
                    // Vendors are sorted with ResultHandlerLambda.instance before mapping. A null
                    // a becomes false and a null e becomes true in the VendorConsent.
                    val vendorEntries = CompatUtils.sorted(vendors, ResultHandlerLambda.instance)
                        .map { vendor -> VendorConsent(vendor.a ?: false, vendor.e ?: true, vendor) }
                        .map { VendorDetailsMapper(it, secondSettings, secondTracker) }
                        .map { mapper ->
                            val entry = mapper.entry
                            val entryId = entry.id
                            val vendorSettings = mapper.settings
                            val noticeLabel = vendorSettings.a.l
                            val mapperTracker = mapper.tracker
                            // The cast assumes the mapper tracker's first element is a String. An
                            // empty label or text suppresses the notice row through hasNotice.
                            val noticeText = mapperTracker.first as String
                            val hasNotice = !noticeLabel.isBlank() && !noticeText.isBlank()
                            val vendor = mapper.vendor
                            // The notice row needs vendor.t to be exactly true (null counts as
                            // false) and a non-blank label and text.
                            val noticeRow = if (vendor.t == true && hasNotice) {
                                Callback(noticeLabel, TextDetail(noticeText))
                            } else {
                                null
                            }
                            // AppUtilsHelper.vendorUrl is called once here for field b and again
                            // below for field c. Each row is added only when its URL is non-null.
                            val privacyUrl = AppUtilsHelper.vendorUrl(vendor, vendorSettings)?.b
                            val privacyRow = if (privacyUrl != null) {
                                Callback(vendorSettings.a.D, LinkDetail(privacyUrl))
                            } else {
                                null
                            }
                            val secondaryUrl = AppUtilsHelper.vendorUrl(vendor, vendorSettings)?.c
                            val secondaryUrlRow = if (secondaryUrl != null) {
                                val rowSettings = mapper.tcfSettings()
                                val link = LinkDetail(secondaryUrl)
                                Callback(rowSettings.D, link)
                            } else {
                                null
                            }
                            // A null age stays null instead of defaulting to zero, and the Int is
                            // widened to Long for ChatSession.
                            val maxAge = vendor.o?.toLong()
                            val storageInfo = ChatSession(
                                maxAge, vendor.p, vendor.q, null, vendor.r, vendor.s,
                                mapperTracker.third as DurationStrings
                            )
                            // Vendors pass false as TaggedHolder's second argument, while services
                            // below pass true.
                            val storageRow = TaggedHolder(storageInfo, false).build()
                            // Rows keep a fixed order, and absent rows are removed by
                            // listOfNotNull. For example, a vendor without a notice or secondary
                            // URL yields up to nine rows.
                            val rows = listOfNotNull(
                                mapper.purposesRow,
                                mapper.legitimateInterestsRow,
                                mapper.specialPurposesRow,
                                mapper.featuresRow,
                                mapper.specialFeaturesRow,
                                mapper.dataCategoriesRow,
                                noticeRow,
                                privacyRow,
                                secondaryUrlRow,
                                storageRow,
                                mapper.retentionRow
                            )
                            val source = Source(
                                entryId, null, rows, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, false
                            )
                            // Vendor toggles come from sectionBuilder.toggles and exist only when
                            // second-layer toggles are on.
                            val toggles = if (secondTogglesEnabled) sectionBuilder.toggles(entry) else null
                            LayerEntry(entry, Job(source), toggles)
                        }
                    // The section title receives the number of mapped vendors as text through
                    // withCount. For example, 12 vendors pass "12".
                    LayerSection(
                        TcfSectionBuilder.withCount(secondTcfSettings.f, vendorEntries.size.toString()),
                        vendorEntries,
                        null
                    )
                }
                if (vendorsSection != null) {
                    vendorSections.add(vendorsSection)
                }
                val servicesSection = if (secondServices.isEmpty()) {
                    null
                } else {
                    // Hidden services are filtered out, so the count in the title covers visible
                    // services only. For example, 5 services with 2 hidden give "3".
                    val serviceEntries = secondServices.filter { !it.isHidden }.map { service ->
                        val usesNonCookieAccess = service.usesNonCookieAccess
                        // The storage row is skipped only when both non-cookie access and cookie
                        // max age are null. Either value alone is enough to build it.
                        val storageRow = if (usesNonCookieAccess == null && service.cookieMaxAgeSeconds == null) {
                            null
                        } else {
                            val storageInfo = ChatSession(
                                service.cookieMaxAgeSeconds, usesNonCookieAccess, service.deviceStorageDisclosureUrl,
                                service.deviceStorage, null, null, secondTracker.third as DurationStrings
                            )
                            TaggedHolder(storageInfo, true).build()
                        }
                        val consentResult = sectionBuilder.serviceConsent(service.consent)
                        val details = Job(Source(service, storageRow, false, secondSettings.B, consentResult))
                        // The service toggle pairs the essential flag with service.consent.b and
                        // is absent when toggles are disabled.
                        val toggle = if (secondTogglesEnabled) {
                            BorderStyle(service.isEssential, service.consent.b)
                        } else {
                            null
                        }
                        LayerEntry(service, toggle, details)
                    }
                    LayerSection(
                        TcfSectionBuilder.withCount(secondTcfSettings.h, serviceEntries.size.toString()),
                        serviceEntries,
                        null
                    )
                }
                if (servicesSection != null) {
                    vendorSections.add(servicesSection)
                }
                val providers = sectionBuilder.garveVoProviders
                val garveVoSection = if (providers.isEmpty()) {
                    null
                } else {
                    // Each provider entry has a toggle whatever the secondTogglesEnabled setting.
                    // Its policy Connection repeats fallbackText three times, with provider.c as
                    // its last argument.
                    val providerEntries = providers.map { provider ->
                        val companion: ServicesIdStrategy.Companion = ServicesIdStrategyHolder.Companion
                        // The same id is computed twice, once for the entry and once for its
                        // details Source.
                        val entryId = companion.id(provider)
                        val name = provider.b
                        val detailsId = companion.id(provider)
                        val policy = Connection(fallbackText, fallbackText, fallbackText, provider.c)
                        val source = Source(
                            detailsId, null, null, null, null, null, null, null, null, null, null, null, policy,
                            null, null, null, null, null, false
                        )
                        val details = Job(source)
                        val toggle = BorderStyle(false, provider.d)
                        val subtitle = String(decodeChars11(990393559 - 22175455 + 79)).intern()
                        LayerEntry(entryId, name, subtitle, toggle, details, null, null)
                    }
                    LayerSection(
                        TcfSectionBuilder.withCount(secondTcfSettings.i0, providerEntries.size.toString()),
                        providerEntries,
                        null
                    )
                }
                if (garveVoSection != null) {
                    vendorSections.add(garveVoSection)
                }
                // The last vendor tab section also gets the legal basis explanation and footer link.
                val lastSection = vendorSections.lastOrNull()
                if (lastSection != null) {
                    // The entries are copied into a new list and a new LayerSection replaces the
                    // old one at lastIndex. The original section object is left unchanged, and its
                    // title is carried over.
                    val entries = lastSection.entries.toMutableList()
                    val localization = sectionBuilder.localization
                    val translationLabels = localization.a
                    val explanationTitle = translationLabels.h
                    val block = DescriptionBlock(fallbackText, translationLabels.g, fallbackText)
                    val legalEntryId = String(decodeChars03((0x72ef22a7 xor 0x49676e84) + 21)).intern()
                    entries.add(LayerEntry(legalEntryId, explanationTitle, null, null, block, null, null))
                    // The footer link pairs the localization label with
                    // sectionBuilder.controllerId.
                    val footerLink = ConsentLookup(localization.a.f, sectionBuilder.controllerId)
                    val updatedSection = LayerSection(lastSection.title, entries, footerLink)
                    vendorSections[vendorSections.lastIndex] = updatedSection
                }
                // The vendors tab is titled with the same vendorsLabel used for the purpose vendor
                // counts.
                val vendorsTab = LayerTab(vendorsLabel, ExecutorHelper(vendorSections))
                val tabs = listOf(purposesTab, vendorsTab)
                val secondLayer = AnalyticsTracker(secondHeader, secondFooter, tabs)
                // Combines the client from tcfLayout.third, messaging, and both layers into the
                // state for this variant.
                Action(client, messaging, firstLayerModel, secondLayer)
            }
            else -> {
                // Reached for any ordinal other than 0, 1 or 2.
                throw NoWhenBranchMatchedException()
            }
        }
        return state
    }
}
