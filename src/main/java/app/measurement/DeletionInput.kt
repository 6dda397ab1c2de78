package app.measurement

/**
 * A request to delete measurement registrations (MeasurementApi.deleteRegistrations). Its callers read nothing from it.
 */
class DeletionInput
