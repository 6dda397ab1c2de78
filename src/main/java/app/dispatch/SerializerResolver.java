package app.dispatch;

import java.util.List;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Serializers for generic types, through the served kotlinx-serialization lookups: the argument
 * serializers (null when one is missing and failOnMissing is false) and the serializer of the
 * generic class built from them (null when the class has none).
 */
public final class SerializerResolver {
    private SerializerResolver() {
    }

    public static List<KSerializer<Object>> serializersForArguments(SerializersModule module, List<? extends KType> typeArguments, boolean failOnMissing) {
        return SerializersKt.serializersForParameters(module, typeArguments, failOnMissing);
    }

    public static KSerializer<?> createParametrized(KClass<Object> rawType, List<? extends KType> typeArguments, List<KSerializer<Object>> serializers) {
        return SerializersKt.parametrizedSerializerOrNull(rawType, serializers, () -> typeArguments.get(0).getClassifier());
    }
}
