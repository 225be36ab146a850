/*
 * Defines static final keys, each created once when the class loads and wrapping one generated
 * resource id. Code that writes a suggestion row's values and code that reads them must use these
 * same instances so that both sides name the same field.
 */
package com.google.apps.dots.android.modules.search;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A list of data keys for the search suggestion list.
 */
public final class SuggestListItemDataKeys {

  public static final Data$Key DK_ID = new Data$Key<>(R.id.SuggestListItem_id);
  public static final Data$Key DK_DISPLAY_TEXT = new Data$Key<>(R.id.SuggestListItem_text);
  public static final Data$Key DK_DISPLAY_SUB_TEXT =
      new Data$Key<>(R.id.SuggestListItem_description);
  public static final Data$Key DK_ON_CLICK_LISTENER =
      new Data$Key<>(R.id.SuggestListItem_onClickListener);
  public static final Data$Key DK_QUERY = new Data$Key<>(R.id.SuggestListItem_query);
  /**
   * The resource id wrapped here only identifies the key; any padding resource id stored under it
   * is a separate value.
   */
  public static final Data$Key DK_PADDING_RES_ID =
      new Data$Key<>(R.id.SuggestListItem_paddingResId);
  public static final Data$Key DK_EDITION = new Data$Key<>(R.id.SuggestListItem_edition);
  public static final Data$Key DK_CLIENT_ICON =
      new Data$Key<>(R.id.SuggestListItem_clientIcon);
  public static final Data$Key DK_SUGGEST_ITEM_VE = new Data$Key<>(R.id.SuggestListItem_ve);
}
