// Stand-in for the Mobile Ads SDK's MediaContent: the main image or video of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
  float getAspectRatio();

  float getDuration();

  float getCurrentTime();

  VideoController getVideoController();

  boolean hasVideoContent();

  Drawable getMainImage();

  void setMainImage(Drawable drawable);
}
