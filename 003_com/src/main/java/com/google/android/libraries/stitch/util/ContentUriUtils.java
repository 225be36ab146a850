/*
 * Tells whether a URI uses the file scheme; a null URI gives false rather than throwing.
 */
package com.google.android.libraries.stitch.util;

import android.content.ContentResolver;
import android.net.Uri;

/** Questions about content URIs. */
public final class ContentUriUtils {
    private ContentUriUtils() {}

    public static boolean isFileUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }
}
