/*
 * Tracks a tap that opens an article from its card, reported as an A2 click in the current session
 * under a fixed action name.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/** Click on an article card (the card opens the article). */
public class ArticleClickEvent extends ArticleCardEventBase {

  /**
   * The parameter named edition fills the base's original-edition slot, the second argument, as in
   * the sibling card events.
   */
  public ArticleClickEvent(Edition readingEdition, Edition edition, DotsShared$PostSummary postSummary,
      int cardLayoutResId, DotsSharedGroup$PostGroupSummary optPostGroupSummary,
      Integer optPageNumber, boolean isAmpVersion) {
    super(readingEdition, edition, postSummary, cardLayoutResId, optPostGroupSummary,
        optPageNumber, isAmpVersion);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getAction() {
    // A fixed name, unlike ArticleCardActionClickEvent, whose name depends on the element type.
    return "Article Click";
  }
}
