/*
 * Maps an element type to the analytics action label for an article card control.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$ElementType;

public final class ArticleCardActionsUtil {
  public static String getAction(DotsConstants$ElementType type) {
    DotsConstants$ElementType elementType = DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
    // Matched by enum ordinal.
    switch (type.ordinal()) {
      // Two ordinals share the bookmark label.
      case 195:
      case 196:
        return "Bookmark Click";
      case 202:
        return "Article Share Click";
      case 215:
        return "Article Card Overflow Click";
      case 216:
        return "Article Drawer Click";
    }
    // Any other element type throws, so callers must pass only the mapped types.
    throw new IllegalStateException();
  }
}
