/*
 * Static entry points that send every call to one shared FifeUrlParser, whose synchronized methods
 * serialize callers across threads. modifyOptions tries a rewrite first and falls back to
 * ImageProxyUtil, or to the unchanged URL, when the parser returns null.
 */
package com.google.android.libraries.social.media.url;

import android.net.Uri;

public final class FifeUrlUtils {
  public static final int NO_OP = 0;
  private static final FifeUrlParser sFifeUrlParser;

  static {
    Uri.parse("https://lh3.googleusercontent.com");
    sFifeUrlParser = new FifeUrlParser();
  }

  public static boolean isFifeHostedUrl(String url) {
    // A null URL is rejected before reaching the parser.
    if (url == null) {
      return false;
    }
    return sFifeUrlParser.isFifeHostedUrl(url);
  }

  static String modifyFifeDomainAndOptions(
      String url, int signedOptions, int width, int height, int versionKey, int versionValue) {
    return sFifeUrlParser.modifyFifeDomainAndOptions(
        url, signedOptions, width, height, versionKey, versionValue);
  }

  public static String modifyOptions(String imageUrl, int width, int height) {
    // No flag bits, and -1 for both version values so no "v" option is written.
    return modifyOptions(imageUrl, 0, width, height, -1, -1);
  }

  public static String modifyOptions(
      String imageUrl, int signedOptions, int width, int height, int versionKey, int versionValue) {
    String modified =
        modifyFifeDomainAndOptions(
            imageUrl, signedOptions, width, height, versionKey, versionValue);
    if (modified != null) {
      return modified;
    }

    // When no size is requested, the original URL is returned unchanged rather than sent through
    // ImageProxyUtil.
    return width == 0 && height == 0
        ? imageUrl
        : ImageProxyUtil.setImageUrlSize(width, height, imageUrl);
  }
}
