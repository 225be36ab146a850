package com.google.apps.dots.android.modules.experimental.adaptivefeed.ui;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;

public final class AdaptiveSectionUtils {
  public static final Data$Key<Integer> DK_MAX_ARTICLES_ABOVE_EXPAND_BUTTON =
      new Data$Key<>(R.id.AdaptiveSectionHeader_maxArticlesAboveExpandButton);
  public static final Data$Key<Boolean> DK_IS_SUBSCRIBABLE =
      new Data$Key<>(R.id.AdaptiveSectionHeader_isSubscribable);
  public static final Data$Key<Boolean> DK_IS_SECTION_FOOTER =
      new Data$Key<>(R.id.AdaptiveSectionFooter_isSectionFooter);
  public static final Data$Key<Integer> DK_ADAPTIVE_FAVORITES_PADDING =
      new Data$Key<>(R.id.AdaptiveSectionHeader_followSidePadding);

  /**
   * Any item carrying an article identifier counts as an article, whatever its layout.
   */
  public static boolean isArticle(final Data data) {
    return data.containsKey(ArticleFragmentKeys.DK_ARTICLE_IDENTIFIER);
  }

  /**
   * Items without the footer flag count as non-footers.
   */
  public static boolean isFooter(final Data data) {
    return data.getAsBoolean(DK_IS_SECTION_FOOTER, false);
  }

  /**
   * Both conditions are needed: an item with the header layout but no title is not a section
   * header.
   */
  public static boolean isSectionHeader(final Data data) {
    return data.getAsInteger(BindAdapter.DK_VIEW_RES_ID) == R.layout.adaptivefeed__section_header
        && data.containsKey(ShelfHeader.DK_TITLE);
  }
}
