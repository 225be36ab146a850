/*
 * Sorts XrefEntry values by ascending object number; Integer.compare avoids the overflow a
 * subtraction of numbers could give.
 */
package com.cylevex.pdf.lib.core;

import java.util.Comparator;

/** Orders cross-reference entries by object number. */
public class EntryComparator implements Comparator<Object> {
  public EntryComparator(PdfWriter writer) {
  }

  @Override
  public int compare(Object a, Object b) {
    return Integer.compare(((XrefEntry) a).number, ((XrefEntry) b).number);
  }
}
