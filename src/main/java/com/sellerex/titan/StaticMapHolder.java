/*
 * Holds one static HashMap, created once when the class is initialized.
 */
package com.sellerex.titan;

import java.util.HashMap;

public abstract class StaticMapHolder {

    public static final HashMap cache;

    static {
        cache = new HashMap();
    }
}
