/*
 * Range checks for the Alignment (0 to 4) and VerticalAlignment (0 to 3) enum values; each returns
 * the value unchanged or throws IllegalArgumentException naming the enum.
 */
package com.google.apps.dots.proto.nano;

public class DotsPostRenderingStyle {

  public static int checkAlignmentOrThrow(int value) {
    if (value < 0 || value > 4) {
      // The capacity only sizes the builder at the start; longer messages still fit.
      StringBuilder sb = new StringBuilder(41);
      sb.append(value);
      sb.append(" is not a valid enum Alignment");
      throw new IllegalArgumentException(sb.toString());
    }
    return value;
  }

  public static int checkVerticalAlignmentOrThrow(int value) {
    if (value < 0 || value > 3) {
      StringBuilder sb = new StringBuilder(49);
      sb.append(value);
      sb.append(" is not a valid enum VerticalAlignment");
      throw new IllegalArgumentException(sb.toString());
    }
    return value;
  }
}
