/*
 * Reacts to the result of a mutation's in-memory cache update. On success it sends a change
 * notification for the content uri of the mutation's id as a COLLECTION_ROOT. The notification's
 * extras are built from the captured account, the response version and the constant 2. On failure
 * it only logs a warning, so no notification is sent.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import _COROUTINE._BOUNDARY;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.NSStoreUriEvents;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.store.Version;
import com.google.common.util.concurrent.FutureCallback;

final class MutationStore$7 implements FutureCallback {
  final StoreMutation mutation;
  final Account account;
  final MutationStore store;

  public MutationStore$7(MutationStore mutationStore, StoreMutation storeMutation, Account account) {
    this.mutation = storeMutation;
    this.account = account;
    this.store = mutationStore;
  }

  @Override
  public final void onFailure(Throwable th) {
    _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(MutationStore.logger.atWarning(), "Unable to notify for change to in-memory cache.", "com/google/apps/dots/android/modules/store/mutation/v1/MutationStore$7", "onFailure", '\u03bf', "MutationStore.java", th);
  }

  @Override
  public final void onSuccess(Object result) {
    MutationStore mutationStore = this.store;
    DatabaseConstants$NSStoreUris databaseConstants$NSStoreUris = mutationStore.nsStoreUris;
    StoreMutation storeMutation = this.mutation;
    // The uri comes from the captured mutation's id, not from the response.
    Uri contentUri = databaseConstants$NSStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, storeMutation.id);
    MutationResponse mutationResponse = (MutationResponse) result;
    Account account = this.account;
    Version version = null;
    // A null response still produces a notification, with a null version in the extras.
    if (mutationResponse != null) {
      version = mutationResponse.version;
    }
    mutationStore.eventNotifier.notify(contentUri, NSStoreUriEvents.makeNotificationExtras(account, version, 2));
  }
}
