// Stand-in for Play Core's ReviewManager: requests go through the ReviewService stand-in.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

public final class ReviewManagerImpl {
  public final ReviewService reviewService;
  public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

  public ReviewManagerImpl(ReviewService reviewService) {
    this.reviewService = reviewService;
  }
}
