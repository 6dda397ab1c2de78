/*
 * Turns callback-based MeasurementManager calls into suspend functions, with each public open
 * method forwarding to a private implementation. The status, registerSource and registerTrigger
 * implementations suspend in suspendCancellableCoroutine. Each passes a fresh CallbackExecutor and
 * a ContinuationReceiver wrapping the continuation, and returns once that continuation is resumed.
 * Only the status call hands the delivered value back to the caller.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import app.callbacks.ContinuationReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi(val measurementManager: MeasurementManager) {
    /**
     * The public entry points only delegate, so a subclass can override one call and leave the
     * others and the private implementations unchanged.
     */
    open suspend fun deleteRegistrations(request: DeletionInput) = deleteRegistrationsImpl(request)
    open suspend fun getMeasurementApiStatus(): Int = getMeasurementApiStatusImpl()
    open suspend fun insertSources(input: SourceInput) = insertSourcesImpl(input)
    open suspend fun registerSource(registrationUri: Uri, inputEvent: InputEvent?) = registerSourceImpl(registrationUri, inputEvent)
    open suspend fun registerTrigger(trigger: Uri) = registerTriggerImpl(trigger)
    open suspend fun registerWebSources(input: WebSourceInput) = registerWebSourcesImpl(input)
    open suspend fun registerWebTrigger(input: WebTriggerInput) = registerWebTriggerImpl(input)

    private suspend fun deleteRegistrationsImpl(request: DeletionInput) {
        suspendCancellableCoroutine<Any> {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    /**
     * The coroutine resumes with the Int the manager delivers; no cancellation handler is
     * registered, so cancelling only ends the wait.
     */
    private suspend fun getMeasurementApiStatusImpl(): Int = suspendCancellableCoroutine { continuation ->
        measurementManager.getMeasurementApiStatus(CallbackExecutor(), ContinuationReceiver(continuation))
    }

    private suspend fun insertSourcesImpl(input: SourceInput) {
        coroutineScope { }
    }

    private suspend fun registerSourceImpl(registrationUri: Uri, inputEvent: InputEvent?) {
        // The resumed value is typed Any and dropped, so callers get Unit once the receiver
        // resumes the continuation.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                    registrationUri,
                    inputEvent,
                    CallbackExecutor(),
                    ContinuationReceiver(continuation)
            )
        }
    }

    private suspend fun registerTriggerImpl(trigger: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(
                    trigger,
                    CallbackExecutor(),
                    ContinuationReceiver(continuation)
            )
        }
    }

    private suspend fun registerWebSourcesImpl(input: WebSourceInput) {
        suspendCancellableCoroutine<Any> {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    private suspend fun registerWebTriggerImpl(input: WebTriggerInput) {
        suspendCancellableCoroutine<Any> {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }
}
