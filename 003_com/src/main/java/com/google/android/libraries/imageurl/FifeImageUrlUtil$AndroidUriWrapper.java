package com.google.android.libraries.imageurl;

import android.net.Uri;

/**
 * Immutable holder for an Android Uri; path changes produce a new wrapper.
 */
public final class FifeImageUrlUtil$AndroidUriWrapper {
    public final Uri uri;

    public final String getPath() {
        return uri.getPath();
    }

    @Override
    public final String toString() {
        return uri.toString();
    }

    /** Returns a new wrapper whose URI has the given encoded path; this wrapper is left unchanged. */
    public final FifeImageUrlUtil$AndroidUriWrapper updatePath$ar$class_merging(String path) {
        // encodedPath replaces the whole path and expects it already percent-encoded; scheme,
        // authority, query and fragment carry over.
        Uri updatedUri = uri.buildUpon().encodedPath(path).build();
        return new FifeImageUrlUtil$AndroidUriWrapper(updatedUri);
    }

    public FifeImageUrlUtil$AndroidUriWrapper(Uri uri) {
        this.uri = uri;
    }
}
