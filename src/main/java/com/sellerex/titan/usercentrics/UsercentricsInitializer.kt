/*
 * Builds consent SDK options when the app starts and runs the initialization on a new thread.
 * create reads an app key from manifest metadata through getMetaData and fills in the options. It
 * then calls the companion's initialize, which either starts UsercentricsManager right away or
 * stores the call as pendingCallback while another initialization is in progress. create returns a
 * new UsercentricsSDK before that background work ends.
 */
package com.sellerex.titan.usercentrics

import android.content.Context
import android.content.pm.PackageManager
import com.usercentrics.sdk.UsercentricsOptions
import app.consent5.UsercentricsManager
import data.ConsentData
import io.sentry.android.core.p_2
import app.shield.StringDecryptor
import androidx.startup.Initializer

class UsercentricsInitializer : Initializer<UsercentricsSDK> {

    companion object {
        private val TAG: String? = null

        /**
         * Runs once, when the companion is first initialized, before any companion member can be
         * used.
         */
        init {
            // Let StringDecryptor set up this class's strings
            StringDecryptor.decryptFields(UsercentricsInitializer::class.java, 25)
        }

        @JvmStatic
        fun initialize(context: Context, options: UsercentricsOptions) {
            // Uses the application context so no activity is held past its lifetime.
            val applicationContext = context.applicationContext
            with(UsercentricsManager.Companion) {
                if (!initializing) {
                    initialize(applicationContext, options)
                } else {
                    // Only one deferred call is kept, so a later call here replaces an earlier
                    // pending one.
                    pendingCallback = { initialize(applicationContext, options) }
                }
            }
        }
    }

    override fun create(context: Context): UsercentricsSDK {
        val logLevel = ConsentData.NONE
        val timeout = 10000L
        val settingsId = StringDecryptor.decrypt(610)
        val options = UsercentricsOptions(settingsId, StringDecryptor.decrypt(611), StringDecryptor.decrypt(612), timeout, logLevel, settingsId, false, null, timeout)
        options.i = 30000L
        options.d = 30000L
        val appKey = getMetaData(context, StringDecryptor.decrypt(613))
        // When the metadata key is missing, only a log call happens and options.f keeps its
        // constructor value.
        if (appKey != null) {
            options.f = appKey
        } else {
            p_2.c(StringDecryptor.decrypt(615), StringDecryptor.decrypt(616))
        }
        options.g = true
        // Runs off the caller's thread so create does not block, which means callers may use the
        // returned object before initialization finishes.
        val initThread = Thread { initialize(context, options) }
        initThread.start()
        return UsercentricsSDK()
    }

    private fun getMetaData(context: Context, key: String): String? {
        // Returns null when the package lookup fails, when there is no metadata bundle or when the
        // key is absent.
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.getString(key)
        } catch (ex: PackageManager.NameNotFoundException) {
            p_2.c(StringDecryptor.decrypt(608), StringDecryptor.decrypt(607) + ex.localizedMessage)
            null
        }
    }

    /**
     * With no dependencies, androidx.startup can run this initializer without running any other
     * one first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
