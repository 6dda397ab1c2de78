/*
 * A content provider that only serves files. openAssetFile turns a URI path into an asset name and
 * returns that asset's file descriptor. The data methods return 0 or null.
 */
package com.sellerex.titan;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import java.io.FileNotFoundException;
import java.io.IOException;

public class AssetsProvider extends ContentProvider {
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Passes this provider to two Sentry performance helpers, then returns false.
        io.sentry.android.core.performance.g_2.d(this);
        io.sentry.android.core.performance.g_2.e(this);
        return false;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        AssetManager assetManager = getContext().getAssets();
        // The leading slash is dropped, so the path "/sounds/a.ogg" becomes the asset name
        // "sounds/a.ogg".
        String fileName = uri.getPath().substring(1, uri.getPath().length());

        if (fileName == null) {
            throw new FileNotFoundException();
        }
        try {
            // AssetManager.openFd works only for assets stored uncompressed. Any IOException
            // is rethrown as a FileNotFoundException carrying the original cause.
            return assetManager.openFd(fileName);
        }
        catch (IOException e) {
            FileNotFoundException notFound = new FileNotFoundException(fileName);
            notFound.initCause(e);
            throw notFound;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        // ContentProvider's default forwards this overload to the five-argument query above, so it
        // also returns null.
        return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
    }
}
