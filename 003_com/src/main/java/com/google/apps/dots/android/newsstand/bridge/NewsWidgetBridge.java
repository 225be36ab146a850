/*
 * Widget bridge whose check for allowing a navigation post defers to the news article widget's
 * bridge-navigation flag. When a post is refused, it reports an unhandled article click back to
 * that same widget.
 */
package com.google.apps.dots.android.newsstand.bridge;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.newsstand.widget.NewsArticleWidget;

/**
 * Sort-of a {@link NormalWidgetBridge} that allows/disallows navigation based on a flag on
 * {@link NewsArticleWidget} instead.
 */
public class NewsWidgetBridge extends NormalWidgetBridge {

  /**
   * Typed reference to the widget, used for its navigation flag and its unhandled-click
   * notification.
   */
  private NewsArticleWidget newsWidget;

  public NewsWidgetBridge(NSActivity activity, NewsArticleWidget newsWidget, AsyncToken token,
      NormalEdition originEdition, Edition currentEdition) {
    super(activity, newsWidget, token, originEdition, currentEdition);
    this.newsWidget = newsWidget;
  }

  @Override
  protected boolean isPostAllowed() {
    return newsWidget.isBridgeNavigationEnabled();
  }

  @Override
  protected void onPostNotAllowed() {
    newsWidget.notifyArticleUnhandledClick();
  }
}
