package app.measurement

/**
 * A web attribution source registration (MeasurementApi.registerWebSources). Its callers read nothing from it.
 */
class WebSourceInput
