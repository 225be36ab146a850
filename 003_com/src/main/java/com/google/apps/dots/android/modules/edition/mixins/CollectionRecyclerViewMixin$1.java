package com.google.apps.dots.android.modules.edition.mixins;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.traversal.continuation.RecyclerViewContinuationPreloadListener;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;

/**
 * The mixin's continuation preload listener: loads on the mixin's edition scope, read at load time
 * so loads after an edition change use the restarted scope (as the newsstand copy's listener).
 */
final class CollectionRecyclerViewMixin$1 extends RecyclerViewContinuationPreloadListener {
    final CollectionRecyclerViewMixin this$0;
    final CollectionRecyclerViewMixin$$ExternalSyntheticLambda0 rangeOverride;

    CollectionRecyclerViewMixin$1(CollectionRecyclerViewMixin mixin, NSRecyclerView recyclerView,
            CollectionRecyclerViewMixin$$ExternalSyntheticLambda0 rangeOverride) {
        super(recyclerView);
        this.this$0 = mixin;
        this.rangeOverride = rangeOverride;
    }

    @Override
    protected final AsyncToken getLoadAsyncToken() {
        return this$0.editionScope.token();
    }
}
