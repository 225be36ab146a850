package com.google.apps.dots.android.modules.sports.headers.roundrobin.impl;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.A11yUtil;

/**
 * Custom {@link AccessibilityDelegateCompat} used to add a custom click action on the team element,
 * which describes the action taken when clicked.
 */
final class TeamAccessibilityDelegate extends AccessibilityDelegateCompat {
  final RoundRobinGraphView graphView;
  final String teamId;

  TeamAccessibilityDelegate(RoundRobinGraphView graphView, String teamId) {
    this.graphView = graphView;
    this.teamId = teamId;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // teamId must not be null, since equals is called on it.
    int stringId = teamId.equals(graphView.selectedTeamId)
        ? R.string.a11y_unselect
        : R.string.a11y_select;

    info.addAction(A11yUtil.getCustomClickAction(graphView.getContext(), stringId));
  }
}
