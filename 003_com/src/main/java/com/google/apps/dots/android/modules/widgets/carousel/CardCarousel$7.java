/*
 * Preloads continuation data as the carousel's RecyclerView scrolls. Each load's async token comes
 * from the carousel's attached scope, read at the moment the token is requested.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import android.support.v7.widget.RecyclerView;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.traversal.continuation.RecyclerViewContinuationPreloadListener;

final class CardCarousel$7 extends RecyclerViewContinuationPreloadListener {
    final CardCarousel this$0;

    public CardCarousel$7(CardCarousel cardCarousel, RecyclerView recyclerView) {
        super(recyclerView);
        this.this$0 = cardCarousel;
    }

    @Override
    protected final AsyncToken getLoadAsyncToken() {
        return this.this$0.attachedScope.token();
    }
}
