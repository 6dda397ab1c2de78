/*
 * Resolves names against one fixed directory to rename, list and delete its entries, calling
 * AppUtils.assertMainThread before each disk operation.
 */
package app.config

import app.util5.AppUtils
import java.io.File

internal class FileStorage(file: File) : RecaptchaConfig {
    val directory: File by lazy { file }

    fun renameFile(sourceName: String, destName: String) {
        AppUtils.assertMainThread()
        val source = File(directory, sourceName)

        // When the source is missing the rename is skipped and nothing is reported.
        if (source.exists()) {
            source.renameTo(File(directory, destName))
        }
    }

    fun listFiles(name: String): List<String> {
        AppUtils.assertMainThread()
        // File.list() returns null when the path is not a readable directory, and that becomes an
        // empty list.
        return File(directory, name).list()?.toList().orEmpty()
    }

    fun deleteFile(name: String) {
        AppUtils.assertMainThread()
        // Deletes the whole subtree, not only a single file.
        File(directory, name).deleteRecursively()
    }

    fun rootDir(): File = directory
}

/** The name the response cache uses for this storage. */
internal typealias FileStore = FileStorage
