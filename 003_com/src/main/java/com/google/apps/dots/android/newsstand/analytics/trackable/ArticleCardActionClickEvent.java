/*
 * Tracks a click on one of an article card's action buttons. The base class holds the card's post,
 * both editions, layout, optional post group, page number and AMP flag. This class adds only the
 * action type and reports the click as an A2 click in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/**
 * Click on one of an article card's actions (drawer, bookmark, overflow, share): the action label
 * is the one of the clicked element's type.
 */
public final class ArticleCardActionClickEvent extends ArticleCardEventBase {
  /**
   * Decides the action label this event reports.
   */
  private final DotsConstants$ElementType actionType;

  public ArticleCardActionClickEvent(Edition readingEdition, Edition originalEdition,
      DotsShared$PostSummary postSummary, DotsConstants$ElementType actionType,
      int cardLayoutResId, DotsSharedGroup$PostGroupSummary optPostGroupSummary,
      Integer optPageNumber, boolean isAmpVersion) {
    super(readingEdition, originalEdition, postSummary, cardLayoutResId, optPostGroupSummary,
        optPageNumber, isAmpVersion);
    this.actionType = actionType;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // The same A2 click that ArticleClickEvent uses; only the action name tells the two apart.
    return a2Context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getAction() {
    // The label is looked up from the stored element type each time the action is asked for.
    return ArticleCardActionsUtil.getAction(actionType);
  }
}
