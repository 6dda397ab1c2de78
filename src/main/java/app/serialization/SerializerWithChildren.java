package app.serialization;

import kotlinx.serialization.KSerializer;

/** Serializer that exposes the serializers of its children and of its type parameters. */
public interface SerializerWithChildren extends KSerializer {

    /**
     * Raw KSerializer arrays, so element types are not checked at compile time.
     */
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
