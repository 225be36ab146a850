/*
 * Lets the protobuf runtime check a DisplayType number: isInRange is true only for 1, the number
 * of LIST, because forNumber returns null for every other value, 0 included.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$PostClusterSummary$DisplayType$DisplayTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$PostClusterSummary$DisplayType$DisplayTypeVerifier();

  private DotsShared$PostClusterSummary$DisplayType$DisplayTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$PostClusterSummary$DisplayType.forNumber(number) != null;
  }
}
