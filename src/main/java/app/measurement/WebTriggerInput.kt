package app.measurement

/**
 * A web trigger registration (MeasurementApi.registerWebTrigger). Its callers read nothing from it.
 */
class WebTriggerInput
