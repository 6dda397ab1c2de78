package consent

import io.sentry.config.a_2

/** An element holding a String.
 */
class StringElement(val value: String) : a_2()
