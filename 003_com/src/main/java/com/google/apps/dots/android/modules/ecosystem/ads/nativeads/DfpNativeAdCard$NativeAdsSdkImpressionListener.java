/*
 * Watches a native ad card's layout and scroll events. The first time the card is shown with some
 * part on screen, it fires the SDK impression analytics event, then removes itself from the view
 * tree.
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;

final class DfpNativeAdCard$NativeAdsSdkImpressionListener implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    final DfpNativeAdCard dfpNativeAdCard;
    /**
     * Scratch rectangle reused by every visibility check.
     */
    private final Rect rect;

    public DfpNativeAdCard$NativeAdsSdkImpressionListener(DfpNativeAdCard dfpNativeAdCard) {
        this.dfpNativeAdCard = dfpNativeAdCard;
        this.rect = new Rect();
    }

    // Tracks the impression once the card is visible, then stops listening.
    private final void recordImpressionIfNeeded() {
        DfpNativeAdCard dfpNativeAdCard = this.dfpNativeAdCard;
        // isShown needs the card and its ancestors visible. getGlobalVisibleRect is false when no
        // part is on screen, and then the check simply repeats on the next event.
        if (dfpNativeAdCard.isShown()) {
            if (!dfpNativeAdCard.getGlobalVisibleRect(this.rect, null)) {
                return;
            }
            Data data = dfpNativeAdCard.getData();
            if (data != null) {
                // With no provider bound, the listener stays registered and checks again on later
                // events.
                AnalyticsEventProvider analyticsEventProvider = (AnalyticsEventProvider) data.get(DfpNativeAdCard.DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER);
                if (analyticsEventProvider != null) {
                    Trackable trackable = analyticsEventProvider.get();
                    if (trackable != null) {
                        trackable.fromView(dfpNativeAdCard).track$ar$ds$26e7d567_0(true);
                    }
                    // Unregisters even when the provider yields no trackable, so at most one event
                    // fires per attachment; reattaching registers the listener again.
                    dfpNativeAdCard.unregisterImpressionListener();
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public final void onGlobalLayout() {
        recordImpressionIfNeeded();
    }

    @Override
    public final void onScrollChanged() {
        recordImpressionIfNeeded();
    }
}
