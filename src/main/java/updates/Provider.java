package updates;

/** Hands out one shared object, made when it is first asked for. */
public interface Provider {
    Object get();
}
