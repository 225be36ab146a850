// Stand-in for the Lottie library's composition task.
package unnamed;

import java.util.concurrent.Callable;

/**
 * Loads a Lottie composition (its json) once: the loader runs on the first load, then the done
 * callback (which releases the source). A failed load gives null.
 */
public final class CompositionTask {
  private final Callable<String> loader;
  private final Runnable onDone;
  private boolean loaded;
  private String composition;

  public CompositionTask(Callable<String> loader, Runnable onDone) {
    this.loader = loader;
    this.onDone = onDone;
  }

  public synchronized String load() {
    if (!loaded) {
      loaded = true;
      try {
        composition = loader.call();
      } catch (Exception e) {
        composition = null;
      } finally {
        if (onDone != null) {
          onDone.run();
        }
      }
    }
    return composition;
  }
}
