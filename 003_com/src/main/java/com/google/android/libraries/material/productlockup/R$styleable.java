/*
 * Holds Android styleable attribute-id arrays, one for each of the two lockup views.
 */
package com.google.android.libraries.material.productlockup;

public final class R$styleable {

  public static final int[] AnimatableProductLockupView = {2130969839, 2130969958};
  public static final int[] ProductLockupView = {16843087, 2130969834, 2130969835, 2130969837, 2130970208};
}
