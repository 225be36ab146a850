/*
 * Lets the protobuf runtime test whether a wire number names a known display type, so unknown
 * values can be kept apart during parsing.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$AssistantMessage$Answer$DisplayType$DisplayTypeVerifier implements Internal$EnumVerifier {
  /**
   * One shared instance, handed out by the enum's internalGetVerifier.
   */
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$AssistantMessage$Answer$DisplayType$DisplayTypeVerifier();

  private DotsSharedGroup$AssistantMessage$Answer$DisplayType$DisplayTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // True only for 0, 1 and 2, the numbers forNumber maps.
    return DotsSharedGroup$AssistantMessage$Answer$DisplayType.forNumber(number) != null;
  }
}
