/*
 * Attribute ids for SingleBarGraphView; index 0 names the bound graph key.
 */
package com.google.apps.dots.android.modules.widgets.graph;

public final class R$styleable {
  public static final int[] SingleBarGraphView = {
      0x7f0400d1
  };
}
