package com.cylevex.pdf.lib.document;

/** An indirect reference, "number generation R". */
public class PdfRef {
  private final int number;
  private final short generation;

  public PdfRef(int number, int generation) {
    this.number = number;
    this.generation = (short) generation;
  }

  public int getNumber() {
    return number;
  }

  public short getGeneration() {
    return generation;
  }

  /** True when o is a reference to the same object. */
  public boolean matches(Object o) {
    return o instanceof PdfRef && ((PdfRef) o).number == number
        && ((PdfRef) o).generation == generation;
  }

  @Override
  public boolean equals(Object o) {
    return matches(o);
  }

  @Override
  public int hashCode() {
    return number * 31 + generation;
  }

  @Override
  public String toString() {
    return number + " " + generation + " R";
  }
}
