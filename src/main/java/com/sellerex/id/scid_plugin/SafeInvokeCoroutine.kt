/*
 * Awaits coroutine results and routes them to callbacks, and wraps a callback-based HTTP send as a
 * cancellable suspend call. The callback helpers pass a result to onSuccess or an exception to
 * onFailure, then run onFinish either way. The weak variant skips any callback once its holder has
 * been collected. postRequest suspends until sendRequest reports a response or an error, and
 * rethrows i2_2 failures wrapped in a0_2.
 */
package com.sellerex.id.scid_plugin

import usercentrics.consent.HttpRequester
import usercentrics.consent.HttpResponse
import app.descriptors.CallbackDispatcher
import com.google.android.libraries.play.games.internal.a0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine
import oh.i2_2
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private suspend fun safeInvokeDeferred(
  deferred: Deferred<*>,
  onSuccess: (Any?) -> Unit,
  onFailure: (Exception) -> Unit,
  onFinish: (() -> Unit)?
) {
  try {
    onSuccess.invoke(deferred.await())
  } catch (e: Exception) {
    onFailure.invoke(e)
  } finally {
    // Runs after success or failure, and also when onSuccess or onFailure itself throws.
    onFinish?.invoke()
  }
}

private suspend fun safeInvokeWeak(
  task: Deferred<*>,
  holder: WeakReference<Any>,
  onSuccess: ((Any, Any?) -> Unit)?,
  onFailure: ((Any, Exception) -> Unit)?,
  onFinish: ((Any) -> Unit)?
) {
  try {
    val result = task.await()
    // The holder is read again at each step, so it may be collected between the success and finish
    // callbacks.
    holder.get()?.let { onSuccess?.invoke(it, result) }
  } catch (e: Exception) {
    holder.get()?.let { onFailure?.invoke(it, e) }
  } finally {
    holder.get()?.let { onFinish?.invoke(it) }
  } }

private suspend fun HttpRequester.postRequest(
  scope: CoroutineScope,
  url: String,
  body: Map<String, String>
): HttpResponse = try {
  suspendCancellableCoroutine<HttpResponse> { continuation ->
    val call = httpClient.sendRequest(
      url, buildHeaders(body),
      { continuation.resume(it) },
      { continuation.resumeWithException(it) }
    )
    // If the coroutine is cancelled, the in-flight call is handed to CallbackDispatcher together
    // with the scope.
    continuation.invokeOnCancellation(CallbackDispatcher(scope, call))
  }
} catch (e: i2_2) {
  throw a0_2(e)
}

private suspend fun foldList(items: List<Any?>, initial: Any?): Any? {
  val iterator = items.iterator()
  // An empty list returns initial unchanged, so foldList(emptyList(), 5) gives 5.
  if (!iterator.hasNext()) return initial
  // No element can have the expected type: a non-null one fails its cast, a null one is dereferenced
  if (iterator.next() != null) throw ClassCastException()
  throw NullPointerException()
}
