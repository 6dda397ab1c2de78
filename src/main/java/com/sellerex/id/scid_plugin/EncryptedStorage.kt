/*
 * Stores strings under keys in a named preference store, preferring encrypted SharedPreferences
 * built by EncryptedPreferencesFactory and falling back to SecurePreferences. The first access
 * decides which store this instance uses. If building the encrypted store throws, a flag is
 * written to the plain SharedPreferences of the same name, so later instances go straight to the
 * fallback. get and put follow the same choice, so values written through one store are not
 * visible through the other.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import com.google.android.gms.common.api.internal.b1_2
import com.sellerex.titan.SecurePreferences
import io.sentry.android.core.m0_2
import securestorage.EncryptedPreferencesFactory
import synthetic.Outlines

class EncryptedStorage(internal val context: Context, internal val preferenceName: String) {
    // Null once creating the encrypted preferences has failed; SecurePreferences is used then.
    private val encryptedSharedPreferences: SharedPreferences? by lazy {
        val failedToCreateEncryptedSharedPrefsKey = "FAILED_TO_CREATE_ENCRYPTED_SHARED_PREFS"
        val defaultSharedPreferences = context.getSharedPreferences(
            preferenceName, Context.MODE_PRIVATE
        )
        val failedToCreateEncryptedSharedPrefs =
            defaultSharedPreferences.getBoolean(failedToCreateEncryptedSharedPrefsKey, false)
        // Nothing here clears the flag, so once it is set, this preference name uses the fallback
        // on every later run.
        when (failedToCreateEncryptedSharedPrefs) {
            true -> null
            else -> {
                try {
                    val keyBuilder = b1_2(context)
                    // Any exception thrown in this block, including these checks, is caught below
                    // and leads to the fallback.
                    if (Outlines.ordinalOf(1) != 0) {
                        throw IllegalArgumentException("Unsupported scheme: " + "AES256_GCM")
                    }
                    if ((keyBuilder.d as KeyGenParameterSpec?) != null) {
                        throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
                    }
                    keyBuilder.b = 1
                    EncryptedPreferencesFactory.create(
                        context,
                        preferenceName,
                        keyBuilder.a()
                    )
                } catch (e: Exception) {
                    m0_2.r("EncryptedStorage", "Failed to create EncryptedSharedPreferences", e)
                    defaultSharedPreferences
                        .edit()
                        .putBoolean(failedToCreateEncryptedSharedPrefsKey, true)
                        .apply()
                    null
                }
            }
        }
    }

    // Derives the storage password from the package name.
    private val securePreferences: SecurePreferences by lazy {
        val str = "SEED_PLACEHOLDER_24CHARS"
        val obfuscationSeed = CharArray(24) { i ->
            str[i]
        }
        var accountId = context.packageName
        var obfuscationData = ""
        // Walks the package name from its last character to its first. Each code is XORed with the
        // seed character at the same index modulo 24, masked to its low 5 bits and offset by 48,
        // so every output character lies between 48 and 79.
        for (i in accountId.length - 1 downTo 0) {
            val a = accountId[i].code.xor(obfuscationSeed[i % obfuscationSeed.size].code).and(31).plus(48)
            val b = a.toChar()
            obfuscationData += b
        }

        SecurePreferences(context, preferenceName, obfuscationData, true)
    }

    fun get(key: String): String? {
        return when (val preferences = encryptedSharedPreferences) {
            null -> securePreferences.getString(key)
            else -> preferences.getString(key, null)
        }
    }

    fun put(key: String, value: String?) {
        when (val preferences = encryptedSharedPreferences) {
            null -> securePreferences.put(key, value)
            else -> preferences.edit().putString(key, value).apply()
        }
    }
}
