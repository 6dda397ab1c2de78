package app.consent2;

/**
 * Common base of the consent value holders (EmptyHolder, ConsentSettings): it holds no state of its
 * own; each subclass brings its fields, equality and hashing.
 */
public abstract class ConsentBase
{
}
