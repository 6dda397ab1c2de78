package com.usercentrics.sdk

/**
 * The banner's coordinator (a shrunk name): [a] is the banner whose layers it serves; `a(response)`
 * hands the user's response (null: closed without a choice) to the banner, which closes and
 * answers its caller.
 */
class c_2(@JvmField val a: UsercentricsBanner) {
    fun a(response: UsercentricsConsentUserResponse?) {
        a.finish(response)
    }

    /** The banner this coordinator serves (the name the link handlers read it under). */
    val banner: UsercentricsBanner get() = a

    companion object {
        /** Shows [banner]'s first layer (again) in [layout], built from [uiFactory]. */
        @JvmStatic
        fun b(banner: UsercentricsBanner, context: android.content.Context, layout: UsercentricsLayout,
              uiFactory: com.usercentrics.sdk.ui.PredefinedUIFactoryHolder) {
            banner.lastPredefinedUIFactoryHolder = uiFactory
            banner.showFirstLayerAgain(layout)
        }
    }
}
