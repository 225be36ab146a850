package com.google.apps.dots.android.newsstand.reading.nativerendering;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.molecule.api.ArticleLoader;
import com.google.apps.dots.android.molecule.api.ArticleView$3;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class NSArticleLoader extends ArticleLoader {
  /**
   * Listeners waiting for a post, keyed by post id. ArticleLoadCallback notifies them and removes
   * the entry when a load finishes.
   */
  public final Map<String, Set<ArticleView$3>> postIdToListenersMap = new HashMap<>();
  public static final Logd LOGD = Logd.get(NSArticleLoader.class);

  public NSArticleLoader() {
  }
}
