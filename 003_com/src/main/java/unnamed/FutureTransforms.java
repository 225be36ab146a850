package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** A future's value mapped by a function when it arrives, on the thread that completes it. */
public final class FutureTransforms {
  private FutureTransforms() {
  }

  public static <I, O> ListenableFuture<O> transform(
      ListenableFuture<I> future, Function<? super I, ? extends O> function) {
    return Futures.transform(future, function, MoreExecutors.directExecutor());
  }
}
