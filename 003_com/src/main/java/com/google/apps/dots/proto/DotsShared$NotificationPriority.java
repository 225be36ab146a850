/*
 * Maps wire numbers to NotificationPriority. Only number 0 has a constant, and the extra static
 * method turns a number into a one-based position.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the NotificationPriority field.
 */
public enum DotsShared$NotificationPriority implements Internal$EnumLite {
  UNKNOWN_PRIORITY(0);

  public final int value;

  DotsShared$NotificationPriority(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 returns null, which the verifier and the one-based lookup both treat
   * as unknown.
   */
  public static DotsShared$NotificationPriority forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_PRIORITY;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$NotificationPriority$NotificationPriorityVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$621c775e_0(int value) {
    DotsShared$NotificationPriority constant = forNumber(value);
    // For example, 0 gives UNKNOWN_PRIORITY at ordinal 0, so the result is 1; 7 finds no constant
    // and gives 0.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
