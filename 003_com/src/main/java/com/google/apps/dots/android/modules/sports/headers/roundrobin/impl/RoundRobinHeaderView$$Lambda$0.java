/*
 * Forwards a team selection to the RoundRobinHeaderView given at construction by calling its
 * onTeamSelected with the same team id and scroll flag.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin.impl;

final class RoundRobinHeaderView$$Lambda$0 {

  private final RoundRobinHeaderView headerView;

  RoundRobinHeaderView$$Lambda$0(RoundRobinHeaderView headerView) {
    this.headerView = headerView;
  }

  public final void handleTeamSelected(String teamId, boolean allowScrollingCarousel) {
    headerView.onTeamSelected(teamId, allowScrollingCarousel);
  }
}
