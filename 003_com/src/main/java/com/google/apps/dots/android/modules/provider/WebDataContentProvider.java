package com.google.apps.dots.android.modules.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Trace;

import androidx.core.os.TraceCompat;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.io.FileNotFoundException;
import java.security.SecureRandom;
import java.util.List;

/**
 * Serves web data through the {@link android.content.ContentResolver} for URIs whose first path
 * segment is the per-process request token.
 */
public class WebDataContentProvider extends ContentProvider {
    private static final Logd LOGD = Logd.get(WebDataContentProvider.class);

    /**
     * Generated once per process from SecureRandom, so a URI built in an earlier process no longer
     * matches. Integer.toHexString prints negatives in two's complement; for example, -1 gives
     * ffffffff.
     */
    public static final String REQUEST_TOKEN = Integer.toHexString(new SecureRandom().nextInt());

    /**
     * Built on the first call and reused afterwards. The token is its single path segment.
     */
    private static final Supplier NS_CONTENT_URIS = Suppliers.memoize(new Supplier() {
        public final Object get() {
            NSContentUris uris = NSInject.get(NSContentUris.class);
            String valueOf = String.valueOf(uris.contentAuthority);
            Uri.Builder builder = new Uri.Builder().scheme("content")
                    .authority(valueOf.concat(".webdata")).path(REQUEST_TOKEN);
            return builder.build();
        }
    });

    /** The provider's base uri: this app's web data authority, under this process's token. */
    public static Uri contentUri() {
        return (Uri) NS_CONTENT_URIS.get();
    }

    private final Supplier providelet = Suppliers.memoize(new Supplier() {
        public final Object get() {
            int noOp = TraceCompat.TraceCompat$ar$NoOp;
            // The trace section makes the one-time injection visible in system traces.
            Trace.beginSection("WebDataContentProvider setup");
            WebDataProvidelet providelet = NSInject.get(WebDataProvidelet.class);
            Trace.endSection();
            return providelet;
        }
    });

    /**
     * Returns 4 for <token>/internal and 5 for <token>/external, and -1 otherwise. For example,
     * /<token>/internal/a gives 4, while /<token> alone or /other/internal gives -1.
     */
    private static final int getMatch(Uri uri) {
        List segments = uri.getPathSegments();
        int match = -1;
        if (segments.size() >= 2) {
            String string = (String) segments.get(0);
            boolean equals = REQUEST_TOKEN.equals(string);
            match = -1;
            if (equals) {
                String str = (String) segments.get(1);
                if ("internal".equals(str)) {
                    return 4;
                }
                if ("external".equals(str)) {
                    return 5;
                }
            }
        }
        return match;
    }

    /**
     * Returns true without any setup; dependencies load on first use.
     */
    public final boolean onCreate() {
        return true;
    }

    public final String getType(Uri uri) {
        int match = getMatch(uri);
        LOGD.i("getType(%s) ~ %d", uri, match);
        if (match == 4 || match == 5) {
            return ((WebDataProvidelet) this.providelet.get()).getContentType$ar$ds();
        }
        return null;
    }

    /**
     * This provider serves files only, so the cursor and write operations all throw.
     */
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        throw new UnsupportedOperationException();
    }

    public final Uri insert(Uri uri, ContentValues contentValues) {
        throw new UnsupportedOperationException();
    }

    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        throw new UnsupportedOperationException();
    }

    public final int delete(Uri uri, String str, String[] strArr) {
        throw new UnsupportedOperationException();
    }

    public final AssetFileDescriptor openAssetFile(Uri uri, String str) throws FileNotFoundException {
        int match = getMatch(uri);
        LOGD.i("openAssetFile(%s, %s) ~ %d", uri, str, match);
        // FileNotFoundException is the checked exception openAssetFile declares, so callers see an
        // unmatched URI as a missing file.
        if (match != 4 && match != 5) {
            throw new FileNotFoundException(
                    "Unsupported URI: ".concat(String.valueOf(String.valueOf(uri))));
        }
        WebDataProvidelet providelet = (WebDataProvidelet) this.providelet.get();
        // The match code tells the providelet whether the URI is internal or external. The
        // provider itself is passed along with the URI.
        return providelet.openAssetFile$ar$ds(match, uri, this);
    }
}
