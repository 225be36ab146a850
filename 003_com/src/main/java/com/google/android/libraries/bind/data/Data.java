package com.google.android.libraries.bind.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.libraries.bind.util.ParcelUtil;
import com.google.android.libraries.bind.util.Util;

import java.util.Arrays;

/**
 * One row of bound data: values by integer key (usually a resource id). A value that is a
 * {@link DataProperty} is computed from the row when read; a {@link ContextDependentProperty} is
 * computed when read with a context. Rows are frozen once a list publishes them: put then fails,
 * while putInternal (for the list's own filters) still writes.
 */
public class Data implements DataNames, Parcelable {
  private final SparseArray<Object> values;
  public boolean frozen;
  /** Set when values of this row are nested rows ({@link Data$Scope}). */
  public boolean hasScopes;
  /** A placeholder row stands for a row that isn't loaded yet; it is never rendered. */
  public final boolean isPlaceholder;

  public Data() {
    this(new SparseArray<>(), false, false);
  }

  public Data(int capacity) {
    this(new SparseArray<>(capacity), false, false);
  }

  public Data(boolean isPlaceholder) {
    this(new SparseArray<>(), false, isPlaceholder);
  }

  /** A copy of other that may be changed. */
  public Data(Data other) {
    this(other.values.clone(), false, other.isPlaceholder);
    hasScopes = other.hasScopes;
  }

  public Data(SparseArray<Object> values, boolean frozen, boolean isPlaceholder) {
    this.values = values;
    this.frozen = frozen;
    this.isPlaceholder = isPlaceholder;
  }

  public static <T> Key<T> key(int key) {
    return new Key<>(key);
  }

  public final Data copy() {
    return new Data(this);
  }

  public final void freeze() {
    frozen = true;
  }

  public final int size() {
    return values.size();
  }

  public final int keyAt(int index) {
    return values.keyAt(index);
  }

  public final boolean containsKey(int key) {
    return values.indexOfKey(key) >= 0;
  }

  public final boolean containsKey(Data$Key<?> key) {
    return containsKey(key.key);
  }

  public final void put(int key, Object value) {
    Util.checkPrecondition(!frozen, "Data is frozen");
    putInternal(key, value);
  }

  public final void put(Data$Key<?> key, Object value) {
    put(key.key, value);
  }

  /** Writes even to a frozen row; for the list that owns the row. */
  public final void putInternal(int key, Object value) {
    values.put(key, value);
  }

  public final void putInternal(Data$Key<?> key, Object value) {
    putInternal(key.key, value);
  }

  /** Nests the row under the view id, for the part of a view that shows it (see Data$Scope). */
  public final void addScope(int viewId, Data scopeData) {
    put(viewId, new Data$Scope(scopeData));
    hasScopes = true;
  }

  public final void putAll(Data other) {
    for (int i = 0; i < other.values.size(); i++) {
      put(other.values.keyAt(i), other.values.valueAt(i));
    }
  }

  /** Copies the other row's stored value at fromKey to toKey in this row; if the other row has none, toKey is removed. */
  public final void copy(Data other, int fromKey, int toKey) {
    if (other.containsKey(fromKey)) {
      put(toKey, other.getRawValue(fromKey));
    } else {
      remove(toKey);
    }
  }

  public final void copy(Data other, Data$Key<?> fromKey, Data$Key<?> toKey) {
    copy(other, fromKey.key, toKey.key);
  }

  /** Copies this row's stored value at fromKey to toKey (removes toKey when there is none). */
  /** Copies a keyed value to a numbered key of this row (the older card items' keys). */
  public final void copy(Data$Key<?> fromKey, int toKey) {
    copy(this, fromKey.key, toKey);
  }

  public final void copy(Data$Key<?> fromKey, Data$Key<?> toKey) {
    copy(this, fromKey, toKey);
  }

  public final void remove(int key) {
    Util.checkPrecondition(!frozen, "Data is frozen");
    values.remove(key);
  }

  public final void remove(Data$Key<?> key) {
    remove(key.key);
  }

  /** The value, a DataProperty computed from this row. */
  public final Object get(int key) {
    Object value = values.get(key);
    if (value instanceof DataProperty) {
      return ((DataProperty) value).apply(this);
    }
    return value;
  }

  @SuppressWarnings("unchecked")
  public final <T> T get(Data$Key<T> key) {
    return (T) get(key.key);
  }

  /** Like get, and a ContextDependentProperty is computed with the context. */
  public final Object get(int key, Context context) {
    Object value = get(key);
    if (value instanceof ContextDependentProperty) {
      return ((ContextDependentProperty) value).apply(context, this);
    }
    return value;
  }

  @SuppressWarnings("unchecked")
  public final <T> T get(Data$Key<T> key, Context context) {
    return (T) get(key.key, context);
  }

  /** Like get with a context, or defaultValue when the row has no value there. */
  public final <T> T getWithDefault(Data$Key<T> key, Context context, T defaultValue) {
    T value = get(key, context);
    return value != null ? value : defaultValue;
  }

  /** The raw stored value, a property uncomputed. */
  public final Object getRawValue(int key) {
    return values.get(key);
  }

  public final String getAsString(int key) {
    Object value = get(key);
    return value == null ? null : value.toString();
  }

