/*
 * Accessibility delegate for one team's view that adds a custom click action labelled select or
 * unselect, depending on whether that team is the graph's current selection.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.A11yUtil;

final class RoundRobinGraphView$1 extends AccessibilityDelegateCompat {

  private final RoundRobinGraphView graphView;
  private final String teamId;

  public RoundRobinGraphView$1(final RoundRobinGraphView graphView, final String teamId) {
    super();
    this.graphView = graphView;
    this.teamId = teamId;
  }

  /**
   * The label is chosen each time node info is built, so it follows later selection changes.
   * teamId must be non-null because equals is called on it.
   */
  @Override
  public final void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfoCompat node) {
    super.onInitializeAccessibilityNodeInfo(host, node);
    node.addAction(
        A11yUtil.getCustomClickAction(
            this.graphView.getContext(),
            (true != this.teamId.equals(this.graphView.selectedTeamId))
                ? R.string.a11y_select
                : R.string.a11y_unselect));
  }
}
