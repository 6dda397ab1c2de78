/*
 * Keeps strings in one shared EncryptedStorage instance, created from the Context of the first
 * getInstance call, and turns every read and write into a null result when that storage cannot be
 * built.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import io.sentry.android.core.m0_2

class SharedDataStorage internal constructor(context: Context){
    private val encryptedStorage : EncryptedStorage?

    init {
        // A failed construction is logged, and the field is left null for the life of the
        // instance.
        encryptedStorage = try {
             EncryptedStorage(context, "com.sellerex.id.util.SharedDataStorage")
        } catch (e: Exception) {
            m0_2.r("SharedDataStorage", "Failed to create encrypted storage $e", e)

            null
        }
    }

    fun getString(key: String): String? {
        encryptedStorage?.let {
            return encryptedStorage.get(key)
        }

        return null
    }

    fun putString(key: String, value: String?): Unit? {
        return encryptedStorage?.let {
            encryptedStorage.put(key, value)
        }
    }


    companion object :
        SingletonHolder<SharedDataStorage, Context>(::SharedDataStorage) {
        private const val PREFIX = "SCID"

        /**
         * For example, environment "prod" gives "SCID_prod_accounts".
         */
        fun getKeyAccounts(environment: String) = "${PREFIX}_${environment}_accounts"
        fun getKeySharedAccounts(scidEnvironment: String): String = "${SharedDataStorage.PREFIX}_${scidEnvironment}_shared_accounts"
    }
}
