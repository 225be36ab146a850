/*
 * Lists the Type numbers a knowledge card can carry, maps a wire number back to its constant and
 * hands out the verifier that parsing consults.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Type field.
 */
public enum DotsShared$KnowledgeCard$Type implements Internal$EnumLite {
  UNKNOWN(0);

  public final int value;

  DotsShared$KnowledgeCard$Type(int value) {
    this.value = value;
  }

  /**
   * Only 0 gives UNKNOWN; any other number, say 5, gives null, which the verifier reads as out of
   * range.
   */
  public static DotsShared$KnowledgeCard$Type forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$KnowledgeCard$Type$TypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
