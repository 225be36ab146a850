package com.google.apps.dots.android.newsstand.reading;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * Keys of the bind Data rows that the reading pager pages through (one row per page), and the
 * kinds of page such a row describes. The card, post-summary, post-index, post-id, post-title,
 * view-type and interstitial-page-id keys are the article fragment's own, so a row filled through
 * either name reads the same.
 */
public final class ReadingFragment {
  public static final Data$Key DK_CARD_ID = ArticleFragmentKeys.DK_CARD_ID;
  @SuppressWarnings("unchecked")
  public static final Data$Key<DotsShared$PostSummary> DK_POST_SUMMARY =
      ArticleFragmentKeys.DK_POST_SUMMARY;
  @SuppressWarnings("unchecked")
  public static final Data$Key<Integer> DK_POST_INDEX = ArticleFragmentKeys.DK_POST_INDEX;
  public static final Data$Key DK_POST_ID = ArticleFragmentKeys.DK_POST_ID;
  public static final Data$Key DK_POST_TITLE = ArticleFragmentKeys.DK_POST_TITLE;
  public static final Data$Key<Edition> DK_POST_ORIGINAL_EDITION =
      new Data$Key<>(R.id.ReadingFragment_postOriginalEdition);
  @SuppressWarnings("unchecked")
  public static final Data$Key<ViewType> DK_VIEW_TYPE = ArticleFragmentKeys.DK_VIEW_TYPE;
  public static final Data$Key DK_AMP_URL = new Data$Key<>(R.id.ReadingFragment_ampUrl);
  public static final Data$Key DK_LINK_VIEW_POST_URL =
      new Data$Key<>(R.id.ReadingFragment_linkViewPostUrl);
  public static final Data$Key DK_LINK_VIEW_SHARE_URL =
      new Data$Key<>(R.id.ReadingFragment_linkViewShareUrl);
  public static final Data$Key DK_LINK_VIEW_POST_TITLE =
      new Data$Key<>(R.id.ReadingFragment_linkViewPostTitle);
  public static final Data$Key DK_LINK_VIEW_PUBLISHER =
      new Data$Key<>(R.id.ReadingFragment_linkViewPublisher);
  public static final Data$Key DK_INTERSTITIAL_PAGE_ID = ArticleFragmentKeys.DK_INTERSTITIAL_PAGE_ID;
  public static final Data$Key DK_INTERSTITIAL_PAGE_DATA =
      new Data$Key<>(R.id.ReadingFragment_interstitialPageData);
  public static final Data$Key DK_PROGRESS_PCT = new Data$Key<>(R.id.ReadingFragment_progressPct);

  /** What a reading page shows. */
  public enum ViewType {
    ARTICLE,
    LINK_VIEW,
    INTERSTITIAL,
    CONTINUATION
  }

  private ReadingFragment() {}
}
