package com.google.android.libraries.bind.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of a {@link DataList} at one time, frozen, with the position of each row's primary key
 * value; or the exception of a refresh that failed. The invalid snapshot stands for a list that
 * has not loaded yet.
 */
public final class Snapshot {
  public final int primaryKey;
  public final List<Data> list;
  public final DataException exception;
  private final boolean invalid;
  private Map<Object, Integer> positions;

  public Snapshot(int primaryKey) {
    this(primaryKey, Collections.<Data>emptyList(), null, true);
  }

  public Snapshot(int primaryKey, List<Data> list) {
    this(primaryKey, list, null, false);
  }

  public Snapshot(Data.Key<?> primaryKey, List<Data> list) {
    this(primaryKey.key, list);
  }

  public Snapshot(Data$Key primaryKey, List<Data> list) {
    this(primaryKey.key, list);
  }

  public Snapshot(int primaryKey, DataException exception) {
    this(primaryKey, Collections.<Data>emptyList(), exception, false);
  }

  public Snapshot(Data.Key<?> primaryKey, DataException exception) {
    this(primaryKey.key, exception);
  }

  private Snapshot(int primaryKey, List<Data> list, DataException exception, boolean invalid) {
    this.primaryKey = primaryKey;
    this.list = Collections.unmodifiableList(list);
    this.exception = exception;
    this.invalid = invalid;
    for (Data data : list) {
      if (data != null) {
        data.freeze();
      }
    }
  }

  public final boolean isInvalid() {
    return invalid;
  }

  public final boolean hasException() {
    return exception != null;
  }

  public final int getCount() {
    return list.size();
  }

  public final boolean isEmpty() {
    return list.isEmpty();
  }

  /** A copy of the rows the caller may change (the rows themselves are shared). */
  public final List<Data> cloneList() {
    return new ArrayList<>(list);
  }

  public final Data getData(int position) {
    return position >= 0 && position < list.size() ? list.get(position) : null;
  }

  /** The primary key value of the row at position. */
  public final Object getItemId(int position) {
    Data data = getData(position);
    return data == null ? null : data.get(primaryKey);
  }

  /** The position of the row whose primary key value is id, or -1. */
  public final synchronized int findPositionForId(Object id) {
    if (id == null) {
      return -1;
    }
    if (positions == null) {
      positions = new HashMap<>();
      for (int i = list.size() - 1; i >= 0; i--) {
        Object rowId = getItemId(i);
        if (rowId != null) {
          positions.put(rowId, i);
        }
      }
    }
    Integer position = positions.get(id);
    return position == null ? -1 : position;
  }

  @Override
  public final String toString() {
    return invalid ? "Snapshot{invalid}" : exception != null ? "Snapshot{" + exception + "}"
        : "Snapshot{" + list.size() + " rows}";
  }
}
