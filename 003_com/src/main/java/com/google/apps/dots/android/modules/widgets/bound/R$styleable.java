/*
 * Attribute arrays for the bound widgets. Each array lists attribute resource ids, and a
 * TypedArray obtained with an array is indexed by position in it.
 */
package com.google.apps.dots.android.modules.widgets.bound;

public final class R$styleable {
  public static final int[] BoundMaterialButton = new int[] {2130968787, 2130968812};
  public static final int[] NSBoundView = new int[] {2130968802, 2130968803, 2130968804, 2130968805, 2130968806};
  public static final int[] NSChip = new int[] {2130968767, 2130968778, 2130968812, 2130968815};
  public static final int[] NSImageView = new int[] {2130968578, 2130968772, 2130969343, 2130969439, 2130969509, 2130969570, 2130969571, 2130969962, 2130970045, 2130970262};
  public static final int[] NSTextView = new int[] {2130968578, 2130968793, 2130968795, 2130968798, 2130969264, 2130969959, 2130970296, 2130970297, 2130970298, 2130970299, 2130970748};
  public static final int[] NSViewPager = new int[] {2130969513};
  /**
   * Holds one entry, so the bindlet constructor's index 0 reads the attribute that names its bind
   * key.
   */
  public static final int[] NSVisualElementBindlet = new int[] {2130968821};
  public static final int[] SupportsOnCardSeenListener = new int[] {2130968800};
}
