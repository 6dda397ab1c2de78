package threading

import android.os.Looper

/** Guards blocking calls (HTTP requests) against running on the main thread. */
object ThreadGuard {
    @JvmStatic
    fun check() {
        check(Looper.myLooper() != Looper.getMainLooper()) { "Blocking I/O must not run on the main thread" }
    }
}
