package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoader;
import com.google.apps.dots.android.newsstand.reading.uriloader.UriLoaderArticleContainerFragmentState;
import com.google.common.util.concurrent.ListenableFuture;

import android.support.v4.app.Fragment;

/**
 * The article container's load of a single uri, as the pager's {@link UriLoader}: the uri (the
 * request), the token it loads under, the container's activity (read once here) and state.
 */
public final class UriLoadState {
  public final AsyncToken scope;
  public final Fragment fragment;
  public final UriLoaderArticleContainerFragmentState state;
  public final Uri request;
  public final Activity activity;

  public UriLoadState(AsyncToken scope, Fragment fragment, UriLoaderArticleContainerFragmentState state) {
    this.scope = scope;
    this.fragment = fragment;
    this.state = state;
    this.request = state.uri;
    this.activity = fragment.getActivity();
  }

  /** The uri's post link, fetched as the pager's loader fetches it. */
  public static ListenableFuture load(Uri uri, AsyncToken token) {
    return UriLoader.fetchSummary(uri, token);
  }
}