  public final String getAsString(Data$Key<?> key) {
    return getAsString(key.key);
  }

  public final String getAsString(int key, Context context) {
    Object value = get(key, context);
    return value == null ? null : value.toString();
  }

  public final String getAsString(Data$Key<?> key, Context context) {
    return getAsString(key.key, context);
  }

  public final Integer getAsInteger(int key) {
    return toInteger(get(key));
  }

  public final Integer getAsInteger(Data$Key<?> key) {
    return getAsInteger(key.key);
  }

  public final Integer getAsInteger(int key, Context context) {
    return toInteger(get(key, context));
  }

  public final Integer getAsInteger(Data$Key<?> key, Context context) {
    return getAsInteger(key.key, context);
  }

  public final int getAsInteger(int key, int defaultValue) {
    Integer value = getAsInteger(key);
    return value == null ? defaultValue : value;
  }

  public final int getAsInteger(Data$Key<?> key, int defaultValue) {
    return getAsInteger(key.key, defaultValue);
  }

  public final Long getAsLong(int key) {
    Object value = get(key);
    if (value instanceof Number) {
      return ((Number) value).longValue();
    }
    return value instanceof String ? Long.valueOf((String) value) : null;
  }

  public final Long getAsLong(Data$Key<?> key) {
    return getAsLong(key.key);
  }

  public final Float getAsFloat(int key) {
    Object value = get(key);
    if (value instanceof Number) {
      return ((Number) value).floatValue();
    }
    return value instanceof String ? Float.valueOf((String) value) : null;
  }

  public final Float getAsFloat(Data$Key<?> key) {
    return getAsFloat(key.key);
  }

  /** getAsFloat for a bound key that may be unset (null reads as no value). */
  public final Float getAsFloat$ar$ds(Integer key) {
    return key == null ? null : getAsFloat(key.intValue());
  }

  public final Boolean getAsBoolean(int key) {
    Object value = get(key);
    if (value instanceof String) {
      return Boolean.valueOf((String) value);
    }
    return (Boolean) value;
  }

  public final Boolean getAsBoolean(Data$Key<?> key) {
    return getAsBoolean(key.key);
  }

  public final boolean getAsBoolean(int key, boolean defaultValue) {
    Boolean value = getAsBoolean(key);
    return value == null ? defaultValue : value;
  }

  /** A boolean read with the context, false when unset (the shrunk form callers name). */
  public final boolean getAsBoolean$ar$ds(Data$Key<?> key, Context context) {
    Object value = get(key.key, context);
    return value != null && (Boolean) value;
  }

  public final boolean getAsBoolean(Data$Key<?> key, boolean defaultValue) {
    return getAsBoolean(key.key, defaultValue);
  }

  private static Integer toInteger(Object value) {
    if (value instanceof Number) {
      return ((Number) value).intValue();
    }
    return value instanceof String ? Integer.valueOf((String) value) : null;
  }

  /** Equal when the values of the given keys are equal (arrays by their elements). */
  public final boolean equalsField(Data other, int key) {
    Object a = getRawValue(key);
    Object b = other.getRawValue(key);
    return Arrays.deepEquals(new Object[] {a}, new Object[] {b});
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Data)) {
      return false;
    }
    Data other = (Data) o;
    if (other.values.size() != values.size()) {
      return false;
    }
    for (int i = 0; i < values.size(); i++) {
      int key = values.keyAt(i);
      if (other.values.indexOfKey(key) < 0 || !equalsField(other, key)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = 0;
    for (int i = 0; i < values.size(); i++) {
      hash += values.keyAt(i) ^ Arrays.deepHashCode(new Object[] {values.valueAt(i)});
    }
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Data{");
    for (int i = 0; i < values.size(); i++) {
      if (i > 0) {
        sb.append(", ");
      }
      Object value = values.valueAt(i);
      sb.append(Util.getResourceName(values.keyAt(i))).append('=')
          .append(value instanceof int[] ? Arrays.toString((int[]) value) : String.valueOf(value));
    }
    return sb.append('}').toString();
  }

  /**
   * A row travels in a Parcel (fragment arguments, saved state) as its placeholder flag and its
   * key/value pairs; every value must be Parcelable or Serializable (ParcelUtil). The copy read
   * back is not frozen.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeByte((byte) (isPlaceholder ? 1 : 0));
    parcel.writeInt(values.size());
    for (int i = 0; i < values.size(); i++) {
      parcel.writeInt(values.keyAt(i));
      ParcelUtil.writeObjectToParcel(values.valueAt(i), parcel, flags);
    }
  }

  public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
    @Override
    public Data createFromParcel(Parcel parcel) {
      boolean isPlaceholder = ParcelUtil.readBooleanFromParcel(parcel);
      int size = parcel.readInt();
      SparseArray<Object> values = new SparseArray<>(size);
      for (int i = 0; i < size; i++) {
        int key = parcel.readInt();
        values.put(key, ParcelUtil.readObjectFromParcel(parcel, Data.class.getClassLoader()));
      }
      return new Data(values, false, isPlaceholder);
    }

    @Override
    public Data[] newArray(int size) {
      return new Data[size];
    }
  };
}
