/*
 * Holds four caches: plain and nullable ones for class serializers, and plain and nullable ones
 * for parametrized serializers. Each cache wraps the matching factory in c_2 when
 * CacheSupport.isAvailable is true and in ClassRegistry otherwise. The choice is made once, when
 * the object is first initialized.
 */
package serializers

import io.sentry.internal.debugmeta.c_2
import serialcache.CacheSupport
import serialcache.ClassRegistry
import serialcache.ClassSerializerCache
import serialcache.ParametrizedSerializerCache

internal object SerializerFactories {

    val classFactory: ClassSerializerCache = if (CacheSupport.isAvailable)
        c_2(ClassSerializerFactory.plainFactory)
    else ClassRegistry(ClassSerializerFactory.plainFactory)


    val classFactoryNullable: ClassSerializerCache = if (CacheSupport.isAvailable)
        c_2(ClassSerializerFactory.nullableFactory)
    else ClassRegistry(ClassSerializerFactory.nullableFactory)

    val typeFactory: ParametrizedSerializerCache = if (CacheSupport.isAvailable)
        c_2(TypedSerializerFactory.plainFactory)
    else ClassRegistry(TypedSerializerFactory.plainFactory)


    val typeFactoryNullable: ParametrizedSerializerCache = if (CacheSupport.isAvailable)
        c_2(TypedSerializerFactory.nullableFactory)
    else ClassRegistry(TypedSerializerFactory.nullableFactory)
}
