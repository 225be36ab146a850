/*
 * Lists the iOS action type numbers a message action target can carry, maps a wire number back to
 * its constant and supplies the verifier parsing uses.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the IosActionType field.
 */
public enum DotsShared$MessageAction$Target$IosActionType implements Internal$EnumLite {
  IOS_NO_ACTION(0);

  public final int value;

  DotsShared$MessageAction$Target$IosActionType(int value) {
    this.value = value;
  }

  /**
   * Only 0 gives IOS_NO_ACTION; any other number, such as 2, gives null and so fails the verifier.
   */
  public static DotsShared$MessageAction$Target$IosActionType forNumber(int value) {
    switch (value) {
      case 0: return IOS_NO_ACTION;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$MessageAction$Target$IosActionType$IosActionTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
