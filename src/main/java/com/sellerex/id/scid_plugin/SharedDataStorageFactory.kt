/*
 * Builds a new SharedDataStorage for each context it is given, and INSTANCE lets callers share one
 * factory object.
 */
package com.sellerex.id.scid_plugin

import android.content.Context

class SharedDataStorageFactory : Function1<@JvmSuppressWildcards Context, @JvmSuppressWildcards SharedDataStorage> {
  override fun invoke(p1: Context): SharedDataStorage {
    return SharedDataStorage(p1)
  }

  companion object {
    @JvmField
    val INSTANCE = SharedDataStorageFactory()
  }
}
