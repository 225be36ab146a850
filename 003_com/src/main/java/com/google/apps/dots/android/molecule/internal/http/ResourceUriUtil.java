/*
 * Turns a resource id into a Uri: http(s) URLs parse unchanged, fife ids map to http, and other
 * ids go under the server resource Uri's attachments path.
 */
package com.google.apps.dots.android.molecule.internal.http;

import android.net.Uri;
import android.text.TextUtils;

public final class ResourceUriUtil {

  public static boolean isHttpUrl(String url) {
    return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
  }

  public static boolean isFifeUrl(String url) {
    return url != null && (url.startsWith("fife://") || url.startsWith("fifes://"));
  }

  public static Uri getAttachmentUri(String id) {
    if (isHttpUrl(id)) {
      return Uri.parse(id);
    }
    if (isFifeUrl(id)) {
      return Uri.parse("http".concat(String.valueOf(id.substring(4))));
    }
    Uri.Builder builder = ServerUris.getResourceUri().buildUpon();
    return builder.appendEncodedPath("attachments").appendEncodedPath(id).build();
  }
}
