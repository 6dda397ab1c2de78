/*
 * Builds a serializer for a generic class from its type arguments. It first resolves the argument
 * serializers against SerializerModules.defaultModule, then asks SerializerLookup for the
 * parametrized serializer. Nullable mode wraps the result.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import modules.SerializerModules
import kotlin.reflect.KClass
import support.SerializerLookup

internal class TypedSerializerFactory(
    private val nullable: Boolean
) : (KClass<Any>, List<Any?>) -> KSerializer<out Any?>? {

    override fun invoke(
        clazz: KClass<Any>,
        projection: List<Any?>
    ): KSerializer<out Any?>? {
        // If no argument serializers are found, the !! throws NullPointerException instead of
        // returning null.
        val argResolvers = SerializerLookup.serializersForParameters(
            SerializerModules.defaultModule,
            projection,
            true
        )!!
        val serializer = SerializerLookup.parametrizedSerializerOrNull(clazz, projection, argResolvers)
        return if (nullable) serializer?.nullable else serializer
    }

    companion object {
        val plainFactory = TypedSerializerFactory(false)
        val nullableFactory = TypedSerializerFactory(true)
    }
}
