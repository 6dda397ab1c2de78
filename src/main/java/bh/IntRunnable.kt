package bh

import android.util.Log
import java.io.File

/** Reports a storage step that failed on a cache directory (the step itself goes on). */
object IntRunnable {
    @JvmStatic
    fun reportFailure(directory: File) {
        Log.w("ConsentStorage", "Could not migrate the cache in " + directory.path)
    }
}
