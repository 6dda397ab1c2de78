package com.usercentrics.sdk

import data.ConsentData

/**
 * Options of the consent SDK. The single-letter names are the ones the callers read and write:
 * a settings id (a non-blank one wins over the rule set), b default language, c settings version,
 * d network timeout in ms, e log level, f rule set id, g consent mediation, h domains (null: the
 * endpoint comes from the application's meta-data), i initialization timeout in ms.
 */
class UsercentricsOptions @JvmOverloads constructor(
    @JvmField var a: String = "",
    @JvmField var b: String = "",
    @JvmField var c: String = "latest",
    @JvmField var d: Long = 10000L,
    @JvmField var e: ConsentData = ConsentData.NONE,
    @JvmField var f: String = "",
    @JvmField var g: Boolean = false,
    @JvmField var h: UsercentricsDomains? = null,
    @JvmField var i: Long = 10000L,
)
