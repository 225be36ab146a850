/*
 * Builds Material chips that share one background and stroke colour-state-list pair from
 * resources. The checkable variant layers minimum touch-target sizing on top of the deprecated
 * bare checkable chip; the navigation variant leaves checkability off.
 */
package com.google.apps.dots.android.modules.style;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.material.chip.Chip;

public final class ChipStyleUtil {
  public static Chip checkableChip(Context context) {
    // Only the touch-target call is added on top of the deprecated builder, so colour changes made
    // there carry over here.
    Chip nonAccessibleCheckableChip = nonAccessibleCheckableChip(context);
    nonAccessibleCheckableChip.setEnsureMinTouchTargetSize$ar$ds();
    return nonAccessibleCheckableChip;
  }

  @Deprecated
  public static Chip nonAccessibleCheckableChip(Context context) {
    Chip chip = new Chip(context);
    chip.setChipBackgroundColor(ContextCompat.getColorStateList(context, R.color.chip_background_color_list));
    chip.setChipStrokeColor(ContextCompat.getColorStateList(context, R.color.chip_stroke_color_list));
    chip.setCheckable(true);
    return chip;
  }

  /** A chip that opens something when tapped: the same colors, not checkable. */
  public static Chip navigatableChip(Context context) {
    Chip chip = new Chip(context);
    chip.setChipBackgroundColor(ContextCompat.getColorStateList(context, R.color.chip_background_color_list));
    chip.setChipStrokeColor(ContextCompat.getColorStateList(context, R.color.chip_stroke_color_list));
    return chip;
  }
}
