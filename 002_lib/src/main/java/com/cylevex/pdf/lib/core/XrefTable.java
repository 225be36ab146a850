package com.cylevex.pdf.lib.core;

import java.util.Vector;

/**
 * The cross-reference entries of an update, one XrefEntry each. Objects are numbered from 1,
 * number 0 being the head of the free list, so a document's next object number is its object
 * count plus getStartNumber().
 */
public class XrefTable extends Vector {
  public XrefTable(PdfWriter writer, int objectCount) {
    super(Math.max(16, Math.min(objectCount, 1024)));
  }

  public int getStartNumber() {
    return 1;
  }

  public void addEntry(XrefEntry entry) {
    addElement(entry);
  }

  public XrefEntry findEntry(int number) {
    for (Object o : this) {
      if (((XrefEntry) o).number == number) {
        return (XrefEntry) o;
      }
    }
    return null;
  }
}
