/*
 * Serves web data through content URIs whose first path segment must equal a random hex token made
 * when the class loads, followed by an "internal" or "external" segment. getMatch turns such a URI
 * into code 24 (internal) or 25 (external), or -1 for anything else. getType and openAssetFile
 * pass the code and URI to a WebDataProvidelet created in onCreate, so onCreate must run before
 * either is used. Query, insert, update and delete all throw UnsupportedOperationException.
 */
package com.google.apps.dots.android.dotslib.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.util.Logd;

import java.io.FileNotFoundException;
import java.security.SecureRandom;
import java.util.List;

public class WebDataContentProvider extends ContentProvider {

  public static final String EXTERNAL_SEGMENT = "external";
  public static final String INTERNAL_SEGMENT = "internal";

  private static final Logd LOGD = Logd.get(WebDataContentProvider.class);

  /**
   * nextInt can be negative and toHexString prints the unsigned two's-complement form, so the
   * token is one to eight lowercase hex digits; for example -1 becomes "ffffffff".
   */
  private static final String REQUEST_TOKEN = Integer.toHexString(new SecureRandom().nextInt());

  private WebDataProvidelet providelet;

  /**
   * Built on the first call and reused afterwards. Its path holds only the token, so a request URI
   * also needs an internal or external segment after it before getMatch accepts it.
   */
  private static Uri contentUri;

  public static Uri contentUri() {
    if (contentUri == null) {
      // The authority is the shared content authority with ".webdata" appended, and it must match
      // how this provider is registered for requests to reach it.
      String authority = DotsContentUris.contentAuthority() + ".webdata";
      contentUri = new Uri.Builder()
          .scheme(ContentResolver.SCHEME_CONTENT)
          .authority(authority)
          .path(REQUEST_TOKEN)
          .build();
    }
    return contentUri;
  }

  @Override
  public boolean onCreate() {
    providelet = new WebDataProvidelet();
    return true;
  }

  /**
   * Matches the request URI.
   * <p/>
   * Request URIs take the form: content://authority/REQUEST_TOKEN/[external|internal]/. The token
   * is generated anew each time the class is loaded. The 'external' and 'internal' distinguish the
   * request type.
   */
  private int getMatch(Uri uri) {
    int code = -1;
    List<String> segments = uri.getPathSegments();
    if (segments.size() >= 2 && REQUEST_TOKEN.equals(segments.get(0))) {
      String type = segments.get(1);
      if (INTERNAL_SEGMENT.equals(type)) {
        code = 24;
      } else if (EXTERNAL_SEGMENT.equals(type)) {
        code = 25;
      }
    }
    return code;
  }

  @Override
  public String getType(Uri uri) {
    int code = getMatch(uri);
    LOGD.i("getType(%s) ~ %d", uri, code);
    String type = null;
    // Only codes 24 and 25 reach the providelet. Any other URI gets a null type.
    switch (code) {
    case 24:
    case 25:
      type = providelet.getContentType(code, uri);
    }
    return type;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                      String sortOrder) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    int code = getMatch(uri);
    LOGD.i("openAssetFile(%s, %s) ~ %d", uri, mode, code);
    switch (code) {
    case 24:
    case 25:
      // The provider passes itself along with the code, so the providelet can tell internal from
      // external requests.
      return providelet.openAssetFile(code, uri, mode, this);
    }
    // Unmatched URIs, including ones carrying a token from an earlier process, fail here instead
    // of returning a null descriptor.
    throw new FileNotFoundException("Unsupported URI: " + uri);
  }
}
