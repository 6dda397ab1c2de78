/*
 * Answers three banner questions through one zero-argument callable, with the case id picking the
 * question. Case 0 handles a dismissal: it either clears the controller's shown flag or reports a
 * no-interaction response. Case 1 reports whether the layout should be treated as tablet. Any
 * other id returns the configured legal-links setting.
 */
package consent2

import com.usercentrics.sdk.LegalLinksSettings
import com.usercentrics.sdk.ui.PredefinedUIResponse
import vendor.VendorUtils
import com.usercentrics.sdk.UsercentricsUserInteraction as f_2

internal class BannerAction(
    private val controller: BannerController,
    private val caseId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // The first call after a show only clears the flag and reports nothing, so the
                // response goes out on the following call.
                if (controller.isShown) {
                    controller.isShown = false
                    return Unit
                }
                val uiHolder = controller.uiHolder
                val holder = uiHolder.bannerData
                // The consents come from the holder's settings cast to UiSettings, and the last
                // argument is cast to String, so a holder of other types throws
                // ClassCastException.
                val response = PredefinedUIResponse(
                    f_2.NO_INTERACTION,
                    (holder.b as UiSettings).consents(),
                    holder.a_3 as String
                )
                controller.coordinator.a(VendorUtils.wrapResponse(response))
                return Unit
            }

            1 -> {
                val context = controller.getContext()
                val isTablet: Boolean
                // In Android, orientation 2 is landscape, and landscape is treated as tablet
                // straight away. A null context yields null, which is not 2, so the size check
                // runs.
                if (context?.resources?.configuration?.orientation != 2) {
                    val sizeContext = controller.getContext()
                    // Masking with 15 takes the screen-size bits, where 3 is large. For example,
                    // size 2 (normal) in portrait gives false. A null context gives 0 and so
                    // false.
                    if ((sizeContext?.resources?.configuration?.screenLayout?.and(15) ?: 0) < 3) {
                        isTablet = false
                        return java.lang.Boolean.valueOf(isTablet)
                    }
                }
                isTablet = true
                return java.lang.Boolean.valueOf(isTablet)
            }

            else -> {
                return controller.settings?.generalStyleSettings?.links
                    ?: LegalLinksSettings.BOTH
            }
        }
    }
}
