package com.google.apps.dots.android.newsstand.reading.nativerendering;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.molecule.api.ArticleKey;
import com.google.apps.dots.android.molecule.api.ArticleView$3;
import com.google.apps.dots.proto.DotsPostRendering$Article;

import java.util.Map;
import java.util.Set;

/**
 * Delivers the result of one article fetch to the views that want it. The listener that started
 * the load is told first, on success or failure. Then every listener stored under the same post ID
 * in the loader's shared postIdToListenersMap is told. That map entry is removed afterwards, so
 * each waiting listener hears once. The callbacks run on the executor they were registered with;
 * NSArticleLoader uses Queues.BIND_MAIN.
 */
final class ArticleLoadCallback extends UncheckedCallback {
  final NSArticleLoader loader;
  final ArticleKey articleKey;
  final ArticleView$3 listener;

  public ArticleLoadCallback(NSArticleLoader loader, ArticleView$3 listener,
      ArticleKey articleKey) {
    this.listener = listener;
    this.articleKey = articleKey;
    this.loader = loader;
  }

  @Override
  public final void onFailure(Throwable t) {
    // The base class handles the failure first. It is then logged as a warning before any listener
    // hears of it.
    super.onFailure(t);
    NSArticleLoader.LOGD.w(t);
    listener.onError();

    // Notify every other listener waiting on the same post, then drop them.
    Map<String, Set<ArticleView$3>> postIdToListenersMap = loader.postIdToListenersMap;
    String postId = articleKey.postId;
    // Null when no other listener is waiting on this post, in which case only the requesting
    // listener is notified.
    Set<ArticleView$3> waitingListeners = postIdToListenersMap.get(postId);
    if (waitingListeners != null) {
      for (ArticleView$3 waitingListener : waitingListeners) {
        waitingListener.onError();
      }
      postIdToListenersMap.remove(postId);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    // The fetched value must be an article; any other type throws ClassCastException before any
    // listener is called.
    DotsPostRendering$Article article = (DotsPostRendering$Article) obj;
    listener.onArticleLoaded(article);

    // Hand the article to every other listener waiting on the same post, then drop them.
    Map<String, Set<ArticleView$3>> postIdToListenersMap = loader.postIdToListenersMap;
    String postId = articleKey.postId;
    Set<ArticleView$3> waitingListeners = postIdToListenersMap.get(postId);
    if (waitingListeners != null) {
      for (ArticleView$3 waitingListener : waitingListeners) {
        waitingListener.onArticleLoaded(article);
      }
      postIdToListenersMap.remove(postId);
    }
  }
}
