package app.consent3

/**
 * The SDK variant an identifier stored in the settings names (AppInfoProvider.identifier, through
 * LambdaDispatch kind 10: the stored name is parsed with valueOf and its name returned). The
 * variant names are not known from the callers, so none is listed: with nothing stored the class
 * probe in kind 10 decides.
 */
enum class MeasurementApp
