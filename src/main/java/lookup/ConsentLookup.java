package lookup;

/** Passed alongside a capture session to ObjectWrapper2 (kind 24), which does not keep it. */
public class ConsentLookup {
}
