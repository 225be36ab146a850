package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Flag field. No file of the program names a value, so every number reads as null.
 */
public enum DotsShared$Section$Flag implements Internal$EnumLite {
  ;

  public final int value;

  DotsShared$Section$Flag(int value) {
    this.value = value;
  }

  public static DotsShared$Section$Flag forNumber(int value) {
    switch (value) {
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Section$Flag$FlagVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
