package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemVideoView;

/** A container for parameters relating to video item cards. */
public final class CardVideoItem {

  /** The data keys used to determine equality between cards. */
  public static final int[] BASE_EQUALITY_FIELDS = {
      CardArticleItemMediaView.DK_IMAGE_ID.key,
      CardArticleItemVideoView.DK_SHOW_PLAY_BUTTON.key};
}
