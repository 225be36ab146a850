// Stand-in for Play Core's connection to the Play Store's review service: binding runs the request
// once connected; this machine has no Play Store, so ReviewService never makes one.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewServiceConnectionManager {
  public void bind(Runnable request, TaskCompletionSource completionSource) {
    request.run();
  }
}
