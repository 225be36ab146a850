// Stand-in for the Mobile Ads SDK's AdManagerAdView: a banner for Ad Manager requests. Loads end
// with no fill on this host (see BaseAdView).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.doubleclick.AppEventListener;

public final class AdManagerAdView extends BaseAdView {
  private AdSize[] adSizes = new AdSize[0];
  private AppEventListener appEventListener;

  public AdManagerAdView(Context context) {
    super(context);
  }

  public AdManagerAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdSize[] getAdSizes() {
    return adSizes.clone();
  }

  public void setAdSizes(AdSize... adSizes) {
    this.adSizes = adSizes.clone();
    if (adSizes.length > 0) {
      setAdSize(adSizes[0]);
    }
  }

  public AppEventListener getAppEventListener() {
    return appEventListener;
  }

  public void setAppEventListener(AppEventListener appEventListener) {
    this.appEventListener = appEventListener;
  }

  public void loadAd(AdManagerAdRequest request) {
    requestAd();
  }
}
