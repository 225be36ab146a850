// Stand-in for the support library's SimpleArrayMap: androidx's under the support name.
package android.support.v4.util;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
  public SimpleArrayMap() {}

  public SimpleArrayMap(int capacity) {
    super(capacity);
  }
}
