// Stand-in for Play Core's in-app review service client. The review flow is served by the Play
// Store app, which this machine does not have: no connection manager is made, so every review
// request fails with ReviewException, as on a device without the official Play Store.
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.internal.ReviewLogger;
import com.google.android.play.core.review.internal.ReviewServiceConnectionManager;

public final class ReviewService {
  public static final ReviewLogger logger = new ReviewLogger("ReviewService");

  /** Null: there is no Play Store to bind to. */
  public final ReviewServiceConnectionManager inAppReviewServiceConnectionManager;

  public ReviewService(Context context) {
    this.inAppReviewServiceConnectionManager = null;
  }
}
