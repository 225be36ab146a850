package com.cylevex.pdf.lib.core;

/** Where an update put one object: its number, generation and file offset. */
public class XrefEntry {
  /** 2 marks an object written by the update. */
  public final int kind;
  public final int number;
  public final int generation;
  public final int offset;

  public XrefEntry(int kind, int number, int generation, int offset) {
    this.kind = kind;
    this.number = number;
    this.generation = generation;
    this.offset = offset;
  }
}
