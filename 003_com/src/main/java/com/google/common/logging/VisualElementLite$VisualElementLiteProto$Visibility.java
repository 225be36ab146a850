/*
 * Lists five visibility states with wire numbers 0 to 4, each number equal to its ordinal, and
 * maps numbers back to states.
 */
package com.google.common.logging;

import com.google.protobuf.Internal;

public enum VisualElementLite$VisualElementLiteProto$Visibility implements Internal.EnumLite {
  VISIBILITY_VISIBLE(0),
  VISIBILITY_HIDDEN(1),
  VISIBILITY_REPRESSED_COUNTERFACTUAL(2),
  VISIBILITY_CHILDREN_HIDDEN(3),
  VISIBILITY_REPRESSED_PRIVACY(4);

  @Override
  public final int getNumber() {
      return this.value;
  }

  @Override
  public final String toString() {
      // For VISIBILITY_HIDDEN this gives text such as <class name@hash number=1
      // name=VISIBILITY_HIDDEN>, with the identity hash in hex.
      return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
  }

  /**
   * Example: forNumber(2) returns VISIBILITY_REPRESSED_COUNTERFACTUAL; 5 or -1 pass every test up
   * to the last and give null.
   */
  public static VisualElementLite$VisualElementLiteProto$Visibility forNumber(int value) {
  if (value == 0) {
      return VISIBILITY_VISIBLE;
  }
  if (value == 1) {
      return VISIBILITY_HIDDEN;
  }
  if (value == 2) {
      return VISIBILITY_REPRESSED_COUNTERFACTUAL;
  }
  if (value == 3) {
      return VISIBILITY_CHILDREN_HIDDEN;
  }
  if (value != 4) {
      return null;
  }
  return VISIBILITY_REPRESSED_PRIVACY;
}

  public static Internal.EnumVerifier internalGetVerifier() {
      return VisibilityVerifier.INSTANCE;
  }

VisualElementLite$VisualElementLiteProto$Visibility(int value) {
      this.value = value;
  }

  public final int value;
}

