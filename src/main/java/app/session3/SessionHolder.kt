/*
 * Pairs a RequestState delegate with a j2_2 instance created once per holder.
 */
package app.session3

import app.messaging.KindLabel
import app.messaging.RequestState
import io.sentry.j2_2

class SessionHolder(val delegate: RequestState) : KindLabel {
    val buffer = j2_2(26, false)
}
