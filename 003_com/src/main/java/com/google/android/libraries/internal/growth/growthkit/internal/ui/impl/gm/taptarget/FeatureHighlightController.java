package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.material.featurehighlight.FeatureHighlightCallback;

/**
 * Ties a shown tap target to its promotion: the promotion, the display events listener that
 * reports on it, the fragment that shows it and the callback its feature highlight tells.
 */
public final class FeatureHighlightController {
    public final PromoContext promoContext;
    public final PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener;
    public FeatureHighlightFragment featureHighlightFragment;
    public FeatureHighlightCallback callback;

    public FeatureHighlightController(PromoContext promoContext,
            PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener) {
        this.promoContext = promoContext;
        this.promotionDisplayEventsListener = promotionDisplayEventsListener;
    }
}
