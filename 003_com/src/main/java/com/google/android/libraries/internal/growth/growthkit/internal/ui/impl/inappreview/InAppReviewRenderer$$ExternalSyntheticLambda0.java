/*
 * An async step that tells the display-events listener that the promo was dismissed. It ignores
 * its input value, so it serves only to order the dismissal report after the future it is chained
 * to.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class InAppReviewRenderer$$ExternalSyntheticLambda0 implements AsyncFunction {
    public final InAppReviewRenderer renderer;
    public final PromoContext promoContext;

    public InAppReviewRenderer$$ExternalSyntheticLambda0(InAppReviewRenderer renderer, PromoContext promoContext) {
        this.renderer = renderer;
        this.promoContext = promoContext;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The returned future becomes the result of the chained transform.
        return this.renderer.promotionDisplayEventsListener$ar$class_merging.onPromotionDismissedFuture(this.promoContext, null);
    }
}
