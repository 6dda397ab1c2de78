/*
 * Exposes one shared DefaultSettings, created when the companion object initializes, by wrapping
 * JsonWrapper.INSTANCE through SerializerFactory and passing the result to the v_2 base
 * constructor. Before that, SerializerFactory.createSerializerWrapper is called with e0_2.a and
 * its result is discarded.
 */
package settings3

import app.format.SerializerFactory
import app.serialization.ContentSerializer
import app.serialization.JsonWrapper
import kotlin.jvm.internal.e0_2
import app.json.v_2

class DefaultSettings(serializer: ContentSerializer) :
    v_2(serializer) {

    companion object {
        @JvmField
        val instance: DefaultSettings

        init {
            // The return value is ignored, so this call matters only for its effects, which happen
            // before instance is assigned.
            SerializerFactory.createSerializerWrapper(e0_2.a)
            instance = DefaultSettings(SerializerFactory.wrap(JsonWrapper.INSTANCE))
        }
    }
}
