package unnamed;

import com.google.apps.dots.android.modules.async.AsyncToken;
import java.util.concurrent.Executor;

/** Runs tasks through a scope's token, so they are dropped once the scope stops. */
public final class ScopedExecutor implements Executor {
  private final AsyncToken token;

  public ScopedExecutor(AsyncToken token) {
    this.token = token;
  }

  @Override
  public void execute(Runnable runnable) {
    token.execute(runnable);
  }
}
