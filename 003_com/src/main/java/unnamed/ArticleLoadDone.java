package unnamed;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.proto.DotsShared$PostLink;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the article container's uri load: a uri that resolves to no post link (or fails to load) is
 * opened in the browser, as the pager's loader does; the container is given no other rule.
 */
public final class ArticleLoadDone implements FutureCallback<Object> {
  public final UriLoadState loadState;

  public ArticleLoadDone(UriLoadState loadState) {
    this.loadState = loadState;
  }

  @Override
  public void onSuccess(Object link) {
    if (!(link instanceof DotsShared$PostLink)) {
      showInBrowser();
    }
  }

  @Override
  public void onFailure(Throwable t) {
    showInBrowser();
  }

  private void showInBrowser() {
    NSInject.get(UriDispatcher.class).showInBrowser$ar$ds(loadState.activity, loadState.request);
  }
}
