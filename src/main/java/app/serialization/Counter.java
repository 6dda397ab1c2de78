package app.serialization;

/** Holds a count that can be stepped up by one. */
public abstract class Counter {

    public abstract int getCount();

    public abstract void setCount(int count);

    public abstract Object getValue();

    /**
     * Reads and writes through two separate calls. At Integer.MAX_VALUE the count wraps to
     * Integer.MIN_VALUE.
     */
    public static void increment(Counter counter) {
        int count = counter.getCount();
        counter.setCount(count + 1);
    }
}
