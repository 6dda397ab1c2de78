/*
 * Answers a method call with the given package names, minus the app's own package, keeping their
 * order and any duplicates.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel

class ExternalPackageFilter(private val result: MethodChannel.Result) : Function2<Context, List<String>, Unit> {
	override operator fun invoke(context: Context, packageNames: List<String>) {
		val filtered = packageNames.filter { it != context.applicationContext.packageName }
		result.success(filtered)
	}
}
