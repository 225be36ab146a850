/*
 * Names the user actions the program records and gives each a wire number from 0 to 34, equal to
 * its place in the declaration. getNumber and forNumber convert between a constant and its number.
 * internalGetVerifier gives the protobuf runtime a range check built on forNumber, so the switch
 * in forNumber decides which numbers count as known.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ActionType field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsConstants$ActionType implements Internal$EnumLite {
  /**
   * UNKNOWN_ACTION is both the first constant and number 0, which protobuf takes as the value of
   * an unset enum field.
   */
  UNKNOWN_ACTION(0),
  BACK_ACTION(1),
  BLACKLIST_ADD_ACTION(2),
  BLACKLIST_REMOVE_ACTION(3),
  BOOKMARK_ADD_ACTION(4),
  BOOKMARK_REMOVE_ACTION(5),
  BUY_ACTION(6),
  CANCEL_TIMER_ACTION(7),
  COLLAPSE_GROUP(8),
  EXPAND_GROUP(9),
  FAVORITE_ADD_ACTION(10),
  FAVORITE_REMOVE_ACTION(11),
  FULL_COVERAGE_ACTION(12),
  IN_APP_SHARE_SEND_ACTION(13),
  MAGAZINE_SWITCH_FORMAT(14),
  MANAGE_CONTENT(15),
  MUTE_ACTION(16),
  NAVIGATE_ACTION(17),
  NEXT_ACTION(18),
  OPEN_GRANULAR_FEEDBACK_ACTION(19),
  OPEN_INTEREST_PICKER_ACTION(20),
  OPEN_SELECTOR(21),
  PAUSE_ACTION(22),
  PLAY_ACTION(23),
  PREVIOUS_ACTION(24),
  SEARCH_ACTION(25),
  SELECT_ACTION(26),
  SHARE_ACTION(27),
  SKIP_TIMER_ACTION(28),
  SORT(29),
  THIRD_PARTY_SHARE_SEND_ACTION(30),
  UNMUTE_ACTION(31),
  UNSELECT_ACTION(32),
  UPVOTE_ADD_ACTION(33),
  UPVOTE_REMOVE_ACTION(34);

  /**
   * This number is what goes on the wire. Changing a constant's number breaks messages stored or
   * sent with the old one.
   */
  public final int value;

  DotsConstants$ActionType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its constant. A constant added to the enum also needs a case here,
   * or forNumber and the verifier treat its number as unknown.
   */
  public static DotsConstants$ActionType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_ACTION;
      case 1: return BACK_ACTION;
      case 2: return BLACKLIST_ADD_ACTION;
      case 3: return BLACKLIST_REMOVE_ACTION;
      case 4: return BOOKMARK_ADD_ACTION;
      case 5: return BOOKMARK_REMOVE_ACTION;
      case 6: return BUY_ACTION;
      case 7: return CANCEL_TIMER_ACTION;
      case 8: return COLLAPSE_GROUP;
      case 9: return EXPAND_GROUP;
      case 10: return FAVORITE_ADD_ACTION;
      case 11: return FAVORITE_REMOVE_ACTION;
      case 12: return FULL_COVERAGE_ACTION;
      case 13: return IN_APP_SHARE_SEND_ACTION;
      case 14: return MAGAZINE_SWITCH_FORMAT;
      case 15: return MANAGE_CONTENT;
      case 16: return MUTE_ACTION;
      case 17: return NAVIGATE_ACTION;
      case 18: return NEXT_ACTION;
      case 19: return OPEN_GRANULAR_FEEDBACK_ACTION;
      case 20: return OPEN_INTEREST_PICKER_ACTION;
      case 21: return OPEN_SELECTOR;
      case 22: return PAUSE_ACTION;
      case 23: return PLAY_ACTION;
      case 24: return PREVIOUS_ACTION;
      case 25: return SEARCH_ACTION;
      case 26: return SELECT_ACTION;
      case 27: return SHARE_ACTION;
      case 28: return SKIP_TIMER_ACTION;
      case 29: return SORT;
      case 30: return THIRD_PARTY_SHARE_SEND_ACTION;
      case 31: return UNMUTE_ACTION;
      case 32: return UNSELECT_ACTION;
      case 33: return UPVOTE_ADD_ACTION;
      case 34: return UPVOTE_REMOVE_ACTION;
      // Numbers outside 0 to 34, such as -1 or 35, give null rather than throwing, and the
      // verifier turns that null into false.
      default: return null;
    }
  }

  /**
   * The runtime uses this verifier to tell known numbers from unknown ones when it handles
   * ActionType fields.
   */
  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$ActionType$ActionTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number, not the name, so BUY_ACTION prints as "6" in logs and string output.
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
