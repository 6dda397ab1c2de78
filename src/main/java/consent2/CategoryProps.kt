/*
 * Pairs a category with its services and a checked flag, built by mapCategories.
 */
package consent2

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory
import app.consent.settings.PredefinedUIService

data class CategoryProps(
    val category: UsercentricsCategory,
    val checked: Boolean,
    val services: ArrayList<PredefinedUIService>
)
