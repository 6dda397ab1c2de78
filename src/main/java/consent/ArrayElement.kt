package consent

import app.indexed.PageSet
import io.sentry.config.a_2

/** An element holding a Page set.
 */
class ArrayElement(val value: PageSet) : a_2()
