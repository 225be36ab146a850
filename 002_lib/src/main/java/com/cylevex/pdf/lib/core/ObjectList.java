package com.cylevex.pdf.lib.core;

import java.util.ArrayList;

/**
 * An ordered list of objects: the numbered objects of a document, or the annotation references
 * of a page.
 */
public class ObjectList {
  private final ArrayList<ObjectListEntry> items = new ArrayList<>();

  public int getCount() {
    return items.size();
  }

  public ObjectListEntry getItem(int i) {
    return items.get(i);
  }

  public void add(Object value) {
    items.add(new ObjectListEntry(value));
  }
}
