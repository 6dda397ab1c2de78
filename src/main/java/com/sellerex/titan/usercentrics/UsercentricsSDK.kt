/*
 * Connects the Usercentrics consent SDK to native code, whose external methods are told when the
 * banner opens and closes, what consent resulted with two change flags, and when readiness fails.
 * showDialog waits for the manager to be ready, fetches TCF data, moves to the UI thread and shows
 * the banner's first layer. The banner's response triggers a second TCF fetch, and applyConsent
 * compares the before and after state. getConsentOrShowDialog runs that flow only when status.a is
 * true, and otherwise reports status.b at once. reset clears the stored session on the SDK
 * dispatcher.
 */
package com.sellerex.titan.usercentrics

import android.app.Activity
import app.errors.CauseException
import app.consent5.UsercentricsManager
import app.errors.MessageException
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.ButtonLayout
import com.usercentrics.sdk.FirstLayerStyleSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.SecondLayerStyleSettings
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import consent2.ClearSessionCoroutine
import consent2.ConsentManagerImpl
import io.sentry.android.core.SentryLogcatAdapter
import protection.NativeBridge
import protection.StringDecoder

const val BUTTON_LAYOUT_DEFAULT = 0
const val BUTTON_LAYOUT_COLUMN = 0
const val BUTTON_LAYOUT_ROW = 0
const val BUTTON_LAYOUT_GRID = 0

// Runs the native class hook when this file's facade class is initialized.
private val fileClassInit = NativeBridge.initClass(Class.forName("com.sellerex.titan.usercentrics.UsercentricsSDKKt"), 6)

class UsercentricsSDK {
    // These are implemented in native code: gotConsent gets the text and flags built by
    // applyConsent, and both readiness failure handlers call gotFailure before they log.
    external fun gotConsent(newConsentList: String, tcStringChanged: Boolean, gpcChanged: Boolean)
    external fun popupShowing()
    external fun popupClosed()
    external fun gotFailure()

    // On success, manager.status() goes to DispatchFunction(2), which discards it; on failure, the
    // error is wrapped with a fixed message and logged through DispatchFunction(0).
    fun reset() {
        val instance = UsercentricsManager.Companion.getInstance()
        val onSuccess = DispatchFunction(2)
        val onFailure = DispatchFunction(0)
        // Throws ClassCastException if the instance is any other implementation.
        val manager = instance as ConsentManagerImpl
        // Clears the stored user session on the SDK's dispatcher and reports the outcome.
        val task = manager.application.dispatcher().dispatch(ClearSessionCoroutine(manager, null, 0))
        task.onSuccess { onSuccess(manager.status()) }
        task.onFailure { onFailure(CauseException(MessageException("Clear User Session failed", it))) }
    }

    // The banner appears only after three asynchronous steps finish in order: readiness, the TCF
    // fetch, then the UI-thread hop.
    fun showDialog(activity: Activity, buttonLayout: Int) {
        val showDialogOnSuccess = { status: UsercentricsReadyStatus -> this.showDialogOnStatus(activity, status, buttonLayout) }
        val showDialogOnFailure = { error: CauseException -> this.showDialogOnFailure(error) }
        UsercentricsManager.Companion.isReady(showDialogOnSuccess, showDialogOnFailure)
    }

    // Its failure path logs with strings of its own, but like showDialog it first calls
    // gotFailure.
    fun getConsentOrShowDialog(activity: Activity, buttonLayout: Int) {
        val getConsentOrOpenDialogOnSuccess = { status: UsercentricsReadyStatus -> this.getConsentOrShowDialogOnStatus(activity, status, buttonLayout) }
        val showDialogOnFailure = { error: CauseException -> this.getConsentOrShowDialogOnFailure(error) }
        UsercentricsManager.Companion.isReady(getConsentOrOpenDialogOnSuccess, showDialogOnFailure)
    }

    private fun showDialogOnStatus(activity: Activity, status: UsercentricsReadyStatus, buttonLayout: Int) {
        // This fetch takes the TCF state before the dialog, which later becomes oldData.
        UsercentricsManager.Companion.getInstance().getTCFData { data -> showDialogOnData(activity, status, buttonLayout, data) }
    }

    private fun showDialogOnData(activity: Activity, status: UsercentricsReadyStatus, buttonLayout: Int, data: TCFData) {
        // runOnUiThread runs the block at once if the caller is already on the UI thread, and
        // otherwise posts it there.
        activity.runOnUiThread { showDialogOnUi(activity, status, buttonLayout, data) }
    }

    private fun showDialogOnUi(activity: Activity, status: UsercentricsReadyStatus, buttonLayout: Int, data: TCFData) {
        // This is paired with popupClosed in showDialogOnClosed, which runs only after the banner
        // returns a response and the second TCF fetch finishes.
        popupShowing()

        val generalSettings = GeneralStyleSettings(
            null, null, null, null, null, null, null, null, null, null, true,
        )

        // Both layers get the same layout, mapped from the same integer.
        val firstLayerSettings = FirstLayerStyleSettings(null, null, null, null, buttonLayout.buttonLayoutFor())

        val secondLayerSettings = SecondLayerStyleSettings(buttonLayout.buttonLayoutFor())

        val bannerSettings = BannerSettings(
            generalSettings,
            firstLayerSettings,
            secondLayerSettings,
            null,
        )

        UsercentricsBanner(activity, bannerSettings).showFirstLayer { response ->
            this.showDialogOnResponse(status, data, response)
        }
    }

    // Fetches the TCF data again so it can be compared with the data from before the dialog.
    private fun showDialogOnResponse(status: UsercentricsReadyStatus, data: TCFData, response: UsercentricsConsentUserResponse?) {
        UsercentricsManager.Companion.getInstance().getTCFData { newData -> showDialogOnClosed(status, response, data, newData) }
    }

