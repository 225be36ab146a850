/*
 * Tells protobuf parsing whether a number is a known SubscribeTargetType by deferring to the
 * enum's forNumber lookup; one shared instance serves every caller.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType$SubscribeTargetTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType$SubscribeTargetTypeVerifier();

  private DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType$SubscribeTargetTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // A null from forNumber means no constant has that number, so the number counts as out of
    // range.
    return DotsShared$MessageAction$Target$SubscribeDetails$SubscribeTargetType.forNumber(number) != null;
  }
}
