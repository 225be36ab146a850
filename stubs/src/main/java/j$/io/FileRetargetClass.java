// Stand-in for the desugar library's FileRetargetClass: File.toPath as the desugared Path.
package j$.io;

import java.io.File;

public final class FileRetargetClass {
  private FileRetargetClass() {}

  public static j$.nio.file.Path toPath(File file) {
    return j$.nio.file.Path.wrap(file.toPath());
  }
}
