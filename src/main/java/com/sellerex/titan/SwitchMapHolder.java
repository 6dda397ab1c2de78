/*
 * Declares an empty abstract class that has no members and no behaviour.
 */
package com.sellerex.titan;

public abstract class SwitchMapHolder {}
