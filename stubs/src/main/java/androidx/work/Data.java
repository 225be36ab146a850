// Stand-in for androidx's WorkManager Data: the key-value input and output of work.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds its own copy of the given map; the typed reads give the default, or null for strings, when
 * the key is absent or holds another type.
 */
public final class Data implements DataNames {
  public static final Data EMPTY = new Data(new HashMap<>());

  public final Map<String, Object> mValues;
  /** The same map as mValues, under the name part of the program reads. */
  public final Map<String, Object> values;

  public Data(Map<String, ?> values) {
    mValues = new HashMap<>(values);
    this.values = mValues;
  }

  public String getString(String key) {
    Object value = mValues.get(key);
    return value instanceof String ? (String) value : null;
  }

  public int getInt(String key, int defaultValue) {
    Object value = mValues.get(key);
    return value instanceof Integer ? (Integer) value : defaultValue;
  }

  public long getLong(String key, long defaultValue) {
    Object value = mValues.get(key);
    return value instanceof Long ? (Long) value : defaultValue;
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    Object value = mValues.get(key);
    return value instanceof Boolean ? (Boolean) value : defaultValue;
  }

  public Map<String, Object> getKeyValueMap() {
    return Collections.unmodifiableMap(mValues);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Data && mValues.equals(((Data) o).mValues);
  }

  @Override
  public int hashCode() {
    return mValues.hashCode();
  }

  @Override
  public String toString() {
    return "Data " + mValues;
  }
}
