package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.proto.DotsShared$StoryInfo;

/** Reads entity values from story protos. */
public final class EntityUtil {
  private EntityUtil() {}

  /**
   * The story's web page url. StoryInfo carries no url field (only the container and the
   * attachment id of its web page), so this is null.
   */
  public static String getWebPageUrl(DotsShared$StoryInfo storyInfo) {
    return null;
  }
}
