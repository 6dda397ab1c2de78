package app.serialization;

import kotlinx.serialization.KSerializer;

/**
 * A serializer wrapper built around an element serializer and a kind (util6.AppUtils
 * createSerializerWrapper passes kind 0); nothing reads it back yet.
 */
public final class c_2<T> {
    public final KSerializer<?> serializer;
    public final int kind;

    public c_2(KSerializer<?> serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }
}
