package com.usercentrics.sdk

/**
 * The consent of one service: a template id, b granted, c the service's name, d the category slug,
 * e how the consent was given (an action name), f the service's version, g whether it is essential.
 */
data class UsercentricsServiceConsent(
    val a: String,
    val b: Boolean,
    val c: String,
    val d: String,
    val e: String,
    val f: String,
    val g: Boolean,
)
