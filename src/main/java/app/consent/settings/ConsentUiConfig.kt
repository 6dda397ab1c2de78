/*
 * Bundles the inputs for the predefined consent UI: style settings, a label set, first- and
 * second-layer screen settings, and the content language.
 */
package app.consent.settings

import app.concurrent.LabelSet
import app.consent.customization.CustomizationSettings

class ConsentUiConfig(
    val customization: PredefinedUIStyleSettings,
    val internationalizationLabels: LabelSet,
    val firstLayerV2: PredefinedUIScreenSettings,
    val secondLayerV2: CustomizationSettings,
    val contentLanguage: String
)
