/*
 * Boolean callback that reruns the card's e with the stored settings, item and state, and when the
 * value is true also queues a TaskRunnable of kind 7 on the card.
 */
package spec

import com.usercentrics.sdk.ui.components.cards.UCCard
import app.config3.SensorConfig
import app.dispatch4.TaskRunnable
import ui.firstlayer.ConsentCallbackLambda
import kotlin.jvm.internal.Lambda

class CardUpdateLambda(@JvmField val card: UCCard, @JvmField val settings: SensorConfig, @JvmField val item: SectionItem, @JvmField val state: ConsentCallbackLambda) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override operator fun invoke(p1: Boolean) {
        card.e(settings, item, state)
        if (p1) {
            // post queues the runnable on the view's message queue, so it runs after this call
            // returns, not during it.
            card.post(TaskRunnable(card, 7))
        }
    }
}
