package com.usercentrics.sdk

import layout.ScreenLayout

/** Layout helpers of the banner (a shrunk name). */
object a_2 {
    /** The first layer's layout for the layout the screen settings ask for. */
    @JvmStatic
    fun a(layout: ScreenLayout): UsercentricsLayout = when (layout) {
        ScreenLayout.SHEET -> UsercentricsLayout.Sheet
    }
}
