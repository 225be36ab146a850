package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the InitialShareNetwork field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsConstants$InitialShareNetwork implements Internal$EnumLite {
  SHARE_NETWORK_UNKNOWN(0),
  SHARE_NETWORK_ANDROID_MESSAGES(1),
  SHARE_NETWORK_COPY_LINK(2),
  SHARE_NETWORK_FACEBOOK(3),
  SHARE_NETWORK_FACEBOOK_MESSENGER(4),
  SHARE_NETWORK_GMAIL(5),
  SHARE_NETWORK_HANGOUTS(6),
  SHARE_NETWORK_TWITTER(7),
  SHARE_NETWORK_WHATSAPP(8);

  public final int value;

  DotsConstants$InitialShareNetwork(int value) {
    this.value = value;
  }

  public static DotsConstants$InitialShareNetwork forNumber(int value) {
    switch (value) {
      case 0: return SHARE_NETWORK_UNKNOWN;
      case 1: return SHARE_NETWORK_ANDROID_MESSAGES;
      case 2: return SHARE_NETWORK_COPY_LINK;
      case 3: return SHARE_NETWORK_FACEBOOK;
      case 4: return SHARE_NETWORK_FACEBOOK_MESSENGER;
      case 5: return SHARE_NETWORK_GMAIL;
      case 6: return SHARE_NETWORK_HANGOUTS;
      case 7: return SHARE_NETWORK_TWITTER;
      case 8: return SHARE_NETWORK_WHATSAPP;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$InitialShareNetwork$InitialShareNetworkVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$ebc0eca7_0(int value) {
    DotsConstants$InitialShareNetwork constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
