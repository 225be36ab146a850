// Stand-in for the desugar library's DesugarInputStream: InputStream.transferTo for any stream.
package j$.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DesugarInputStream {
  private DesugarInputStream() {}

  public static long transferTo(InputStream in, OutputStream out) throws IOException {
    java.util.Objects.requireNonNull(out, "out");
    long transferred = 0;
    byte[] buffer = new byte[8192];
    int read;
    while ((read = in.read(buffer, 0, buffer.length)) >= 0) {
      out.write(buffer, 0, read);
      transferred += read;
    }
    return transferred;
  }
}
