package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * The input future's value passed through a function; run as the input's listener once it is done
 * (a failure or cancellation of the input is passed on).
 */
public final class TransformedFuture extends AbstractFuture<Object> implements Runnable {
  private final Function<Object, Object> function;
  private final ListenableFuture<?> input;

  public TransformedFuture(Function<Object, Object> function, ListenableFuture<?> input) {
    this.function = function;
    this.input = input;
  }

  @Override
  public void run() {
    if (input.isCancelled()) {
      cancel(false);
      return;
    }
    try {
      set(function.apply(input.get()));
    } catch (ExecutionException e) {
      setException(e.getCause());
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      setException(e);
    } catch (RuntimeException e) {
      setException(e);
    }
  }
}
