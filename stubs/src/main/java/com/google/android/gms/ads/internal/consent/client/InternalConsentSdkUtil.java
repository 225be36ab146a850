// Stand-in for Mobile Ads' InternalConsentSdkUtil: consent information comes from Google Play
// services, which this device doesn't have, so each request fails with no connection.
package com.google.android.gms.ads.internal.consent.client;

import android.content.Context;

import com.google.android.gms.ads.consent.ConsentSdkUtil;
import com.google.android.gms.ads.consent.ConsentSdkUtil$ConsentInformationCallback;

import java.util.Map;

public final class InternalConsentSdkUtil {
  private static InternalConsentSdkUtil instance;

  private InternalConsentSdkUtil() {
  }

  public static synchronized InternalConsentSdkUtil getInstance(Context context) {
    if (instance == null) {
      instance = new InternalConsentSdkUtil();
    }
    return instance;
  }

  public void requestConsentResponse(
      Map<String, String> pubVendorIdsMap, ConsentSdkUtil$ConsentInformationCallback callback) {
    callback.onFailure(ConsentSdkUtil.NO_GMSCORE_CONNECTION);
  }
}
