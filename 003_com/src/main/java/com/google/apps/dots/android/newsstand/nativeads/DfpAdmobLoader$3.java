/*
 * Runnable that loads one ad for immediate display. It creates a fresh ad view for the params'
 * size and unit, attaches a listener that reports back to the params' observer, and starts the
 * load. Nothing in the loader caches this view. The request is built from postSummary when
 * present, else from postInfo, else from the custom targeting parameters alone.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.gms.ads.admanager.AdManagerAdRequest$Builder;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.apps.dots.android.modules.app.util.StrictModeUtil;
import com.google.apps.dots.android.newsstand.NSDepend;

final class DfpAdmobLoader$3 implements Runnable {
    final DfpAdmobLoader$AdLoadParams params;

    public DfpAdmobLoader$3(DfpAdmobLoader$AdLoadParams params) {
        this.params = params;
    }

    @Override
    public final void run() {
        DfpAdmobLoader.LOGD.w("Loading ad from adUnit: %s, adId: %s", params.adUnit, params.adId);
        AdManagerAdView adView = new AdManagerAdView(NSDepend.appContext());
        adView.setAdSizes(params.adSize);
        adView.setAdUnitId(params.adUnit);
        // The only route by which this view reaches the caller is the listener's onAdLoaded.
        adView.setAdListener(new DfpAdmobLoader$3$1(this, adView));

        AdManagerAdRequest$Builder builder;
        if (params.postSummary != null) {
            builder = DfpAdUtil.getBaseNSAdManagerAdRequestBuilder(null, params.postSummary, params.customTargetingParams);
        } else if (params.postInfo != null) {
            builder = DfpAdUtil.getBaseNSAdManagerAdRequestBuilder(params.postInfo, params.customTargetingParams);
        } else {
            builder = DfpAdUtil.getBaseNSAdManagerAdRequestBuilder(params.customTargetingParams);
        }
        StrictModeUtil.disableStrictMode();
        adView.loadAd(builder.build());
        // Strict mode is paused only for the loadAd call, as in DfpAdmobLoader$2.
        StrictModeUtil.enableStrictModeIfAllowed();

        // onAdRequested fires once loadAd has been called, not when the ad arrives.
        if (params.listener != null) {
            params.listener.onAdRequested(params.adId, params.adUnit);
        }
    }
}
