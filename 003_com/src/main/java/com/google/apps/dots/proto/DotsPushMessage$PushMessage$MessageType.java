/*
 * Maps the push message type between enum constants and their wire numbers. The verifier checks
 * parsed numbers, and the edu method turns a number into a 1-based position.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the MessageType field.
 */
public enum DotsPushMessage$PushMessage$MessageType implements Internal$EnumLite {
  UNKNOWN(0),
  PING(1),
  /**
   * The numbering has gaps: 2, 5 to 9 and 15 to 19 have no constant, so from here on ordinal and
   * number differ.
   */
  CONFIG_REFRESH(3),
  REREGISTER_WITH_SERVER(4),
  DISPLAY_NOTIFICATION(10),
  DISMISS_NOTIFICATION(11),
  REFRESH_NOTIFICATION_PREFERENCES(12),
  IOS_DISPLAY_NOTIFICATION(13),
  WEB_DISPLAY_NOTIFICATION(14),
  LIBRARY_REFRESH(20),
  NEW_ISSUE_NOTIFICATION(21);

  public final int value;

  DotsPushMessage$PushMessage$MessageType(int value) {
    this.value = value;
  }

  public static DotsPushMessage$PushMessage$MessageType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return PING;
      case 3: return CONFIG_REFRESH;
      case 4: return REREGISTER_WITH_SERVER;
      case 10: return DISPLAY_NOTIFICATION;
      case 11: return DISMISS_NOTIFICATION;
      case 12: return REFRESH_NOTIFICATION_PREFERENCES;
      case 13: return IOS_DISPLAY_NOTIFICATION;
      case 14: return WEB_DISPLAY_NOTIFICATION;
      case 20: return LIBRARY_REFRESH;
      case 21: return NEW_ISSUE_NOTIFICATION;
      // Unknown numbers give null rather than UNKNOWN, so callers must handle null.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsPushMessage$PushMessage$MessageType$MessageTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Prints the wire number rather than the constant name, for example "10" for
    // DISPLAY_NOTIFICATION.
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$8f8f7dc4_0(int value) {
    DotsPushMessage$PushMessage$MessageType constant = forNumber(value);
    // For example, 10 gives DISPLAY_NOTIFICATION with ordinal 4, so the result is 5; 2 gives null,
    // so the result is 0. Reordering the constants changes these results.
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
