/*
 * Builds one of the container's services per index and serves as the initializer that
 * ServiceContainer hands to Kotlin's lazy. Invoking it switches on the index and reads every
 * dependency through the container's other lazy fields or typed getters, so building one service
 * can build several others. For example, index 4 pulls in indices 1, 2, 3 and 5. Index 3 is the
 * branch here that also reads and writes stored data: it checks the stored version, runs the
 * storage migrations in order and writes the version back. Because invoke returns Any, callers
 * must cast the result.
 */
package app.di

import api.ApiClient
import cache.Declarations
import app.tcf.mapping.TcfConsentApi
import consent.TcfStore
import consent.ConsentController
import device.StorageHolder
import events.EventDispatcher
import file.FileStorage
import legalbasis.LegalBasisRepository
import app.translation.legal.LegalBasisLocalizationLoader
import manager.ConsentManager
import mapper.UiConfigMapper
import migration.FileStorageMigration
import migration.LegacyStorageKey
import migration.Migration
import migration.MigrationToVersion1
import migration.MigrationToVersion3
import app.cache.StorageException
import app.cache.StorageMigrationTask
import network.NetworkResolver
import orchestration.BannerConfig
import orchestration.SettingsOrchestrator
import id.ConsentStorage
import policy.StoragePolicy
import remote.RepositoryService
import consent.remote.ConsentDataRepository
import resolver.ServiceResolver
import scheduler.JobScheduler
import app.settings3.SettingsFetcher
import id.DeviceStorage
import storage.DeviceStorageImpl
import storage.KeyValueStorage
import store.ConsentStore
import tcf.TcfApi
import translation.TranslationService

