/*
 * Filters continuation status for the carousel. The async token for its loads comes from the
 * carousel's attached scope, read each time a token is requested.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.traversal.continuation.ContinuationStatusFilter;

final class CardCarousel$8 extends ContinuationStatusFilter {
    final CardCarousel this$0;

    public CardCarousel$8(CardCarousel cardCarousel, Context context) {
        super(context);
        this.this$0 = cardCarousel;
    }

    @Override
    protected final AsyncToken getLoadAsyncToken() {
        return this.this$0.attachedScope.token();
    }
}
