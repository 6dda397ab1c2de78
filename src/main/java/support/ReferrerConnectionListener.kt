package support

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Answers one install-referrer connection: on OK the referrer string goes to [callback], on any
 * other outcome null does; the connection is closed either way. Kind 15 is the one
 * androidx.appcompat.app.LocaleStartupTask uses.
 */
class ReferrerConnectionListener(
    @JvmField val kind: Int,
    private val client: InstallReferrerClient,
    private val callback: (String?) -> Unit,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val referrer = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                client.installReferrer.installReferrer
            } catch (e: RemoteException) {
                null
            }
        } else {
            null
        }
        client.endConnection()
        callback(referrer)
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
