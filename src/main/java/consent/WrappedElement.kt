package consent

import io.sentry.config.a_2

/** A wrapper element holding a ConsentStatus.
 */
class WrappedElement(val value: ConsentStatus) : a_2()
