// Stand-in for streamz (a metrics back end): a named, typed field of a metric.
package com.google.android.libraries.streamz;

public final class Field {
  public final String name;
  public final Class<?> type;

  public Field(String name, Class<?> type) {
    this.name = name;
    this.type = type;
  }

  /** A field of string values. */
  public static Field ofString(String name) {
    return new Field(name, String.class);
  }

  /** A field of boolean values. */
  public static Field ofBoolean(String name) {
    return new Field(name, Boolean.class);
  }
}
