// Stand-in for the Lottie library's composition loader from a stream.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** Reads a composition's json from a stream. */
public final class CompositionStreamLoader implements Callable<String> {
  private final InputStream stream;

  public CompositionStreamLoader(InputStream stream) {
    this.stream = stream;
  }

  @Override
  public String call() throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int n;
    while ((n = stream.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }
}
