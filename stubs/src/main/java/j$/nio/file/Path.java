// Stand-in for the desugar library's j$.nio.file.Path: the members the program calls, on a
// java.nio.file.Path.
package j$.nio.file;

public final class Path implements Comparable<Path> {
  final java.nio.file.Path jdk;

  private Path(java.nio.file.Path jdk) {
    this.jdk = jdk;
  }

  public static Path wrap(java.nio.file.Path jdk) {
    return jdk == null ? null : new Path(jdk);
  }

  public Path resolve(String other) {
    return new Path(jdk.resolve(other));
  }

  public Path resolve(Path other) {
    return new Path(jdk.resolve(other.jdk));
  }

  public Path getFileName() {
    return wrap(jdk.getFileName());
  }

  public Path getParent() {
    return wrap(jdk.getParent());
  }

  public java.io.File toFile() {
    return jdk.toFile();
  }

  @Override
  public int compareTo(Path other) {
    return jdk.compareTo(other.jdk);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Path && jdk.equals(((Path) other).jdk);
  }

  @Override
  public int hashCode() {
    return jdk.hashCode();
  }

  @Override
  public String toString() {
    return jdk.toString();
  }
}
