/*
 * Attribute ids that ClickableMenuView reads by position from its styled attributes.
 */
package com.google.apps.dots.android.modules.widgets.menu;

public final class R$styleable {
  public static final int[] ClickableMenuView = { 2130968682, 2130968790, 2130969047, 2130969595, 2130970111, 2130970295 };
}
