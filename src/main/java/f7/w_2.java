package f7;

/** The key type of HelpshiftBaseDecoder.update (a position update); it has no members of its own. */
public final class w_2 {
}
