package com.usercentrics.sdk

import android.graphics.Bitmap

/** An image the banner shows (the logo): a bitmap. */
class UsercentricsImage(val bitmap: Bitmap)
