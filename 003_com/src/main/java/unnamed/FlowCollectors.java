package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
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
}
