package app.consent2

/** The event a consent link reports when clicked (privacy policy, imprint, more information ...). */
typealias Callback = consent2.LinkEventType
