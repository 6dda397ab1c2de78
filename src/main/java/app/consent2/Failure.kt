package app.consent2

/**
 * The failed outcome of reading the consent manager (util6.AppUtils.getRootResult); the other
 * outcome is ConfigHolder, which holds the manager.
 */
class Failure(@JvmField val error: Throwable) : SupportHolder()
