/*
 * Looks up a tooltip's target view in an activity by handing the tooltip's target to a shared
 * target element finder.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.TargetElementFinder;
import com.google.identity.growth.proto.Promotion$TooltipUi;

/** Finds the view a tooltip points at. */
public final class TooltipViewFinder {
  private final TargetElementFinder targetElementFinder;

  public TooltipViewFinder(TargetElementFinder targetElementFinder) {
    this.targetElementFinder = targetElementFinder;
  }

  public View findView(Activity activity, Promotion$TooltipUi tooltipUi) {
    // The target case is passed along with the raw target, so the finder can tell which kind of
    // target is set.
    return targetElementFinder.findView(activity, tooltipUi.targetCase_, tooltipUi.target_);
  }
}
