package unnamed;

import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoaderLinkRunnable;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoaderOnLoadRunnable;
import com.google.apps.dots.proto.DotsShared$PostLink;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the article container's uri load on its token: the resolved post link goes to the link
 * runnable (the post in the reader, else the browser), a failed load to the browser.
 */
public final class ArticleLoadDone implements FutureCallback<Object> {
  public final UriLoadState loadState;

  public ArticleLoadDone(UriLoadState loadState) {
    this.loadState = loadState;
  }

  @Override
  public void onSuccess(Object link) {
    loadState.scope.post$ar$ds$7536ea6_0(
        new UriLoaderLinkRunnable(this, (DotsShared$PostLink) link));
  }

  @Override
  public void onFailure(Throwable t) {
    loadState.scope.post$ar$ds$7536ea6_0(new UriLoaderOnLoadRunnable(this));
  }
}
