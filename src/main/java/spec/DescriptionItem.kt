/*
 * Holds a keyed label and value with an a0_2 callback.
 */
package spec

import androidx.activity.a0_2

class DescriptionItem(@JvmField val key: String, @JvmField val label: String, @JvmField val value: String, @JvmField val callback: a0_2) : SpecHolder()
