package com.google.apps.dots.android.modules.provider;

import android.content.UriMatcher;
import android.net.Uri;

/**
 * The content uris the app serves under its content authority, each with its match code:
 * 1 an attachment ({@code attachment/<id>}), 2 an attachment in a transform
 * ({@code attachment/<id>/<transform>}), 3 a synced file ({@code synced/<name>}), 6 and 7 the
 * store's uris ({@code nsstore/<link type>} and {@code nsstore/<link type>/<id>}, as
 * DatabaseConstants$NSStoreUris makes them). 4 and 5 are the web data provider's own codes.
 */
public final class Contract {
  public static final int ATTACHMENT = 1;
  public static final int ATTACHMENT_TRANSFORM = 2;
  public static final int SYNCED_FILE = 3;
  public static final int NSSTORE_TYPE = 6;
  public static final int NSSTORE_ID = 7;

  private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

  public Contract(NSContentUris contentUris) {
    String authority = contentUris.contentAuthority;
    matcher.addURI(authority, "attachment/*", ATTACHMENT);
    matcher.addURI(authority, "attachment/*/*", ATTACHMENT_TRANSFORM);
    matcher.addURI(authority, "synced/*", SYNCED_FILE);
    matcher.addURI(authority, "nsstore/*", NSSTORE_TYPE);
    matcher.addURI(authority, "nsstore/*/*", NSSTORE_ID);
  }

  /** The uri's match code, or -1 (UriMatcher.NO_MATCH) when no pattern matches. */
  public final int match(Uri uri) {
    return matcher.match(uri);
  }
}
