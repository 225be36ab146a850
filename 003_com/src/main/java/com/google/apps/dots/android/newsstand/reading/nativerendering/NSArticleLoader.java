/*
 * Loads articles for molecule by asking the injected ArticleStore for a post by ID, using the user
 * async token. Each load wraps its listener in an ArticleLoadCallback. That callback delivers the
 * result on the BIND_MAIN queue and also serves the listeners kept in postIdToListenersMap for the
 * same post.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.cache.ArticleStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.molecule.api.ArticleKey;
import com.google.common.util.concurrent.Futures;
import com.google.apps.dots.android.molecule.api.ArticleLoader;
import com.google.apps.dots.android.molecule.api.ArticleView$3;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class NSArticleLoader extends ArticleLoader {
  /**
   * Post ID to the listeners waiting on that post. ArticleLoadCallback notifies and removes an
   * entry when a load finishes. It is a plain HashMap, so access to it relies on those callbacks
   * running on the one BIND_MAIN queue.
   */
  public final Map<String, Set<ArticleView$3>> postIdToListenersMap = new HashMap<>();
  public static final Logd LOGD = Logd.get(NSArticleLoader.class);

  public NSArticleLoader() {
  }

  @Override
  public final void load(ArticleKey key, ArticleView$3 listener) {
    // Every call starts its own store request. The callback runs on Queues.BIND_MAIN, whether the
    // request succeeds or fails.
    Futures.addCallback(NSInject.get(ArticleStore.class).getAny(NSAsyncScope.userToken(), key.postId),
        new ArticleLoadCallback(this, listener, key), Queues.BIND_MAIN);
  }
}
