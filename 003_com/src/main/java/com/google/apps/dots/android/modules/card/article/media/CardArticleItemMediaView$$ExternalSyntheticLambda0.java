package com.google.apps.dots.android.modules.card.article.media;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataProperty;

/**
 * The card image's light darkening filter as a row property (the compressed header puts it for its
 * client icon): each read gives {@link CardArticleItemMediaView#IMAGE_COLOR_FILTER}.
 */
public final class CardArticleItemMediaView$$ExternalSyntheticLambda0 implements DataProperty {
  public static final CardArticleItemMediaView$$ExternalSyntheticLambda0 INSTANCE =
      new CardArticleItemMediaView$$ExternalSyntheticLambda0();

  private CardArticleItemMediaView$$ExternalSyntheticLambda0() {}

  @Override
  public Object apply(Data data) {
    return CardArticleItemMediaView.IMAGE_COLOR_FILTER;
  }
}
