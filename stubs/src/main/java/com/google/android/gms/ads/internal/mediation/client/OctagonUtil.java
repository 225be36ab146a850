// Stand-in for the ads SDK's conversions to the old mediation API: the request's keywords,
// location and test flag; the ad size's width and height.
package com.google.android.gms.ads.internal.mediation.client;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import java.util.HashSet;

public final class OctagonUtil {
  private OctagonUtil() {}

  public static MediationAdRequest toOctagonMediationAdRequest(AdRequestParcel request, boolean isTesting) {
    HashSet<String> keywords = request.keywords == null ? null : new HashSet<>(request.keywords);
    return new MediationAdRequest(keywords, request.location, isTesting);
  }

  public static AdSize toOctagonAdSize(AdSizeParcel size) {
    return new AdSize(size.width, size.height);
  }
}
