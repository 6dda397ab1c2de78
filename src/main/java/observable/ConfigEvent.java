package observable;

/** A configuration change an observable hands to its listeners. */
public interface ConfigEvent {
}
