/*
 * Lets protobuf parsing accept a Category number only when Category.forNumber maps it to a
 * constant, that is 0 through 37.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsCategory$Category$CategoryVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsCategory$Category$CategoryVerifier();

  private DotsCategory$Category$CategoryVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsCategory$Category.forNumber(number) != null;
  }
}
