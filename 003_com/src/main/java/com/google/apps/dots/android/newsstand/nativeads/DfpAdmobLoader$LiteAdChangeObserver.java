/*
 * Callbacks for an ad's lifecycle: requested for an id and unit, loaded with its result, and
 * clicked.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.view.View;

public interface DfpAdmobLoader$LiteAdChangeObserver {
    void onAdClicked(View adView);

    void onAdLoaded(String adId, String adUnit, DfpAdmobLoader$AdResult adResult);

    void onAdRequested(String adId, String adUnit);
}
