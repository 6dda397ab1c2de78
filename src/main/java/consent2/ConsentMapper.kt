package consent2

import androidx.viewpager2.widget.a_2
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import app.consent.settings.PredefinedUIService

internal object ConsentMapper {
    fun buildConsentCategories(
        categories: List<UsercentricsCategory>,
        services: List<PredefinedUIService>
    ): ArrayList<CategoryProps> {
        // Categories with e set are dropped, and so are categories left with no services.
        return categories.filter { !it.e }.map { category ->
            val serviceInCategory = services.filterTo(ArrayList()) { it.categoryKey == category.a }
            CategoryProps(
                category,
                checked = category.d || serviceInCategory.any { it.consent.status },
                serviceInCategory
            )
        }.filterTo(ArrayList()) { it.services.isNotEmpty() }
    }

    fun mapPurposes(tcfData: TCFData): List<PurposeProps> {
        // A missing e means no consent, but a missing g means legitimate interest is granted.
        return tcfData.b.sortedWith(a_2(16)).map {
            PurposeProps(
                consent = it.e ?: false,
                legitimateInterest = it.g ?: true,
                data = it
            )
        }.toList()
    }

    fun mapSpecialFeatures(tcfData: TCFData): List<SpecialFeatureProps> {
        // A missing e is treated as no consent.
        return tcfData.c.sortedWith(a_2(17)).map {
            SpecialFeatureProps(
                isConsent = it.e ?: false,
                data = it,
            )
        }.toList()
    }
}
