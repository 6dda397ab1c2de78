package app.consent2

/** The checked state of one TCF stack with the stack: the same thing as consent2.StackProps. */
typealias StackConsent = consent2.StackProps
