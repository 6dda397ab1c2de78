/*
 * Immutable holder for eleven constructor values; it declares no behaviour of its own.
 */
package app.consent3

import io.sentry.internal.debugmeta.c_2

class DebugImageInfo(
    val image: c_2,
    val meta: SyvoTro,
    val codeFile: c_2,
    val name: String,
    val path: String,
    val address: c_2,
    val size: c_2,
    val type: String,
    val uuidText: String,
    val location: c_2,
    val errorInfo: ErrorInfo
)
