/*
 * Runnable that sets up a given ad view with its listener, size and unit, then starts a load. The
 * load uses a request built from the custom targeting parameters. Results arrive later through the
 * listener, and run returns once loadAd has been called. getAdOrStartLoad runs it on the main
 * thread with a new medium-rectangle view and a DfpAdmobLoader$1 listener.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest$Builder;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.apps.dots.android.modules.app.util.StrictModeUtil;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpAdLoader;

import java.util.List;
import java.util.Set;

final class DfpAdmobLoader$2 implements Runnable {
    final String adUnit;
    final AdManagerAdView adView;
    final AdListener adListener;
    final AdSize adSize;
    final List customTargetingParams;
    final String adId;
    final DfpAdmobLoader loader;

    public DfpAdmobLoader$2(DfpAdmobLoader loader, String adUnit, AdManagerAdView adView, AdListener adListener, AdSize adSize, List customTargetingParams, String adId) {
        this.adUnit = adUnit;
        this.adView = adView;
        this.adListener = adListener;
        this.adSize = adSize;
        this.customTargetingParams = customTargetingParams;
        this.adId = adId;
        this.loader = loader;
    }

    @Override
    public final void run() {
        DfpAdmobLoader.LOGD.i("Loading ad: %s", this.adUnit);
        // The listener is set before loadAd, so every callback for this request reaches it.
        this.adView.setAdListener(this.adListener);
        this.adView.setAdSizes(this.adSize);
        this.adView.setAdUnitId(this.adUnit);
        AdManagerAdRequest$Builder baseNSAdManagerAdRequestBuilder = DfpAdUtil.getBaseNSAdManagerAdRequestBuilder(this.customTargetingParams);
        DfpAdmobLoader.LOGD.i("Calling loadAd() for adId: %s", this.adId);
        // Strict mode is off only around the loadAd call and is turned back on, where allowed,
        // right after. This keeps work done inside that call from being flagged.
        StrictModeUtil.disableStrictMode();
        this.adView.loadAd(baseNSAdManagerAdRequestBuilder.build());
        StrictModeUtil.enableStrictModeIfAllowed();
        for (DfpAdLoader.ChangeListener observer : (Set<DfpAdLoader.ChangeListener>) this.loader.observers) {
        }
    }
}
