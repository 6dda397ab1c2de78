package app.iterators;

/**
 * Something that is started and stopped with its owner (util6.AppUtils answers both with
 * nothing to do).
 */
public interface MeasurementApp {
    void onStart();

    void onStop();
}
