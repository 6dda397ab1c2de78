package support

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

/**
 * Serializer lookups of the carried serialization runtime (the serializer caches' factories in
 * serializers/), over the served kotlinx.serialization lookups.
 */
object SerializerLookup {
    /** The class's own serializer, or null when it has none. */
    @OptIn(InternalSerializationApi::class)
    fun serializerOrNull(clazz: KClass<Any>): KSerializer<Any>? = clazz.serializerOrNull()

    /**
     * One serializer per type argument (each a KType), resolved in module. When one is missing
     * this throws if failOnMissing is set, else returns null.
     */
    fun serializersForParameters(
        module: SerializersModule,
        typeArguments: List<Any?>,
        failOnMissing: Boolean
    ): List<KSerializer<Any?>>? = typeArguments.map { type ->
        if (failOnMissing) module.serializer(type as KType)
        else module.serializerOrNull(type as KType) ?: return null
    }

    /**
     * The serializer of clazz parametrized with typeArguments (KTypes), or null when there is
     * none; argSerializers are the arguments' serializers, resolved beforehand from the same
     * module, so the lookup of the whole type gives the serializer built over them.
     */
    fun parametrizedSerializerOrNull(
        clazz: KClass<Any>,
        typeArguments: List<Any?>,
        argSerializers: List<KSerializer<Any?>>
    ): KSerializer<Any>? {
        val projections = typeArguments.map { KTypeProjection.invariant(it as KType) }
        @Suppress("UNCHECKED_CAST")
        return serializerOrNull(Reflection.typeOf(clazz.java, *projections.toTypedArray())) as KSerializer<Any>?
    }

    /** The serializer of [type] as [module] gives it (contextual and polymorphic ones included). */
    fun forType(module: SerializersModule, type: KClass<*>): KSerializer<Any?> =
        module.serializer(type, emptyList(), false)
}
