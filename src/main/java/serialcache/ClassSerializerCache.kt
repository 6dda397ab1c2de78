package serialcache

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/** A cache of serializers by class (serializers.SerializerFactories). */
interface ClassSerializerCache {
    /** The serializer of key, made by the cache's factory on first use; null when there is none. */
    fun get(key: KClass<Any>): KSerializer<out Any?>?
}
