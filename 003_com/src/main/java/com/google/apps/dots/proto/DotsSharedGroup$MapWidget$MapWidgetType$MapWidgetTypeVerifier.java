package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the MapWidgetType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsSharedGroup$MapWidget$MapWidgetType$MapWidgetTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$MapWidget$MapWidgetType$MapWidgetTypeVerifier();

  private DotsSharedGroup$MapWidget$MapWidgetType$MapWidgetTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
