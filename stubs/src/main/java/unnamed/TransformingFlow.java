package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Stand-in for the absent flow library's mapped stream (the library is not in this program): the
 * upstream's values, each passed through the transform, reach this flow's collectors.
 */
public final class TransformingFlow extends EventFlow {
  private final Function<Object, Object> transform;
  private final EventFlow upstream;

  public TransformingFlow(Function<Object, Object> transform, EventFlow upstream) {
    this.transform = transform;
    this.upstream = upstream;
  }

  @Override
  public void collect(Consumer<Object> collector) {
    upstream.collect(value -> collector.accept(transform.apply(value)));
  }
}
