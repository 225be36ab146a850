/*
 * Lets the protobuf runtime check a Type number read from input: isInRange is true only for 0, the
 * sole number forNumber maps, so any other number fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$PublisherSoldAdSettings$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$PublisherSoldAdSettings$Type$TypeVerifier();

  private DotsShared$PublisherSoldAdSettings$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$PublisherSoldAdSettings$Type.forNumber(number) != null;
  }
}
