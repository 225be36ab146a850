package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$ElementType;

/**
 * Utility class to convert the article card action type to relevant event action string.
 */
public final class ArticleCardActionsUtil {

  /**
   * Both bookmark ordinals map to one action. Any other element type throws IllegalStateException,
   * so callers must pass only these card action types.
   */
  public static String getAction(DotsConstants$ElementType type) {
    // Cases are ElementType ordinals.
    switch (type.ordinal()) {
      case 189:
        return "Article Drawer Click";
      case 172:
      case 173:
        return "Bookmark Click";
      case 188:
        return "Article Card Overflow Click";
      case 179:
        return "Article Share Click";
      default:
        throw new IllegalStateException();
    }
  }
}
