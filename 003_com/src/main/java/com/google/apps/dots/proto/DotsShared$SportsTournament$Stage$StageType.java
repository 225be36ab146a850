package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the StageType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$SportsTournament$Stage$StageType implements Internal$EnumLite {
  GROUP_STAGE(1),
  KNOCKOUT_STAGE(2),
  UNDEFINED(3);

  public final int value;

  DotsShared$SportsTournament$Stage$StageType(int value) {
    this.value = value;
  }

  public static DotsShared$SportsTournament$Stage$StageType forNumber(int value) {
    switch (value) {
      case 1: return GROUP_STAGE;
      case 2: return KNOCKOUT_STAGE;
      case 3: return UNDEFINED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$SportsTournament$Stage$StageType$StageTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