/** Creates the container's services, one per index. */
class ServiceFactory(
    val container: ServiceContainer,
    val index: Int,
) : Function0<Any> {
    /**
     * with(container) makes the container's fields, getters and options reachable unqualified. It
     * also makes this inside the block refer to the container, not the factory.
     */
    override fun invoke(): Any =
        with(container) {
            when (index) {
                0 ->
                    SettingsOrchestrator(
                        lazyConsentStore.value as ConsentStore,
                        lazyBannerConfig.value as BannerConfig,
                    )
                // Because of the with block, this is the container, so the resolver receives the
                // whole container.
                1 -> ServiceResolver(this)
                // Builds a SettingsFetcher over an ApiClient created with argument 2, and a
                // ConsentDataRepository over TcfApi. Neither is registered in the container, so
                // each TcfConsentApi owns its own pair, while the TCF store comes from the shared
                // lazy field.
                2 -> {
                    val settingsFetcher =
                        SettingsFetcher(
                            ApiClient(getHttpClient(), lazyNetworkResolver.value as NetworkResolver, 2),
                            getJsonParser(),
                            getLogger(),
                            lazyStoragePolicy.value as StoragePolicy,
                            lazyDefaults.value as Defaults,
                        )
                    val repository =
                        ConsentDataRepository(
                            TcfApi(getLogger(), lazyNetworkResolver.value as NetworkResolver, getHttpClient(), 1),
                            getJsonParser(),
                            getLogger(),
                            lazyStoragePolicy.value as StoragePolicy,
                            lazyDefaults.value as Defaults,
                        )
                    TcfConsentApi(settingsFetcher, repository, lazyTcfStore.value as TcfStore)
                }
                3 -> {
                    val defaultKeyValueStorage = lazyKeyValueStorage.value as KeyValueStorage
                    val customKeyValueStorage = lazyCustomStorage.value as KeyValueStorage
                    val fileStorage = lazyFileStorage.value as FileStorage
                    val logger = getLogger()
                    val jsonParser = getJsonParser()
                    // Both key-value storages are wrapped in one StorageHolder. Every migration
                    // and DeviceStorageImpl share it, so all steps work on the same stores.
                    val storageHolder = StorageHolder(defaultKeyValueStorage, customKeyValueStorage)
                    // Migrations are added in a fixed order: the steps numbered 1 to 7, then a
                    // file-storage migration with no number, giving eight entries.
                    // DeviceStorageImpl receives them together with the number 8.
                    val migrations = ArrayList<Migration>()
                    migrations.addAll(arrayOf<Migration>(MigrationToVersion1(storageHolder, 1)))
                    migrations.addAll(arrayOf<Migration>(StorageMigrationTask(storageHolder, 2, 0)))
                    migrations.addAll(arrayOf<Migration>(MigrationToVersion3(storageHolder, 3)))
                    migrations.addAll(arrayOf<Migration>(StorageMigrationTask(storageHolder, 4, 1)))
                    migrations.addAll(arrayOf<Migration>(StorageMigrationTask(storageHolder, 5, 2)))
                    migrations.addAll(arrayOf<Migration>(StorageMigrationTask(storageHolder, 6, 3)))
                    migrations.addAll(arrayOf<Migration>(StorageMigrationTask(storageHolder, 7, 4)))
                    migrations.addAll(arrayOf<Migration>(FileStorageMigration(storageHolder, jsonParser, fileStorage)))
                    val deviceStorage = DeviceStorageImpl(storageHolder, logger, 8, migrations, jsonParser)
                    val storage = deviceStorage.keyValueStorage
                    // Reads the version from the preferences of deviceStorage.keyValueStorage,
                    // defaulting to 0 when the key is absent.
                    val storedVersion = storage.preferences.getInt("storage_version", 0)
                    // Version 0 needs migrating only when legacy keys are present.
                    val needsMigration =
                        when {
                            // Only the custom storage is checked for legacy keys, and one present
                            // key is enough. If none is present, a version-0 store skips the loop
                            // and is just stamped as 8 below.
                            storedVersion == 0 ->
                                LegacyStorageKey.values().any { legacyKey ->
                                    val legacyStorage = deviceStorage.storageHolder.customKeyValueStorage as KeyValueStorage
                                    legacyStorage.preferences.contains(legacyKey.key)
                                }
                            storedVersion >= 8 -> false
                            else -> true
                        }
                    if (needsMigration) {
                        // Steps run one version at a time as migrate(previous, next), up to 8
                        // inclusive. For a stored version of 5 this calls migrate(5,6),
                        // migrate(6,7) and migrate(7,8). A legacy version-0 store gets eight
                        // calls, from 0→1 to 7→8.
                        for (version in storedVersion + 1..8) {
                            val previousVersion = version - 1
                            try {
                                deviceStorage.migrate(previousVersion, version)
                            } catch (e: Throwable) {
                                // A failing step ends the loop and skips the version write, and
                                // the exception propagates out of invoke. The lazy field then
                                // stays uninitialized, so the next read retries the whole branch
                                // from whatever version is stored at that time.
                                throw StorageException(
                                    "Cannot migrate stored data from $previousVersion to $version",
                                    e,
                                )
                            }
                        }
                    }
                    // Reached on every successful path, so the stored version ends as 8. This
                    // includes fresh stores that ran no migration and any stored value above 8.
                    storage.put(8, "storage_version")
                    deviceStorage
                }
                // TranslationService and Declarations are created here and not registered in the
                // container, so each manager gets its own. Reading lazyDeviceStorage here runs the
                // index-3 migrations if they have not run yet.
                4 -> {
                    val translationService =
                        TranslationService(lazyLocalizationLoader.value as LegalBasisLocalizationLoader)
                    val declarations = Declarations()
                    ConsentManager(
                        getLogger(),
                        getTcfConsentApi(),
                        lazyDeviceStorage.value as DeviceStorage,
                        lazyUiConfigMapper.value as UiConfigMapper,
                        lazyConsentController.value as ConsentController,
                        lazyEventDispatcher.value as EventDispatcher,
                        translationService,
                        getSettingsStore(),
                        declarations,
                        lazyServiceResolver.value as ServiceResolver,
                    )
                }
                // Two ApiClients over the same HTTP client and resolver, built with arguments 3
                // and 4, feed two separate repositories that the loader receives.
                5 -> {
                    val repositoryApi = ApiClient(getHttpClient(), lazyNetworkResolver.value as NetworkResolver, 3)
                    val legalBasisApi = ApiClient(getHttpClient(), lazyNetworkResolver.value as NetworkResolver, 4)
                    val legalBasisRepository =
                        LegalBasisRepository(
                            legalBasisApi,
                            getJsonParser(),
                            getLogger(),
                            lazyStoragePolicy.value as StoragePolicy,
                            lazyDefaults.value as Defaults,
                        )
                    val repository =
                        ConsentDataRepository(
                            repositoryApi,
                            getJsonParser(),
                            getLogger(),
                            lazyStoragePolicy.value as StoragePolicy,
                            lazyDefaults.value as Defaults,
                            '\u0000',
                        )
                    LegalBasisLocalizationLoader(legalBasisRepository, repository)
                }
                // Returned as is, without building anything, so lazyOptionsValue exposes options.d
                // through the same lazy pattern.
                6 -> options.d
                // Builds a fresh ConsentDataRepository over an ApiClient created with argument 0.
                // The lazy field caches the wrapping RepositoryService, so one such repository
                // exists per container.
                7 ->
                    ConsentDataRepository(
                        ApiClient(getHttpClient(), lazyNetworkResolver.value as NetworkResolver, 0),
                        getJsonParser(),
                        getLogger(),
                        lazyStoragePolicy.value as StoragePolicy,
                        lazyDefaults.value as Defaults,
                    ).let { RepositoryService(it) }
                else ->
                    JobScheduler(
                        lazyConsentStorage.value as ConsentStorage,
                        getLogger(),
                        options.e,
                    )
            }
        }
}
