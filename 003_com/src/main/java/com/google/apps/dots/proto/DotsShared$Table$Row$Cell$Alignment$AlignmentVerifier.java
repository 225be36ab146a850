package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the Alignment enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$Table$Row$Cell$Alignment$AlignmentVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Table$Row$Cell$Alignment$AlignmentVerifier();

  private DotsShared$Table$Row$Cell$Alignment$AlignmentVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
