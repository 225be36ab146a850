package com.google.apps.dots.android.newsstand.reading.uriloader;

import android.app.Activity;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.cache.PostLinkStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.newsstand.reading.ArticlePagerFragment;
import com.google.apps.dots.proto.DotsShared$PostLink;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Resolves a Uri to a Newsstand post through its PostLink. If the uri cannot be resolved, it is
 * opened in the default web browser.
 */
public final class UriLoader {
  public final Uri uri;
  public final AsyncToken token;
  public final ArticlePagerFragment pager;
  public final Activity activity;
  public final UriLoaderArticlePagerFragmentState state;

  /**
   * The activity is read once here, so the pager must already be attached when the loader is
   * built.
   */
  public UriLoader(
      AsyncToken token,
      ArticlePagerFragment pager,
      UriLoaderArticlePagerFragmentState state) {
    this.token = token;
    this.pager = pager;
    this.state = state;
    uri = state.uriToLoad;
    activity = pager.getActivity();
  }

  public final void showInBrowser() {
    // Every browser fallback goes through here, so each one marks the state finished before
    // leaving the app.
    state.setFinishedLoading();
    NSInject.get(UriDispatcher.class).showInBrowser$ar$ds(activity, uri);
  }

  // Load the PostLink Summary associated with a uri from the store. Returns immediately
  // with a future that will contain the result.
  public static ListenableFuture<DotsShared$PostLink> fetchSummary(
      Uri uri,
      final AsyncToken token) {
    // We just want the authority and path of the uri, drop the query and fragment.
    final String strippedUrlString = new Uri.Builder()
        .scheme("https")
        .encodedAuthority(uri.getEncodedAuthority())
        .encodedPath(uri.getEncodedPath()).build().toString();
    StoreRequest$Builder builder = StoreRequest.builder();
    builder.setId(strippedUrlString);
    builder.setLinkType(ProtoEnum$LinkType.URL_POST_LINK);
    StoreRequest request = builder.freshVersion().build();
    // A null item gives a null link, which the callback treats as unresolved and sends to the
    // browser.
    return Async.transform(
        NSInject.get(PostLinkStore.class).getCacheItem(token, request),
        (Function) cacheItem -> (DotsShared$PostLink) ((CacheItem) cacheItem).item);
  }
}
