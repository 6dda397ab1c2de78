/*
 * Maps each integer kind to a recipe that wires one service out of a ServiceContainer, so a single
 * class can stand in for many zero-argument factories. Each invoke reads the container's lazy
 * properties, and a Kotlin Lazy initializes on its first value access, so building one service can
 * cascade into building its dependencies in the order the branch reads them. Most branches
 * construct a fresh object per call, while kind 16 caches its result in SingletonRegistry. Kinds
 * outside 0 to 28 fall through to the else branch and build a SessionDemand.
 */
package app.di

import api.ConsentApi
import assembly.ServicesAssembler
import builders.ServicesBuilder
import chain.RequestChain
import client.ConsentClientImpl
import com.google.firebase.messaging.x_2
import com.usercentrics.sdk.UsercentricsDomains
import consents.ConsentsBridge
import demand.SessionDemand
import dispatch.DispatcherProvider
import facades.ServicesFacade
import facets.FacetsSyncService
import fetch.SettingsFetcher
import gpp.AdapterFactory
import gpp.AdapterManager
import http.HttpDemand
import jobs.JobsStub
import kotlin.jvm.internal.Lambda
import lifecycle.AppTransitionCheck
import lifecycle.LifecycleCallback
import lifecycle.LifecycleListenerHolder
import location.LocationService
import logging.DefaultLogger
import mappers.LogWriter
import mappers.ServicesMapper
import migration.StorageMigration
import network.ConsentRequestBuilder
import network.UrlResolver
import pcdata.PcDataService
import plugin.PluginDispatcher
import post.PostChain
import id.PrefsStorage
import registry.StorageRegistry
import registrycache.RegistryStore
import remote.MemoryCache
import remote.RemoteApi
import repository.SettingsRepository
import sdk.UsercentricsSDKServices
import services.ServicesLoader
import session.SessionReplayer
import settings.SettingsFacade
import templates.TemplateRepository
import version.AppVersionProvider
import work.WorkToken

/**
 * The kind is fixed at construction and never changes, so one instance always yields the same
 * type; arity 0 matches Function0, which is how callers invoke it.
 */
