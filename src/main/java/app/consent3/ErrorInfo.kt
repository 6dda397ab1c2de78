package app.consent3

/** DebugImageInfo's error entry (no member is read by its callers). */
class ErrorInfo
