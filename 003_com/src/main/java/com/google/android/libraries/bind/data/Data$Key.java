package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.util.Util;

/**
 * A typed key of a {@link Data} row, under the flattened name part of the program imports;
 * Data.Key (the nested name, from {@link DataNames}) extends it. Keys are equal when their ids are.
 */
public class Data$Key<T> {
  public final int key;

  public Data$Key(int key) {
    this.key = key;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Data$Key && ((Data$Key<?>) o).key == key;
  }

  @Override
  public int hashCode() {
    return key;
  }

  @Override
  public String toString() {
    return Util.getResourceName(key);
  }
}
