package com.google.apps.dots.proto;

/**
 * The Type field of a knowledge fact. No file of the program lists its values (its verifier takes
 * every number as in range), so only the int form its readers call is held here.
 */
public final class DotsShared$KnowledgeFact$Type {

  private DotsShared$KnowledgeFact$Type() {
  }

  /** The value as 1 + its number (the form enum constants take), or 0 for a negative number. */
  public static int forNumber$ar$edu$dd9bd315_0(int value) {
    return value < 0 ? 0 : value + 1;
  }
}
