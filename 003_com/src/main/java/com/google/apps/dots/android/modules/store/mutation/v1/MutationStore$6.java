/*
 * Turns a MutationResponse into an already-completed future holding what the store's
 * updateMutationResponse returns for the captured mutation, so the update runs synchronously
 * inside a future chain.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class MutationStore$6 implements AsyncFunction {
  final StoreMutation mutation;
  final MutationStore store;

  public MutationStore$6(MutationStore mutationStore, StoreMutation storeMutation) {
    this.mutation = storeMutation;
    this.store = mutationStore;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    // The input must be a MutationResponse or null; any other type fails the cast.
    return Futures.immediateFuture(this.store.updateMutationResponse((MutationResponse) obj, this.mutation));
  }
}
