package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsConstants$ElementType;

import java.util.Arrays;

/**
 * Click on one of a web article card's actions (drawer, bookmark, overflow, share): the action
 * label is the one of the clicked element's type.
 */
public final class WebArticleCardActionClickEvent extends WebArticleClickEvent {
  private final DotsConstants$ElementType actionType;

  public WebArticleCardActionClickEvent(DotsConstants$ElementType actionType,
      Edition readingEdition, String publisher, String title, String url, String ampUrl,
      boolean isAmpVersion, Integer pageNumber) {
    super(readingEdition, publisher, title, url, ampUrl, isAmpVersion, pageNumber);
    this.actionType = actionType;
  }

  @Override
  protected String getAction() {
    return ArticleCardActionsUtil.getAction(actionType);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof WebArticleCardActionClickEvent
        && actionType == ((WebArticleCardActionClickEvent) obj).actionType
        && super.equals(obj);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {actionType, super.hashCode()});
  }
}
