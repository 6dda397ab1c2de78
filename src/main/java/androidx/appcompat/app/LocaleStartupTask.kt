package androidx.appcompat.app

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.widget.Toast

import androidx.core.app.AppLocalesStorageHelper
import androidx.core.os.HandlerCompat
import androidx.core.os.LocaleListCompat
import androidx.profileinstaller.ProfileInstaller
import androidx.profileinstaller.ProfileInstallerInitializer

import com.android.installreferrer.api.InstallReferrerClient

import install.FirstInstallHandler
import prefs.AppPreferences
import referrer.ReferrerCallback
import support.ReferrerConnectionListener

import java.util.Random
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Startup work picked by [type]: app locale sync (0), profile writing in steps (1 to 3),
 * a half-integration notice (4) and the install referrer check (any other value).
 */
class LocaleStartupTask : Runnable {
    @JvmField
    val type: Int

    @JvmField
    val context: Context

    constructor(context: Context, type: Int) {
        this.type = type
        this.context = context
    }

    constructor(initializer: ProfileInstallerInitializer, context: Context) {
        this.type = 1
        this.context = context
    }

    override fun run() {
        when (this.type) {
            // Runs on API 33 and up only. The holder component's enabled state marks the sync as
            // done, so it happens once per install.
            0 -> {
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 33) {
                    val componentName = ComponentName(this.context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    if (this.context.packageManager.getComponentEnabledSetting(componentName) != 1) {
                        val locales: LocaleListCompat
                        if (sdkInt >= 33) {
                            // Take the locale service from the first live delegate that has a context
                            // (appcompat keeps its delegate list private and walks it here).
                            val localeManager: Any? = AppCompatDelegate.getLocaleManagerForApplication()
                            if (localeManager != null) {
                                val localeList: LocaleList = AppCompatDelegate.Api33Impl.localeManagerGetApplicationLocales(localeManager)
                                locales = LocaleListCompat.wrap(localeList)
                            } else {
                                // No live delegate with a context means the framework list counts
                                // as empty, so stored locales are pushed.
                                locales = LocaleListCompat.getEmptyLocaleList()
                            }
                        } else {
                            locales = AppCompatDelegate.getRequestedAppLocales() ?: LocaleListCompat.getEmptyLocaleList()
                        }
                        // Hand the stored app locales to the framework when it has none yet.
                        if (locales.isEmpty) {
                            // If the locale service is missing, nothing is pushed, but the
                            // component is still enabled below.
                            val savedLocale = AppLocalesStorageHelper.readLocales(this.context)
                            val systemService = this.context.getSystemService("locale")
                            if (systemService != null) {
                                AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(systemService, AppCompatDelegate.Api24Impl.localeListForLanguageTags(savedLocale))
                            }
                        }

                        // Enabling the component makes the check above skip this block on later
                        // starts.
                        this.context.packageManager.setComponentEnabledSetting(componentName, 1, 1)
                    }
                }

                // appcompat's framework-sync flag is private to AppCompatDelegate, which sets it
                // itself after its own run of this sync; this copy cannot set it.
            }
            1 -> {
                val handler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())
                // nextInt(1000) gives 0 to 999, so the write starts 5000 to 5999 ms after posting.
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(LocaleStartupTask(this.context, 2), (delay + 5000).toLong())
            }
            2 -> {
                // With no core threads and one maximum, the writer runs on a single background
                // thread that ends once idle, off the main looper.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(LocaleStartupTask(this.context, 3))
            }
            3 -> {
                // The public form writes inline, with no diagnostics, without forcing a rewrite.
                ProfileInstaller.writeProfile(this.context)
            }
            4 -> {
                Toast.makeText(this.context, "Shield running in half-integration.", 0).show()
            }
            else -> {
                // The referrer lookup runs only while no "installed_before" value is stored.
                if (AppPreferences.of(this.context).getString("installed_before", null) == null) {
                    val firstInstallHandler = FirstInstallHandler(2)
                    val callback = ReferrerCallback(12, firstInstallHandler, this.context)
                    val client = InstallReferrerClient.newBuilder(this.context).build()
                    client.startConnection(ReferrerConnectionListener(15, client, callback))
                }
            }
        }
    }
}
