/*
 * Builds the second-layer consent selection: the two settings lists are grouped by category and
 * each group becomes a ServiceEntry. When the summary is hidden, each service in a group also gets
 * a Section; when it is shown, the selection instead carries a StringPair of localization.a.f and
 * the controller name.
 */
package consent.settings

import app.collect.CollectionUtils2
import app.consent2.TcfConsentMapper
import app.consent3.ConsentSelection
import app.consent3.ConsentSettings2
import app.consent3.DebugImageInfo
import app.consent3.ItemList2
import app.consent3.Section
import app.consent3.ServiceEntry
import app.consent3.StringPair
import app.database.core.ConsentServiceBase
import client.Client
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import model.Alignment

internal class SecondLayerViewModel(
    val settings: UsercentricsSettings,
    val localization: LegalBasisLocalization,
    val dataSource: Client,
    val controllerName: String,
    val primaryItems: List<ConsentSettings2>,
    val secondaryItems: List<ConsentSettings2>,
    debugImageInfo: DebugImageInfo,
) : ConsentServiceBase(settings) {

    /**
     * Read once at construction from settings.b.d; in buildLayer it decides whether per-service
     * sections or the summary pair are produced.
     */
    val showSummary = settings.b.d
    /**
     * Copied into every Section as its expanded flag.
     */
    val showServices = settings.b.c

    companion object {
        val defaultAlignment = Alignment.LEFT
    }

    fun buildLayer(): ConsentSelection {
        val groupedConsents = TcfConsentMapper.groupServicesByCategory(primaryItems, secondaryItems)
        // CollectionUtils2.capacityFor, given the groups and 10, only sets the starting capacity;
        // the list still grows past it.
        val viewItems = ArrayList<ServiceEntry>(CollectionUtils2.capacityFor(groupedConsents, 10))
        val iterator = groupedConsents.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                break
            }
            val consents = iterator.next()
            // Stays null when the summary is shown, so that group's ServiceEntry then has no
            // section list.
            var sectionList: ItemList2? = null
            // Service sections are only built when the summary is not shown
            if (!showSummary) {
                val services = ArrayList<Section>(CollectionUtils2.capacityFor(consents.services, 10))
                val allServices = consents.services
                val iterator2 = allServices.iterator()
                while (true) {
                    if (!iterator2.hasNext()) {
                        break
                    }
                    val serviceUi = iterator2.next()
                    val valueOf = settings.B
                    val areTexts = flaggedList(serviceUi.theme)
                    val isExpanded = showServices
                    services.add(Section(serviceUi, null, isExpanded, valueOf, areTexts))
                }
                sectionList = ItemList2(services)
            }
            // One entry per group, in the order groupServicesByCategory returns them, with
            // consents.category.c passed as the third argument.
            viewItems.add(ServiceEntry(consents, sectionList, consents.category.c))
        }
        // Only one of the two is filled: with showSummary true, every entry above has null
        // sections and this pair is set.
        val stringPair = if (showSummary) {
            StringPair(localization.a.f, controllerName)
        } else {
            null
        }
        return ConsentSelection(
            debugImage = null,
            serviceSections = viewItems,
            additionalInfo = stringPair
        )
    }
}
