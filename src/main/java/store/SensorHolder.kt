package store

import app.prefs2.PreferencesStore

/**
 * The location cache's storage: [channel]'s preferences hold the stored location (LocationService2
 * reads it back at start and writes each new one).
 */
class SensorHolder(val channel: Channel) {
    /** The preference storage the cache writes to. */
    class Channel(val preferences: PreferencesStore)
}
