/*
 * Builds the preferences store behind an EncryptedStorage, given as a function object that returns
 * Any?, so callers must cast the result. One variant tries androidx EncryptedSharedPreferences
 * with an AES256-GCM MasterKey. After a failure it records a flag in plain SharedPreferences and
 * returns null. The other variant returns a SecurePreferences keyed by a passphrase computed from
 * the package name.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.sellerex.titan.SecurePreferences
import io.sentry.android.core.p_2

internal abstract class EncryptedStorageInitializer : () -> Any?

internal class AbovePieInitializer(private val storage: EncryptedStorage) : EncryptedStorageInitializer() {
    override fun invoke() : Any? {
        val sharedDataPrefs: SharedPreferences = storage.context
            .getSharedPreferences(storage.preferenceName, Context.MODE_PRIVATE)

        // Once the flag is true, every later call returns null at once and never retries; nothing
        // in this class clears the flag.
        val failedToCreateEncryptedSharedPrefs =
            sharedDataPrefs.getBoolean(
                "FAILED_TO_CREATE_ENCRYPTED_SHARED_PREFS", false)

        return when {
            failedToCreateEncryptedSharedPrefs -> null
            else -> {
                try {
                    val masterKeyAlias = MasterKey.Builder(storage.context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()

                    return EncryptedSharedPreferences.create(
                        storage.context,
                        storage.preferenceName,
                        masterKeyAlias,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
                } catch (e: Exception) {
                    // The failure is logged through p_2.t before the flag is written, so it is
                    // reported only on the first failed attempt.
                    p_2.t(
                        "EncryptedStorage",
                        "Failed to create EncryptedSharedPreferences",
                        e
                    )
                    // mark that we have failed once
                    sharedDataPrefs.edit().putBoolean(
                        "FAILED_TO_CREATE_ENCRYPTED_SHARED_PREFS", true).apply()
                    // The caller receives null meaning no encrypted store is available.
                    null
                }
            }
        }
    }
}

internal class BelowPieInitializer(private val storage: EncryptedStorage) : EncryptedStorageInitializer() {
    /**
     * Each package-name character is XORed with the key character at index mod 24, masked to 5
     * bits (0 to 31) and offset by 48. Every passphrase character therefore has a code from 48 to
     * 79 ('0' to 'O'). The result depends only on the package name, so it is the same on each run.
     */
    override fun invoke(): Any {
        // Passphrase derived from the package name, built from its last character to its first
        val encryptionPassphrase =
            storage.context.packageName.mapIndexed { index, char ->
                (((char.code xor "REPLACE_WITH_24CHAR_KEY_"[index % 24].code) and 31) + 48).toChar()
            }.reversed().joinToString("")

        return SecurePreferences(storage.context, storage.preferenceName, encryptionPassphrase, true)
    }
}
