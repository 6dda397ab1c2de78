package consent

import io.sentry.config.a_2

/** A wrapper element holding an IntBox (the TCF field encoders write its int).
 */
class WrappedElement(val value: IntBox) : a_2()
