package io.sentry.internal.debugmeta

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.BackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import kotlinx.serialization.KSerializer
import serialcache.ClassSerializerCache
import serialcache.ParametrizedSerializerCache
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Carried serializer cache under a shrunk name (serializers.SerializerFactories): one entry per
 * class kept in a ClassValue, so entries go with their class. Built over a class factory it
 * serves get(key); over a parametrized factory, get(key, types).
 */
class c_2 private constructor(
    private val classFactory: ((KClass<Any>) -> KSerializer<out Any?>?)?,
    private val typedFactory: ((KClass<Any>, List<Any?>) -> KSerializer<out Any?>?)?
) : ClassSerializerCache, ParametrizedSerializerCache {

    constructor(factory: (KClass<Any>) -> KSerializer<out Any?>?) : this(factory, null)

    constructor(factory: (KClass<Any>, List<Any?>) -> KSerializer<out Any?>?) : this(null, factory)

    private class Entry {
        @Volatile
        var serializer: Array<KSerializer<out Any?>?>? = null
        val typed = ConcurrentHashMap<List<Any?>, Result<KSerializer<out Any?>?>>()
    }

    private val entries = object : ClassValue<Entry>() {
        override fun computeValue(type: Class<*>): Entry = Entry()
    }

    override fun get(key: KClass<Any>): KSerializer<out Any?>? {
        val entry = entries.get(key.java)
        val found = entry.serializer ?: arrayOf(classFactory!!(key)).also { entry.serializer = it }
        return found[0]
    }

    override fun get(key: KClass<Any>, types: List<Any?>): Result<KSerializer<out Any?>?> =
        entries.get(key.java).typed.getOrPut(types) { runCatching { typedFactory!!(key, types) } }

    // The backend-factory role (app.backend.BackendRegistry builds it with kind 5): the transport
    // backends that the manifest's meta-data of the backend discovery service names, each
    // ("backend:" + factory class name) -> backend names, and the factory made for a name.
    private var backendContext: Context? = null
    private var backendKind: Int = 0
    private var backendProviders: Map<String, String>? = null

    constructor(context: Context, kind: Int) : this(null, null) {
        backendContext = context
        backendKind = kind
    }

    /** The factory of the backend called [name], or null when no factory is declared for it. */
    fun m(name: String): CctBackendFactory? {
        val className = providers()[name] ?: return null
        return try {
            Class.forName(className).asSubclass(BackendFactory::class.java)
                .getDeclaredConstructor().newInstance() as? CctBackendFactory
        } catch (e: Exception) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        }
    }

    private fun providers(): Map<String, String> {
        backendProviders?.let { return it }
        val found = HashMap<String, String>()
        val context = backendContext ?: return found
        val metaData: Bundle? = try {
            context.packageManager.getServiceInfo(
                ComponentName(context, TransportBackendDiscovery::class.java),
                PackageManager.GET_META_DATA,
            ).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("BackendRegistry", "Application info not found.")
            null
        }
        if (metaData != null) {
            for (key in metaData.keySet()) {
                val value = metaData.get(key)
                if (value is String && key.startsWith("backend:")) {
                    for (backend in value.split(",")) {
                        val trimmed = backend.trim()
                        if (trimmed.isNotEmpty()) found[trimmed] = key.substring("backend:".length)
                    }
                }
            }
        }
        backendProviders = found
        return found
    }
}
