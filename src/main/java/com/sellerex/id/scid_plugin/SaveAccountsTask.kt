/*
 * Converts the shared account maps into IdAccount objects and saves them in storage scoped to the
 * app name and account URL.
 */
package com.sellerex.id.scid_plugin

class SaveAccountsTask(val plugin: PlatformInterfacePlugin, val appName: String, val accountUrl: String, val sharedAccountMaps: List<Map<*, *>>?):Function0<Unit> {
  override fun invoke() {
    val sharedAccountStorage = SharedAccountStorage(plugin.applicationContext, appName, accountUrl)
    // A null list still saves, as an empty list, rather than skipping the save.
    val sharedAccountList = sharedAccountMaps?.map {
      @Suppress("UNCHECKED_CAST")
      IdAccount.fromMap(it as Map<String, String>)
    } ?: emptyList()
    sharedAccountStorage.saveAccounts(sharedAccountList)
  }
}
