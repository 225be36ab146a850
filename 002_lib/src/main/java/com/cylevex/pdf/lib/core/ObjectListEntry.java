package com.cylevex.pdf.lib.core;

/** One entry of an {@link ObjectList}. */
public class ObjectListEntry {
  private final Object value;

  public ObjectListEntry(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
