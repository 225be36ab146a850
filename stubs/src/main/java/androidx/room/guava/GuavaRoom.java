// Stand-in for Room's GuavaRoom: runs database work on the database's executors as futures.
package androidx.room.guava;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class GuavaRoom {
  /** Runs the query's callable on the query executor; cancelling the future cancels the query. */
  public static ListenableFuture createListenableFuture$ar$ds(
      RoomDatabase database, Callable callable, final RoomSQLiteQuery query, final CancellationSignal signal) {
    ListenableFutureTask task = ListenableFutureTask.create(callable);
    task.addListener(
        () -> {
          if (task.isCancelled() && signal != null) {
            signal.cancel();
          }
          query.release();
        },
        Runnable::run);
    // The query executor is always used here, whereas Room's form with an in-transaction flag runs
    // the work on the transaction executor when that flag is set.
    database.getQueryExecutor().execute(task);
    return task;
  }

  public static ListenableFuture createListenableFuture(Executor executor, Callable callable) {
    ListenableFutureTask task = ListenableFutureTask.create(callable);
    executor.execute(task);
    return task;
  }

  public static Executor getExecutor(RoomDatabase database, boolean inTransaction) {
    return inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
  }

  private GuavaRoom() {}
}
