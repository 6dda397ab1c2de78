package app.support

/**
 * The listener an app sets to hear the support SDK's events; the dispatcher only checks whether
 * one is set before handling an event itself.
 */
interface SupportListener
