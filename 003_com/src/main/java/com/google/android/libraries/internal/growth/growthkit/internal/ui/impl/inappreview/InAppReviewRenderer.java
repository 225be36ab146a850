/*
 * Renders a promotion as the Play in-app review dialog rather than as a view. render requests
 * review info and hands the resulting task to a listener that runs on the background executor.
 * That listener starts the review flow, and its follow-up reports the outcome to the
 * display-events listener, ending with a dismissal on the lightweight executor. The callbacks
 * reach the logger, review manager, listener and lightweight executor through the public fields.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.Renderer;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManagerImpl;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.review.ReviewService$1;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

public final class InAppReviewRenderer implements Renderer {
    /**
     * Used only by render, to run the listener that handles the review-info result.
     */
    private final ListeningExecutorService backgroundExecutor;
    public final ClearcutLogger clearcutLogger;
    /**
     * Used on the success path to run the chained dismissal report.
     */
    public final ListeningExecutorService lightweightExecutor;
    public final ReviewManagerImpl reviewManager$ar$class_merging;
    public final PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener$ar$class_merging;

    public InAppReviewRenderer(ReviewManagerImpl reviewManagerImpl, ListeningExecutorService listeningExecutorService, PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListenerFutureAdapterImpl, ClearcutLogger clearcutLogger, ListeningExecutorService listeningExecutorService2) {
        this.reviewManager$ar$class_merging = reviewManagerImpl;
        this.backgroundExecutor = listeningExecutorService;
        this.promotionDisplayEventsListener$ar$class_merging = promotionDisplayEventsListenerFutureAdapterImpl;
        this.clearcutLogger = clearcutLogger;
        this.lightweightExecutor = listeningExecutorService2;
    }

    /**
     * Returns null because this UI has no view in the activity to look up.
     */
    @Override
    public final View findView(FragmentActivity fragmentActivity, Promotion$PromoUi promotion$PromoUi) {
        return null;
    }

    /**
     * render returns as soon as the listener is attached and reports everything asynchronously. It
     * never reads its view or theme argument.
     */
    @Override
    public final void render(FragmentActivity fragmentActivity, View view, PromoContext promoContext, Promotion$StylingScheme$Theme promotion$StylingScheme$Theme) {
        Task task;
        ReviewManagerImpl reviewManagerImpl = this.reviewManager$ar$class_merging;
        ReviewService reviewService = reviewManagerImpl.reviewService;
        // A null connection manager means no usable Play Store service. The request then fails at
        // once with a ReviewException task, which the listener reports as FAILED_UNKNOWN.
        if (reviewService.inAppReviewServiceConnectionManager == null) {
            ReviewService.logger.e$ar$ds("Play Store app is either not installed or not the official version");
            task = Tasks.forException(new ReviewException());
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The same completion source is handed both to the ReviewService$1 request and to
            // bind, and the task that render listens on comes from that source.
            reviewService.inAppReviewServiceConnectionManager.bind(new ReviewService$1(reviewService, taskCompletionSource, taskCompletionSource), taskCompletionSource);
            task = taskCompletionSource.task;
        }
        task.addOnCompleteListener$ar$ds$6dfdfa2c_0(this.backgroundExecutor, new InAppReviewRenderer$$ExternalSyntheticLambda1(this, promoContext, fragmentActivity));
    }

    /**
     * Accepts only the native store review dialog type, the same value the module's UI type
     * factory supplies.
     */
    @Override
    public final boolean supportsUiType(Promotion$PromoUi$UiType uiType) {
        return uiType == Promotion$PromoUi$UiType.UITYPE_RATING_NATIVE_STORE_REVIEW_DIALOG;
    }
}
