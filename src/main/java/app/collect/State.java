package app.collect;

/**
 * The states of a ComputedIterator, in the order its hasNext reads by ordinal: Ready (0) holds an
 * element, NotReady (1) must compute one, Done (2) has no more, Failed (3) broke off.
 */
public enum State {
    Ready,
    NotReady,
    Done,
    Failed
}
