/*
 * Runtime-visible annotation naming a serializer class through one element.
 */
package serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithSerializer {

    /**
     * Defaults to the KSerializer interface itself.
     */
    Class with() default KSerializer.class;

}
