// Stand-in for the Mobile Ads SDK's PublisherAdView: the older Ad Manager banner. Loads end with
// no fill on this host (see BaseAdView).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
  private AdSize[] adSizes = new AdSize[0];
  private AppEventListener appEventListener;

  public PublisherAdView(Context context) {
    super(context);
  }

  public PublisherAdView(Context context, AttributeSet attrs) {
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

  public void setAppEventListener(AppEventListener appEventListener) {
    this.appEventListener = appEventListener;
  }

  public void loadAd(PublisherAdRequest request) {
    requestAd();
  }
}
