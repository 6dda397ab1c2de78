/*
 * Holds one process-wide, unsynchronized HashMap in the static handles field.
 */
package com.sellerex.titan;

import java.util.HashMap;

public abstract class NativeHandleRegistry {

    public static final HashMap handles = new HashMap();

}
