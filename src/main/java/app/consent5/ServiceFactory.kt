/*
 * Builds one SDK component per call and picks which one from the index fixed at construction, so
 * each ServiceFactory instance acts as a no-argument provider for one SdkContainer entry. Most
 * branches pull their dependencies back out of the same container, through properties read with
 * .value or through getter methods, so building one component can cause others to be built first.
 * Branches 8, 10 and 13 also reach outside the container: branch 13 uses a shared
 * HttpClientHolder, and branches 8 and 10 open Android SharedPreferences files named by the
 * private character-array helpers at the bottom.
 */
package app.consent5

import ads.consent.GarveVoConsent
import garvevo.GarveVoProviderLoader
import api.ConsentSender
import consent3.DomainResolver
import async.DispatcherProvider
import app.ccpa.CcpaConsentReader
import channel.SecureChannel
import app.client.ApiClient
import com.usercentrics.sdk.UsercentricsDomains
import app.context.ComponentBundle
import components.ComponentDefaults
import configuration.ConfigLoader
import app.consent12.ConsentSaver
import datasource.ConsentDataSource
import app.dispatch3.Endpoint
import fetch.DataFetcher
import app.geo.GeoRuleResolver
import holders.RequestContextHolder
import http.HttpClient
import io.sentry.internal.debugmeta.c_2
import io.sentry.j2_2
import io.sentry.transport.m_2
import app.coroutine4.LanguageSelector
import loading.CachedLoader
import location.LocationService
import app.logging.ConsoleLogger
import network.RestClient
import persistence.PreferencesChannel
import app.prefs2.PreferencesStore
import app.consent.report.ReportDependencies
import app.coroutine3.LocationRepository
import request.RequestCoordinator
import app.scheduling.ScheduledAction
import app.scheduling.TaskTimer
import services.ConsentService
import app.session2.SessionEntryRecorder
import sessions.SessionService
import app.storage.ScopedStorage
import support.ContainerAccess
import consent4.ConsentUpdater
import wrappers.IndexedFunction
import wrappers.ServiceWrapper

/**
 * The index never changes after construction, so each call to the same instance builds the same
 * kind of component. Every branch except 13 constructs a new object per call. Any index not
 * matched by 0 through 28, negative values included, falls through to the ConfigLoader built in
 * the else branch.
 */
