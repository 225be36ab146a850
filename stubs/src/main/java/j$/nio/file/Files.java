// Stand-in for the desugar library's j$.nio.file.Files: the members the program calls, on
// java.nio.file.Files.
package j$.nio.file;

import j$.nio.file.attribute.BasicFileAttributes;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.attribute.FileTime;
import java.util.Iterator;

public final class Files {
  private Files() {}

  public static DirectoryStream<Path> newDirectoryStream(Path dir) throws IOException {
    DirectoryStream<java.nio.file.Path> jdk = java.nio.file.Files.newDirectoryStream(dir.jdk);
    return new DirectoryStream<Path>() {
      @Override
      public Iterator<Path> iterator() {
        Iterator<java.nio.file.Path> it = jdk.iterator();
        return new Iterator<Path>() {
          @Override
          public boolean hasNext() {
            return it.hasNext();
          }

          @Override
          public Path next() {
            return Path.wrap(it.next());
          }
        };
      }

      @Override
      public void close() throws IOException {
        jdk.close();
      }
    };
  }

  /** The attributes of path (BasicFileAttributes is the one type the program asks for). */
  @SuppressWarnings("unchecked")
  public static <A extends BasicFileAttributes> A readAttributes(
      Path path, Class<A> type, LinkOption... options) throws IOException {
    java.nio.file.LinkOption[] jdkOptions = new java.nio.file.LinkOption[options.length];
    for (int i = 0; i < options.length; i++) {
      jdkOptions[i] = java.nio.file.LinkOption.NOFOLLOW_LINKS;
    }
    // The type argument is ignored and basic attributes are always read, where java.nio.file.Files
    // reads the type asked for.
    java.nio.file.attribute.BasicFileAttributes jdk = java.nio.file.Files.readAttributes(
        path.jdk, java.nio.file.attribute.BasicFileAttributes.class, jdkOptions);
    return (A) new BasicFileAttributes() {
      @Override
      public FileTime lastModifiedTime() {
        return jdk.lastModifiedTime();
      }

      @Override
      public FileTime lastAccessTime() {
        return jdk.lastAccessTime();
      }

      @Override
      public FileTime creationTime() {
        return jdk.creationTime();
      }

      @Override
      public boolean isRegularFile() {
        return jdk.isRegularFile();
      }

      @Override
      public boolean isDirectory() {
        return jdk.isDirectory();
      }

      @Override
      public boolean isSymbolicLink() {
        return jdk.isSymbolicLink();
      }

      @Override
      public boolean isOther() {
        return jdk.isOther();
      }

      @Override
      public long size() {
        return jdk.size();
      }

      @Override
      public Object fileKey() {
        return jdk.fileKey();
      }
    };
  }
}
