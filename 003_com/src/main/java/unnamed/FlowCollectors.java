package unnamed;

import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.async.TaskQueue;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collecting a flow from Java code. */
public final class FlowCollectors {
  private FlowCollectors() {}

  /** Launches a coroutine in the context that hands each value of the flow to the collector. */
  public static Job launchCollection(Flow flow, FlowCollector collector, CoroutineContext context) {
    return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, (scope, continuation) -> flow.collect(collector, continuation));
  }

  /**
   * Collects the flow with the collector, each resumption of the collection run as a task of the
   * given queue (HomeFragment runs its preference collectors on AppQueues.DEFAULT). Cancel the job
   * to stop collecting.
   */
  public static Job collect(Flow flow, FlowCollector collector, TaskQueue queue) {
    return launchCollection(flow, collector, ExecutorsKt.from(runnable -> queue.addTask(
        new Task<Object>(MoreExecutors.directExecutor()) {
          @Override
          public ListenableFuture<Object> call() {
            runnable.run();
            return Futures.immediateFuture(null);
          }
        })));
  }
}
