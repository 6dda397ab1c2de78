package app.cache

/** Something an ElapsedTimer keeps in its listeners set (TelemetryReporter reports how many). */
interface Chronology
