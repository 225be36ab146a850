/*
 * Starts a facet selector fetch for one section. onSuccess builds a collection-root store request
 * whose id is the facet selector URI for the current account and the section's id. It asks the
 * loader's mutation store for that request under the loader's token, then chains the response
 * through DefaultFacetSelectorLoader$$ExternalSyntheticLambda0 into the caller's callback. The
 * loader, section state and callback are fixed at construction, and the incoming result is
 * ignored, so each onSuccess call issues a new request.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import android.accounts.Account;

import androidx.compose.runtime.MutableState;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.revamp.cardcreation.CardCreatorNodeVisitor;
import com.google.apps.dots.android.modules.revamp.carddata.Section;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class DefaultFacetSelectorLoader$loadFacetSelector$1 extends NullingCallback {
  final /* synthetic */ FutureCallback callback;
  final /* synthetic */ DefaultFacetSelectorLoader loader;
  final /* synthetic */ MutableState section;

  public DefaultFacetSelectorLoader$loadFacetSelector$1(
      DefaultFacetSelectorLoader loader,
      MutableState mutableState,
      FutureCallback futureCallback) {
    this.loader = loader;
    this.section = mutableState;
    this.callback = futureCallback;
  }

  @Override
  public final void onSuccess(Object result) {
    StoreRequest$Builder storeRequestBuilder = StoreRequest.builder();
    storeRequestBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    Account account = loader.preferences.global().getCurrentAccount();
    // The section id comes from the state's value when onSuccess runs, not when this callback was
    // built, so a section swapped in between is the one fetched.
    String sectionId = ((Section) section.getValue()).getSectionId();
    storeRequestBuilder.setId$ar$ds$a16d38d9_0(loader.serverUris.getFacetSelector(account, sectionId));
    // REALLY_FRESH is fixed here; no caller can choose a different version constraint for this
    // request.
    storeRequestBuilder.setVersionConstraint$ar$ds(StoreRequest$VersionConstraint.REALLY_FRESH);
    StoreRequest storeRequest = storeRequestBuilder.build();
    MutationStoreShim mutationStoreShim = loader.mutationStore;
    AsyncToken asyncToken = loader.asyncToken;
    ListenableFuture listenableFuture = mutationStoreShim.get(asyncToken, storeRequest);
    // A new visitor per request, built from the same section state and the literal 2, which is
    // also the last argument getInitialCards receives in SectionedArticleListLoader$_CC.
    CardCreatorNodeVisitor cardCreatorNodeVisitor = new CardCreatorNodeVisitor(section, 2);
    // The converted future reaches callback through Futures.addCallback, with asyncToken in the
    // executor position, so callback runs on whatever that token executes on.
    Futures.addCallback(Async.transform(listenableFuture, new DefaultFacetSelectorLoader$$ExternalSyntheticLambda0(loader, cardCreatorNodeVisitor)), callback, asyncToken);
  }
}
