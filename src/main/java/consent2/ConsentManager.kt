package consent2

import app.tcf.mapping.TcfConsentApi
import com.usercentrics.sdk.GarveVoProvider
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import model.ServiceEntry

/**
 * The carried SDK's consent manager as its session functions (ClearSessionCoroutine.kt) read it:
 * the container of its services, the session's controller id and when TCF/GPP follow a change.
 * The manager the app runs is ConsentManagerImpl, which has its own clearSession and getTCFData;
 * nothing implements this one.
 */
interface ConsentManager {
    val container: ConsentContainer
    var controllerId: String

    fun shouldSyncTcf(): Boolean

    fun shouldSyncGpp(): Boolean

    /** The controller id to use in place of a fresh one, or null. */
    suspend fun resolveControllerId(): String?

    suspend fun finishInit()

    fun tcfService(): TcfService
}

/** The services a ConsentManager holds. */
interface ConsentContainer {
    fun getLogger(): ConsentLogger

    fun getMetricsEmitter(): MetricsEmitter

    fun getConfigRepository(): ConfigRepository

    fun getTcfController(): TcfConsentApi

    fun getCcpaAdapter(): ProviderAdapter

    fun getGppAdapter(): GppAdapter

    fun getRepository(): SessionRepository
}

interface ConsentLogger {
    fun debug(message: String, cause: Throwable?)
}

interface MetricsEmitter {
    fun clearStorage()
}

/** The loaded settings: the extended ones (replaced whole) and whether CCPA applies. */
interface ConfigRepository {
    var extended: ExtendedSettings

    fun isCcpaEnabled(): Boolean
}

/** The settings a session reset changes: the controller id and each service's consent. */
data class ExtendedSettings(
    var controllerId: String,
    val services: List<ServiceEntry>,
)

/** The additional-consent providers and the id list kept in step with them. */
interface ProviderAdapter {
    var providers: List<GarveVoProvider>?
    var providerIds: String?

    /** The id list for the current providers. */
    fun computeIds(): String?
}

interface GppAdapter {
    fun sync()
}

interface SessionRepository {
    fun initialize(settingsId: String, monitorEnabled: Boolean)
}

interface TcfService {
    suspend fun getTCFData(): TCFData
}
