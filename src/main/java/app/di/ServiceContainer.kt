/*
 * Gathers the SDK's services into one object as Kotlin lazy values, so nothing is built until a
 * field's value is first read. Each field wraps a factory object, and most of those factories
 * receive the container itself. When a factory runs, it can therefore pull its own dependencies
 * from sibling lazy fields, which are then built on demand in turn. Kotlin's default lazy is
 * synchronized, so each field keeps the first successfully built instance and returns it on every
 * later read. The typed getters at the end cast six of these values.
 */
package app.di

import android.content.Context
import cache.SettingsStore
import com.android.billingclient.api.l0_2
import com.usercentrics.sdk.UsercentricsOptions
import app.tcf.mapping.TcfConsentApi
import http.HttpClient
import json.JsonParser
import logging.Logger
import service.ConsentService

/** Holds the SDK's services; each is created lazily on first access. */
class ServiceContainer(
    context: Context?,
    val options: UsercentricsOptions,
) {
    /**
     * Uses the result of l0_2.D on options.f when it is non-null and options.a otherwise. It is
     * computed eagerly at construction, unlike every lazy field below.
     */
    val controllerId: String = l0_2.D(options.f) ?: options.a

    val config = options.k

    val lazyDefaults = lazy(StaticFactory.DEFAULTS)

    /**
     * Handing out this from the constructor works because lazy only stores the factory. No factory
     * runs until its value is read, and by then every field of this class has been assigned.
     */
    val lazyMediation = lazy(MediationFactory(this, context, 2))

    /**
     * ServiceFactory indices 0 through 8 each back exactly one field in this class.
     */
    val lazyOptionsValue = lazy(ServiceFactory(this, 6))

    /**
     * The constructor's context may be null. It is not kept as a property and reaches services
     * only through the factories it is passed to.
     */
    val lazyContext = lazy(ContextFactory(context, 1))

    val lazySessionLogger = lazy(DependencyFactory(this, 16))

    val lazyNetworkResolver = lazy(DependencyFactory(this, 26))

    val lazyHttpClient = lazy(DependencyFactory(this, 17))

    val lazyLogger = lazy(DependencyFactory(this, 25))

    val lazyStorageHolder = lazy(DependencyFactory(this, 2))

    val lazySettings = lazy(DependencyFactory(this, 20))

    val lazyTcfConsentApi = lazy(ServiceFactory(this, 2))

    val lazyConsentStorage = lazy(DependencyFactory(this, 8))

    val lazyRepositoryService = lazy(ServiceFactory(this, 7))

    val lazyConsentStore = lazy(DependencyFactory(this, 29))

    val lazyTcfStore = lazy(StaticFactory.TCF_STORE)

    val lazyUiConfigMapper = lazy(DependencyFactory(this, 7))

    val lazyConsentRepository = lazy(DependencyFactory(this, 18))

    val lazyJobScheduler = lazy(ServiceFactory(this, 8))

    val lazySettingsLoader = lazy(DependencyFactory(this, 21))

    val lazySuspendableSettingsLoader = lazy(DependencyFactory(this, 4))

    val lazyContextProvider = lazy(MediationFactory(context, this))

    val lazyEventSender = lazy(DependencyFactory(this, 6))

    val lazyKeyValueStorage = lazy(DependencyFactory(this, 11))

    val lazyCustomStorage = lazy(DependencyFactory(this, 9))

    val lazyDeviceStorage = lazy(ServiceFactory(this, 3))

    val lazyConsentDispatchers = lazy(DependencyFactory(this, 3))

    val lazyDataTransfer = lazy(DependencyFactory(this, 19))

    val lazyConsentController = lazy(DependencyFactory(this, 24))

    val lazyMetaDataRepository = lazy(DependencyFactory(this, 22))

    val lazyConsentDispatchersValue = lazy(DependencyFactory(this, 23))

    val lazySettingsOrchestrator = lazy(ServiceFactory(this, 0))

    val lazyBannerConfig = lazy(StaticFactory.BANNER_CONFIG)

    val lazyConsentService = lazy(DependencyFactory(this, 10))

    val lazyAnalytics = lazy(DependencyFactory(this, 5))

    val lazyLocalizationLoader = lazy(ServiceFactory(this, 5))

    val lazyConsentManager = lazy(ServiceFactory(this, 4))

    val lazyUiConfig = lazy(DependencyFactory(this, 15))

    val lazyLocalizedTexts = lazy(DependencyFactory(this, 14))

    val lazyJsonParser = lazy(StaticFactory.JSON_PARSER)

    val lazyDispatchers = lazy(StaticFactory.DISPATCHERS)

    val lazyDataFacade = lazy(StaticFactory.DATA_FACADE)

    val lazySettingsStore = lazy(DependencyFactory(this, 12))

    val lazyFileStorage = lazy(ContextFactory(context, 0))

    val lazyVendorFetcher = lazy(DependencyFactory(this, 1))

    val lazyConsentDispatcherCodec = lazy(StaticFactory.CONSENT_DISPATCHER_CODEC)

    val lazyEventQueue = lazy(DependencyFactory(this, 27))

    val lazyStoragePolicy = lazy(DependencyFactory(this, 13))

    val lazyServiceResolver = lazy(ServiceFactory(this, 1))

    val lazyMetaDataSyncHolder = lazy(DependencyFactory(this, 28))

    val lazyBffServiceManager = lazy(MediationFactory(this, context, 1))

    val lazyEventDispatcher = lazy(DependencyFactory(this, 0))

    /**
     * Each getter reads the lazy value, building it and its dependencies on the first call, then
     * casts it. A factory that returned another type would show up here as a ClassCastException.
     */
    fun getConsentService(): ConsentService = lazyConsentService.value as ConsentService

    fun getSettingsStore(): SettingsStore = lazySettingsStore.value as SettingsStore

    fun getHttpClient(): HttpClient = lazyHttpClient.value as HttpClient

    fun getJsonParser(): JsonParser = lazyJsonParser.value as JsonParser

    fun getLogger(): Logger = lazyLogger.value as Logger

    fun getTcfConsentApi(): TcfConsentApi = lazyTcfConsentApi.value as TcfConsentApi
}
