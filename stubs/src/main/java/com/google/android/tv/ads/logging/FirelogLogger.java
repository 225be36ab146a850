// Stand-in for the Android TV ads library's Firelog logger (an analytics back end): each event is
// written to the platform log (tag TvAdsLib) and sent nowhere.
package com.google.android.tv.ads.logging;

import android.content.Context;
import android.util.Log;

public final class FirelogLogger {
  private static FirelogLogger instance;

  private FirelogLogger() {}

  public static synchronized FirelogLogger getInstance(Context context) {
    if (instance == null) {
      instance = new FirelogLogger();
    }
    return instance;
  }

  public void logIconClickEvent(TvAdsLibLogProto$IconClickEvent event) {
    Log.i("TvAdsLib", "Icon click event: renderer " + event.adsControlsRendererType_ + ", menu "
        + event.menuType_ + ", error " + event.errorType_);
  }
}
