/*
 * Collects the values for an AutoValue_TooltipModel one field at a time. Colours start absent and
 * become present once their setter runs. A set flag is needed for maxWidthPercentage because 0 is
 * a legal float value.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.view.View;

import com.google.common.base.Absent;
import com.google.common.base.Optional;

/** Builds an AutoValue_TooltipModel; the int properties count as unset while 0. */
public final class AutoValue_TooltipModel$Builder {
  public View targetView;
  /**
   * Absent until set, so an unset colour stays distinct from any colour value, including 0.
   */
  public Optional backgroundColor = Absent.INSTANCE;
  public CharSequence titleText;
  public View.OnClickListener targetViewClickListener;
  public CharSequence detailText;
  public Optional textColor = Absent.INSTANCE;
  public Optional titleColor = Absent.INSTANCE;
  public CharSequence actionText;
  public Optional actionTextColor = Absent.INSTANCE;
  public View.OnClickListener actionListener;
  public Runnable dismissListener;
  public Runnable userClickedListener;
  public int tapDismissalType;
  public int placement;
  public int alignment;
  public float maxWidthPercentage;
  /** 1 once maxWidthPercentage is set. */
  public int maxWidthPercentageSetFlag;

  /**
   * The int is boxed to an Integer inside the Optional.
   */
  public void setBackgroundColor(int color) {
    backgroundColor = Optional.of(color);
  }

  public void setTextColor(int color) {
    textColor = Optional.of(color);
  }

  public void setTitleColor(int color) {
    titleColor = Optional.of(color);
  }

  public void setActionTextColor(int color) {
    actionTextColor = Optional.of(color);
  }
}
