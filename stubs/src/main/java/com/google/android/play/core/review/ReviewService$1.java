// Stand-in for Play Core's review-info request sent to the Play Store once its service is bound;
// with no Play Store it is never run.
package com.google.android.play.core.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewService$1 implements Runnable {
  final ReviewService reviewService;
  final TaskCompletionSource completionSource;
  final TaskCompletionSource resultSource;

  public ReviewService$1(ReviewService reviewService, TaskCompletionSource completionSource, TaskCompletionSource resultSource) {
    this.reviewService = reviewService;
    this.completionSource = completionSource;
    this.resultSource = resultSource;
  }

  @Override
  public void run() {
    resultSource.trySetException(new ReviewException());
  }
}
