// Stand-in for Flogger's Metadata: the key/value pairs attached to a log statement.
package com.google.common.flogger.backend;

import com.google.common.flogger.MetadataKey;

public abstract class Metadata {
  /**
   * Its size is 0, so findValue on it returns null at once without calling getKey.
   */
  public static final Metadata EMPTY = new Metadata() {
    @Override public int size() { return 0; }
    @Override public MetadataKey<?> getKey(int n) { throw new IndexOutOfBoundsException(); }
    @Override public Object getValue(int n) { throw new IndexOutOfBoundsException(); }
  };

  public abstract int size();

  public abstract MetadataKey<?> getKey(int n);

  public abstract Object getValue(int n);

  public final <T> T findValue(MetadataKey<T> key) {
    for (int i = 0; i < size(); i++) {
      // For a repeated key, the first match in index order wins.
      if (getKey(i).equals(key)) {
        // cast throws ClassCastException if the stored value is not of the key's class.
        return key.clazz.cast(getValue(i));
      }
    }
    // Null means the key is absent, or was stored with a null value.
    return null;
  }
}
