package app.measurement

/**
 * Attribution sources to insert (MeasurementApi.insertSources). Its callers read nothing from it.
 */
class SourceInput
