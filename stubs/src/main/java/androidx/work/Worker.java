// Stand-in for androidx's Worker: work done synchronously by doWork on the background executor.
package androidx.work;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public abstract class Worker extends ListenableWorker {
  public Worker(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
  }

  public abstract ListenableWorker$Result doWork();

  @Override
  public final ListenableFuture<ListenableWorker$Result> startWork() {
    SettableFuture<ListenableWorker$Result> future = SettableFuture.create();
    getBackgroundExecutor().execute(() -> {
      try {
        future.set(doWork());
      } catch (Throwable t) {
        future.setException(t);
      }
    });
    return future;
  }
}
