package q1

/**
 * The update hook a data store hands to its migrations at start (HelpshiftBaseDecoder.runMigrations):
 * a runs transform on the current data and stores what it returns.
 */
interface i_2 {
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}
