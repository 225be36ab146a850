// Stand-in for Play Core's logger: lines go to the platform log under PlayCore.
package com.google.android.play.core.review.internal;

import android.util.Log;

public final class ReviewLogger {
  private final String tag;

  public ReviewLogger(String tag) {
    this.tag = tag;
  }

  public void e$ar$ds(String message) {
    Log.e("PlayCore", tag + " : " + message);
  }
}
