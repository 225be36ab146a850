// Stand-in for the gmstasks library's TaskFutures: a Play services Task seen as a ListenableFuture.
package com.google.android.libraries.gmstasks;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

public final class TaskFutures {
  private TaskFutures() {}

  /** Completes as the task does: with its result, its exception, or cancelled (on the completing thread). */
  public static <T> ListenableFuture<T> toListenableFuture(Task<T> task) {
    SettableFuture<T> future = SettableFuture.create();
    task.addOnCompleteListener$ar$ds$6dfdfa2c_0(MoreExecutors.directExecutor(), completed -> {
      if (completed.isCanceled()) {
        future.setException(new CancellationException("Task was cancelled"));
      } else if (completed.isSuccessful()) {
        future.set((T) completed.getResult());
      } else {
        future.setException(completed.getException());
      }
    });
    return future;
  }
}
