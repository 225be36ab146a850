package com.google.apps.dots.android.modules.edition.mixins;

import android.content.Context;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.traversal.continuation.ContinuationStatusFilter;

/**
 * The continuation status filter the mixin adds to an edition's list: loads within the mixin's
 * edition scope (as the newsstand copy's CollectionRecyclerViewMixinStatusFilter).
 */
final class CollectionRecyclerViewMixin$2 extends ContinuationStatusFilter {
    final CollectionRecyclerViewMixin this$0;

    CollectionRecyclerViewMixin$2(CollectionRecyclerViewMixin mixin, Context context) {
        super(context);
        this.this$0 = mixin;
    }

    @Override
    protected final AsyncToken getLoadAsyncToken() {
        return this$0.editionScope.token();
    }
}
