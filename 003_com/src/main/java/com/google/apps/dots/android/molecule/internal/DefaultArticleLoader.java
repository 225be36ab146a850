/*
 * Loads rendered article protos by post ID, caches them in a byte-bounded LRU cache and notifies
 * every listener waiting on that post. loadArticle records the listener, then answers from the
 * cache, or starts one GET when none is in flight for the ID. Network callbacks move to the main
 * thread, where they clear the in-flight mark and either cache the article and notify the
 * listeners or report errors to them.
 */
package com.google.apps.dots.android.molecule.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;

import com.android.volley.VolleyError;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.molecule.api.ArticleKey;
import com.google.apps.dots.android.molecule.api.ArticleLoader;
import com.google.apps.dots.android.molecule.internal.http.ProtoRequest;
import com.google.apps.dots.android.molecule.internal.http.ServerUris;
import com.google.apps.dots.proto.DotsPostRendering$Article;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * DefaultArticleLoader handles loading, caching, and dispatching article responses from the server.
 */
class DefaultArticleLoader extends ArticleLoader {
  private static final Logd LOGD = Logd.get(DefaultArticleLoader.class);

  /**
   * Configuration interface that must be implemented by an integrating library in order to
   * instantiate a usable DefaultArticleLoader instance.
   */
  public abstract static class Configurator {
    /**
     * Get the Android application context.
     */
    public abstract Context getContext();
  }

  /**
   * Capacity is counted in serialized bytes, not entries; the field is null when caching is off.
   */
  public final LruCache<String, DotsPostRendering$Article> cache;
  public final boolean enableCaching;

  /**
   * Listeners waiting per post ID; because this is a set, the same listener added twice gets one
   * callback.
   */
  public final Map<String, Set<ArticleLoadListener>> postIdToListenersMap = new HashMap<>();
  /**
   * Post IDs with a request in flight, so at most one request per ID is sent at a time.
   */
  public final Set<String> requestedPostIds = new HashSet<>();

  public DefaultArticleLoader(Configurator configurator) {
    configurator.getContext().getApplicationContext();
    enableCaching = true;
    if (enableCaching) {
      // TODO: calculate this programatically.
      final int cacheSize = 4 * 1048576; // 4 MiB.
      // sizeOf makes the 4,194,304 limit a byte budget: a 200,000-byte article uses 200,000 of it,
      // and the least recently used entries are evicted when the total exceeds the limit.
      cache = new LruCache<String, DotsPostRendering$Article> (cacheSize) {
        @Override
        protected int sizeOf(String key, DotsPostRendering$Article article) {
          return article.getSerializedSize(); // # of bytes consumed by the article.
        }
      };
    } else {
      cache = null;
    }
  }

  @Override
  public final void loadArticle(ArticleKey articleKey, ArticleLoadListener listener) {
    String postId = articleKey.postId;
    // 1. Add listener to post-to-listener map, if not null.
    if (listener != null) {
      Set<ArticleLoadListener> listeners = postIdToListenersMap.get(postId);
      if (listeners == null) {
        listeners = new HashSet<>();
        postIdToListenersMap.put(postId, listeners);
      }
      listeners.add(listener);
    }

    // 2. Check cache.
    DotsPostRendering$Article article = null;
    if (enableCaching) {
       article = cache.get(postId);
    }

    // 3. Return cached value, if available.
    if (article != null) {
      LOGD.d("Returning article from cache. Post ID: " + postId);
      notifyLoaded(postId, article);
      return;
    }

    // 4. If not in cache and no request in flight, make a network request.
    if (!requestedPostIds.contains(postId)) {
      LOGD.d("Fetching article. Post ID: " + postId);
      requestedPostIds.add(postId);
      ProtoRequest.ProtoCallback<DotsPostRendering$Article> callback = new ProtoRequest.ProtoCallback<DotsPostRendering$Article>() {
        @Override
        public void onResponse(final DotsPostRendering$Article article) {
          DefaultArticleLoader.postToMainThread(new Runnable() {
            @Override
            public void run() {
              // Clearing the mark first lets a later call refetch if the cached entry has been
              // evicted.
              requestedPostIds.remove(postId);
              if (enableCaching) {
                cache.put(postId, article);
              }
              notifyLoaded(postId, article);
            }
          });
        }

        @Override
        public void onErrorResponse(VolleyError error) {
          DefaultArticleLoader.postToMainThread(new Runnable() {
            @Override
            public void run() {
              // On error the listeners get onError and are dropped, and the ID leaves the
              // in-flight set, so the next call retries.
              requestedPostIds.remove(postId);
              Set<ArticleLoadListener> listeners = postIdToListenersMap.get(postId);
              if (listeners != null) {
                for (ArticleLoadListener listener : listeners) {
                  listener.onError();
                }
                postIdToListenersMap.remove(postId);
              }
            }
          });
        }
      };
      // appendEncodedPath adds postId to the path without escaping it.
      Uri.Builder uriBuilder = ServerUris.getResourceUri().buildUpon()
          .appendEncodedPath("posts/rendered/")
          .appendEncodedPath(postId);
      if (ServerUris.environmentType != 0) {
        uriBuilder.appendQueryParameter("mode", "stacked");
      }
      ProtoRequest.Builder<DotsPostRendering$Article> builder = new ProtoRequest.Builder<>();
      builder.url = uriBuilder.build().toString();
      builder.callback = callback;
      builder.parser = DotsPostRendering$Article.parser();
      // Method 0 is a GET request.
      ProtoRequest<DotsPostRendering$Article> request =
          new ProtoRequest<>(0, builder.url, builder.parser, builder.callback, null);
      Globals.checkConfigured();
      Globals.networkWrapper.request(request);
    } else {
      LOGD.d("Ignoring post load; request in flight. Post ID: " + postId);
    }
  }

  /**
   * Each listener is called once, then the set is removed, so later loads start with no listeners.
   */
  final void notifyLoaded(String postId, DotsPostRendering$Article article) {
    Set<ArticleLoadListener> listeners = postIdToListenersMap.get(postId);
    if (listeners != null) {
      for (ArticleLoadListener listener : listeners) {
        listener.onArticleLoaded(article);
      }
      postIdToListenersMap.remove(postId);
    }
  }

  /**
   * Runs the task inline when already on the main thread and otherwise posts it to the main
   * looper, so callback changes to the maps and cache happen on the main thread.
   */
  static void postToMainThread(Runnable runnable) {
    if (AsyncUtil.isMainThread()) {
      runnable.run();
    } else {
      Handler mainHandler = new Handler(Looper.getMainLooper());
      mainHandler.post(runnable);
    }
  }

}
