// Stand-in for the Mobile Ads SDK's NativeContentAdView: a content ad's frame and asset views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class NativeContentAdView extends NativeAdView {
  public NativeContentAdView(Context context) {
    super(context);
  }

  public NativeContentAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdvertiserView(View view) { assetViews.put("advertiser", view); }
  public void setLogoView(View view) { assetViews.put("logo", view); }
}
