package unnamed;

/** A scope of the built async framework, opened and closed by its owner. */
public class AsyncScope extends com.google.apps.dots.android.modules.async.AsyncScope {
  public void open() {
    start();
  }

  public void close() {
    stop();
  }

  public ScopedExecutor getExecutor() {
    return new ScopedExecutor(token());
  }
}
