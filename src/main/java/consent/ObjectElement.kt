package consent

import app.indexed.PageIndex
import io.sentry.config.a_2

/** An element holding a PageIndex.
 */
class ObjectElement(val value: PageIndex) : a_2()
