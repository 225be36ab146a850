/*
 * Declares a fixed set of typed keys for storing and reading fields in the bind library's Data
 * records that back an article view. Each key wraps its own generated R.id resource identifier, so
 * the keys stay distinct without hand-picked numbers. Callers share these constants rather than
 * creating keys of their own.
 */
package com.google.apps.dots.android.modules.reading;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Being final and holding only static fields, the class works as a namespace for keys and carries
 * no instance state.
 */
public final class ArticleFragmentKeys {
  /**
   * Each key is declared with the raw Data$Key type, so the value type is not checked where the
   * key is used, and values read through it come back as Object, which callers must cast.
   */
  public static final Data$Key DK_ARTICLE_ID = new Data$Key<>(R.id.ArticleFragment_articleId);
  public static final Data$Key DK_RENDERING_TYPE = new Data$Key<>(R.id.ArticleFragment_renderingType);
  public static final Data$Key DK_CARD_ID = new Data$Key<>(R.id.ArticleFragment_cardId);
  public static final Data$Key DK_POST_SUMMARY = new Data$Key<>(R.id.ArticleFragment_postSummary);
  public static final Data$Key DK_STORY_INFO = new Data$Key<>(R.id.ArticleFragment_storyInfo);
  public static final Data$Key DK_POST_INDEX = new Data$Key<>(R.id.ArticleFragment_postIndex);
  public static final Data$Key DK_SOURCE_NAME = new Data$Key<>(R.id.ArticleFragment_sourceName);
  public static final Data$Key DK_ARTICLE_TITLE = new Data$Key<>(R.id.ArticleFragment_articleTitle);
  public static final Data$Key DK_WEB_PAGE_SUMMARY = new Data$Key<>(R.id.ArticleFragment_webPageSummary);
  public static final Data$Key DK_VIDEO_SUMMARY = new Data$Key<>(R.id.ArticleFragment_videoSummary);
  public static final Data$Key DK_ARTICLE_IDENTIFIER = new Data$Key<>(R.id.ArticleFragment_articleIdentifier);
  public static final Data$Key DK_FCS_GSR_UUID = new Data$Key<>(R.id.ArticleFragment_fcsGsrUuid);
  public static final Data$Key DK_POST_ID = new Data$Key<>(R.id.ArticleFragment_postId);
  public static final Data$Key DK_POST_TITLE = new Data$Key<>(R.id.ArticleFragment_postTitle);
  public static final Data$Key DK_SECTION_SUMMARY = new Data$Key<>(R.id.ArticleFragment_sectionSummary);
  public static final Data$Key DK_MAGAZINE_RENDERING_TYPE = new Data$Key<>(R.id.ArticleFragment_magazineRenderingType);
  public static final Data$Key DK_USE_NATIVE_RENDERING = new Data$Key<>(R.id.ArticleFragment_useNativeRendering);
  public static final Data$Key DK_INTERSTITIAL_PAGE_ID = new Data$Key<>(R.id.ArticleFragment_interstitialPageId);
  public static final Data$Key DK_VIEW_TYPE = new Data$Key<>(R.id.ArticleFragment_viewType);
}
