package app.consent.settings

/** The user actions the consents service records (only the TC string change is named by callers). */
enum class ConsentAction2 {
    TCF_STRING_CHANGE,
}
