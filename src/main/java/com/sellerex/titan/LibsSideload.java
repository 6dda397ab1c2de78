package com.sellerex.titan;

import android.content.Context;

import java.io.File;

import protection.StringDecoder;

/**
 * Loads the second native library from a side-loaded copy in the app's private files, where an
 * update may have placed it. Returns false when there is no such copy or it does not load; the
 * caller then loads the bundled library by name.
 */
public final class LibsSideload {
    private LibsSideload() {
    }

    public static boolean loadLibG(Context context) {
        File lib = new File(context.getFilesDir(), System.mapLibraryName(StringDecoder.decode(247)));
        if (!lib.isFile()) {
            return false;
        }
        try {
            System.load(lib.getAbsolutePath());
            return true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            return false;
        }
    }
}
