/*
 * Mutable holder for a status value and its minimum and maximum.
 */
package com.sellerex.titan;

public final class ThermalStatusRange {
    public int status;
    public int minStatus;
    public int maxStatus;
}
