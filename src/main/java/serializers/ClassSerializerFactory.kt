/*
 * Builds a serializer for a class through SerializerLookup. A factory made with nullable true
 * wraps the result as nullable. A failed lookup stays null in both modes.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KClass
import support.SerializerLookup

internal class ClassSerializerFactory(
    private val nullable: Boolean
) : (KClass<Any>) -> KSerializer<out Any?>? {

    override fun invoke(clazz: KClass<Any>): KSerializer<out Any?>? {
        val serializer = SerializerLookup.serializerOrNull(clazz)
        return if (nullable) serializer?.nullable else serializer
    }

    companion object {
        val plainFactory = ClassSerializerFactory(false)
        val nullableFactory = ClassSerializerFactory(true)
    }
}
