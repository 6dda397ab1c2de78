package consent2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.network.HttpClient
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import consent.SettingsStore
import consent.TcfStringParser
import data.ConsentData
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The consent SDK's instance once initialized: the settings and translations fetched from the
 * endpoint (the last good copy is kept and used when the endpoint can't be reached), the user's
 * consents kept in SharedPreferences, and the operations the banner and the game call.
 */
class ConsentManagerImpl(context: Context, val options: UsercentricsOptions, val http: HttpClient) {

    /** A category of services as the settings name it. */
    class Category(val slug: String, val label: String, val description: String, val isEssential: Boolean)

    /** A service of the settings. */
    class Service(
        val templateId: String,
        val name: String,
        val categorySlug: String,
        val version: String,
        val isEssential: Boolean,
        val defaultConsentStatus: Boolean,
    )

    /** Runs the SDK's work off the caller's thread, one piece at a time. */
    class ConsentApplication {
        private val dispatcher = ConsentDispatcher()
        fun dispatcher(): ConsentDispatcher = dispatcher
    }

    class ConsentDispatcher {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
            Thread(r, "consent-dispatcher").apply { isDaemon = true }
        }

        fun dispatch(work: () -> Unit): ConsentTask {
            val task = ConsentTask()
            executor.execute {
                try {
                    work()
                    task.succeed()
                } catch (e: Throwable) {
                    task.fail(e)
                }
            }
            return task
        }

        /** Runs the task on the dispatcher's thread, after the work handed on before it. */
        fun post(task: Runnable) {
            executor.execute(task)
        }
    }

    /** The outcome of dispatched work; a callback added after the work ended runs at once. */
    class ConsentTask {
        private var done = false
        private var error: Throwable? = null
        private val successes = mutableListOf<(Unit) -> Unit>()
        private val failures = mutableListOf<(Throwable) -> Unit>()

        fun onSuccess(callback: (Unit) -> Unit): ConsentTask {
            val now = synchronized(this) { if (!done) successes.add(callback); done && error == null }
            if (now) callback(Unit)
            return this
        }

        fun onFailure(callback: (Throwable) -> Unit): ConsentTask {
            val failed = synchronized(this) { if (!done) failures.add(callback); if (done) error else null }
            if (failed != null) callback(failed)
            return this
        }

        fun succeed() {
            val run = synchronized(this) { done = true; successes.toList() }
            run.forEach { it(Unit) }
        }

        fun fail(e: Throwable) {
            val run = synchronized(this) { done = true; error = e; failures.toList() }
            run.forEach { it(e) }
        }
    }

    private val storage: SharedPreferences = context.applicationContext.getSharedPreferences(STORAGE, Context.MODE_PRIVATE)
    val application = ConsentApplication()

    @Volatile var settingsId: String = ""
    @Volatile var version: String = ""
    @Volatile var framework: String = "GDPR"
    @Volatile var language: String = ""
    @Volatile var languages: List<String> = emptyList()
    @Volatile var labels: Map<String, String> = emptyMap()
    @Volatile var translations: Map<String, String> = emptyMap()
    @Volatile var categories: List<Category> = emptyList()
    @Volatile var services: List<Service> = emptyList()
    /** True when the last load used the kept copy because the endpoint could not be reached. */
    @Volatile var offline: Boolean = false

    val controllerId: String
        get() = storage.getString(KEY_CONTROLLER_ID, null) ?: UUID.randomUUID().toString().also {
            storage.edit().putString(KEY_CONTROLLER_ID, it).commit()
        }

    fun log(level: ConsentData, message: String, e: Throwable? = null) {
        if (!options.e.allows(level)) return
        when (level) {
            ConsentData.ERROR -> Log.e(TAG, message, e)
            ConsentData.WARNING -> Log.w(TAG, message, e)
            else -> Log.d(TAG, message, e)
        }
    }

    /**
     * Online initialization: a non-blank settings id wins, else the rule set's id; then the
     * languages, the settings and translations of the chosen language. A document the endpoint
     * can't give comes from the kept copy (offline initialization); without one this throws.
     */
    @Throws(IOException::class)
    fun load() {
        offline = false
        settingsId = options.a.ifBlank {
            JSONObject(fetch("/ruleSet/${options.f}.json")).getString("settingsId")
        }
        val version = options.c.ifBlank { "latest" }
        val langs = JSONObject(fetch("/settings/$settingsId/$version/languages.json"))
        val available = langs.getJSONArray("available").strings()
        languages = available
        val stored = storage.getString(KEY_LANGUAGE, null)
        val chosen = when {
            stored != null && stored in available -> stored
            options.b in available -> options.b
            else -> langs.getString("default")
        }
        loadLanguage(chosen)
        log(ConsentData.DEBUG, "Initialized with settings $settingsId ($language)" + if (offline) " offline" else "")
    }

    /** Fetches the settings and translations of [lang] and shows them from now on. */
    @Throws(IOException::class)
    fun loadLanguage(lang: String) {
        val version = options.c.ifBlank { "latest" }
        val settings = JSONObject(fetch("/settings/$settingsId/$version/$lang.json"))
        val texts = JSONObject(fetch("/translations/$lang.json"))
        this.version = settings.getString("version")
        this.framework = settings.optString("framework", "GDPR")
        this.labels = settings.getJSONObject("labels").strings()
        this.categories = settings.getJSONArray("categories").objects().map {
            Category(it.getString("categorySlug"), it.getString("label"), it.optString("description"), it.optBoolean("isEssential"))
        }
        this.services = settings.getJSONArray("services").objects().map {
            Service(
                it.getString("templateId"), it.getString("name"), it.getString("categorySlug"),
                it.getString("version"), it.optBoolean("isEssential"), it.optBoolean("defaultConsentStatus"),
            )
        }
        this.translations = texts.strings()
        this.language = lang
        storage.edit().putString(KEY_LANGUAGE, lang).commit()
    }

    /** Changes the shown language (language selection of the first layer, picker of the second). */
    @Throws(IOException::class)
    fun changeLanguage(lang: String) {
        if (lang != language) loadLanguage(lang)
    }

    private fun fetch(path: String): String {
        val key = KEY_CACHE + path
        return try {
            http.get(path).also { storage.edit().putString(key, it).commit() }
        } catch (e: IOException) {
            val kept = storage.getString(key, null) ?: throw e
            log(ConsentData.WARNING, "Using the kept copy of $path", e)
            offline = true
            kept
        }
    }

    private fun session(): JSONObject? = storage.getString(KEY_SESSION, null)?.let { JSONObject(it) }

    /**
     * A banner is needed when nothing is stored for these settings, when the settings' version
     * changed since, or when a service has no stored decision.
     */
    fun shouldCollectConsent(): Boolean {
        val session = session() ?: return true
        if (session.optString("settingsId") != settingsId || session.optString("version") != version) return true
        val decided = session.getJSONObject("consents")
        return services.any { !decided.has(it.templateId) }
    }

    fun status(): UsercentricsReadyStatus = UsercentricsReadyStatus(shouldCollectConsent(), getConsents())

    /** Each service's consent: the stored decision, else its default (essential ones are granted). */
    fun getConsents(): List<UsercentricsServiceConsent> {
        val decided = session()?.takeIf { it.optString("settingsId") == settingsId }?.getJSONObject("consents")
        return services.map { service ->
            val entry = decided?.optJSONObject(service.templateId)
            UsercentricsServiceConsent(
                service.templateId,
                service.isEssential || (entry?.getBoolean("status") ?: service.defaultConsentStatus),
                service.name,
                service.categorySlug,
                entry?.getString("action") ?: UsercentricsUserInteraction.NO_INTERACTION.name,
                service.version,
                service.isEssential,
            )
        }
    }

    fun acceptAll(): List<UsercentricsServiceConsent> =
        store(services.associate { it.templateId to true }, UsercentricsUserInteraction.ACCEPT_ALL)

    fun denyAll(): List<UsercentricsServiceConsent> =
        store(services.associate { it.templateId to it.isEssential }, UsercentricsUserInteraction.DENY_ALL)

    /** Saves the given decisions (template id to granted); services not named keep their current state. */
    fun saveDecisions(decisions: Map<String, Boolean>): List<UsercentricsServiceConsent> {
        val current = getConsents().associate { it.a to it.b }
        return store(services.associate { it.templateId to (it.isEssential || (decisions[it.templateId] ?: current[it.templateId] ?: false)) },
            UsercentricsUserInteraction.GRANULAR)
    }

    @Synchronized
    private fun store(decisions: Map<String, Boolean>, action: UsercentricsUserInteraction): List<UsercentricsServiceConsent> {
        val consents = JSONObject()
        decisions.forEach { (id, granted) -> consents.put(id, JSONObject().put("status", granted).put("action", action.name)) }
        val session = JSONObject()
            .put("settingsId", settingsId)
            .put("version", version)
            .put("controllerId", controllerId)
            .put("timestamp", System.currentTimeMillis())
            .put("consents", consents)
        storage.edit().putString(KEY_SESSION, session.toString()).commit()
        log(ConsentData.DEBUG, "Stored ${action.name} for ${decisions.size} services")
        return getConsents()
    }

    /** Clears the user's session: the stored decisions and the controller id (a new one is made). */
    @Synchronized
    fun clearSession() {
        log(ConsentData.DEBUG, "Clearing User Session")
        storage.edit().remove(KEY_SESSION).remove(KEY_CONTROLLER_ID).commit()
    }

    /**
     * The TCF data: the stored TC string, and the purposes and vendors it holds as decoded by
     * TcfStringParser (ids with their consent and legitimate-interest flags; names and
     * declarations would come from the vendor list, which these settings don't have).
     */
    fun getTCFData(callback: (TCFData) -> Unit) {
        val tcString = storage.getString(KEY_TC_STRING, null) ?: ""
        var purposes = emptyList<TCFPurpose>()
        var vendors = emptyList<TCFVendor>()
        if (tcString.isNotBlank()) {
            try {
                val model = TcfStringParser.parse(tcString, SettingsStore())
                purposes = (model.rateSetting.pages + model.sizeSetting.pages).toSortedSet().map { id ->
                    TCFPurpose("", emptyList(), id, "", id in model.rateSetting, false, id in model.sizeSetting,
                        true, true, null, null)
                }
                vendors = (model.headersSetting.pages + model.tagsSetting.pages).toSortedSet().map { id ->
                    TCFVendor(id in model.headersSetting, emptyList(), emptyList(), id, id in model.tagsSetting,
                        emptyList(), "", "", emptyList(), emptyList(), emptyList(), emptyList(), true, true,
                        null, false, null, false, null, false, null, emptyList(), emptyList())
                }
            } catch (e: Throwable) {
                log(ConsentData.WARNING, "Cannot decode the stored TC string", e)
            }
        }
        callback(TCFData(emptyList(), purposes, emptyList(), emptyList(), emptyList(), vendors,
            tcString, services.size, null))
    }

    fun label(key: String, fallback: String): String = labels[key] ?: translations[key] ?: fallback

    companion object {
        const val STORAGE = "usercentrics_consent"
        const val KEY_SESSION = "session"
        const val KEY_CONTROLLER_ID = "controllerId"
        const val KEY_LANGUAGE = "language"
        const val KEY_TC_STRING = "IABTCF_TCString"
        const val KEY_CACHE = "cache:"
        private const val TAG = "Usercentrics"

        private fun JSONArray.strings(): List<String> = (0 until length()).map { getString(it) }
        private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
        private fun JSONObject.strings(): Map<String, String> = keys().asSequence().associateWith { getString(it) }
    }
}
