package com.google.apps.dots.android.modules.widgets.card;

import android.view.View;

/**
 * Expands and collapses a container: a click on the click target toggles it, the container shows
 * only while expanded and the expand button turns over to point up while expanded.
 */
public final class ExpandableItemHelper {
  public final View clickTarget;
  public final View expandButton;
  public final View collapseContainer;
  public boolean isExpanded;
  public ExpandableItemHelper$OnExpandStateChangeListener listener;

  public ExpandableItemHelper(View clickTarget, View expandButton, View collapseContainer) {
    this.clickTarget = clickTarget;
    this.expandButton = expandButton;
    this.collapseContainer = collapseContainer;
  }

  public final void attach() {
    clickTarget.setOnClickListener(new ExpandableItemHelper$$ExternalSyntheticLambda1(this));
  }

  public final void setIsExpanded(boolean expanded) {
    isExpanded = expanded;
    collapseContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
    if (expandButton != null) {
      expandButton.setRotation(expanded ? 180f : 0f);
    }
  }
}
