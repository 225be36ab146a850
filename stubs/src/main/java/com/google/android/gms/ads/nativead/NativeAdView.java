// Stand-in for the Mobile Ads SDK's nativead.NativeAdView: the frame that shows one native ad and
// knows which child view holds which asset.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdView extends FrameLayout {
  private final Map<String, View> assetViews = new HashMap<>();
  private NativeAd nativeAd;

  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * This stub only stores the ad, while the SDK's setNativeAd also registers this view for
   * impression and click tracking.
   */
  public void setNativeAd(NativeAd ad) { this.nativeAd = ad; }
  public NativeAd getNativeAd() { return nativeAd; }
  public void setMediaView(MediaView view) { assetViews.put("media", view); }
  public void setImageView(View view) { assetViews.put("image", view); }
  public void setHeadlineView(View view) { assetViews.put("headline", view); }
  public void setBodyView(View view) { assetViews.put("body", view); }
  public void setCallToActionView(View view) { assetViews.put("callToAction", view); }
  public void setIconView(View view) { assetViews.put("icon", view); }
  public void setAdvertiserView(View view) { assetViews.put("advertiser", view); }
  public void setPriceView(View view) { assetViews.put("price", view); }
  public void setStoreView(View view) { assetViews.put("store", view); }
  public void setStarRatingView(View view) { assetViews.put("starRating", view); }
  public void setAdChoicesView(View view) { assetViews.put("adChoices", view); }

  /**
   * The key is the one the matching setter used, such as "headline"; the SDK class has per-asset
   * getters like getHeadlineView instead.
   */
  public View getAssetView(String name) {
    return assetViews.get(name);
  }

  public void destroy() {
    nativeAd = null;
    assetViews.clear();
  }
}
