// Stand-in for androidx's LruCache: the platform's android.util.LruCache under the androidx name.
package androidx.collection;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
  public LruCache(int maxSize) {
    super(maxSize);
  }
}
