/*
 * Binder callback contract for a native ad load: success hands over an ad mapper, failure a
 * string.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IInterface;

import com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper;

public interface INativeCallback extends IInterface {

    void onFailToLoad(String str);

    void onLoad(IUnifiedNativeAdMapper iUnifiedNativeAdMapper);
}
