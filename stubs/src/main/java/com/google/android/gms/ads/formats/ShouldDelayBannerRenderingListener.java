// Stand-in for the Mobile Ads SDK's ShouldDelayBannerRenderingListener: may hold a banner's rendering back.
package com.google.android.gms.ads.formats;

public interface ShouldDelayBannerRenderingListener {
  boolean shouldDelayBannerRendering(Runnable resumeRendering);
}
