package com.google.apps.dots.android.modules.server;

import android.net.Uri;

public final class ClientUriUtil {
  /** Appends the 'clientOnly' parameter to a mutation URI. */
  public static Uri makeClientOnlyMutationUri(Uri rawUri) {
    // Uri is immutable, so buildUpon leaves the caller's rawUri unchanged.
    Uri.Builder builder = rawUri.buildUpon();
    builder.appendQueryParameter("clientOnly", null);
    return builder.build();
  }
}