class ServiceFactory(val container: SdkContainer, val index: Int) : () -> Any {
    /**
     * The declared result is Any, so each caller must cast to the type its index produces, and a
     * wrong cast fails at the caller rather than here.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            // ApiClient gets 0 here, while branch 17 passes 1 and the else branch passes 2. The
            // loaders are otherwise built from the same container parts.
            GarveVoConsent(GarveVoProviderLoader(ApiClient(container.getRestClient(), container.domainResolver.value, 0),
                    container.getCryptoService(), container.getLogger(),
                    container.scopedStorage.value, container.consentStatus.value),
                    container.configProvider.value,
                    container.getLogger())
        }
        1 -> {
            val domainResolver = container.domainResolver.value
            val restClient = container.getRestClient()
            val identifier = container.appInfoProvider.value.getAppInfo().identifier
            // m_2 receives the same three inputs that branch 2 passes to ConsentSender, in a
            // different order, and the app identifier is read from getAppInfo() each time this
            // branch runs.
            ReportDependencies(m_2(domainResolver, identifier, restClient),
                    container.getConfigLoader(), container.getDispatcherProvider(), container.getLogger())
        }
        2 -> {
            val restClient = container.getRestClient()
            val domainResolver = container.domainResolver.value
            val identifier = container.appInfoProvider.value.getAppInfo().identifier
            ConsentSender(domainResolver, identifier, restClient)
        }
        3 -> {
            // Resolving consentSender here means a SessionEntryRecorder can only be built once the
            // container can supply a consent sender.
            SessionEntryRecorder(container.getDispatcherProvider(), container.configProvider.value, container.consentSender.value)
        }
        4 -> {
            // This sits in a chain: branch 18's TaskTimer needs scheduledAction, which needs
            // sessionEntryRecorder, which in turn needs consentSender.
            ScheduledAction(container.sessionEntryRecorder.value,
                    container.clockProvider.value)
        }
        5 -> {
            CcpaConsentReader(container.configProvider.value,
                    container.getLogger())
        }
        6 -> {
            // Resolved up front even though ComponentDefaults takes none of them.
            container.getRestClient()
            container.domainResolver.value
            container.getCryptoService()
            container.clockProvider.value
            val defaults = ComponentDefaults()
            // The bundle reads the REST client, domain resolver and crypto service again rather
            // than using the values resolved just above.
            val bundle = ComponentBundle(
                    container.getRestClient(),
                    container.domainResolver.value,
                    container.getCryptoService(),
                    container.appInfoProvider.value)
            ConsentSaver(container.getDispatcherProvider(), container.getLogger(), defaults, bundle,
                    container.configProvider.value, container.getConfigLoader(), container.requestHandler.value)
        }
        7 -> {
            // The REST client is wrapped twice. The inner ServiceWrapper takes only the client,
            // and the outer one adds the crypto service around it.
            val wrapper = ServiceWrapper(ServiceWrapper(container.getRestClient()), container.getCryptoService())
            ConsentDataSource(
                    container.getDispatcherProvider(),
                    container.gvlRepository.value,
                    wrapper,
                    container.requestHandler.value)
        }
        8 -> {
            val contextHolder = container.contextHolder.value
            // The file name is rebuilt from prefsNameChars on each call, and interning it means
            // repeated builds share one String instance.
            val name = String(prefsNameChars(282335647 - 146060730 + 105)).intern()
            // The !! throws NullPointerException if the holder has no context yet, so this branch
            // must not run before a context has been set.
            val context = contextHolder.context!!
            // Mode 0 is Context.MODE_PRIVATE, so the file is private to the calling app.
            val sharedPreferences = context.getSharedPreferences(name, 0)
            PreferencesStore(sharedPreferences)
        }
        9 -> {
            ConsentUpdater(container.consentSettings.value,
                    container.requestHandler.value,
                    container.getConfigLoader(), container.configProvider.value,
                    container.databaseHelper.value,
                    container.garveVoConsent.value,
                    container.getLogger())
        }
        10 -> {
            val ctx = container.contextHolder.value.context!!
            val name = ctx.packageName
            // Unlike branch 8, the file name here is the package name plus the twelve-character
            // suffix from prefsSuffixChars, so the name differs for each host app. As in branch 8,
            // a missing context makes the !! throw.
            val value = ctx.getSharedPreferences(name + String(prefsSuffixChars(862952473 - 650183603 + 88)).intern(), 0)
            PreferencesStore(value)
        }
        11 -> {
            DispatcherProvider(container.primaryDispatcher.value,
                    container.secondaryDispatcher.value)
        }
        12 -> {
            ScopedStorage(container.resourceLoader.value, container.getDispatcherProvider())
        }
        13 -> {
            // Both values are resolved before the null checks. They therefore get resolved even
            // when an existing client is returned, though only the first build uses them.
            val timeoutMillis = container.timeoutMillis.value
            val dispatcherProvider = container.getDispatcherProvider()
            // Shared holder and its client are created on first use only.
            var holder = HttpClientHolder.instance
            if (holder == null) {
                holder = HttpClientHolder()
                HttpClientHolder.instance = holder
            }
            // Once stored, the client keeps the timeout and dispatcher from its first
            // construction. Later calls return that same client even if the container now holds
            // different values.
            var httpClient = holder.httpClient
            if (httpClient == null) {
                httpClient = HttpClient(timeoutMillis, dispatcherProvider)
                holder.httpClient = httpClient
            }
            httpClient
        }
        14 -> {
            RestClient(container.httpClient.value,
                    container.appInfoProvider.value, container.getDispatcherProvider())
        }
        15 -> {
            // This m_2 call takes the logger, config provider and ccpa reader, so building
            // ConsentService also builds the CcpaConsentReader from branch 5.
            val ccpaLookup = m_2(container.getLogger(),
                    container.configProvider.value,
                    container.ccpaConsentReader.value)
            val metadataLogger = container.getLogger()
            val metadataConfig = container.configProvider.value
            // c_2 is populated by assigning its fields after construction rather than through
            // constructor arguments.
            val consentMetadata = c_2()
            consentMetadata.a = metadataLogger
            consentMetadata.b = metadataConfig
            val trackerLogger = container.getLogger()
            val trackerConfig = container.configProvider.value
            val consentTracker = j2_2(trackerConfig, trackerLogger)
            // Eleven arguments are passed by position, so their order must match ConsentService's
            // constructor exactly.
            ConsentService(container.getConsentUpdater(),
                    container.configProvider.value,
                    container.requestHandler.value,
                    container.locationService.value,
                    container.databaseHelper.value,
                    ccpaLookup,
                    consentMetadata,
                    consentTracker,
                    container.clockProvider.value,
                    container.garveVoConsent.value,
                    container.getLogger())
        }
        16 -> {
            LocationRepository(container.languageSelector.value)
        }
        17 -> {
            // This uses the same loader shape as branch 0, with ApiClient given 1. CachedLoader is
            // called in its five-argument form here, as it is in branch 25.
            LanguageSelector(CachedLoader(ApiClient(container.getRestClient(), container.domainResolver.value, 1),
                    container.getCryptoService(),
                    container.getLogger(),
                    container.scopedStorage.value,
                    container.consentStatus.value),
                    container.configProvider.value,
                    container.getLogger())
        }
        18 -> {
            TaskTimer(container.scheduledAction.value)
        }
        19 -> {
            // Together with branches 20 and 21 this forms a chain: LocationService wraps
            // secureChannel, which wraps preferencesChannel along with the crypto service, which
            // wraps preferencesStore.
            PreferencesChannel(container.preferencesStore.value)
        }
        20 -> {
            SecureChannel(container.preferencesChannel.value, container.getCryptoService())
        }
        21 -> {
            LocationService(container.secureChannel.value, container.consentStatus.value)
        }
        22 -> {
            // The number passed to IndexedFunction matches the index of the ContainerAccess branch
            // below.
            ConsoleLogger(container.options.logLevel, IndexedFunction(28))
        }
        23 -> {
            // Caller-supplied domains take precedence. The five defaults are built only when
            // options.domains is null.
            var domains = container.options.domains
            if (domains == null) {
                val secondDomain = String(secondDomainChars(143344377 + 398001915 + 91)).intern()
                val thirdDomain = String(thirdDomainChars(1761789632 - 316537553 + 83)).intern()
                val firstDomain = String(firstDomainChars((-3 - 1939841371) xor 0x8993a31f.toInt())).intern()
                val fourthDomain = String(fourthDomainChars(1901451392 - 1357482511 + 108)).intern()
                val fifthDomain = String(fifthDomainChars((-24 - 2144764647) xor 0xbcc884fe.toInt())).intern()
                // The locals are computed in a different order from the one used here, which has
                // no effect because each helper depends only on its own key.
                domains = UsercentricsDomains(firstDomain, secondDomain, thirdDomain, fourthDomain, fifthDomain)
            }
            DomainResolver(container.apiEnvironment, domains)
        }
        24 -> {
            Endpoint(container.classAvailability.value,
                    container.preferencesStore.value)
        }
        25 -> {
            // DataFetcher gets 0 here and 1 in the else branch. The resulting loader feeds
            // GeoRuleResolver together with the location service from branch 21.
            GeoRuleResolver(CachedLoader(DataFetcher(container.getLogger(), container.domainResolver.value, container.getRestClient(), 0),
                    container.getCryptoService(),
                    container.getLogger(),
                    container.scopedStorage.value,
                    container.consentStatus.value),
                    container.locationService.value)
        }
        26 -> {
            val contextHolder = RequestContextHolder(container.requestContext.value)
            val configLoader = container.getConfigLoader()
            val localizationLoader = container.legalBasisLocalizationLoader.value
            // requestContext is read twice, once wrapped in RequestContextHolder and once passed
            // directly, so m_2 receives both forms.
            val lookup = m_2(container.getLogger(), contextHolder, container.requestContext.value)
            SessionService(configLoader, localizationLoader, lookup)
        }
        27 -> {
            RequestCoordinator(container.sessionService.value, container.requestContext.value)
        }
        28 -> {
            // This hands the whole container to ContainerAccess, so whatever holds the result can
            // reach every other component.
            ContainerAccess(container)
        }
        else -> {
            // ConfigLoader receives two CachedLoaders: one over ApiClient with 2 and one over
            // DataFetcher with 1. Both use the six-argument form that ends in a 0 byte, unlike the
            // five-argument form in branches 17 and 25.
            ConfigLoader(CachedLoader(ApiClient(container.getRestClient(), container.domainResolver.value, 2),
                    container.getCryptoService(),
                    container.getLogger(),
                    container.scopedStorage.value,
                    container.consentStatus.value,
                    0.toByte()),
                    CachedLoader(DataFetcher(container.getLogger(), container.domainResolver.value, container.getRestClient(), 1),
                            container.getCryptoService(),
                            container.getLogger(),
                            container.scopedStorage.value,
                            container.consentStatus.value,
                            0.toByte()))
        }
    }

    // Each of the following builds an encoded character array from the given key.

    private fun fifthDomainChars(key: Int): CharArray {
        return CharArray(0)
    }

    private fun prefsSuffixChars(key: Int): CharArray {
        // Slot 8 comes straight from the key. Every other slot is XORed from a slot already set,
        // so reordering these assignments changes the result, and any change to the key changes
        // all twelve characters.
        val cs = CharArray(12)
        cs[8] = (0xffff98d0.toInt() xor key).toChar()
        cs[6] = (cs[8].code xor 0x1c).toChar()
        cs[9] = (cs[6].code xor 0x11).toChar()
        cs[1] = (cs[6].code xor 2).toChar()
        cs[2] = (cs[9].code xor 0x11).toChar()
        cs[11] = (cs[2].code xor 1).toChar()
        cs[0] = (cs[9].code xor 0x3c).toChar()
        cs[3] = (cs[9].code xor 6).toChar()
        cs[10] = (cs[0].code xor 0x3a).toChar()
        cs[5] = (cs[2].code xor 0x17).toChar()
        cs[4] = (cs[10].code xor 3).toChar()
        cs[7] = (cs[2].code xor 0x17).toChar()
        return cs
    }

    private fun firstDomainChars(key: Int): CharArray {
        return CharArray(0)
    }

    private fun prefsNameChars(key: Int): CharArray {
        // Slot 4 comes straight from the key, and the rest follow from it by XOR. Slots 11 and 10
        // are XORed with 0, so they copy slots 1 and 4 unchanged.
        val cs = CharArray(12)
        cs[4] = (0x642d xor key).toChar()
        cs[1] = (cs[4].code xor 0x10).toChar()
        cs[11] = (cs[1].code xor 0).toChar()
        cs[7] = (cs[4].code xor 0x17).toChar()
        cs[6] = (cs[11].code xor 0x1d).toChar()
        cs[5] = (cs[6].code xor 0xb).toChar()
        cs[8] = (cs[11].code xor 1).toChar()
        cs[10] = (cs[4].code xor 0).toChar()
        cs[2] = (cs[8].code xor 0x17).toChar()
        cs[3] = (cs[2].code xor 0x17).toChar()
        cs[0] = (cs[4].code xor 0x16).toChar()
        cs[9] = (cs[11].code xor 0x1a).toChar()
        return cs
    }

    private fun secondDomainChars(key: Int): CharArray {
        return CharArray(0)
    }

    private fun fourthDomainChars(key: Int): CharArray {
        return CharArray(0)
    }

    private fun thirdDomainChars(key: Int): CharArray {
        return CharArray(0)
    }
}
