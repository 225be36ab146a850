// Stand-in for the Mobile Ads SDK's AppEventListener: told of an app event an ad sends.
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
  void onAppEvent(String name, String info);
}
