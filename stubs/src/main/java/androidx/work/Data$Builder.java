// Stand-in for androidx's WorkManager Data.Builder under the flattened name the program uses,
// with the shrinker's static forms that work on the builder's value map.
package androidx.work;

import java.util.LinkedHashMap;
import java.util.Map;

public class Data$Builder {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public Data$Builder() {}

  public Data$Builder putString(String key, String value) {
    values.put(key, value);
    return this;
  }

  public Data$Builder putInt(String key, int value) {
    values.put(key, value);
    return this;
  }

  public Data$Builder putLong(String key, long value) {
    values.put(key, value);
    return this;
  }

  public Data$Builder putBoolean(String key, boolean value) {
    values.put(key, value);
    return this;
  }

  public Data build() {
    return new Data(values);
  }

  /** putString on the builder's value map (the shrinker's form). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void putString$ar$ds$ar$objectUnboxing(String key, String value, Map values) {
    values.put(key, value);
  }

  /** putBoolean on the builder's value map (the shrinker's form). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void putBoolean$ar$ds$ar$objectUnboxing(String key, boolean value, Map values) {
    values.put(key, value);
  }

  /** put of any value on the builder's value map (the shrinker's form). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void putDirect$ar$ds$ar$objectUnboxing(String key, Object value, Map values) {
    values.put(key, value);
  }

  /** build() of the builder's value map (the shrinker's form). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Data build$ar$objectUnboxing$cc75f4bf_0(Map values) {
    return new Data(values);
  }
}
