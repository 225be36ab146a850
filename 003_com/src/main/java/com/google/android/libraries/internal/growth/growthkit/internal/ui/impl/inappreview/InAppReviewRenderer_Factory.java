/*
 * A Dagger factory that builds a new InAppReviewRenderer on each get call, pulling every
 * dependency from its five providers. Arguments go to the renderer in this order: review manager,
 * background executor, display-events listener, clearcut logger, lightweight executor. That order
 * matches the renderer constructor.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory;
import com.google.android.play.core.review.ReviewManagerImpl;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppReviewRenderer_Factory implements Factory {
    private final Provider clearcutLoggerProvider;
    private final Provider executorProvider;
    private final Provider lightweightExecutorProvider;
    private final Provider promotionDisplayEventsListenerProvider;
    private final Provider reviewManagerProvider;

    /**
     * The providers are stored by position. Since both executors are ListeningExecutorService,
     * swapping provider2 and provider5 compiles but swaps the background and lightweight
     * executors.
     */
    public InAppReviewRenderer_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.reviewManagerProvider = provider;
        this.executorProvider = provider2;
        this.promotionDisplayEventsListenerProvider = provider3;
        this.clearcutLoggerProvider = provider4;
        this.lightweightExecutorProvider = provider5;
    }

    @Override
    public final Object get() {
        // This cast and the one for the display-events listener require the concrete module
        // factories; any other Provider implementation fails with ClassCastException.
        ReviewManagerImpl reviewManagerImpl = ((InAppReviewModule_Companion_ProvideReviewManagerFactory) this.reviewManagerProvider).get();
        // The background executor runs the listener that handles the review-info task in render.
        ListeningExecutorService executor = (ListeningExecutorService) this.executorProvider.get();
        PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener = ((BaseModule_Companion_ProvidePromotionDisplayEventsListenerFutureAdapterFactory) this.promotionDisplayEventsListenerProvider).get();
        ClearcutLogger clearcutLogger = (ClearcutLogger) this.clearcutLoggerProvider.get();
        ListeningExecutorService lightweightExecutor = (ListeningExecutorService) this.lightweightExecutorProvider.get();
        return new InAppReviewRenderer(reviewManagerImpl, executor, promotionDisplayEventsListener, clearcutLogger, lightweightExecutor);
    }
}
