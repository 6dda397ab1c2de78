package com.usercentrics.ccpa

import app.compat.PrefsAdapter
import persistence.KeyValueStorage

/**
 * The CCPA storage: a holds the general key-value storage, b reports warnings (an invalid stored
 * string). save writes the US privacy string that CcpaDataReader reads back.
 */
class a_2(@JvmField val a: PrefsAdapter, @JvmField val b: (String) -> Unit) {
    fun save(data: CCPAData) {
        (a.storage as KeyValueStorage).putString("IABUSPrivacy_String", data.toUSPString())
    }
}
