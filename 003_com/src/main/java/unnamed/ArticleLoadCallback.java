package unnamed;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Watches an article loader's post load. The loader keeps the future itself, so a success needs
 * nothing more; a failure is logged (the container reports its own load errors).
 */
public final class ArticleLoadCallback implements FutureCallback<Object> {
  private static final Logd LOGD = Logd.get(ArticleLoadCallback.class);

  @Override
  public void onSuccess(Object post) {}

  @Override
  public void onFailure(Throwable t) {
    LOGD.w(t, "Article load failed");
  }
}
