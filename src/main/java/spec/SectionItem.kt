/*
 * Holds a section's title, subtitle, optional link and icon, its children and optional actions.
 */
package spec

import com.usercentrics.sdk.ui.components.u_2

class SectionItem(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val link: String?,
    @JvmField val icon: u_2?,
    @JvmField val children: List<Any>,
    @JvmField val actions: ArrayList<Any>?
) : SpecHolder()
