/*
 * Declares the operations a content provider hands to a store handler. Query, insert, update,
 * delete and bulk insert take no arguments. Opening an asset file receives the match code, the URI
 * and the provider.
 */
package com.google.apps.dots.android.modules.store;

import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;

public interface Providelet {

  Cursor query$ar$ds$8fc2ecc_0();

  Uri insert$ar$ds();

  int update$ar$ds$95f319e6_0();

  int delete$ar$ds();

  int bulkInsert$ar$ds();

  AssetFileDescriptor openAssetFile$ar$ds(int match, Uri uri, ContentProvider contentProvider)
      throws FileNotFoundException;
  
}
