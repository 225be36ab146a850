// Stand-in for media3's Metadata: timed metadata entries of a stream.
package androidx.media3.common;

public final class Metadata {
  private final Object[] entries;

  public Metadata(Object... entries) {
    this.entries = entries;
  }

  public int length() {
    return entries.length;
  }

  public Object get(int index) {
    return entries[index];
  }
}
