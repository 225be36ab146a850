package com.google.android.libraries.storage.protostore.common;

import android.net.Uri;

/** Uri helpers of the store. */
public final class Uris {
  private Uris() {
  }

  /** The uri of a sibling file: the same path with the suffix added to its last segment. */
  public static Uri addSuffix(Uri uri, String suffix) {
    return uri.buildUpon().path(uri.getPath() + suffix).build();
  }
}
