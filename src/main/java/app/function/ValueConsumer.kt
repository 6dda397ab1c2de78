package app.function

/**
 * Marks a class that receives values through a consumer interface it also implements; it
 * declares nothing of its own.
 */
interface ValueConsumer
