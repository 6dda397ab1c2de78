/*
 * Serves shared-data requests from other apps and sends this app's own requests. The receiver
 * finds the caller through the creator package of the PendingIntent in the "sender" extra and,
 * once the whitelist has loaded, passes the package, key and sender to SharedDataRequestHandler.
 * Without a creator package, or when the whitelist fails, the sender is fired without any data.
 * validatePackage compares each signing certificate's SHA-256 digest, in colon-separated hex, with
 * an expected fingerprint, and Context.requestSharedData sends a request only to whitelisted
 * packages.
 */
package com.sellerex.id.scid_plugin

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import kotlinx.coroutines.Deferred
import java.security.MessageDigest

internal class SharedDataBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Without a PendingIntent there is no way to reply, so the request is dropped.
            val sender = intent.getParcelableExtra<PendingIntent>("sender") ?: return
            val key = intent.getStringExtra("key")

            val packageName = sender.creatorPackage
            if (packageName == null) {
                // Firing the sender with no extras answers the caller without handing out any
                // data.
                sender.send()
                return
            }

            SharedDataWhitelist.getInstance(context)
                .whitelist
                .success(SharedDataRequestHandler(packageName, context, key, sender))
                .fail { sender.send() }
        } catch (e: Exception) {
            // A failed request is ignored.
        }
    }

}

private val hexArray = "0123456789ABCDEF".toCharArray()

/**
 * Two hex digits per byte plus a colon between bytes, hence size * 3 - 1; bytes 0x0A, 0xFF give
 * "0A:FF", and a 32-byte SHA-256 digest gives 95 characters.
 */
private fun toHexStringWithColons(bytes: ByteArray): String {
    val hexChars = CharArray(bytes.size * 3 - 1)
    for (j in bytes.indices) {
        val v = bytes[j].toInt() and 255
        hexChars[j * 3] = hexArray[v ushr 4]
        hexChars[j * 3 + 1] = hexArray[v and 15]
        if (j < bytes.size - 1) {
            hexChars[j * 3 + 2] = ':'
        }
    }
    return String(hexChars)
}

private fun getPackageSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
    // A null signingInfo yields null, which validatePackage treats as not validated.
    return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        .signingInfo?.apkContentsSigners
}

private fun getSHA256(signature: Signature): ByteArray {
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(signature.toByteArray())
    return digest.digest()
}

/**
 * Validates whether the apk towards a package name matches the specified (expected) SHA-256 fingerprint.
 */
internal fun validatePackage(context: Context, packageName: String, expectedSignatureFingerprint: String): Boolean {
    try {
        val packageManager = context.packageManager
        val signatures = getPackageSignatures(packageManager, packageName) ?: return false
        for (signature in signatures) {
            // One matching signer is enough, and the match is an exact, case-sensitive string
            // compare, so the expected fingerprint must be uppercase hex with colons.
            if (toHexStringWithColons(getSHA256(signature)) == expectedSignatureFingerprint) {
                return true
            }
        }
    } catch (exception: Exception) {
        // Any failure counts as not validated
    }
    return false
}

/**
 * Request shared data for [key] from the specified [packageName], once the whitelist is available.
 */
internal fun Context.requestSharedData(key: String, packageName: String): Deferred<String?> =
    SharedDataWhitelist.getInstance(this).whitelist
        .then { whitelist ->
            if (!whitelist.containsKey(packageName)) {
                // Throwing here fails the returned Deferred, and the request is never sent.
                throw Error("Invalid package, requestSharedData called with package name not among whitelisted packages.")
            }
        }.thenAsync {
            // The plain requestSharedData (SharedDataRequest.kt) sends the request to the checked
            // package.
            requestSharedData(this, key, packageName)
        }
