package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the CrosswordDirection enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsCrosswords$CrosswordDirection$CrosswordDirectionVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsCrosswords$CrosswordDirection$CrosswordDirectionVerifier();

  private DotsCrosswords$CrosswordDirection$CrosswordDirectionVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
