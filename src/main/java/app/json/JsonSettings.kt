package app.json

/** The switches a settings initializer turns on or off (ConsentStateInitializer); all off at first. */
class JsonSettings {
    var enabled: Boolean = false
    var persistent: Boolean = false
    var reportErrors: Boolean = false
    var trackingEnabled: Boolean = false
}
