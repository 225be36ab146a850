/*
 * Records an SDK impression for a feed ad card once the card is shown with some part on screen.
 * The listener runs on every global layout and every scroll change. Each run checks visibility,
 * reads an analytics event provider from the card's bound Data, and tracks the Trackable that the
 * provider returns. It then asks the card to unregister this listener so later callbacks stop. The
 * card is held weakly, so a collected card makes every later check return early.
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;

import java.lang.ref.WeakReference;

final class FeedAdNativeCard$FeedAdImpressionListener implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    private final WeakReference feedAdNativeCard;
    /**
     * Reused as scratch output for getGlobalVisibleRect, so no Rect is allocated on each layout or
     * scroll callback.
     */
    private final Rect rect = new Rect();

    public FeedAdNativeCard$FeedAdImpressionListener(FeedAdNativeCard feedAdNativeCard) {
        this.feedAdNativeCard = new WeakReference(feedAdNativeCard);
    }

    private final void recordImpressionIfNeeded() {
        FeedAdNativeCard feedAdNativeCard = (FeedAdNativeCard) this.feedAdNativeCard.get();
        if (feedAdNativeCard == null || !feedAdNativeCard.isShown() || !feedAdNativeCard.getGlobalVisibleRect(this.rect, null)) {
            return;
        }
        Data data = feedAdNativeCard.getData();
        if (data != null) {
            AnalyticsEventProvider analyticsEventProvider = (AnalyticsEventProvider) data.get(DfpNativeAdCard.DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER);
            if (analyticsEventProvider != null) {
                Trackable trackable = analyticsEventProvider.get();
                if (trackable != null) {
                    trackable.fromView(feedAdNativeCard).track$ar$ds$26e7d567_0(false);
                }
                // Runs whenever a provider is present, even if it yields no Trackable, so a null
                // Trackable ends the checks without tracking anything.
                feedAdNativeCard.unregisterImpressionListener();
            }
        }
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        recordImpressionIfNeeded();
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        recordImpressionIfNeeded();
    }
}
