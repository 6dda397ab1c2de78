package app.storage

import app.config.FileStorage

internal class CleanupStorageAction(private val owner: ScopedStorage) {

    // Deletes every stored entry except the one matching the current prefix.
    fun cleanup() {
        // Computed once so every listed entry is compared against the same prefix; a null listing
        // deletes nothing.
        val prefix = owner.buildPrefix()
        (owner.store as FileStorage).listFiles("")?.filterNot { it == prefix }?.forEach { file ->
            (owner.store as FileStorage).deleteFile(file)
        }
    }
}
