/*
 * Gives a future that is done from construction: get returns the constructor's value without
 * waiting, cancel always reports failure, and a listener is handed to its executor at once because
 * nothing is left to wait for.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future already done with its value; {@link #a} is the one done with null. */
public final class anvz<V> implements ListenableFuture<V> {
  public static final anvz a = new anvz(null);

  private final V value;

  public anvz(V value) {
    this.value = value;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    executor.execute(listener);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return false;
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override
  public boolean isDone() {
    return true;
  }

  @Override
  public V get() {
    return value;
  }

  /**
   * The timeout is ignored because the value is already there.
   */
  @Override
  public V get(long timeout, TimeUnit unit) {
    return value;
  }
}
