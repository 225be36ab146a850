// Stand-in for the Mobile Ads SDK's NativeAppInstallAdView: an app install ad's frame and asset views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class NativeAppInstallAdView extends NativeAdView {
  public NativeAppInstallAdView(Context context) {
    super(context);
  }

  public NativeAppInstallAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setIconView(View view) { assetViews.put("icon", view); }
  public void setPriceView(View view) { assetViews.put("price", view); }
  public void setStarRatingView(View view) { assetViews.put("starRating", view); }
  public void setStoreView(View view) { assetViews.put("store", view); }
}
