/*
 * Rebuilds the URL's query: each parameter except "w" and "h" is copied back with all its values,
 * then the requested sizes follow.
 */
package com.google.android.libraries.social.media.url;

import android.net.Uri;

/** Sizes an image served by the image proxy: its "w" and "h" query parameters. */
final class ImageProxyUtil {
  private ImageProxyUtil() {}

  static String setImageUrlSize(int width, int height, String imageUrl) {
    Uri uri = Uri.parse(imageUrl);
    Uri.Builder builder = uri.buildUpon().clearQuery();
    for (String name : uri.getQueryParameterNames()) {
      if (!name.equals("w") && !name.equals("h")) {
        for (String value : uri.getQueryParameters(name)) {
          builder.appendQueryParameter(name, value);
        }
      }
    }
    // A size of zero or less is left off, so width 0 and height 200 on "?w=50&x=1" gives
    // "?x=1&h=200".
    if (width > 0) {
      builder.appendQueryParameter("w", Integer.toString(width));
    }
    if (height > 0) {
      builder.appendQueryParameter("h", Integer.toString(height));
    }
    return builder.build().toString();
  }
}
