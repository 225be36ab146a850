// Stand-in for the support library's ArrayMap: androidx's under the support name.
package android.support.v4.util;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
  public ArrayMap() {}

  public ArrayMap(int capacity) {
    super(capacity);
  }
}
