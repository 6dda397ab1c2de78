package com.usercentrics.sdk.ui

import app.consent.settings.PredefinedUIScreenSettings

/**
 * What a banner was built from, kept so it can be shown again (the first layer after a
 * consent-or-pay deny): [factory] holds the UI data, whose settings hold the first layer's screen
 * settings ([Settings.ui], with the layout they ask for).
 */
class PredefinedUIFactoryHolder(val factory: Factory) {
    class Factory(val data: Data)

    class Data(val settings: Settings)

    class Settings(val ui: PredefinedUIScreenSettings)
}
