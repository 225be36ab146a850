/*
 * Passes a non-null Long result to the store's requestCleanup; a null result does nothing.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import com.google.apps.dots.android.modules.async.NullingCallback;

final class MutationStore$5 extends NullingCallback {
  final MutationStore store;

  public MutationStore$5(MutationStore mutationStore) {
    this.store = mutationStore;
  }

  @Override
  public final void onSuccess(Object result) {
    Long l = (Long) result;
    if (l != null) {
      this.store.requestCleanup(l);
    }
  }
}
