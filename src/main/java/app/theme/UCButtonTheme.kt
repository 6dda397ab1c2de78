/*
 * Holds one customization per button: accept all, deny all, manage, save and OK.
 */
package app.theme

data class UCButtonTheme(
    val acceptAll: UCButtonCustomization,
    val denyAll: UCButtonCustomization,
    val manage: UCButtonCustomization,
    val save: UCButtonCustomization,
    val ok: UCButtonCustomization
) {
    companion object
}
