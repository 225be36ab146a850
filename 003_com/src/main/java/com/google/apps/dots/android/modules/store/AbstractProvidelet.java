package com.google.apps.dots.android.modules.store;

import android.database.Cursor;
import android.net.Uri;

/**
 * Base of the providelets that only serve files (openAssetFile): the table operations are not
 * supported on their uris.
 */
public abstract class AbstractProvidelet implements Providelet {

  /** The MIME type of the uri's data: unknown (null) unless the providelet knows it. */
  public String getContentType(Uri uri) {
    return null;
  }

  @Override
  public Cursor query$ar$ds$8fc2ecc_0() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Uri insert$ar$ds() {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update$ar$ds$95f319e6_0() {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete$ar$ds() {
    throw new UnsupportedOperationException();
  }

  @Override
  public int bulkInsert$ar$ds() {
    throw new UnsupportedOperationException();
  }
}
