/*
 * Passes every card field unchanged to WebArticleCardEventBase and adds only the "Article Click"
 * action and a current-session A2 click; the class is not final, so subclasses such as the card
 * action click can replace the action label.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;

/** Click on a web article card (the card opens the article). */
public class WebArticleClickEvent extends WebArticleCardEventBase {

  public WebArticleClickEvent(Edition readingEdition, String publisher, String title, String url,
      String ampUrl, boolean isAmpVersion, Integer pageNumber) {
    super(readingEdition, publisher, title, url, ampUrl, isAmpVersion, pageNumber);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getAction() {
    return "Article Click";
  }
}
