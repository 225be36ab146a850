// Stand-in for androidx's DelegatingWorkerFactory: asks its factories in turn for a worker.
package androidx.work;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks the factories in the order they were added and returns the first worker that is not null,
 * or null.
 */
public class DelegatingWorkerFactory extends WorkerFactory {
  public final List<WorkerFactory> factories = new CopyOnWriteArrayList<>();

  public DelegatingWorkerFactory() {}

  public final void addFactory(WorkerFactory workerFactory) {
    factories.add(workerFactory);
  }

  @Override
  public final ListenableWorker createWorker(Context appContext, String workerClassName,
      WorkerParameters workerParameters) {
    for (WorkerFactory factory : factories) {
      ListenableWorker worker = factory.createWorker(appContext, workerClassName, workerParameters);
      if (worker != null) {
        return worker;
      }
    }
    return null;
  }
}
