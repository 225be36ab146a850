// Stand-in for the image URL library's thin helpers (not served by any registry): whether an image
// URL is served by the FIFE image server, as the program's own FIFE URL parser answers it.
package com.google.photos.base;

import com.google.android.libraries.social.media.url.FifeUrlUtils;

public final class ThinBaseImageUrlUtil {
  private ThinBaseImageUrlUtil() {}

  public static boolean isFifeHostedUrl(String url) {
    return FifeUrlUtils.isFifeHostedUrl(url);
  }
}
