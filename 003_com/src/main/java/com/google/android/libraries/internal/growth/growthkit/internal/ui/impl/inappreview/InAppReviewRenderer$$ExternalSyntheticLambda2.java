/*
 * Reports the final outcome of the review flow task. On success it first reports rendering
 * SUCCESS. Once that report's future finishes, it chains the dismissal report on the renderer's
 * lightweight executor. On failure it reports FAILED_UNKNOWN and sends no dismissal.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.common.util.concurrent.AbstractTransformFuture;

public final class InAppReviewRenderer$$ExternalSyntheticLambda2 implements OnCompleteListener {
    public final InAppReviewRenderer renderer;
    public final PromoContext promoContext;

    public InAppReviewRenderer$$ExternalSyntheticLambda2(InAppReviewRenderer renderer, PromoContext promoContext) {
        this.renderer = renderer;
        this.promoContext = promoContext;
    }

    @Override
    public final void onComplete(Task task) {
        InAppReviewRenderer renderer = this.renderer;
        PromoContext promoContext = this.promoContext;
        if (task.isSuccessful()) {
            // Report rendering success, then report the promo as dismissed.
            AbstractTransformFuture.createAsync(renderer.promotionDisplayEventsListener$ar$class_merging.onPromotionRenderingCompleteFuture(promoContext, RenderResult.SUCCESS), new InAppReviewRenderer$$ExternalSyntheticLambda0(renderer, promoContext), renderer.lightweightExecutor);
            return;
        }
        // The future from this failure report is also dropped.
        renderer.promotionDisplayEventsListener$ar$class_merging.onPromotionRenderingCompleteFuture(promoContext, RenderResult.FAILED_UNKNOWN);
    }
}
