// Stand-in for Coil's MemoryCache.Key, flat as the app's Java imports it (Kotlin imports it by its flat name too).
package coil.memory;

/** The key an image is kept under in the memory cache; keys of equal strings are equal. */
public final class MemoryCache$Key {
  public final String key;

  public MemoryCache$Key(String key) {
    this.key = key;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof MemoryCache$Key && key.equals(((MemoryCache$Key) other).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Key(key=" + key + ")";
  }
}
