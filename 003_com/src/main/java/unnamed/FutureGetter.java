package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** A future's value waited for, under the name the section edition calls (see {@link AsyncUtil#await}). */
public final class FutureGetter {
  private FutureGetter() {
  }

  public static <V> V await(Future<V> future, boolean warnOnException, long timeout, TimeUnit unit) {
    return AsyncUtil.await(future, warnOnException, timeout, unit);
  }
}
