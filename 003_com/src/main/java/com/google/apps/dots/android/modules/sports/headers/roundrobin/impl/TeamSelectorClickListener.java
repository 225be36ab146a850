/*
 * Forwards a click in the team selector to toggleTeamSelection for the bound team and tags the
 * logged event as a SELECTOR element. Repeated clicks alternately select and unselect the team.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin.impl;

import android.view.View;

import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;

/**
 * Listener for click events from the selector for selecting a team.
 */
final class TeamSelectorClickListener implements View.OnClickListener {
  private final RoundRobinGraphView view;
  private final DotsShared$SportsScore$Team team;

  @Override
  public void onClick(View v) {
    view.toggleTeamSelection(team, DotsConstants$ElementType.SELECTOR);
  }

  TeamSelectorClickListener(RoundRobinGraphView view, DotsShared$SportsScore$Team team) {
    this.view = view;
    this.team = team;
  }
}
