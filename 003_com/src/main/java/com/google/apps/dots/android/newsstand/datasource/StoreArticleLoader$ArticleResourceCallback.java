package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.concurrent.CancellationException;

/**
 * Callback on one of an article's resource loads (its post, base html, serialized data): the
 * subclass handles the loaded resource; a failed load (as offline) is only logged, as the
 * loader's own resource callbacks do, so the reading screen is not brought down by one piece.
 */
public abstract class StoreArticleLoader$ArticleResourceCallback<T> extends UncheckedCallback<T> {
  private static final Logd LOGD = Logd.get(StoreArticleLoader$ArticleResourceCallback.class);

  @Override
  public void onFailure(Throwable error) {
    if (error instanceof CancellationException) {
      return;
    }
    LOGD.w(error, "Article resource load failed.");
  }
}
