// Stand-in for androidx's WorkerFactory: makes the worker of a class name, or null to leave it to
// the default (the worker's (Context, WorkerParameters) constructor).
package androidx.work;

import android.content.Context;

public abstract class WorkerFactory {
  public WorkerFactory() {}

  public abstract ListenableWorker createWorker(Context appContext, String workerClassName,
      WorkerParameters workerParameters);

  public final ListenableWorker createWorkerWithDefaultFallback(Context appContext,
      String workerClassName, WorkerParameters workerParameters) {
    ListenableWorker worker = createWorker(appContext, workerClassName, workerParameters);
    if (worker != null) {
      return worker;
    }
    try {
      return Class.forName(workerClassName).asSubclass(ListenableWorker.class)
          .getDeclaredConstructor(Context.class, WorkerParameters.class)
          .newInstance(appContext, workerParameters);
    } catch (ReflectiveOperationException e) {
      // Any failure to load or build the class throws here, whereas the library's method logs the
      // failure and returns null.
      throw new IllegalStateException("Could not create Worker " + workerClassName, e);
    }
  }

  public static WorkerFactory getDefaultWorkerFactory() {
    return new WorkerFactory() {
      @Override
      public ListenableWorker createWorker(Context appContext, String workerClassName,
          WorkerParameters workerParameters) {
        return null;
      }
    };
  }
}
