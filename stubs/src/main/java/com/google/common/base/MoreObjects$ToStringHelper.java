// Stand-in for Guava's MoreObjects.ToStringHelper, under the flattened name the program uses:
// builds "Name{a=1, b=2}".
package com.google.common.base;

public class MoreObjects$ToStringHelper {
  private final String className;
  private final StringBuilder values = new StringBuilder();
  private boolean omitNullValues;

  public MoreObjects$ToStringHelper(String className) {
    this.className = className;
  }

  public MoreObjects$ToStringHelper omitNullValues() {
    // Guava applies omitNullValues when toString runs, so it also hides nulls added earlier; here
    // it only skips nulls added after this call.
    omitNullValues = true;
    return this;
  }

  public MoreObjects$ToStringHelper add(String name, Object value) {
    if (value == null && omitNullValues) {
      return this;
    }
    if (values.length() > 0) {
      values.append(", ");
    }
    Object shown = value != null && value.getClass().isArray()
        ? java.util.Arrays.deepToString(new Object[] {value}).replaceAll("^\\[|\\]$", "")
        : value;
    values.append(name).append('=').append(shown);
    return this;
  }

  public MoreObjects$ToStringHelper add(String name, boolean value) {
    return add(name, (Object) value);
  }

  public MoreObjects$ToStringHelper add(String name, int value) {
    return add(name, (Object) value);
  }

  public MoreObjects$ToStringHelper add(String name, long value) {
    return add(name, (Object) value);
  }

  public MoreObjects$ToStringHelper add(String name, double value) {
    return add(name, (Object) value);
  }

  public MoreObjects$ToStringHelper add(String name, float value) {
    return add(name, (Object) value);
  }

  public MoreObjects$ToStringHelper add(String name, char value) {
    return add(name, (Object) value);
  }

  public MoreObjects$ToStringHelper addValue(Object value) {
    if (value == null && omitNullValues) {
      return this;
    }
    if (values.length() > 0) {
      values.append(", ");
    }
    // Unlike Guava, which prints an array's contents here just as add does, addValue appends an
    // array through its default toString.
    values.append(value);
    return this;
  }

  public MoreObjects$ToStringHelper addValue(long value) {
    return addValue((Object) value);
  }

  public MoreObjects$ToStringHelper addValue(int value) {
    return addValue((Object) value);
  }

  @Override
  public String toString() {
    return className + "{" + values + "}";
  }

  // The shrinker's names for the adders whose results the caller drops.

  public void addHolder$ar$ds$765292d4_0(String name, Object value) {
    add(name, value);
  }

  public void addUnconditionalHolder$ar$ds(String name, Object value) {
    boolean omit = omitNullValues;
    omitNullValues = false;
    add(name, value);
    omitNullValues = omit;
  }

  public void add$ar$ds$33d1e37e_0(String name, boolean value) {
    add(name, value);
  }

  public void add$ar$ds$3eedd184_0(String name, long value) {
    add(name, value);
  }

  public void add$ar$ds$ea47676a_0(String name, double value) {
    add(name, value);
  }

  public void add$ar$ds$973b392d_0(String name, int value) {
    add(name, value);
  }

  public void omitNullValues$ar$ds() {
    omitNullValues();
  }
}
