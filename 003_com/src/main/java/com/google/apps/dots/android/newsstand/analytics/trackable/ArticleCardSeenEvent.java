package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * An article card was seen (the post card's view-end provider reports it): the card's post in its
 * reading edition, its layout, the post group of its collection and whether the AMP version opens.
 */
public final class ArticleCardSeenEvent extends ArticleCardEventBase {
  public final CardArticleItem.CollectionInfo collectionInfo;

  public ArticleCardSeenEvent(Edition readingEdition, Edition originalEdition,
      DotsShared$PostSummary postSummary, int cardLayoutResId,
      CardArticleItem.CollectionInfo collectionInfo, boolean isAmpVersion) {
    super(readingEdition, originalEdition, postSummary, cardLayoutResId,
        collectionInfo.postGroupSummary, null, isAmpVersion);
    this.collectionInfo = collectionInfo;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getAction() {
    return "Article Card Seen";
  }
}
