/*
 * Starts a suggested locations fetch, ignoring the argument onSuccess receives. It builds a
 * collection-root store request whose id is the favorites search suggest URI for the current
 * account and asks the loader's mutation store for it under the loader's token. The response is
 * converted into suggest items through DefaultSuggestItemListLoader$$ExternalSyntheticLambda0
 * before it reaches the caller's callback. Every call makes a new request and a new visitor.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.revamp.cardcreation.SuggestItemNodeVisitor;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class DefaultSuggestItemListLoader$loadSuggestedLocations$1 extends NullingCallback {
  final /* synthetic */ FutureCallback callback;
  final /* synthetic */ DefaultSuggestItemListLoader loader;

  public DefaultSuggestItemListLoader$loadSuggestedLocations$1(
      DefaultSuggestItemListLoader loader,
      FutureCallback futureCallback) {
    this.loader = loader;
    this.callback = futureCallback;
  }

  @Override
  public final void onSuccess(Object result) {
    StoreRequest$Builder storeRequestBuilder = StoreRequest.builder();
    storeRequestBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    Account account = loader.preferences.global().getCurrentAccount();
    // The id is built from the current account and the two literal arguments shown. The account is
    // read anew on each call, so an account switch between calls changes the request.
    storeRequestBuilder.setId$ar$ds$a16d38d9_0(loader.serverUris.getSearchSuggestForFavorites(account, "", "locations"));
    // REALLY_FRESH is fixed here; callers cannot loosen it.
    storeRequestBuilder.setVersionConstraint$ar$ds(StoreRequest$VersionConstraint.REALLY_FRESH);
    StoreRequest storeRequest = storeRequestBuilder.build();
    MutationStoreShim mutationStoreShim = loader.mutationStore;
    AsyncToken asyncToken = loader.asyncToken;
    ListenableFuture listenableFuture = mutationStoreShim.get(asyncToken, storeRequest);
    // A fresh visitor per request, so the builder it fills holds only this response's items.
    SuggestItemNodeVisitor suggestItemNodeVisitor = new SuggestItemNodeVisitor();
    // The converted future reaches callback through Futures.addCallback, with asyncToken in the
    // executor position.
    Futures.addCallback(Async.transform(listenableFuture, new DefaultSuggestItemListLoader$$ExternalSyntheticLambda0(loader, suggestItemNodeVisitor)), callback, asyncToken);
  }
}
