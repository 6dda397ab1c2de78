package serialcache

import kotlinx.serialization.KSerializer
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Serializer cache over a concurrent map, used where ClassValue is missing: built over a class
 * factory it serves get(key); over a parametrized factory, get(key, types).
 */
class ClassRegistry private constructor(
    private val classFactory: ((KClass<Any>) -> KSerializer<out Any?>?)?,
    private val typedFactory: ((KClass<Any>, List<Any?>) -> KSerializer<out Any?>?)?
) : ClassSerializerCache, ParametrizedSerializerCache {

    constructor(factory: (KClass<Any>) -> KSerializer<out Any?>?) : this(factory, null)

    constructor(factory: (KClass<Any>, List<Any?>) -> KSerializer<out Any?>?) : this(null, factory)

    // A found-or-missing entry per class; Optional-like box so a missing serializer is cached too.
    private val classEntries = ConcurrentHashMap<Class<*>, Array<KSerializer<out Any?>?>>()
    private val typedEntries = ConcurrentHashMap<Class<*>, ConcurrentHashMap<List<Any?>, Result<KSerializer<out Any?>?>>>()

    override fun get(key: KClass<Any>): KSerializer<out Any?>? =
        classEntries.getOrPut(key.java) { arrayOf(classFactory!!(key)) }[0]

    override fun get(key: KClass<Any>, types: List<Any?>): Result<KSerializer<out Any?>?> =
        typedEntries.getOrPut(key.java) { ConcurrentHashMap() }
            .getOrPut(types) { runCatching { typedFactory!!(key, types) } }
}
