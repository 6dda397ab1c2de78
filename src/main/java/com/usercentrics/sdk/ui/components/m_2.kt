package com.usercentrics.sdk.ui.components

/** Corner radii (px) an image is clipped to (a shrunk name): top corners, bottom corners. */
class m_2(val top: Float, val bottom: Float)
