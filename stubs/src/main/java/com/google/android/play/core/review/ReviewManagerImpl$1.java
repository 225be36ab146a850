// Stand-in for Play Core's receiver of the review flow's end: any result completes the task.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewManagerImpl$1 extends ResultReceiver {
  private final TaskCompletionSource completionSource;

  public ReviewManagerImpl$1(Handler handler, TaskCompletionSource completionSource) {
    super(handler);
    this.completionSource = completionSource;
  }

  @Override
  protected void onReceiveResult(int resultCode, Bundle resultData) {
    completionSource.trySetResult(null);
  }
}
