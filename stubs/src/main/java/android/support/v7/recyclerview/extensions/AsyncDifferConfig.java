// Stand-in for the support library's AsyncDifferConfig: how an AsyncListDiffer compares items and
// where it computes the differences.
package android.support.v7.recyclerview.extensions;

import android.support.v7.util.DiffUtil$ItemCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AsyncDifferConfig<T> {
  private static Executor sharedBackgroundExecutor;

  private final Executor backgroundThreadExecutor;
  private final DiffUtil$ItemCallback<T> diffCallback;

  AsyncDifferConfig(Executor backgroundThreadExecutor, DiffUtil$ItemCallback<T> diffCallback) {
    this.backgroundThreadExecutor = backgroundThreadExecutor;
    this.diffCallback = diffCallback;
  }

  public Executor getBackgroundThreadExecutor() {
    return backgroundThreadExecutor;
  }

  public DiffUtil$ItemCallback<T> getDiffCallback() {
    return diffCallback;
  }

  /** Builds a config. */
  public static final class Builder<T> {
    private final DiffUtil$ItemCallback<T> diffCallback;
    private Executor backgroundThreadExecutor;

    public Builder(DiffUtil$ItemCallback<T> diffCallback) {
      this.diffCallback = diffCallback;
    }

    public Builder<T> setBackgroundThreadExecutor(Executor executor) {
      backgroundThreadExecutor = executor;
      return this;
    }

    public AsyncDifferConfig<T> build() {
      if (backgroundThreadExecutor == null) {
        // This stub locks the class object itself, where the support library locks a private
        // object; either way, configs built without an executor share one two-thread pool.
        synchronized (AsyncDifferConfig.class) {
          if (sharedBackgroundExecutor == null) {
            sharedBackgroundExecutor = Executors.newFixedThreadPool(2);
          }
        }
        backgroundThreadExecutor = sharedBackgroundExecutor;
      }
      return new AsyncDifferConfig<>(backgroundThreadExecutor, diffCallback);
    }
  }
}
