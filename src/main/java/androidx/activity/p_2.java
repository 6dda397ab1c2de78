package androidx.activity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Fully-drawn reporter (carried androidx.activity code under its shrunk name): counts the pending
 * reporters and reports the activity fully drawn once none is left.
 */
public final class p_2 {
    public final Object lock = new Object();
    public final Function0<?> reportFullyDrawn;
    public int reporterCount;
    public boolean reportPosted;
    public boolean reportedFullyDrawn;
    public final List<Function0<?>> onReportCallbacks = new ArrayList<>();

    public p_2(Function0<?> reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    /** The posted report: reports once, when no reporter is pending and nothing was reported yet. */
    public static void a(p_2 reporter) {
        synchronized (reporter.lock) {
            reporter.reportPosted = false;
            if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                reporter.reportFullyDrawn.invoke();
                reporter.fullyDrawnReported();
            }
        }
    }

    /** Marks the report done and runs (then drops) the report listeners. */
    public void fullyDrawnReported() {
        synchronized (lock) {
            reportedFullyDrawn = true;
            for (Function0<?> callback : onReportCallbacks) {
                callback.invoke();
            }
            onReportCallbacks.clear();
        }
    }
}
