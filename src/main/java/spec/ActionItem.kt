/*
 * Holds a titled row item with a url and an optional icon.
 */
package spec

import com.usercentrics.sdk.ui.components.u_2

class ActionItem(
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val icon: u_2?
) : BaseRowItem()
