/*
 * Attribute id arrays, one per styleable group, for reading text styling attributes.
 */
package com.google.android.material.textview;

public final class R$styleable {
   public static final int[] MaterialTextAppearance = new int[]{16843958, 16844144, 16844159, 2130969505, 2130969813};
   public static final int[] MaterialTextView = new int[]{16842804, 16844159, 2130969813};
}
