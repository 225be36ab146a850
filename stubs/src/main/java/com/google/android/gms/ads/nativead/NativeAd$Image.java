// Stand-in for the Mobile Ads SDK's nativead.NativeAd.Image: an image asset of a native ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd$Image {
  public abstract Drawable getDrawable();

  public abstract Uri getUri();

  public abstract double getScale();
}
