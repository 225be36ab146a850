// Stand-in for Play Core's ReviewInfo: what the Play Store hands back to launch its review flow.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
  private final PendingIntent pendingIntent;
  private final boolean noOp;

  public ReviewInfo(PendingIntent pendingIntent, boolean noOp) {
    this.pendingIntent = pendingIntent;
    this.noOp = noOp;
  }

  public PendingIntent pendingIntent() {
    return pendingIntent;
  }

  public boolean isNoOp() {
    return noOp;
  }
}
