package unnamed;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.util.concurrent.FutureCallback;

/** Logs a failed load of the article container's reading list. */
public final class LoadErrorHandler implements FutureCallback<Object> {
  private static final Logd LOGD = Logd.get(LoadErrorHandler.class);
  public final ArticlePageHost host;

  public LoadErrorHandler(ArticlePageHost host) {
    this.host = host;
  }

  @Override
  public void onSuccess(Object result) {
  }

  @Override
  public void onFailure(Throwable t) {
    LOGD.w(t, "Failed to load article %s", host.getArticleId());
  }
}
