/*
 * Pairs each object reference with its bytes by the same index; getCount counts refs only, so
 * bytes needs at least that many entries. A new entry starts modified so it is written at least
 * once.
 */
package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfRef;

/** Objects an annotation owns besides its appearance, written again while modified. */
public class ChildEntry {
  private final PdfRef[] refs;
  private final byte[][] bytes;
  private boolean modified = true;

  public ChildEntry(PdfRef[] refs, byte[][] bytes) {
    this.refs = refs;
    this.bytes = bytes;
  }

  public boolean isModified() {
    return modified;
  }

  public void setModified(boolean modified) {
    this.modified = modified;
  }

  public int getCount() {
    return refs.length;
  }

  public PdfRef getRef(int i) {
    return refs[i];
  }

  public byte[] getBytes(int i) {
    return bytes[i];
  }
}
