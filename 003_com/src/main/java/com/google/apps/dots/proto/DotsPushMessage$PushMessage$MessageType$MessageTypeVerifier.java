/*
 * Lets the protobuf runtime check whether a parsed number is a known MessageType by delegating to
 * forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPushMessage$PushMessage$MessageType$MessageTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsPushMessage$PushMessage$MessageType$MessageTypeVerifier();

  private DotsPushMessage$PushMessage$MessageType$MessageTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // A number with no constant, such as 2, makes forNumber return null and so counts as out of
    // range.
    return DotsPushMessage$PushMessage$MessageType.forNumber(number) != null;
  }
}
