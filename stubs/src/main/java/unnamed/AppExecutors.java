package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the absent task library's shared executors (the library is not in this program):
 * a direct executor, the main thread for callbacks, and one background pool.
 */
public final class AppExecutors {
  public static final Executor DIRECT = Runnable::run;

  private static final Executor BACKGROUND = Executors.newCachedThreadPool();

  public static final TaskExecutor defaultExecutor = BACKGROUND::execute;

  private static Handler mainHandler;

  private AppExecutors() {}

  /** Runs callbacks on the main thread. */
  public static Executor callbackExecutor() {
    return command -> {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        command.run();
      } else {
        synchronized (AppExecutors.class) {
          if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
          }
        }
        mainHandler.post(command);
      }
    };
  }
}
