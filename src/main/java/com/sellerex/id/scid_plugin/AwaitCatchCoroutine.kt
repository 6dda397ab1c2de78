package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred
import kotlin.Unit

@Suppress("EXPERIMENTAL_API_USAGE")
internal class AwaitCatchCoroutine(
    private val kind: Int,
    private val state: Deferred<*>,
    private val onError: (Exception) -> Any?
) {
    suspend fun run(): Any? {
        return when (kind) {
            // Kinds 0 and 1 drop both the awaited value and the handler's result, and return Unit.
            0, 1 -> {
                try {
                    state.await()
                } catch (err: Exception) {
                    onError(err)
                }
                Unit
            }
            // Returns the awaited value, or the handler's value on failure
            2 -> try {
                state.await()
            } catch (err: Exception) {
                onError(err)
            }
            // Returns the awaited value, or throws what the handler maps the failure to
            else -> try {
                state.await()
            } catch (err: Exception) {
                // onError must return a Throwable. Any other value ends in ClassCastException
                // instead.
                throw onError(err) as Throwable
            }
        }
    }
}
