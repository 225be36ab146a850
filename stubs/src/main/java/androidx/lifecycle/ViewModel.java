// Stand-in for androidx's ViewModel: lives in a ViewModelStore; onCleared runs when it is cleared.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModel {
  private final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();

  public ViewModel() {}

  protected void onCleared() {}

  /**
   * A closeable added after clear is only stored here, while androidx closes one added to a
   * cleared view model at once.
   */
  public void addCloseable(String key, AutoCloseable closeable) {
    synchronized (closeables) {
      closeables.put(key, closeable);
    }
  }

  final void clear() {
    synchronized (closeables) {
      for (AutoCloseable closeable : closeables.values()) {
        try {
          closeable.close();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
      closeables.clear();
    }
    onCleared();
  }
}
