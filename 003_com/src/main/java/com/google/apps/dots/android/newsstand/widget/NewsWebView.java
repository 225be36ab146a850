/*
 * A final web view whose only override builds a bridge responder tied to the view's destroy scope
 * and to a touch-navigation check made from this view.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.newsstand.bridge.ArticleBridgeResponder;
import com.google.apps.dots.android.newsstand.bridge.NewsBridgeResponder;

public final class NewsWebView extends Hilt_NewsWebView {

  public NewsWebView(Context context) {
    super(context);
  }

  public NewsWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NewsWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected ArticleBridgeResponder getBridgeResponder() {
    // Each call returns a new responder. destroyScope comes from the superclass chain, and its
    // token links the responder to that scope.
    return new NewsBridgeResponder(destroyScope.token(),
        new ArticleWebView$IsTouchNavigationAllowedProvider(this));
  }
}
