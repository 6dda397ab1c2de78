package app.auth

/**
 * Adds a string key to Registry, which every subclass must supply, and the map of parameters that
 * goes with it. Subclasses give the map under one of its two names, toMap or getParams; each name
 * answers with the other, so both return the same map.
 */
abstract class ParamBase : Registry() {
    abstract val key: String

    open fun toMap(): Map<*, *> = getParams()

    open fun getParams(): Map<*, *> = toMap()
}
