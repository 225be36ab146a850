/*
 * Contract for collecting signal strings. Callers report touches and the ad view to watch, wait
 * for or poll initialization, and request query, click and view signals, with deprecated overloads
 * for other call shapes.
 */
package com.google.android.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface GADSignals {
  void addTouchEvent(MotionEvent event);

  @Deprecated
  void addTouchEvent(int x, int y, int durationMs);

  @Deprecated
  String getClickSignals(Context context, String clickData);

  String getClickSignals(
      Context context, String clickString, View adClickView, Activity currentActivity);

  String getQuerySignals(Context context);

  @Deprecated
  String getQuerySignals(Context context, byte[] querySignalsHint);

  String getViewSignals(Context context, View adView, Activity currentActivity);

  boolean isInitialized();

  void registerView(View view);

  boolean waitForInitialization();
}
