package app.consent.ui

/** Updates the shown language; app.util.TaggedWrapper kind 23 holds one. */
interface LanguageUpdater
