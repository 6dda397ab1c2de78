package consent2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.consent.settings.GdprOptions
import app.consent.settings.LegacyConsent
import app.device.DefaultDeviceStorage
import app.network.HttpClient
import app.tcf.TcfConsentStore
import app.tcf.mapping.TcfConsentApi
import com.usercentrics.sdk.GarveVoProvider
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import data.ConsentData
import gpp.GppConsentManager
import gpp.GppInstance
import model.ServiceEntry
import persistence.SharedPreferencesStorage
import storage.LocalDeviceStorage
import ui.ViewType
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.runBlocking
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The consent SDK's instance once initialized: the settings and translations fetched from the
 * endpoint (the last good copy is kept and used when the endpoint can't be reached), the user's
 * consents kept in SharedPreferences, and the operations the banner and the game call.
 */
class ConsentManagerImpl(context: Context, val options: UsercentricsOptions, val http: HttpClient) : ConsentManager {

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
    /** The app's default preferences, where other SDKs read the IABTCF_ values, the US privacy string and GPP. */
    private val defaultStorage: SharedPreferences = context.applicationContext.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    val application = ConsentApplication()
    /** The TCF side: the settings' TCF part, the vendor list, the TC string of the user's choice. */
    val tcf = TcfConsentStore(DefaultDeviceStorage(storage, defaultStorage), http) { message, e -> log(ConsentData.DEBUG, message, e) }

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
    /** The settings' CCPA part, when they have one. */
    @Volatile var ccpa: CCPASettings? = null
    /** The settings' GDPR options, when they have them. */
    @Volatile var gdprOptions: GdprOptions? = null
    /** Where the user is: the device's country (the region is not known to it). */
    @Volatile var location: UsercentricsLocation = UsercentricsLocation(Locale.getDefault().country, "")

    /** The stored controller id, made afresh when none is stored; set "" to drop it. */
    override var controllerId: String
        get() = storage.getString(KEY_CONTROLLER_ID, null) ?: UUID.randomUUID().toString().also {
            storage.edit().putString(KEY_CONTROLLER_ID, it).commit()
        }
        set(value) {
            storage.edit().apply { if (value.isEmpty()) remove(KEY_CONTROLLER_ID) else putString(KEY_CONTROLLER_ID, value) }.commit()
        }

    /** The session's services as the reset (ClearSessionCoroutine.kt's clearSession) works on them. */
    override val container: ConsentContainer = object : ConsentContainer, ConsentLogger, MetricsEmitter,
        ConfigRepository, TcfConsentApi, ProviderAdapter, GppAdapter, SessionRepository {
        private val gppInstance = GppInstance(defaultStorage)
        /** The controller id and the services' consents, read afresh; setting one keeps its controller id. */
        override var extended: ExtendedSettings
            get() = ExtendedSettings(controllerId, services.map { ServiceEntry(LegacyConsent(emptyList(), false)) })
            set(value) {
                controllerId = value.controllerId
            }
        override var providers: List<GarveVoProvider>? = null
        override var providerIds: String? = null

        override fun getLogger(): ConsentLogger = this
        override fun getMetricsEmitter(): MetricsEmitter = this
        override fun getConfigRepository(): ConfigRepository = this
        override fun getTcfController(): TcfConsentApi = this
        override fun getCcpaAdapter(): ProviderAdapter = this
        override fun getGppAdapter(): GppAdapter = this
        override fun getRepository(): SessionRepository = this

        override fun debug(message: String, cause: Throwable?) = log(ConsentData.DEBUG, message, cause)

        /** The stored decisions go; each service shows its default until the user decides again. */
        override fun clearStorage() {
            storage.edit().remove(KEY_SESSION).remove(LocalDeviceStorage.KEY_CONSENT_TIMESTAMP).remove(KEY_USER_ACTION_REQUIRED).commit()
            defaultStorage.edit().remove("IABUSPrivacy_String").commit()
        }

        override fun isCcpaEnabled(): Boolean = ccpa?.h == true

        /** The stored TC string goes, and with it the restrictions it carried. */
        override fun resetRestrictions() {
            tcf.clear()
        }

        override fun computeIds(): String? = providers?.filter { it.consent }?.joinToString(".") { it.id.toString() }

        /** The GPP sections follow the settings and the user's (now cleared) opt-out. */
        override fun sync() {
            GppConsentManager(gppInstance, object : geolocation.LocationService {
                override val location get() = this@ConsentManagerImpl.location
            }, object : logging.Logger {
                override fun log(message: String, cause: Throwable?) = this@ConsentManagerImpl.log(ConsentData.DEBUG, message, cause)
                override fun warning(message: String) = this@ConsentManagerImpl.log(ConsentData.WARNING, message)
            }).initializeSections(ccpa, false)
        }

        /** The session starts afresh under the given controller id. */
        override fun initialize(settingsId: String, monitorEnabled: Boolean) {
            controllerId = settingsId
        }
    }

    /** Clears the user's session: the carried clearSession (ClearSessionCoroutine.kt), TCF, CCPA and GPP sync included. */
    fun clearSession() = runBlocking { (this@ConsentManagerImpl as ConsentManager).clearSession() }

    /** TCF follows a change when the settings are TCF ones or carry a TCF part. */
    override fun shouldSyncTcf(): Boolean = framework == "TCF2" || tcf.settings != null

    /** GPP follows a US framework (any other than GDPR and TCF2) or CCPA settings that apply. */
    override fun shouldSyncGpp(): Boolean = framework != "GDPR" && framework != "TCF2" || ccpa?.h == true

    /** No other source names the controller id: the fresh one stays. */
    override suspend fun resolveControllerId(): String? = null

    override suspend fun finishInit() = log(ConsentData.DEBUG, "Clear User Session finished with success")

    override fun tcfService(): TcfService = object : TcfService {
        override suspend fun getTCFData(): TCFData {
            var data: TCFData? = null
            this@ConsentManagerImpl.getTCFData { data = it }
            return data!!
        }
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
        tcf.load(settingsId, version)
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

    /** The first-view choice of the carried SDK (GDPR, TCF or CCPA rules) over these settings. */
    private val initialView by lazy { initialViewManager(this, LocalDeviceStorage(SharedPreferencesStorage(storage), SharedPreferencesStorage(defaultStorage))) }

    /**
     * A banner is needed when the first-view choice shows the first layer: on the first visit
     * (nothing stored: its implicit consents are stored then), when the settings' version changed
     * since the user's last decision, or when the variant's reshow time has passed.
     */
    fun shouldCollectConsent(): Boolean {
        if (session()?.let { it.optString("settingsId") != settingsId || it.optString("version") != version } == true) {
            storage.edit().putString(KEY_USER_ACTION_REQUIRED, "true").commit()
        }
        initialView.setVariantAndInitialize(controllerId, session() == null)
        return initialView.resolveViewType() == ViewType.FIRST_LAYER
    }

    /** Stores decisions the SDK made without the user (the first visit's defaults, an implicit accept). */
    internal fun storeImplicit(decisions: Map<String, Boolean>) {
        store(decisions, UsercentricsUserInteraction.NO_INTERACTION, explicit = false)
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
    private fun store(decisions: Map<String, Boolean>, action: UsercentricsUserInteraction, explicit: Boolean = true): List<UsercentricsServiceConsent> {
        val consents = JSONObject()
        decisions.forEach { (id, granted) -> consents.put(id, JSONObject().put("status", granted).put("action", action.name)) }
        val session = JSONObject()
            .put("settingsId", settingsId)
            .put("version", version)
            .put("controllerId", controllerId)
            .put("timestamp", System.currentTimeMillis())
            .put("consents", consents)
        storage.edit().putString(KEY_SESSION, session.toString()).apply {
            // The user's own decision: its time, and the settings are no longer outdated.
            if (explicit) putString(LocalDeviceStorage.KEY_CONSENT_TIMESTAMP, System.currentTimeMillis().toString()).remove(KEY_USER_ACTION_REQUIRED)
        }.commit()
        log(ConsentData.DEBUG, "Stored ${action.name} for ${decisions.size} services")
        // Only the user's own decision writes a TC string: implicit ones (the first visit after a reset) store none.
        if (explicit) tcf.save(action, language)
        return getConsents()
    }

    /**
     * The TCF data: the stored TC string and the purposes and vendors it holds, decoded by the TC
     * string model (TcfConsentStore.getTCFData; names from the vendor list when it is loaded).
     */
    fun getTCFData(callback: (TCFData) -> Unit) {
        callback(tcf.getTCFData(services.size))
    }

    fun label(key: String, fallback: String): String = labels[key] ?: translations[key] ?: fallback

    companion object {
        const val STORAGE = "usercentrics_consent"
        const val KEY_SESSION = "session"
        const val KEY_CONTROLLER_ID = "controllerId"
        const val KEY_LANGUAGE = "language"
        const val KEY_TC_STRING = "IABTCF_TCString"
        const val KEY_CACHE = "cache:"
        const val KEY_USER_ACTION_REQUIRED = "user_action_required"
        private const val TAG = "Usercentrics"

        private fun JSONArray.strings(): List<String> = (0 until length()).map { getString(it) }
        private fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
        private fun JSONObject.strings(): Map<String, String> = keys().asSequence().associateWith { getString(it) }
    }
}
