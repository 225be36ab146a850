/*
 * Declares five loader calls: load one ad or a counted batch, check the loading state, and name
 * the mediation adapter.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** The calls of the IAdLoader binder interface. */
public interface IAdLoader extends IInterface {
    void loadAds(AdRequestParcel adRequest, int count);
    String getMediationAdapterClassNameOrCustomEvent();
    boolean isLoading();
    String getMediationAdapterClassName();
    void loadAd(AdRequestParcel adRequest);
}
