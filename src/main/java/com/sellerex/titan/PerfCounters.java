/*
 * Mutable holder of an enabled flag and three integer counters.
 */
package com.sellerex.titan;

public final class PerfCounters {
    public boolean enabled;
    public int primary;
    public int secondary;
    public int tertiary;
}
