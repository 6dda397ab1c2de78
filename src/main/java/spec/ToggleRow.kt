/*
 * Holds a label, a description and an enabled flag for a toggle row.
 */
package spec

class ToggleRow(@JvmField val label: String, @JvmField val description: String, @JvmField val enabled: Boolean)
