package consent2

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import app.consent.settings.PredefinedUIService
import app.strings4.ConfigSource
import java.util.Locale

/**
 * The consent mappers live in the companion. An instance stands for one of the small objects the
 * shrinker merged under this name, picked by kind: 8 is the API exception mapper of a Google API
 * client (a status becomes its ApiException), 19 the measurement's config source, which has no
 * per-app values (every lookup gives null, so the flag defaults apply); 9 (the support listener's
 * slot) and 13 (the service registry's argument) are only held.
 */
class ConsentMapper(@JvmField val kind: Int) : StatusExceptionMapper, ConfigSource {

    override fun getException(status: Status): Exception = ApiExceptionUtil.fromStatus(status)

    override fun getConfigValue(appId: String?, name: String?): String? = null

    companion object {
        /** A locale from a settings language tag, which may use '_' or '-' between its parts. */
        @JvmStatic
        fun parseLocale(tag: String): Locale = Locale.forLanguageTag(tag.replace('_', '-'))

        fun mapCategories(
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
            // Purposes are listed by id (c).
            return tcfData.b.sortedWith(compareBy<TCFPurpose> { it.c }).map {
                PurposeProps(
                    checked = it.e ?: false,
                    legitimateInterestChecked = it.g ?: true,
                    purpose = it
                )
            }.toList()
        }

        fun mapSpecialFeatures(tcfData: TCFData): List<SpecialFeatureProps> {
            // A missing e is treated as no consent.
            // Special features are listed by id (c).
            @Suppress("UNCHECKED_CAST")
            val specialFeatures = tcfData.c as List<TCFSpecialFeature>
            return specialFeatures.sortedWith(compareBy<TCFSpecialFeature> { it.c }).map {
                SpecialFeatureProps(
                    checked = it.e ?: false,
                    specialFeature = it,
                )
            }.toList()
        }
    }
}
