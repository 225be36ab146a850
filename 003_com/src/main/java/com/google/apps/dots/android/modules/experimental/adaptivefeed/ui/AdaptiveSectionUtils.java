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
   * An adaptive feed section header, filled as the cluster delegate util fills one: a beta group's
   * title gets the "[beta] " prefix, the section header layout with the group's subtitle and
   * icon, no icon shown, and subscribable while the edition is not subscribed. The info action is
   * not read by this header.
   */
  public static void fillInAdaptiveHeaderData(android.content.Context context, Data data, String title,
      String subtitle, com.google.apps.dots.proto.DotsShared$ClientIcon clientIcon,
      com.google.apps.dots.proto.DotsShared$MessageAction clusterInfoAction, boolean isEditionSubscribed,
      boolean isBeta) {
    if (isBeta) {
      title = "[beta] ".concat(String.valueOf(title));
    }
    ShelfHeader.fillInData$ar$ds$42847d8d_0(context, data, title, subtitle, false, false, clientIcon,
        null, R.layout.adaptivefeed__section_header);
    data.put(ShelfHeader.DK_SHOW_ICON, false);
    data.put(DK_IS_SUBSCRIBABLE, !isEditionSubscribed);
  }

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
