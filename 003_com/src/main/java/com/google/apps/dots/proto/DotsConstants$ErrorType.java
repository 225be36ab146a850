/*
 * Lists the error types as protobuf lite enum constants with sparse numbers and converts among
 * three forms: the plain number, the constant, and an encoded int that is the number plus 1, with
 * 0 meaning none. forNumber is the one lookup that the verifier and both encoding helpers go
 * through, so a constant added to the list must also get a case in its switch.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ErrorType field.
 */
public enum DotsConstants$ErrorType implements Internal$EnumLite {
  UNKNOWN_ERROR_TYPE(0),
  SYNC_EDITION_FAILED(1),
  ACCOUNT_AUTH_FAILED(2),
  GMS_VERIFICATION_ERROR(3),
  NODE_TRAVERSAL_EXCEPTION(4),
  /**
   * Numbers jump here from 4 to 100, then to 120 and 121, then run 600 to 618; the gaps name no
   * constant, so forNumber rejects them.
   */
  ARTICLE_LOAD_ERROR(100),
  PIXEL_TRACKING_ERROR(120),
  LAUNCH_FAIL_ERROR(121),
  UNKNOWN_ERROR(600),
  RECEIVE_EMPTY_PAYLOAD(601),
  RECEIVE_PARSING_ERROR(602),
  RECEIVE_INVALID_MESSAGE(603),
  VALIDATION_EXPIRED_MESSAGE(604),
  VALIDATION_MISMATCHED_USER_ID(605),
  VALIDATION_MISMATCHED_CLIENT_VERSION(606),
  VALIDATION_MISMATCHED_DATA_ENVIRONMENT(607),
  NOTIFICATION_VALIDATION_INVALID_NOTIFICATION(608),
  NOTIFICATION_VALIDATION_ACCESSIBILITY_ENABLED(609),
  NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION(610),
  NOTIFICATION_VALIDATION_MISMATCHED_PREFERENCES(611),
  NOTIFICATION_VALIDATION_DUPLICATE_NOTIFICATION(612),
  NOTIFICATION_VALIDATION_ALREADY_DISMISSED_NOTIFICATION(613),
  NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_OFFLINE(614),
  NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_TIMEOUT(615),
  NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_400(616),
  NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_500(617),
  NOTIFICATION_CHANNEL_DISABLED(618);

  public final int value;

  DotsConstants$ErrorType(int value) {
    this.value = value;
  }

  /**
   * Returns the constant with exactly this number, or null for a gap or an out-of-list value such
   * as 5, 101 or 700.
   */
  public static DotsConstants$ErrorType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_ERROR_TYPE;
      case 1: return SYNC_EDITION_FAILED;
      case 2: return ACCOUNT_AUTH_FAILED;
      case 3: return GMS_VERIFICATION_ERROR;
      case 4: return NODE_TRAVERSAL_EXCEPTION;
      case 100: return ARTICLE_LOAD_ERROR;
      case 120: return PIXEL_TRACKING_ERROR;
      case 121: return LAUNCH_FAIL_ERROR;
      case 600: return UNKNOWN_ERROR;
      case 601: return RECEIVE_EMPTY_PAYLOAD;
      case 602: return RECEIVE_PARSING_ERROR;
      case 603: return RECEIVE_INVALID_MESSAGE;
      case 604: return VALIDATION_EXPIRED_MESSAGE;
      case 605: return VALIDATION_MISMATCHED_USER_ID;
      case 606: return VALIDATION_MISMATCHED_CLIENT_VERSION;
      case 607: return VALIDATION_MISMATCHED_DATA_ENVIRONMENT;
      case 608: return NOTIFICATION_VALIDATION_INVALID_NOTIFICATION;
      case 609: return NOTIFICATION_VALIDATION_ACCESSIBILITY_ENABLED;
      case 610: return NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION;
      case 611: return NOTIFICATION_VALIDATION_MISMATCHED_PREFERENCES;
      case 612: return NOTIFICATION_VALIDATION_DUPLICATE_NOTIFICATION;
      case 613: return NOTIFICATION_VALIDATION_ALREADY_DISMISSED_NOTIFICATION;
      case 614: return NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_OFFLINE;
      case 615: return NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_TIMEOUT;
      case 616: return NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_400;
      case 617: return NOTIFICATION_VALIDATION_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_500;
      case 618: return NOTIFICATION_CHANNEL_DISABLED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$ErrorType$ErrorTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, not the name, so ARTICLE_LOAD_ERROR prints "100";
   * toString$ar$edu$bb97d8a1_0 gives names instead.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its number (as the notification events carry it), or 0 when none has it. */
  public static int forNumber$ar$edu$e93ef363_0(int value) {
    DotsConstants$ErrorType constant = forNumber(value);
    // Uses the number, not the ordinal, so UNKNOWN_ERROR_TYPE becomes 1 and 601 becomes 602, while
    // an unknown 5 becomes 0; the largest result is 619, so nothing overflows.
    return constant == null ? 0 : constant.getNumber() + 1;
  }

  /** The name of the constant given as 1 + its number; "null" for 0, the number for one no constant has. */
  public static String toString$ar$edu$bb97d8a1_0(int constant) {
    // Zero is the none marker, so it is named "null" before any lookup.
    if (constant == 0) {
      return "null";
    }
    // Subtracting 1 undoes the encoding: 602 gives 601, RECEIVE_EMPTY_PAYLOAD, while 6 gives 5,
    // which has no constant, so "5" is returned.
    DotsConstants$ErrorType type = forNumber(constant - 1);
    return type == null ? Integer.toString(constant - 1) : type.name();
  }
}
