/*
 * Builds a lookup from layout resource id to CardArticleItemLayout entry when the class loads. It
 * then answers feature questions for a resource id by reading that entry's fields. An id with no
 * entry answers false to every check.
 */
package com.google.apps.dots.android.modules.card.layoututil;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CardArticleItemLayouts {
  
  public static final Map<Integer, CardArticleItemLayout> CARD_ARTICLE_ITEM_LAYOUTS = new LinkedHashMap<>();
  
  static {
    CardArticleItemLayout[] layouts = CardArticleItemLayout.values();
    // The map is a LinkedHashMap, so entries keep enum declaration order. put returns the earlier
    // value for a repeated id, so the check fails as soon as two layouts share a layoutResId.
    for (CardArticleItemLayout layout : layouts) {
      Preconditions.checkArgument(CARD_ARTICLE_ITEM_LAYOUTS.put(Integer.valueOf(layout.layoutResId), layout) == null);
    }
  }
  
  public static final boolean isCompactLayout(int layoutResId) {
    boolean bool = false;
    CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(Integer.valueOf(layoutResId));
    if ((layout != null) && (1 == layout.layoutSize$ar$edu)) {
      bool = true;
    }
    return bool;
  }
  
  public static final boolean isEligibleForDarkBgAlwaysWideLogo(int layoutResId) {
    boolean bool = false;
    CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(Integer.valueOf(layoutResId));
    if ((layout != null) && (3 == layout.publisherWideLogo$ar$edu)) {
      bool = true;
    }
    return bool;
  }
  
  public static final boolean isEligibleForVideo(int layoutResId) {
    boolean bool = false;
    CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(Integer.valueOf(layoutResId));
    if ((layout != null) && (1 == layout.video$ar$edu)) {
      bool = true;
    }
    return bool;
  }
  
  public static final boolean isEligibleForWideLogo(int layoutResId) {
    boolean bool = true;
    CardArticleItemLayout layout = CARD_ARTICLE_ITEM_LAYOUTS.get(Integer.valueOf(layoutResId));
    // An unknown id maps to style 0, which matches neither accepted style. Style 2 or 3 gives
    // true. So a style-3 layout passes both this check and the dark-background check, while a
    // style-2 layout passes only this one.
    int wideLogoStyle = layout != null ? layout.publisherWideLogo$ar$edu : 0;
    if ((2 != wideLogoStyle) && (3 != wideLogoStyle)) {
      bool = false;
    }
    return bool;
  }
}
