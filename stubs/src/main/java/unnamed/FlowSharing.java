package unnamed;

import java.util.function.Consumer;

/**
 * Stand-in for the absent flow library's state sharing (the library is not in this program): the
 * shared state holds the upstream's latest value (first the initial one); new collectors get it at
 * once, then each later value.
 */
public final class FlowSharing {
  private FlowSharing() {}

  public static EventFlow stateIn(EventFlow flow, Scopes scope, SharingStart start, Object initial) {
    StateFlow state = new StateFlow(initial);
    flow.collect(value -> scope.dispatcher.execute(() -> state.emit(value)));
    return state;
  }

  private static final class StateFlow extends EventFlow {
    private volatile Object value;

    StateFlow(Object initial) {
      this.value = initial;
    }

    @Override
    public void collect(Consumer<Object> collector) {
      collector.accept(value);
      super.collect(collector);
    }

    @Override
    public void emit(Object value) {
      this.value = value;
      super.emit(value);
    }
  }
}
