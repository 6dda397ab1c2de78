package modules;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/**
 * The serializers module the carried serialization runtime looks type arguments up in when no
 * other is given (serializers.TypedSerializerFactory): the empty module, so only the classes'
 * own serializers are found.
 */
public final class SerializerModules {
    public static final SerializersModule defaultModule = SerializersModuleBuildersKt.EmptySerializersModule();

    private SerializerModules() {
    }
}
