package serialization

/**
 * Set through ConsentLambda kind 2 (a bound reference to it) while an object is read: optional is
 * true when the element just looked at is required and its descriptor nullable, so its absence
 * reads as null.
 */
class OptionalFlag {
    var optional: Boolean = false
}
