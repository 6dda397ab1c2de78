package app.prefs2

/** A consent storage handed to the services that read or write the SDK's stored values. */
interface ConfigProvider
