/*
 * Supplies zero-argument creators for shared infrastructure objects, with each companion field
 * fixing one kind from 0 to 6. Kinds 2 and 5 return existing dispatcher instances, while the
 * others build a new object on every invoke.
 */
package app.di

import codec.DataCodec
import coroutines.CoroutineDispatchers
import dispatchers.DefaultDispatcher
import generator.GeneratorIds
import json.JsonParser
import kotlin.jvm.internal.Lambda
import storage.CryptoStore

/**
 * The arity is forwarded to Lambda; all companion creators pass 0, matching Function0.
 */
class SingletonFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                CryptoStore()
            }

            1 -> {
                DataCodec()
            }

            2 -> {
                CoroutineDispatchers.defaultDispatcher
            }

            3 -> {
                GeneratorIds()
            }

            4 -> {
                JsonParser()
            }

            5 -> {
                // Touches the dispatcher holder so it is initialized first.
                CoroutineDispatchers.defaultDispatcher
                DefaultDispatcher.instance
            }

            else -> DefaultValues()
        }
    }

    companion object {
        @JvmField
        val cryptoStoreCreator = SingletonFactory(0, 0)

        @JvmField
        val codecCreator = SingletonFactory(0, 1)

        @JvmField
        val dispatchersCreator = SingletonFactory(0, 2)

        @JvmField
        val generatorIdsCreator = SingletonFactory(0, 3)

        @JvmField
        val jsonParserCreator = SingletonFactory(0, 4)

        @JvmField
        val mainDispatcherCreator = SingletonFactory(0, 5)

        /**
         * Kind 6 has no explicit branch and reaches else, as does any other unlisted kind.
         */
        @JvmField
        val defaultValuesCreator = SingletonFactory(0, 6)
    }
}
