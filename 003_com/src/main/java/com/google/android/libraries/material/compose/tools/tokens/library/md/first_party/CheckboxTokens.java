/*
 * Holds checkbox tokens: integer codes for the container, icon and outline colors, and opacity
 * fractions for the disabled states.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

/** Token values for [Checkbox]. */
public final class CheckboxTokens {
  public static final int SelectedContainerColor$ar$edu$91b4dbd8_0 = 26;
  /**
   * The selected disabled container and the unselected disabled outline share code 18.
   */
  public static final int SelectedDisabledContainerColor$ar$edu$91b4dbd8_0 = 18;
  /**
   * 0.38f means 38% opacity; the unselected disabled opacity uses the same value.
   */
  public static final float SelectedDisabledContainerOpacity = 0.38f;
  public static final int SelectedIconColor$ar$edu$91b4dbd8_0 = 10;
  public static final float UnselectedDisabledContainerOpacity = 0.38f;
  public static final int UnselectedDisabledOutlineColor$ar$edu$91b4dbd8_0 = 18;
  public static final int UnselectedOutlineColor$ar$edu$91b4dbd8_0 = 19;
}
