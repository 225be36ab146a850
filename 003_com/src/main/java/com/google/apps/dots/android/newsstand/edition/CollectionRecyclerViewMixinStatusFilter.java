/*
 * Continuation status filter whose loads are bound to the owning CollectionRecyclerViewMixin's
 * editionScope; it asks the scope for a token on each call, so a restart on edition change affects
 * later loads.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.traversal.continuation.ContinuationStatusFilter;

/**
 * Continuation status filter that loads within the owning mixin's edition scope.
 */
final class CollectionRecyclerViewMixinStatusFilter extends ContinuationStatusFilter {
  final CollectionRecyclerViewMixin owner;

  CollectionRecyclerViewMixinStatusFilter(CollectionRecyclerViewMixin owner, Context context) {
    super(context);
    this.owner = owner;
  }

  @Override
  protected AsyncToken getLoadAsyncToken() {
    return owner.editionScope.token();
  }
}
