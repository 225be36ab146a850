/*
 * Attribute id arrays through which the two custom views read their XML attributes.
 */
package com.google.apps.dots.android.modules.garamond;

public final class R$styleable {
  public static final int[] GaramondTextView = { 2130968775, 2130968813 };
  public static final int[] TextAlignedImageView = { 16842901, 16843692, 2130968775, 2130969264 };
}
