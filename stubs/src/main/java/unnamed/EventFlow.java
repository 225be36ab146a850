package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for the absent flow library's stream of events (the library is not in this program):
 * each collector gets every value emitted after it started collecting.
 */
public class EventFlow {
  private final List<Consumer<Object>> collectors = new CopyOnWriteArrayList<>();

  public void collect(Consumer<Object> collector) {
    collectors.add(collector);
  }

  public void emit(Object value) {
    for (Consumer<Object> collector : collectors) {
      collector.accept(value);
    }
  }
}
