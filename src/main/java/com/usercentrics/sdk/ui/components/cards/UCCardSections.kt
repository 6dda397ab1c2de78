package com.usercentrics.sdk.ui.components.cards

import android.content.Context
import android.widget.LinearLayout

/**
 * The vertical list of card sections in the consent UI; its vertical margin comes from
 * R.dimen.ucCardVerticalMargin (LambdaDispatch kind 22).
 */
class UCCardSections(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }
}
