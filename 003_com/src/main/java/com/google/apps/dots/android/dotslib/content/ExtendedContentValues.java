/*
 * A map of named values in which the getAs methods convert what is stored and give null when they
 * can't. equals and equalsField compare byte arrays by content.
 */
package com.google.apps.dots.android.dotslib.content;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A row of named values, like ContentValues, that may also hold objects of any type (messages,
 * bitmaps) that a list loads beside the columns of its query. The getAs methods convert as
 * ContentValues does, giving null for a value that can't be converted.
 */
public class ExtendedContentValues {
  /**
   * HashMap allows null values, so a key can be present with a null value.
   */
  private final Map<String, Object> values = new HashMap<String, Object>();

  public void put(String key, Object value) {
    values.put(key, value);
  }

  public void putAll(ExtendedContentValues other) {
    // Copies the map entries, so both rows then hold the same value objects, byte arrays included.
    values.putAll(other.values);
  }

  public Object get(String key) {
    return values.get(key);
  }

  public boolean containsKey(String key) {
    return values.containsKey(key);
  }

  public void remove(String key) {
    values.remove(key);
  }

  public Set<String> keySet() {
    return values.keySet();
  }

  public int size() {
    return values.size();
  }

  public String getAsString(String key) {
    Object value = values.get(key);
    return value != null ? value.toString() : null;
  }

  public Long getAsLong(String key) {
    Object value = values.get(key);
    // Numbers are truncated: 2.9 gives 2.
    if (value instanceof Number) {
      return ((Number) value).longValue();
    }
    if (value instanceof Boolean) {
      return (Boolean) value ? 1L : 0L;
    }
    if (value instanceof String) {
      try {
        // "42" gives 42. "4.2" and "abc" give null.
        return Long.valueOf((String) value);
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  public Integer getAsInteger(String key) {
    Long value = getAsLong(key);
    // intValue keeps the low 32 bits, so 4294967301 becomes 5.
    return value != null ? Integer.valueOf(value.intValue()) : null;
  }

  public Boolean getAsBoolean(String key) {
    Object value = values.get(key);
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    if (value instanceof Number) {
      // The value is truncated before the test, so 0.5 becomes 0 and gives false.
      return ((Number) value).longValue() != 0;
    }
    if (value instanceof String) {
      // "true" in any case, or "1", gives true. Any other string gives false, not null.
      return Boolean.valueOf((String) value) || "1".equals(value);
    }
    return null;
  }

  /** Whether this row and the other hold the same value under the field. */
  public boolean equalsField(ExtendedContentValues other, String field) {
    // A missing key and a null value both read as null, so they count as equal here.
    return valueEquals(values.get(field), other.values.get(field));
  }

  private static boolean valueEquals(Object a, Object b) {
    // Arrays' own equals compares identity, so byte arrays are compared element by element.
    if (a instanceof byte[] && b instanceof byte[]) {
      return Arrays.equals((byte[]) a, (byte[]) b);
    }
    return Objects.equal(a, b);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ExtendedContentValues)) {
      return false;
    }
    ExtendedContentValues other = (ExtendedContentValues) o;
    // The key sets are compared first, so a missing key and a key with a null value make the rows
    // unequal.
    if (!values.keySet().equals(other.values.keySet())) {
      return false;
    }
    for (String key : values.keySet()) {
      if (!equalsField(other, key)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Only the keys are hashed; rows that are equal have equal key sets, so their hashes match.
    return values.keySet().hashCode();
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
