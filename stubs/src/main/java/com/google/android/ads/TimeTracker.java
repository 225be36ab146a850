// Stand-in for the ads SDK's time tracker: the times of the last query, click and view events, and
// the current and previous view times (high-attention ones stay 0: attention is not measured here).
package com.google.android.ads;

import android.content.Context;
import android.view.View;

public class TimeTracker {
  public long lastQueryTime;
  public long lastClickTime;
  public long currentViewTime;
  public long previousViewTime;
  public long currentHighAttentionViewTime;
  public long previousHighAttentionViewTime;

  public synchronized void updateQueryTime() {
    lastQueryTime = System.currentTimeMillis();
  }

  public synchronized void updateClickTime() {
    lastClickTime = System.currentTimeMillis();
  }

  public synchronized void updateViewTime(Context context, View view) {
    previousViewTime = currentViewTime;
    currentViewTime = System.currentTimeMillis();
  }
}
