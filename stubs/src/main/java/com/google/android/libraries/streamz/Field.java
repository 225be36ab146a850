// Stand-in for streamz (a metrics back end): a named, typed field of a metric.
package com.google.android.libraries.streamz;

public final class Field {
  public final String name;
  public final Class<?> type;

  public Field(String name, Class<?> type) {
    this.name = name;
    this.type = type;
  }
}
