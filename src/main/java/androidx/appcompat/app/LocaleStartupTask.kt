package androidx.appcompat.app

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.widget.Toast

import androidx.profileinstaller.ProfileInstallerInitializer

import com.android.installreferrer.api.InstallReferrerClient

import collection.ArraySetIterator
import install.FirstInstallHandler
import localelist.LocaleListCompat
import localelist.LocaleListPlatformWrapper
import localestore.AppLocalesStorage
import prefs.AppPreferences
import profile.Handlers
import profile.ProfileWriter
import referrer.ReferrerCallback
import runners.InlineExecutor
import support.ReferrerConnectionListener

import java.lang.ref.WeakReference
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
                            // Take the locale service from the first live delegate that has a context.
                            var localeManager: Any? = null
                            val iterator = ArraySetIterator(AppCompatDelegate.activityDelegates)
                            while (iterator.hasNext()) {
                                // Entries whose delegate has already been collected are skipped.
                                val delegate = (iterator.next() as WeakReference<*>).get() as AppCompatDelegate? ?: continue
                                val delegateContext = (delegate as AppCompatDelegateImpl).context
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale")
                                    break
                                }
                            }
                            if (localeManager != null) {
                                val localeList: LocaleList = LocaleManagerApi33.getApplicationLocales(localeManager)
                                locales = LocaleListCompat(LocaleListPlatformWrapper(localeList))
                            } else {
                                // No live delegate with a context means the framework list counts
                                // as empty, so stored locales are pushed.
                                locales = LocaleListCompat.EMPTY
                            }
                        } else {
                            locales = AppCompatDelegate.requestedAppLocales ?: LocaleListCompat.EMPTY
                        }
                        // Hand the stored app locales to the framework when it has none yet.
                        if (locales.impl.localeList.isEmpty()) {
                            // If the locale service is missing, nothing is pushed, but the
                            // component is still enabled below.
                            val savedLocale = AppLocalesStorage.readLocales(this.context)
                            val systemService = this.context.getSystemService("locale")
                            if (systemService != null) {
                                LocaleManagerApi33.setApplicationLocales(systemService, LocaleListApi24.forLanguageTags(savedLocale))
                            }
                        }

                        // Enabling the component makes the check above skip this block on later
                        // starts.
                        this.context.packageManager.setComponentEnabledSetting(componentName, 1, 1)
                    }
                }

                // Set on every API level, so below 33 the sync counts as checked without doing any
                // work.
                AppCompatDelegate.isFrameworkSyncChecked = true
            }
            1 -> {
                val handler: Handler = Handlers.createAsync(Looper.getMainLooper())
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
                ProfileWriter.writeProfile(this.context, InlineExecutor(), ProfileWriter.EMPTY_DIAGNOSTICS, false)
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
