package app.camera2;

/**
 * The source a StreamConfig belongs to (the surface configuration it was chosen for). Its callers
 * only compare, hash and print it, so it declares no members of its own.
 */
public interface AppModule {
}
