package com.google.apps.dots.android.modules.model;

/**
 * Origins of a post item, in the order of their names as the post JSON writes them (GENERATED ... CONNECTOR_PENDING_ATTACHMENT).
 * R8 unboxed the enum: a value is its position + 1.
 */
public final class ProtoEnum$ItemOrigin {
  /** Returns a new array of the ten values 1 through 10 on each call. */
  public static int[] values$ar$edu$11d3213d_0() {
    return new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
  }
}
