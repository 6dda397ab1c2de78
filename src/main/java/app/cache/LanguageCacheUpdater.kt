/*
 * Moves an entry's cached folders to language-specific names, taking the language from the first
 * stored settings entry's JSON. execute walks the subfolders of the first top-level entry: the
 * known cache folders go to migrateEntry, and all others go to deleteEntry. Both helpers act only
 * on a folder's first listed file and add a generateSuffix suffix to its new path. Exceptions are
 * caught and reported with the storage root.
 */
package app.cache

import bh.IntRunnable
import fa.StorageHolder
import app.json.JsonParser as ConsentJson
import app.json.JsonParser
import app.config.FileStorage
import hc.RandomStringBuilder
import id.PrefsStorage
import java.io.File
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class LanguageCacheUpdater(
    storageHolder: StorageHolder,
    jsonParser: JsonParser,
    private val fileStorage: FileStorage,
) : StorageTask(storageHolder, 8) {
    private val cacheFolders: List<String> = listOf("settings", "aggregator", "translations", "tcf-declarations")

    override fun execute() {
        try {
            val settings = (storageHolder.storage as PrefsStorage).getSettingsEntries()
            // Ends early when there is no settings entry, its value is blank, or its JSON lacks a
            // non-blank "language".
            val language = settings.entries.firstOrNull()?.value?.takeIf { it.isNotBlank() }
                ?.let { ConsentJson.json.decodeFromString<JsonObject>(it)["language"]?.jsonPrimitive?.content }
                ?.takeIf { it.isNotBlank() } ?: return
            // Only the first name in the root listing counts as the entry; a null or empty listing
            // ends the task.
            val entryId = (fileStorage.listFiles("")?.takeIf { it.isNotEmpty() }?.firstOrNull()) ?: return
            fileStorage.listFiles(entryId)?.takeIf { it.isNotEmpty() }?.forEach { folder ->
                if (cacheFolders.contains(folder)) {
                    migrateEntry(entryId + "/" + folder, language)
                } else {
                    deleteEntry(entryId + "/" + folder)
                }
            }
        } catch (e: Exception) {
            IntRunnable.reportFailure(fileStorage.rootDir())
        }
    }

    /**
     * Renames the folder's first file to a suffixed name, then deletes that renamed file via File
     * under the storage root.
     */
    fun deleteEntry(folderPath: String) {
        fileStorage.listFiles(folderPath)?.firstOrNull()
            ?.let { fileName ->
                val renamedPath = "$folderPath/$fileName" + generateSuffix()
                fileStorage.renameFile("$folderPath/$fileName", renamedPath)
                File(fileStorage.rootDir(), renamedPath).delete()
            }
    }

    // Moves the cached file into a folder named after the entry and the language.
    fun migrateEntry(folderPath: String, language: String) {
        fileStorage.listFiles(folderPath)?.firstOrNull()?.let { fileName ->
            val languageFolder = "$folderPath-$language"
            val sourcePath = "$folderPath/$fileName"
            val targetPath = "$languageFolder/$fileName" + generateSuffix()
            // For example, entry "abc", folder "settings" and language "de" move "abc/settings/f"
            // to "abc/settings-de/f" plus the suffix; mkdirs creates that folder before the
            // rename.
            File(fileStorage.rootDir(), languageFolder).mkdirs()
            fileStorage.renameFile(sourcePath, targetPath)
            fileStorage.deleteFile(folderPath)
        }
    }

    companion object {
        internal fun generateSuffix(): String {
            return "@#$" + RandomStringBuilder().withBounds(13, 1800).build()
        }
    }
}
