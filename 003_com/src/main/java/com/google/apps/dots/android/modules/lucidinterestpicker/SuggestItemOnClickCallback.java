/*
 * Listener for clicks on a suggest item, given the item, its selected flag and an analytics card
 * name.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import com.google.apps.dots.proto.DotsShared$SuggestItem;

public interface SuggestItemOnClickCallback {
  void onSuggestItemClick(DotsShared$SuggestItem suggestItem, boolean isSelected, String itemClickAnalyticsCardName);
}