class DependencyFactory(@JvmField val container: ServiceContainer, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    // Builds the dependency selected by kind from the container's services.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val deps = container
                // Kinds 0 and 20 build near-identical repository stacks from the same container
                // values, differing in the ConsentApi's third argument, 5 here and 1 there, and in
                // the outer wrapper type.
                return SettingsFacade(
                    SettingsRepository(
                        ConsentApi(deps.getSessionLogger(), deps.lazyStorageVersion.value, 5),
                        deps.getJsonParser(),
                        deps.getLogger(),
                        deps.lazyEtagCache.value,
                        deps.lazyDefaults.value,
                        0.toByte(),
                    ),
                    deps.lazyAnalytics.value,
                    deps.getLogger(),
                )
            }

            1 -> {
                val deps = container
                // Kinds 1 and 2 both read lazyEvents.value.getData().id, so the events lazy must
                // produce data with an id before either service can be built.
                val assembler = ServicesAssembler(
                    deps.lazyStorageVersion.value,
                    deps.getSessionLogger(),
                    deps.lazyEvents.value.getData().id,
                )
                return ServicesLoader(
                    assembler,
                    deps.getStorageHolder(),
                    deps.getSettingsStore(),
                    deps.getLogger(),
                )
            }

            2 -> {
                val deps = container
                val requests = deps.getSessionLogger()
                val urlResolver = deps.lazyStorageVersion.value
                return ConsentRequestBuilder(
                    urlResolver,
                    requests,
                    deps.lazyEvents.value.getData().id,
                )
            }

            3 -> {
                val deps = container
                return SessionReplayer(
                    deps.getSettingsStore(),
                    deps.lazyAnalytics.value,
                    deps.lazyConsentRequestBuilder.value,
                    deps.getLogger(),
                )
            }

            4 -> {
                val deps = container
                return AppTransitionCheck(
                    deps.lazyBuilder.value,
                    deps.lazyTaskRunner.value,
                )
            }

            5 -> {
                val deps = container
                return FacetsSyncService(
                    deps.lazyAnalytics.value,
                    deps.getLogger(),
                )
            }

            6 -> {
                return LifecycleCallback(container.lazyClient.value)
            }

            7 -> {
                val deps = container
                val urlResolverLazy = deps.lazyStorageVersion
                // Resolved up front; the client below takes its own instances.
                deps.getSessionLogger()
                urlResolverLazy.value
                deps.getJsonParser()
                deps.lazyTaskRunner.value
                // A fresh MemoryCache per call means each ConsentClientImpl built here has its own
                // cache, and nothing else in this branch holds a reference to it.
                val memoryCache = MemoryCache()
                // The session logger, resolver and parser are fetched again for RemoteApi; the
                // lazy values return the same instance on repeat reads, while the getX calls
                // return whatever the container's getters return.
                val remoteApi = RemoteApi(
                    deps.getSessionLogger(),
                    urlResolverLazy.value,
                    deps.getJsonParser(),
                    deps.lazyEvents.value,
                )
                return ConsentClientImpl(
                    deps.getSettingsStore(),
                    deps.getLogger(),
                    memoryCache,
                    remoteApi,
                    deps.lazyAnalytics.value,
                    deps.getStorageHolder(),
                    deps.lazySettingsLegacy.value,
                )
            }

            8 -> {
                val deps = container
                // The inner RequestChain wraps only the session logger, and the outer one wraps
                // that chain together with the JSON parser, giving two layers.
                val requestChain = RequestChain(
                    RequestChain(deps.getSessionLogger()),
                    deps.getJsonParser(),
                )
                return PcDataService(
                    deps.getSettingsStore(),
                    deps.lazyCookieEvents.value,
                    requestChain,
                    deps.lazySettingsLegacy.value,
                )
            }

            9 -> {
                val contextHolder = container.lazyContext.value
                // Throws NullPointerException if the holder's context is null.
                val context = contextHolder.context!!
                // Mode 0 is Context.MODE_PRIVATE; this storage is backed by the preference file
                // named usercentrics, separate from the one kind 11 opens.
                return PrefsStorage(context.getSharedPreferences("usercentrics", 0))
            }

            10 -> {
                val deps = container
                // Forces eight container dependencies in argument order; an exception from any of
                // their initializers propagates out of invoke and no services object is returned.
                return UsercentricsSDKServices(
                    deps.lazyClient.value,
                    deps.lazySettingsLegacy.value,
                    deps.getStorageHolder(),
                    deps.lazyAnalytics.value,
                    deps.lazyTcfConsentApi.value,
                    deps.lazyAdapter.value,
                    deps.lazyFacade.value,
                    deps.getLogger(),
                )
            }

            11 -> {
                val context = container.lazyContext.value.context!!
                // The packageName plus _preferences name is the file Android's default shared
                // preferences use, so this storage shares data with code that reads the default
                // preferences.
                return PrefsStorage(
                    context.getSharedPreferences(
                        context.packageName + "_preferences",
                        0,
                    ),
                )
            }

            12 -> {
                val deps = container
                return DispatcherProvider(
                    deps.lazyExecutor.value,
                    deps.lazyAsyncExecutor.value,
                )
            }

            13 -> {
                val deps = container
                return WorkToken(
                    deps.lazyPreferences.value,
                    deps.getSettingsStore(),
                )
            }

            14 -> {
                val deps = container
                // The cast throws ClassCastException unless lazyAdapter's value is an
                // AdapterManager, the type kind 15 produces.
                return AdapterFactory(
                    deps.lazyAdapter.value as AdapterManager,
                    deps.lazyLocation.value,
                    deps.getLogger(),
                )
            }

            15 -> {
                val deps = container
                val logger = deps.getLogger()
                return AdapterManager(
                    deps.lazyAnalytics.value,
                    logger,
                )
            }

            16 -> {
                val deps = container
                // The value is cast to Number, so a non-numeric value throws ClassCastException,
                // and toLong truncates a fractional one, so 3.9 becomes 3.
                val longValue = (deps.lazyCoroutines.value as Number).toLong()
                val dispatcher = deps.getSettingsStore()
                // One provider is shared through the registry singleton.
                var registry = SingletonRegistry.instance
                if (registry == null) {
                    registry = SingletonRegistry()
                    SingletonRegistry.instance = registry
                }
                // Only the first call's longValue and dispatcher reach the AppVersionProvider;
                // later calls still read both from the container but return the cached provider,
                // so a changed value is ignored.
                var provider = registry.appVersionProvider
                if (provider == null) {
                    provider = AppVersionProvider(longValue, dispatcher)
                    registry.appVersionProvider = provider
                }
                return provider
            }

            17 -> {
                val deps = container
                // Unlike most branches, the logger here comes from lazyLogger rather than
                // getLogger().
                return JobsStub(
                    deps.lazyLogger.value,
                    deps.lazyEvents.value,
                    deps.getSettingsStore(),
                )
            }

            18 -> {
                val deps = container
                val analyticsLazy = deps.lazyAnalytics
                // This ServicesAssembler takes logger, analytics and facets sync, a different
                // argument set from the one built in kind 1.
                val assembler = ServicesAssembler(
                    deps.getLogger(),
                    analyticsLazy.value,
                    deps.lazyFacetsSync.value,
                )
                // The two migrations differ only in their third argument, 1 for the primary and 0
                // for the fallback, and PluginDispatcher receives them in that order.
                val migration = StorageMigration(deps.getLogger(), analyticsLazy.value, 1)
                val fallbackMigration = StorageMigration(deps.getLogger(), analyticsLazy.value, 0)
                return PluginDispatcher(
                    deps.getCoordinator(),
                    analyticsLazy.value,
                    deps.lazySettingsLegacy.value,
                    deps.lazyLocation.value,
                    deps.lazyTcfConsentApi.value,
                    assembler,
                    migration,
                    fallbackMigration,
                    deps.lazyTaskRunner.value,
                    deps.lazyFacade.value,
                    deps.getLogger(),
                )
            }

            19 -> {
                return ConsentsBridge(container.lazyTimer.value)
            }

            20 -> {
                val deps = container
                return SettingsFetcher(
                    ConsentApi(
                        deps.getSessionLogger(),
                        deps.lazyStorageVersion.value,
                        1,
                    ),
                    deps.getJsonParser(),
                    deps.getLogger(),
                    deps.lazyEtagCache.value,
                    deps.lazyDefaults.value,
                ).let {
                    // The fetcher is wrapped by let, so the returned object is the HttpDemand, not
                    // the SettingsFetcher itself.
                    HttpDemand(
                        it,
                        deps.lazyAnalytics.value,
                        deps.getLogger(),
                    )
                }
            }

            21 -> {
                return LifecycleListenerHolder(container.lazyTracker.value)
            }

            22 -> {
                return RegistryStore(container.lazyCustomStorage.value)
            }

            23 -> {
                val deps = container
                return StorageRegistry(
                    deps.lazyRegistry.value,
                    deps.getJsonParser(),
                )
            }

            24 -> {
                return LocationService(container.lazyProvider.value)
            }

            25 -> {
                // Logger settings come straight from options.e rather than from a lazy, so they
                // are read at the moment this kind runs.
                return DefaultLogger(
                    container.options.e,
                    LogWriter(16),
                )
            }

            26 -> {
                val deps = container
                val configuredDomains = deps.options.h
                // When options.h is null, a UsercentricsDomains made of five empty strings is
                // passed instead, so UrlResolver never receives a null domains object.
                val domains = configuredDomains ?: UsercentricsDomains(
                    "",
                    "",
                    "",
                    "",
                    "",
                )
                return UrlResolver(
                    deps.config,
                    domains,
                )
            }

            27 -> {
                val deps = container
                return TemplateRepository(
                    deps.lazyCodec.value,
                    deps.lazyCustomStorage.value,
                )
            }

            28 -> {
                val deps = container
                // The post chain feeds ServicesBuilder, which ServicesFacade combines with the
                // location lazy; the builder shares its etag cache and defaults sources with kinds
                // 0 and 20.
                val postChain = PostChain(
                    deps.getLogger(),
                    deps.lazyStorageVersion.value,
                    deps.getSessionLogger(),
                    0,
                )
                val builder = ServicesBuilder(
                    postChain,
                    deps.getJsonParser(),
                    deps.getLogger(),
                    deps.lazyEtagCache.value,
                    deps.lazyDefaults.value,
                )
                return ServicesFacade(
                    builder,
                    deps.lazyLocation.value,
                )
            }

            else -> {
                val deps = container
                val generatorIdsLazy = deps.lazyDispatchers
                // lazyDispatchers is read twice, and a Kotlin Lazy returns the same value each
                // time, so servicesMapper and the mapper's c field hold one shared instance.
                val servicesMapper = ServicesMapper(generatorIdsLazy.value)
                val logger = deps.getLogger()
                val generatorIds = generatorIdsLazy.value
                val customization = deps.options.l
                // x_2 is configured by field assignment after construction rather than through
                // constructor arguments, and all four fields are set before it is handed to
                // SessionDemand.
                val mapper = x_2()
                mapper.a_3 = logger
                mapper.b = servicesMapper
                mapper.c = generatorIds
                mapper.d = customization
                return SessionDemand(
                    deps.getStorageHolder(),
                    deps.lazyProcessor.value,
                    mapper,
                    deps.lazyCrypto.value,
                )
            }
        }
    }
}
