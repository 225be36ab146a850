package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ContentEditionChangedSource field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsConstants$ContentEditionChangedSource implements Internal$EnumLite {
  UNKNOWN_SOURCE(0),
  PICKER_SEARCH(1),
  PICKER_SEE_ALL(2);

  public final int value;

  DotsConstants$ContentEditionChangedSource(int value) {
    this.value = value;
  }

  public static DotsConstants$ContentEditionChangedSource forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_SOURCE;
      case 1: return PICKER_SEARCH;
      case 2: return PICKER_SEE_ALL;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$ContentEditionChangedSource$ContentEditionChangedSourceVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
