package com.google.apps.dots.android.newsstand.store;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.android.modules.store.mutation.v1.MutationStore;

/**
 * Helper for making requests for continuations in a centralized manner. Includes convenience
 * methods for the store to use. Caution this class includes blocking operations.
 */
public final class ContinuationRequestHelper {

  private final Preferences prefs;
  private final ServerUris serverUris;
  public final MutationStore mutationStore;
  public final StoreRequestFactory storeRequestFactory;
  public final Context appContext;

  public ContinuationRequestHelper(Context appContext, ServerUris serverUris, Preferences prefs,
      MutationStore mutationStore, StoreRequestFactory storeRequestFactory) {
    this.appContext = appContext;
    this.serverUris = serverUris;
    this.prefs = prefs;
    this.mutationStore = mutationStore;
    this.storeRequestFactory = storeRequestFactory;
  }

  /**
   * Blocking operation which returns a cached continuation or null if it cannot be found. Does not
   * seek to update the cached continuation from the network.
   */
  public MutationResponse getCachedContinuation(AsyncToken token,
      DotsShared$ContinuationSummary continuationSummary) {
    // Blocks on the store, so it must never be called on the main thread.
    AsyncUtil.checkNotMainThread();
    // A null summary returns null without touching the store, which makes isContinuationCached
    // report false.
    if (continuationSummary == null) {
      return null;
    }
    // Uses the token's account, whereas getContinuationUri below uses the account from
    // preferences.
    final String continuationUri = serverUris.getContinuationUri(token.account, continuationSummary);
    // A relative uri fails this check; a null uri throws NullPointerException from startsWith.
    Preconditions.checkArgument(continuationUri.startsWith("http"),
        "continuationUri must be absolute: %s", new Object() {
          @Override
          public String toString() {
            return appContext.getResources().getBoolean(R.bool.enable_dogfood_logging) ? continuationUri : "[redacted]";
          }
        });
    StoreRequest storeRequest = storeRequestFactory.make(continuationUri, ProtoEnum$LinkType.COLLECTION_ROOT).availableVersion();
    return AsyncUtil.nullingGet(mutationStore.get(token, storeRequest), false);
  }

  /**
   * Blocking operation which tells {@code true} if the provided continuation is in the cache.
   * Does not seek to update the cached continuation from the network.
   */
  public boolean isContinuationCached(AsyncToken token, DotsShared$ContinuationSummary continuationSummary) {
    // A null result from the store for any reason counts as not cached.
    return getCachedContinuation(token, continuationSummary) != null;
  }

  public Uri getContinuationUri(DotsShared$ContinuationSummary continuationSummary) {
    // A null uri from the server uris gives null instead of parsing.
    String continuationUri = serverUris.getContinuationUri(prefs.getAccount(), continuationSummary);
    return (continuationUri == null) ? null : Uri.parse(continuationUri);
  }
}
