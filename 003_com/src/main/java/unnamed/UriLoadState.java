package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragment;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoader;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoaderArticleContainerFragmentState;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The article container's load of a single uri, as the pager's {@link UriLoader}: the uri (the
 * request), the token it loads under, the container, its activity (read once here) and state.
 */
public final class UriLoadState {
  public final AsyncToken scope;
  public final ArticleContainerFragment articleContainer;
  public final UriLoaderArticleContainerFragmentState state;
  public final Uri request;
  public final Activity activity;

  public UriLoadState(AsyncToken scope, ArticleContainerFragment articleContainer,
      UriLoaderArticleContainerFragmentState state) {
    this.scope = scope;
    this.articleContainer = articleContainer;
    this.state = state;
    this.request = state.uri;
    this.activity = articleContainer.getActivity();
  }

  /** The uri's post link, fetched as the pager's loader fetches it. */
  public static ListenableFuture load(Uri uri, AsyncToken token) {
    return UriLoader.fetchSummary(uri, token);
  }

  /** Opens the uri in the browser; the state is finished, as the pager's loader leaves it. */
  public void showInBrowser() {
    state.setFinishedLoading();
    NSInject.get(UriDispatcher.class).showInBrowser$ar$ds(activity, request);
  }
}
