package app.support

import java.security.NoSuchAlgorithmException
import java.security.Provider

/**
 * Creates a JCA engine (a Mac, a KeyAgreement, ...) for an algorithm name, from the given
 * provider or, with none, from the first installed provider that has it.
 */
interface AlgorithmFactory {
    @Throws(NoSuchAlgorithmException::class)
    fun createAlgorithm(algorithm: String, provider: Provider?): Any
}
