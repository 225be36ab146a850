// Stand-in for the Lottie library's stream closer after a composition load.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Closes a composition's stream once it has been read. */
public final class CompositionStreamCloser implements Runnable {
  private final InputStream stream;

  public CompositionStreamCloser(InputStream stream) {
    this.stream = stream;
  }

  @Override
  public void run() {
    try {
      stream.close();
    } catch (IOException ignored) {
      // Nothing is left to release.
    }
  }
}
