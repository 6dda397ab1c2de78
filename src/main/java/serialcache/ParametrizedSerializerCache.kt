package serialcache

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/** A cache of serializers by class and type arguments (serializers.SerializerFactories). */
interface ParametrizedSerializerCache {
    /** The serializer of key over types, made by the cache's factory on first use. */
    fun get(key: KClass<Any>, types: List<Any?>): Result<KSerializer<out Any?>?>
}
