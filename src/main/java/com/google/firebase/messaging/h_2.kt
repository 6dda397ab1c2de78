/*
 * Adapts task results in two roles, chosen by which interface is invoked. As a listener it answers
 * a Flutter method call for a credential request. It sends the converted credential, or starts a
 * resolution with request code 11103 for a resolvable status 6 when a permits it, or sends null.
 * As a continuation it passes the previous task through unless its result is 402; in that case it
 * starts i_2.a with the context, intent and a, and continues inline.
 */
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import callbacks.TaskCallback
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.flutter.plugin.common.MethodChannel
import io.sentry.android.core.m0_2
import java.util.concurrent.Executor
import smartauth.SmartAuthHandler

/**
 * As OnCompleteListener, b and c are a MethodChannel.Result and a SmartAuthHandler; as
 * Continuation they are a Context and an Intent.
 */
class h_2(
    @JvmField val b: kotlin.Any?,
    @JvmField val c: kotlin.Any?,
    @JvmField val a: kotlin.Boolean,
) : Continuation<Any?, Any?>, OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val methodResult = b as MethodChannel.Result
        val converter = c as SmartAuthHandler
        // The credential is read again below and checked a second time before it is converted.
        if (task.isSuccessful && task.result != null
            && (task.result as CredentialRequestResponse).credential != null) {
            val taskResult = task.result!!
            val credential = (taskResult as CredentialRequestResponse).credential
            if (credential != null) {
                methodResult.success(SmartAuthHandler.convert(credential))
                return
            }
        }

        // Reached when the task failed, gave no result, or gave no credential.
        val exception = task.exception
        if (exception is ResolvableApiException && exception.statusCode == 6) {
            val activity = converter.activity
            // a gates the resolution UI; without an activity or with a false, the call is answered
            // with null.
            if (activity != null && a) {
                try {
                    // Stored before the resolution starts, and this method returns without
                    // answering, so the result stays pending while the resolution runs.
                    converter.pendingResult = methodResult
                    exception.startResolutionForResult(activity, 11103)
                    return
                } catch (e: IntentSender.SendIntentException) {
                    m0_2.e("Pinput/SmartAuth", "Failed to send resolution.", e)
                }
            }
        }
        // Every other path answers null, so the caller always gets a reply.
        methodResult.success(null)
    }

    override fun then(
      previousTask:
      Task<kotlin.Any?>
    ): kotlin.Any? {
        val context = b as Context
        val intent = c as Intent
        // A null or non-Int result fails this cast, and Task.getResult throws if the task failed.
        return if ((previousTask.result as Int) != 402) {
            previousTask
        } else {
            // The continuation runs on the thread that completes the bind (as app.measurement.TaskExecutor).
            i_2.a(context, intent, a).continueWith(Executor { it.run() }, TaskCallback(4))
        }
    }

}
