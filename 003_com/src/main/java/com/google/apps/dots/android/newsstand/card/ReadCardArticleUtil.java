package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;

/** Shows articles opened from read cards. */
public final class ReadCardArticleUtil {
  private ReadCardArticleUtil() {}

  /**
   * Shows the article in the article reading screen, from the app context (the one caller gives
   * no host, fragment manager or container). The layout is the read card's layout.
   */
  public static void showEmbeddedArticleAsFragment(Object host, Object fragmentManager,
      ContentIdentifier embeddedId, Article article, Object container, Object callback,
      int layoutResId) {
    new ArticleReadingIntentBuilder(NSDepend.appContext(), article.getEdition(),
        article.getIdentifier()).start();
  }
}