    private fun showDialogOnClosed(status: UsercentricsReadyStatus, response: UsercentricsConsentUserResponse?, oldData: TCFData?, newData: TCFData?) {
        popupClosed()
        // With a null response, a fixed decoded string is reported with both flags false, and no
        // comparison is made.
        if (response == null) {
            gotConsent(StringDecoder.decode(75), false, false)
            return
        }
        // status.b was captured before the banner opened, so here it serves as the old list and
        // only changes made in the dialog count.
        applyConsent(status.b, response.consents, oldData, newData)
    }

    private fun showDialogOnFailure(error: CauseException) {
        gotFailure()
        val message = StringDecoder.decode(77) + error
        SentryLogcatAdapter.d(StringDecoder.decode(78), message)
    }

    private fun getConsentOrShowDialogOnFailure(error: CauseException) {
        gotFailure()
        val message = StringDecoder.decode(66) + error
        SentryLogcatAdapter.d(StringDecoder.decode(67), message)
    }

    private fun getConsentOrShowDialogOnStatus(activity: Activity, status: UsercentricsReadyStatus, buttonLayout: Int) {
        // When status.a is false, applyConsent has no old list and no TCF data, so tcStringChanged
        // is always false and gpcChanged depends only on status.b.
        if (status.a) {
            showDialog(activity, buttonLayout)
        } else {
            applyConsent(null, status.b, null, null)
        }
    }

    // tcStringChanged is true when a service found in both lists by its a value has b flip from
    // false to true, while a flip from true to false does not count. It is also true when a vendor
    // in the new TCF data, matched by d, goes from not consented to consented. A vendor missing
    // from the old data counts as not consented.
    private fun applyConsent(
        oldUcList: List<UsercentricsServiceConsent>?,
        newUcList: List<UsercentricsServiceConsent>,
        oldTcString: TCFData?,
        newTcString: TCFData?,
    ) {
        val tcStringChanged = newUcList.any { newConsent ->
            oldUcList?.firstOrNull { it.a == newConsent.a }?.let { oldConsent ->
                oldConsent.b != newConsent.b && newConsent.b
            } ?: false
        } || (oldTcString != null && newTcString != null && newTcString.f.orEmpty().any {
            val oldVendorConsent = oldTcString.f.firstOrNull { v -> v.d == it.d }
            val oldVendorConsented = oldVendorConsent.areAllTCFVendorPurposesConsented(oldTcString) && (oldVendorConsent?.a ?: false)
            val newVendorConsented = it.areAllTCFVendorPurposesConsented(newTcString) && (it.a ?: false)
            newVendorConsented != oldVendorConsented && newVendorConsented
        })

        // This is true if any service whose g is false has b true, or if any new vendor has a
        // equal to true. The old data is never read.
        val gpcChanged = newUcList.filter { !it.g }.any { it.b }
                || (newTcString != null && newTcString.f?.any { it.a == true } == true)

        // Each consent is formatted by formatConsent through DispatchFunction(1), and the results
        // are joined with decode(55), so an empty list yields only the decode(56) and decode(57)
        // wrappers.
        @Suppress("UNCHECKED_CAST")
        val consents = newUcList.joinToString(
            StringDecoder.decode(55),
            transform = DispatchFunction(1) as (UsercentricsServiceConsent) -> CharSequence,
        )
        gotConsent(
            StringDecoder.decode(56) + consents + StringDecoder.decode(57),
            tcStringChanged,
            gpcChanged
        )
    }

    // For example, 2 maps to ButtonLayout.Row(), while 0 or any value outside 1..3, such as 7,
    // maps to null.
    private fun Int.buttonLayoutFor(): ButtonLayout? = when (this) {
        0 -> null
        1 -> ButtonLayout.Column()
        2 -> ButtonLayout.Row()
        3 -> ButtonLayout.Grid()
        else -> null
    }

    // A null vendor, or a null i, gives false, but an empty i gives true because all is vacuous.
    // For purpose ids [1, 2] where tcStringData.b holds 1 with e true and has no 2, the result is
    // false.
    private fun TCFVendor?.areAllTCFVendorPurposesConsented(tcStringData: TCFData): Boolean {
        this ?: return false
        return this.i
            ?.map { it.a }
            ?.all { purposeId ->
                tcStringData.b.firstOrNull { it.c == purposeId }?.e == true
            }
            ?: false
    }

    companion object {
        /**
         * This runs when UsercentricsSDK is first initialized, before any companion member is
         * used.
         */
        init {
            NativeBridge.initClass(UsercentricsSDK::class.java, 21)
        }

        private val TAG: String? = null

        /**
         * DispatchFunction(2) calls this as the success handler in reset.
         */
        @JvmStatic
        fun resetOnStatus(status: UsercentricsReadyStatus) {
            // Do nothing
        }

        /**
         * DispatchFunction(0) calls this as the failure handler in reset, and it only logs.
         */
        @JvmStatic
        fun resetOnFailure(error: CauseException) {
            val message = StringDecoder.decode(70) + error
            SentryLogcatAdapter.d(StringDecoder.decode(71), message)
        }

        /**
         * a, b, g and f are interleaved with decoded separators, and trimIndent then strips common
         * leading whitespace and blank first and last lines.
         */
        @JvmStatic
        fun formatConsent(consent: UsercentricsServiceConsent): CharSequence =
            StringBuilder(StringDecoder.decode(59)).append(consent.a).append(StringDecoder.decode(60)).append(consent.b)
                .append(StringDecoder.decode(61)).append(consent.g).append(StringDecoder.decode(62)).append(consent.f)
                .append(StringDecoder.decode(63)).toString().trimIndent()
    }
}
