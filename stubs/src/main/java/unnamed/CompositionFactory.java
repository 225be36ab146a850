// Stand-in for the Lottie library's composition factory.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Makes the tasks that load Lottie compositions, one per cache key when a key is given. */
public final class CompositionFactory {
  /** The tasks by cache key. */
  public static final Map<String, CompositionTask> taskCache = new HashMap<>();

  private CompositionFactory() {}

  /** The task of the key, made from the loader when there is none yet; null keys are not cached. */
  public static synchronized CompositionTask cache(
      String cacheKey, Callable<String> loader, Runnable onDone) {
    if (cacheKey != null) {
      CompositionTask cached = taskCache.get(cacheKey);
      if (cached != null) {
        return cached;
      }
    }
    CompositionTask task = new CompositionTask(loader, onDone);
    if (cacheKey != null) {
      taskCache.put(cacheKey, task);
    }
    return task;
  }
}
