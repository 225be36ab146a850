/*
 * Sends a semantic logging client action to the server by storing it as a mutation for the
 * account. The account picks the server URI set that gives the semantic events path, and it also
 * scopes the mutation in the store. The caller gets the store's future back unchanged.
 */
package com.google.apps.dots.android.modules.analytics.semantic.logging;

import android.accounts.Account;

import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.common.util.concurrent.ListenableFuture;

public final class SemanticLoggingMutationBridge {
  private final MutationStoreShim mutationStore;
  private final ServerUris serverUris;

  public final ListenableFuture mutate(DotsSyncV3$ClientAction clientAction, Account account) {
    ServerUris serverUris = this.serverUris;
    // The target path depends on the account, because getUris is resolved per account before
    // SEMANTIC_EVENTS picks its entry.
    String uri = ServerUris$BasePaths.SEMANTIC_EVENTS.get(serverUris.getUris(account));
    StoreMutation storeMutation = new StoreMutation(uri, clientAction);
    // The mutation store's future is returned as is, so callers see its completion or failure
    // directly.
    return mutationStore.mutate(account, storeMutation);
  }

  public SemanticLoggingMutationBridge(MutationStoreShim mutationStore, ServerUris serverUris) {
    this.mutationStore = mutationStore;
    this.serverUris = serverUris;
  }
}
