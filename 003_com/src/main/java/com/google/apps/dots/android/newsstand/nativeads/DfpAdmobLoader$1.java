/*
 * Listener attached to the ad view loaded for one adId. It records the outcome in the loader's
 * cache and clears adId from the loader's in-flight set, so later requests for that id are no
 * longer blocked. On a load, it also tells every observer of the loader. Opening the ad tracks a
 * click event for the reading edition from the ad view; clicks and closes are only logged.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpAdLoader;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.analytics.trackable.CollectionRectAdClickEvent;

import java.util.Set;

final class DfpAdmobLoader$1 extends AdListener {
    final String adId;
    final AdManagerAdView adView;
    final Edition readingEdition;
    final DfpAdmobLoader loader;

    public DfpAdmobLoader$1(DfpAdmobLoader loader, String adId, AdManagerAdView adView, Edition readingEdition) {
        this.adId = adId;
        this.adView = adView;
        this.readingEdition = readingEdition;
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        DfpAdmobLoader.LOGD.d("onAdClicked");
    }

    @Override
    public final void onAdClosed() {
        DfpAdmobLoader.LOGD.d("onAdClosed");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        DfpAdmobLoader.LOGD.d("onAdFailedToLoad: %d", Integer.valueOf(loadAdError.getCode()));
        loadAdError.getCode();
        // A cached failure with type 2 and no view makes getAdOrStartLoad return null for this
        // adId without starting a new load, for as long as the entry stays in the cache.
        this.loader.cache.put(this.adId, new DfpAdmobLoader$AdResult(2, null));
        // The in-flight set is shared with callers of getAdOrStartLoad, so it is changed only
        // under its own lock.
        synchronized (this.loader.inFlightAdRequestsById) {
            this.loader.inFlightAdRequestsById.remove(this.adId);
        }
        for (DfpAdLoader.ChangeListener observer : (Set<DfpAdLoader.ChangeListener>) this.loader.observers) {
        }
    }

    @Override
    public final void onAdLoaded() {
        DfpAdmobLoader.LOGD.d("onAdLoaded");
        synchronized (this.loader.inFlightAdRequestsById) {
            this.loader.inFlightAdRequestsById.remove(this.adId);
        }
        // The loaded view is stored under adId, so the next getAdOrStartLoad for that id builds a
        // card row around it.
        this.loader.cache.put(this.adId, new DfpAdmobLoader$AdResult(this.adView));
        // Observers are told only after the cache holds the result, so one that queries again
        // straight away finds the ad.
        for (DfpAdLoader.ChangeListener observer : (Set<DfpAdLoader.ChangeListener>) this.loader.observers) {
            observer.onAdLoadedOrChanged();
        }
    }

    @Override
    public final void onAdOpened() {
        DfpAdmobLoader.LOGD.d("onAdOpened");
        new CollectionRectAdClickEvent(this.readingEdition).fromView(this.adView).track$ar$ds$26e7d567_0(false);
    }
}
