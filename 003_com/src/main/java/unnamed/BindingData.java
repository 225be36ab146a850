package unnamed;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A bound row as the modules views read it: the bind library's {@link Data} with the readers these
 * views call. A key is a {@link PropertyKey} (any {@link Data$Key}) or a bare resource id.
 */
public class BindingData extends Data {
  public BindingData() {
  }

  /** A row over a copy of other's values, for a view handed a plain {@link Data} row. */
  public BindingData(Data other) {
    super(other);
  }

  /** The row as a BindingData: itself when it is one, else a copy of its values. */
  public static BindingData of(Data data) {
    if (data == null || data instanceof BindingData) {
      return (BindingData) data;
    }
    return new BindingData(data);
  }

  /** The int id of a key given as a {@link Data$Key} or as a resource id. */
  protected static int keyId(Object key) {
    if (key instanceof AttrRef) {
      return ((AttrRef) key).id;
    }
    return key instanceof Data$Key ? ((Data$Key<?>) key).key : ((Number) key).intValue();
  }

  /** Whether a value is stored under the key an attribute names. */
  public final boolean containsKey(AttrRef key) {
    return containsKey(key.id);
  }

  /** The value under the key an attribute names, computed with the context. */
  public final Object get(AttrRef key, Context context) {
    return get(key.id, context);
  }

  public final boolean contains(Object key) {
    return containsKey(keyId(key));
  }

  public final boolean has(Object key) {
    return containsKey(keyId(key));
  }

  public final boolean hasKeyId(Object key) {
    return containsKey(keyId(key));
  }

  /** Whether the key reads a value that is not null (computed with the context). */
  public final boolean hasValue(Object key, Context context) {
    return get(keyId(key), context) != null;
  }

  @SuppressWarnings("unchecked")
  public final <T> T getValue(Object key) {
    return (T) get(keyId(key));
  }

  @SuppressWarnings("unchecked")
  public final <T> T getValue(Object key, Context context) {
    return (T) get(keyId(key), context);
  }

  @SuppressWarnings("unchecked")
  public final <T> T getAny(Object key, Context context) {
    return (T) get(keyId(key), context);
  }

  @SuppressWarnings("unchecked")
  public final <T> T getById(Object key, Context context) {
    return (T) get(keyId(key), context);
  }

  @SuppressWarnings("unchecked")
  public final <T> T getWithContext(Object key, Context context) {
    return (T) get(keyId(key), context);
  }

  /** The stored value, a property left uncomputed. */
  @SuppressWarnings("unchecked")
  public final <T> T getRaw(Object key) {
    return (T) getRawValue(keyId(key));
  }

  public final Object getRawValue(Object key) {
    return getRawValue(keyId(key));
  }

  @SuppressWarnings("unchecked")
  public final <T> T getOrDefault(Object key, T defaultValue) {
    Object value = get(keyId(key));
    return value == null ? defaultValue : (T) value;
  }

  @SuppressWarnings("unchecked")
  public final <T> T getOrDefault(Object key, Context context, T defaultValue) {
    Object value = get(keyId(key), context);
    return value == null ? defaultValue : (T) value;
  }

  @SuppressWarnings("unchecked")
  public final <T> T resolve(Object key, Context context, T defaultValue) {
    return getOrDefault(key, context, defaultValue);
  }

  public final Integer getInteger(Object key) {
    return getAsInteger(keyId(key));
  }

  public final Integer getInteger(Object key, Context context) {
    return getAsInteger(keyId(key), context);
  }

  public final Integer getInt(Object key, Context context) {
    return getAsInteger(keyId(key), context);
  }

  /** A resource id stored under the key, or defaultValue when none is. */
  public final int getResourceValue(Object key, Context context, int defaultValue) {
    Integer value = getAsInteger(keyId(key), context);
    return value == null ? defaultValue : value;
  }

  public final Long getLong(Object key) {
    return getAsLong(keyId(key));
  }

  public final Float getFloat(Object key) {
    return getAsFloat(keyId(key));
  }

  public final String getString(Object key) {
    return getAsString(keyId(key));
  }

  public final String getString(Object key, Context context) {
    return getAsString(keyId(key), context);
  }

  public final boolean getBoolean(Object key, boolean defaultValue) {
    return getAsBoolean(keyId(key), defaultValue);
  }

  public final boolean getBoolean(Object key, Context context) {
    return getBoolean(key, false, context);
  }

  public final boolean getBoolean(Object key, boolean defaultValue, Context context) {
    Object value = get(keyId(key), context);
    return value == null ? defaultValue : (Boolean) value;
  }
}
