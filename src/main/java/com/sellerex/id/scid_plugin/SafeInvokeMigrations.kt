package com.sellerex.id.scid_plugin

/**
 * The transform that HelpshiftBaseDecoder.runMigrations hands to the store's update hook: each
 * migration that wants the current data migrates it, and its clean-up is queued in cleanUps for
 * after the update.
 */
class SafeInvokeCoroutine(
    private val migrations: List<*>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    private val unused: Any?,
) : suspend (Any?) -> Any? {

    /** One migration step of a data store. */
    interface Migration {
        suspend fun shouldMigrate(data: Any?): Boolean
        suspend fun migrate(data: Any?): Any?
        suspend fun cleanUp()
    }

    override suspend fun invoke(data: Any?): Any? {
        var current = data
        for (item in migrations) {
            val migration = item as Migration
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
