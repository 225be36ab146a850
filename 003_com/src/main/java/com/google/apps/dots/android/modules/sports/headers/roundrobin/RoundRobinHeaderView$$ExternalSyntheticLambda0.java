package com.google.apps.dots.android.modules.sports.headers.roundrobin;

/**
 * Listener the graph uses to report a team selection, or a null selection, to its header (as the
 * impl copy's RoundRobinHeaderView$$Lambda$0).
 */
public final class RoundRobinHeaderView$$ExternalSyntheticLambda0 {
  public final RoundRobinHeaderView f$0;

  public RoundRobinHeaderView$$ExternalSyntheticLambda0(RoundRobinHeaderView headerView) {
    this.f$0 = headerView;
  }

  /**
   * Passes both arguments straight to onTeamSelected.
   */
  public final void handleTeamSelected(String teamId, boolean allowScrollingCarousel) {
    f$0.onTeamSelected(teamId, allowScrollingCarousel);
  }
}
