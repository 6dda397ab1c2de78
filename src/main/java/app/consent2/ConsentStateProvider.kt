/*
 * A no-argument function object whose result is chosen by the position fixed at construction.
 * Position 0 reports the current consents to the host's listener and returns Unit, position 1
 * returns whether the layout counts as wide, and any other value returns a display level. Callers
 * must cast the Any result.
 */
package app.consent2

import android.content.Context
import com.usercentrics.sdk.UsercentricsUserInteraction as InteractionType
import consent2.ConsentManagerImpl as ConsentManager
import app.format.CompatUtils
import com.usercentrics.sdk.ui.PredefinedUIResponse

class ConsentStateProvider(
    val host: BannerController,
    val position: Int
) : () -> Any {
    override fun invoke() : Any = when(this.position) {
        0 -> {
            val host1: BannerController = this.host
            val payload = host1.state.payload
            // Needs payload.controller to be a ConsentManagerImpl and payload.detail a String;
            // otherwise the casts throw ClassCastException.
            val v1: PredefinedUIResponse = PredefinedUIResponse(
                InteractionType.NO_INTERACTION,
                (payload.controller as ConsentManager).getConsents(),
                payload.detail as String
            )
            host1.listener.onResult(CompatUtils.toConsentResult(v1))
            Unit
        }

        1 -> {
            // Landscape orientation or at least a large screen
            val this_: BannerController = this.host
            val context: Context? = this_.context
            // Orientation 2 is the Android landscape constant. A null context makes this test
            // false and falls through to the next check.
            if (context?.resources?.configuration?.orientation == 2) {
                true
            } else {
                val context1: Context? = this_.context
                // Masking with 0xf keeps the screen-size bits, and 3 is the large size, so large
                // and extra-large screens qualify; a null context gives false.
                context1 != null && (context1.resources.configuration.screenLayout and 0xf) >= 3
            }
        }

        else ->
            (this.host.config?.state?.level ?: LayerDisplayMode.BOTH)
    }
}
