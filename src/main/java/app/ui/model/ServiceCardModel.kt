package app.ui.model

import com.usercentrics.sdk.ui.components.w_2

/**
 * A second-layer card: title, short description, its main switch (null: none), the detail
 * sections it expands to, its further switches (services of a category, legal bases), the status
 * shown instead of a switch and a services note.
 */
class ServiceCardModel(
    val id: String,
    val title: String,
    val description: String?,
    val switch: w_2?,
    val dataToDisplay: List<ServiceContentSection>,
    val dependentSwitches: List<w_2>?,
    val vendorCardStatus: String?,
    val servicesText: String?,
)
