package coordinator

import android.os.Handler
import android.os.Looper
import app.errors.CauseException
import app.errors.MessageException
import consent2.ConsentManagerImpl
import language.SelectionEvent

/**
 * Changes the banner's language through the consent core: the settings and translations of the
 * picked language load off the UI thread, then the outcome is reported on the main thread.
 */
class LanguageCoordinator(private val manager: ConsentManagerImpl) {
    private val main = Handler(Looper.getMainLooper())

    fun changeLanguage(isoCode: String, onSuccess: (SelectionEvent) -> Unit, onFailure: (CauseException) -> Unit) {
        Thread {
            try {
                manager.changeLanguage(isoCode)
                main.post { onSuccess(SelectionEvent(isoCode)) }
            } catch (e: Exception) {
                main.post { onFailure(CauseException(MessageException("Changing the language to $isoCode failed", e))) }
            }
        }.start()
    }
}
