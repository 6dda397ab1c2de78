/*
 * A zero-argument action that captures a banner, context, layout and UI factory holder. When
 * invoked, it passes all four unchanged to c_2.b.
 */
package consent2

import android.content.Context
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsLayout
import com.usercentrics.sdk.ui.PredefinedUIFactoryHolder

internal class ShowFirstLayerAction(
    private val banner: UsercentricsBanner,
    private val context: Context,
    private val layout: UsercentricsLayout,
    private val uiFactory: PredefinedUIFactoryHolder
) : Function0<Unit> {
    override fun invoke() {
        com.usercentrics.sdk.c_2.b(banner, context, layout, uiFactory)
    }
}
