package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers of the ContentCardShapeType field. No file of the program names its values; its callers read a value by
 * position (1 + its place in the list, 0 for none), so the values are taken as numbered 0, 1, 2 ...
 * in their order.
 */
public final class DotsConstants$ContentCardShapeType {
  private DotsConstants$ContentCardShapeType() {
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$ContentCardShapeType$ContentCardShapeTypeVerifier.INSTANCE;
  }
}
