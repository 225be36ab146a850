/*
 * Listener for an ad view loaded for immediate display. It reports a load to the request's
 * LiteAdChangeObserver as a loaded AdResult with the ad id and unit, and reports an open as a
 * click on the view. Failures are only logged. With no listener in the params, load and open are
 * dropped.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

final class DfpAdmobLoader$3$1 extends AdListener {
    final AdManagerAdView adView;
    final DfpAdmobLoader$3 loadTask;

    public DfpAdmobLoader$3$1(DfpAdmobLoader$3 loadTask, AdManagerAdView adView) {
        this.adView = adView;
        this.loadTask = loadTask;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError errorCode) {
        DfpAdmobLoader.LOGD.d("loadAdForImmediateDisplay: onAdFailedToLoad(): " + errorCode.getCode());
    }

    @Override
    public final void onAdLoaded() {
        DfpAdmobLoader.LOGD.d("loadAdForImmediateDisplay: onAdLoaded()");
        // The params are read when the callback fires, through the task that created this
        // listener.
        DfpAdmobLoader$AdLoadParams params = loadTask.params;
        if (params.listener != null) {
            params.listener.onAdLoaded(params.adId, params.adUnit, new DfpAdmobLoader$AdResult(adView));
        }
    }

    @Override
    public final void onAdOpened() {
        DfpAdmobLoader$LiteAdChangeObserver listener = loadTask.params.listener;
        if (listener != null) {
            listener.onAdClicked(adView);
        }
    }
}
