package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the absent flow library's executor dispatcher (the library is not in this program):
 * work dispatched there runs on the executor.
 */
public final class ExecutorDispatchers {
  private ExecutorDispatchers() {}

  public static Executor from(Executor executor) {
    return executor;
  }
}
