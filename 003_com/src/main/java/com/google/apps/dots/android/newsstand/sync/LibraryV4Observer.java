/*
 * DefaultPinner creates one of these with the main-thread executor and registers it on the
 * collection-root URI of the active account's v4 library, moving it when the account changes. Each
 * event runs onEventAsync, which requests the available library content from the
 * MutationStoreShim. The response goes to an AvailableCallback bound to the pinner, the event's
 * account and the checked edition types.
 */
package com.google.apps.dots.android.newsstand.sync;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.NSStoreUriEvents;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.urievents.AsyncUriEventObserver;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Observes the user's v4 library collection and, on each change, drops pins of news and
 * curation editions that are no longer available in it.
 */
final class LibraryV4Observer extends AsyncUriEventObserver {
  final DefaultPinner pinner;

  public LibraryV4Observer(DefaultPinner pinner, Executor executor) {
    super(executor);
    this.pinner = pinner;
  }

  @Override
  protected void onEventAsync(Uri uri, Map params) {
    // The account comes from the event's parameters, not from the pinner's active account; an
    // event without one fails the null check.
    Account account = NSStoreUriEvents.getAccount(params);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(account);
    String uriPath = pinner.serverUris.getMyLibraryV4(account);
    EnumSet<DotsClient$EditionProto$EditionType> filterTypes = EnumSet.of(
        DotsClient$EditionProto$EditionType.NEWS, DotsClient$EditionProto$EditionType.CURATION);
    // The callback runs when the fetch completes, and the pruning happens there, under the
    // pinner's lock.
    Async.addCallback(
        NSInject.get(MutationStoreShim.class).getAvailable(
            NSAsyncScope.createToken$ar$ds(account), uriPath),
        new AvailableCallback(pinner, account, filterTypes));
  }

}
