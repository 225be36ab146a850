// Stand-in for the safe HTML types' URL rules: the schemes always safe, the image MIME types a
// data: URL may carry, and the custom schemes (none).
package com.google.common.html.types;

import com.google.common.collect.ImmutableSet;

public final class SafeUrls {
  public static final ImmutableSet<String> DEFAULT_SAFE_SCHEMES = ImmutableSet.of("http", "https", "mailto", "ftp");
  public static final ImmutableSet<String> SAFE_DATA_MIME_TYPES = ImmutableSet.of(
      "image/png", "image/gif", "image/jpeg", "image/bmp", "image/webp", "video/mp4", "video/webm",
      "video/ogg", "audio/mp3", "audio/oga", "audio/ogg", "audio/opus");
  public static final ImmutableSet<CustomSafeUrlScheme> EMPTY_CUSTOM_SCHEMES = ImmutableSet.of();

  private SafeUrls() {}
}
