package window.layout

/**
 * The window extensions a WindowLayoutAdapter is built over (null when the device has none).
 */
interface ExtensionInterface
