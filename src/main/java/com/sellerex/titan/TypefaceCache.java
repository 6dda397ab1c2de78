package com.sellerex.titan;

import java.util.HashMap;

/**
 * Typefaces loaded for the virtual keyboard's dialog, keyed by asset path, so each font file is
 * read from the assets once per process.
 */
public final class TypefaceCache {
    public static final HashMap typefaces = new HashMap();

    private TypefaceCache() {
    }
}
