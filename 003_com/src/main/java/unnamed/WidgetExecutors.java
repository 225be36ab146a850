package unnamed;

import android.os.Handler;
import android.os.Looper;

import j$.time.Duration;

/** The executors a page web view posts its work to. */
public final class WidgetExecutors {
  private final DelayedExecutor main = new DelayedExecutor(new Handler(Looper.getMainLooper()));

  /** Runs work on the main thread. */
  public DelayedExecutor main() {
    return main;
  }

  /** Runs work on one thread's handler, now or after a delay. */
  public static final class DelayedExecutor {
    private final Handler handler;

    DelayedExecutor(Handler handler) {
      this.handler = handler;
    }

    public void executeDelayed(Runnable runnable, Duration delay) {
      handler.postDelayed(runnable, delay.toMillis());
    }
  }
}
