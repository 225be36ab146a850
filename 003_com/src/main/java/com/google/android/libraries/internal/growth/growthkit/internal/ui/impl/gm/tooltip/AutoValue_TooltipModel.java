package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.view.View;

import com.google.common.base.Optional;

/**
 * The tooltip's target view, its texts and colours (absent colours keep the style's), its
 * listeners, and its layout: tapDismissalType 2 dismisses it on a tap outside, placement 1 puts it
 * above the target and 2 below, and it is at most maxWidthPercentage of the window wide.
 */
public final class AutoValue_TooltipModel extends TooltipModel {
  public final View targetView;
  public final Optional backgroundColor;
  public final CharSequence titleText;
  public final View.OnClickListener targetViewClickListener;
  public final CharSequence detailText;
  public final Optional textColor;
  public final Optional titleColor;
  public final CharSequence actionText;
  public final Optional actionTextColor;
  public final View.OnClickListener actionListener;
  public final Runnable dismissListener;
  public final Runnable userClickedListener;
  public final int tapDismissalType;
  public final int placement;
  public final int alignment;
  public final float maxWidthPercentage;

  public AutoValue_TooltipModel(View targetView, Optional backgroundColor, CharSequence titleText, View.OnClickListener targetViewClickListener, CharSequence detailText, Optional textColor, Optional titleColor, CharSequence actionText, Optional actionTextColor, View.OnClickListener actionListener, Runnable dismissListener, Runnable userClickedListener, int tapDismissalType, int placement, int alignment, float maxWidthPercentage) {
    this.targetView = targetView;
    this.backgroundColor = backgroundColor;
    this.titleText = titleText;
    this.targetViewClickListener = targetViewClickListener;
    this.detailText = detailText;
    this.textColor = textColor;
    this.titleColor = titleColor;
    this.actionText = actionText;
    this.actionTextColor = actionTextColor;
    this.actionListener = actionListener;
    this.dismissListener = dismissListener;
    this.userClickedListener = userClickedListener;
    this.tapDismissalType = tapDismissalType;
    this.placement = placement;
    this.alignment = alignment;
    this.maxWidthPercentage = maxWidthPercentage;
  }
}
