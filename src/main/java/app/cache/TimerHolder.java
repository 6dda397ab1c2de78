/*
 * Holds a single public Timer field, null until callers assign it.
 */
package app.cache;

import java.util.Timer;

public final class TimerHolder {

    public Timer timer;

}
