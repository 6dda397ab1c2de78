package qa;

/**
 * The source an entry of {@link a_2} may be built from; its only caller passes null, so it holds no
 * members.
 */
public interface b_2 {
}
