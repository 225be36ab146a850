/*
 * Handles the review-info request and launches the review flow. If the task failed, it reports
 * FAILED_UNKNOWN. If the promo is counterfactual, it reports SUCCESS without showing anything.
 * Otherwise it logs the promo as sent for rendering and starts a wrapper activity that carries the
 * review's pending intent and a result receiver tied to a new task. It then attaches the listener
 * that reports the final outcome. A no-op review info skips the activity and uses a task that is
 * already complete.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerImpl;
import com.google.android.play.core.review.ReviewManagerImpl$1;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.identity.growth.proto.Promotion$PromoUi;

public final class InAppReviewRenderer$$ExternalSyntheticLambda1 implements OnCompleteListener {
    public final InAppReviewRenderer renderer;
    public final PromoContext promoContext;
    public final FragmentActivity fragmentActivity;

    public InAppReviewRenderer$$ExternalSyntheticLambda1(InAppReviewRenderer renderer, PromoContext promoContext, FragmentActivity fragmentActivity) {
        this.renderer = renderer;
        this.promoContext = promoContext;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public final void onComplete(Task task) {
        InAppReviewRenderer renderer = this.renderer;
        PromoContext promoContext = this.promoContext;
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // An unset ui_ falls back to the default PromoUi instance before the counterfactual
            // flag is read.
            Promotion$PromoUi promoUi = promoContext.getPromotion().ui_;
            // Counterfactual promos are reported as rendered without showing the review flow.
            if ((promoUi == null ? Promotion$PromoUi.DEFAULT_INSTANCE : promoUi).isCounterfactual_) {
                renderer.promotionDisplayEventsListener$ar$class_merging.onPromotionRenderingCompleteFuture(promoContext, RenderResult.SUCCESS);
                return;
            }
            // The log call runs only after the counterfactual check, so counterfactual promos are
            // never logged as sent for rendering.
            renderer.clearcutLogger.logPromoSentForRendering(promoContext);
            ReviewManagerImpl reviewManagerImpl = renderer.reviewManager$ar$class_merging;
            Task flowTask;
            if (reviewInfo.isNoOp()) {
                // A task that is already successful with a null result still goes through the
                // shared listener below, so a no-op review is reported as SUCCESS and then as
                // dismissed.
                flowTask = Tasks.forResult(null);
            } else {
                Activity activity = this.fragmentActivity;
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.pendingIntent());
                // Forwards the system UI visibility flags of the caller's decor view to the
                // wrapper activity.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                Handler mainThreadHandler = reviewManagerImpl.mainThreadHandler;
                // The receiver gets the main-thread handler and the completion source whose task
                // becomes flowTask. The final listener therefore waits until that source is
                // completed, not until startActivity returns.
                intent.putExtra("result_receiver", new ReviewManagerImpl$1(mainThreadHandler, taskCompletionSource));
                activity.startActivity(intent);
                flowTask = taskCompletionSource.task;
            }
            // With DirectExecutor, the final listener runs on whichever thread completes flowTask.
            flowTask.addOnCompleteListener$ar$ds$6dfdfa2c_0(DirectExecutor.INSTANCE, new InAppReviewRenderer$$ExternalSyntheticLambda2(renderer, promoContext));
            return;
        }
        renderer.promotionDisplayEventsListener$ar$class_merging.onPromotionRenderingCompleteFuture(promoContext, RenderResult.FAILED_UNKNOWN);
    }
}
