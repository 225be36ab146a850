/*
 * A JavaScript bridge for magazine article widgets. It behaves like NormalWidgetBridge except that
 * switchToApp is overridden to do nothing, so script in a magazine article cannot open another
 * edition.
 */
package com.google.apps.dots.android.newsstand.bridge;

import android.webkit.JavascriptInterface;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.newsstand.widget.MagazineArticleWidget;

/**
 * A JavaScript bridge for use with {@link com.google.apps.dots.android.newsstand.widget.MagazineArticleWidget}.
 */
public class MagazineWidgetBridge extends NormalWidgetBridge {

  /**
   * Passes every argument unchanged to NormalWidgetBridge. The only difference is that the widget
   * parameter is declared as MagazineArticleWidget.
   */
  public MagazineWidgetBridge(NSActivity activity,
      MagazineArticleWidget magazineArticleWidget,
      AsyncToken analyticsCookie,
      NormalEdition normalEdition,
      Edition presentedEdition) {
    super(activity,
        magazineArticleWidget,
        analyticsCookie,
        normalEdition,
        presentedEdition);
  }

  @Override
  @JavascriptInterface
  public void switchToApp(String appId) {
    // Switching apps is not supported from magazine articles.
  }
}
