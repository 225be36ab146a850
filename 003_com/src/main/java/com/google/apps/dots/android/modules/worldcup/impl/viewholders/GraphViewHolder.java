/*
 * Shows a World Cup tracker as a page with a circular graph of groups and knockout matches, a list
 * of games, two mode headers and a countdown. bind stores the tracker and gives the graph its
 * groups and a copy of the knockout games with the second-to-last one removed. On the first bind
 * only, it picks the starting mode and selection. Every bind then refreshes the games list through
 * onGroupSelected or onMatchSelected. The graph's Listener callbacks feed user choices into those
 * same two methods with announcing on. The chosen group index is saved in preferences and read
 * back on a later first bind, and focus changes start or stop the countdown timer.
 */
package com.google.apps.dots.android.modules.worldcup.impl.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics;
import com.google.apps.dots.android.modules.worldcup.impl.games.GamesRecyclerView;
import com.google.apps.dots.android.modules.worldcup.impl.views.CountDownView;
import com.google.apps.dots.android.modules.worldcup.impl.views.CountDownView$1;
import com.google.apps.dots.android.modules.worldcup.impl.views.WorldCupGraphView;
import com.google.apps.dots.proto.DotsConstants$ElementType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupTeam;

/**
 * ViewHolder for the graph view.
 */
public final class GraphViewHolder extends WorldCupViewHolder implements WorldCupGraphView.Listener {
  public final WorldCupGraphView graphView;

  private final Preferences prefs;
  private final String extraSelectedTeamId;
  private final View groupHeader;
  private final View knockoutHeader;
  private final GamesRecyclerView gamesView;
  private final CountDownView countDownView;
  private final View headerContainer;

  /**
   * Index into the tracker's groups; written to preferences under "worldCupSelectedGroupIndex"
   * each time a group is selected.
   */
  private int selectedGroupIndex;
  /**
   * Slice index handed to onMatchSelected, which reads games from the tracker's full knockout
   * list.
   */
  private int selectedKnockoutGameIndex;
  /**
   * Decides which selection method bind calls; set on the first bind and updated by
   * graphModeChanged.
   */
  private boolean groupMode;
  /**
   * Null until the first bind, which is how bind detects its first call.
   */
  private DotsShared$WorldCupTracker worldCupTracker;

  /**
   * Inflates graph_page, makes this holder the graph's listener and wires the two headers so a tap
   * switches the graph to group (true) or knockout (false) mode.
   */
  public GraphViewHolder(
      LayoutInflater inflater,
      ViewGroup parent,
      ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider,
      WorldCupAnalytics worldCupAnalytics,
      A2TaggingUtil a2TUtil,
      A2Elements a2Elements,
      String extraSelectedTeamId,
      Preferences prefs) {
    super(
        inflater.inflate(R.layout.graph_page, parent, false),
        worldCupAnalytics,
        a2TUtil,
        a2Elements);
    this.prefs = prefs;
    this.extraSelectedTeamId = extraSelectedTeamId;

    graphView = (WorldCupGraphView) itemView.findViewById(R.id.graph_view);
    graphView.listener = this;
    groupHeader = itemView.findViewById(R.id.group_title);
    knockoutHeader = itemView.findViewById(R.id.knockout_title);
    groupHeader.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            graphView.changeGraphMode(true);
          }
        });
    knockoutHeader.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            graphView.changeGraphMode(false);
          }
        });
    gamesView = (GamesRecyclerView) itemView.findViewById(R.id.games);
    gamesView.setUp(inflater, null, clientLinkOnClickListenerProvider, worldCupAnalytics, a2Elements);
    headerContainer = itemView.findViewById(R.id.header_container);
    countDownView = (CountDownView) itemView.findViewById(R.id.countdown);
  }

  @Override
  protected DotsConstants$ElementType getElementType() {
    return DotsConstants$ElementType.TOURNAMENT_WHEEL;
  }

  @Override
  protected String getAnalyticId() {
    return "wheel";
  }

  @Override
  public void bind(DotsShared$WorldCupTracker worldCupTracker) {
    // Only the first bind sets up mode and selection, so later binds with fresh data keep whatever
    // the user chose.
    boolean initialBind = this.worldCupTracker == null;

    this.worldCupTracker = worldCupTracker;

    graphView.groups = worldCupTracker.getGroupsList();

    // Remove the 3rd place game (second to last) from the knockout matches shown in the graph.
    List<DotsShared$WorldCupTracker$WorldCupSportsScore> knockoutMatches =
        new ArrayList<>(worldCupTracker.getKnockoutGamesList());
    // Needs at least two knockout games, otherwise the index is negative and remove throws; with
    // 16 games it drops index 14 and leaves 15. Copying first keeps the tracker's own list
    // unchanged.
    knockoutMatches.remove(knockoutMatches.size() - 2);
    graphView.knockoutMatches = knockoutMatches;

    if (initialBind) {
      selectedGroupIndex = 0;
      selectedKnockoutGameIndex = 0;
      if (worldCupTracker.getGraphIsKnockoutMode()) {
        // Actively focus on knockout current game if the graph is in knockout mode.
        // Find the latest live game, if none, the latest finished one.
        int finalGame = 0;
        // Scans from the end, so the first LIVE game found is the latest one and ends the loop.
        // Otherwise finalGame only takes the first FINAL met, which is the highest-index one; for
        // statuses FINAL at 0 to 3 and nothing later, it ends at 3. With neither status, 0 is
        // kept.
        for (int i = knockoutMatches.size() - 1; i >= 0; i--) {
          DotsShared$SportsScore$ScoreStatus status =
              knockoutMatches.get(i).getSportsScore().getScoreStatus();
          if (status == DotsShared$SportsScore$ScoreStatus.LIVE) {
            finalGame = i;
            break;
          } else if (status == DotsShared$SportsScore$ScoreStatus.FINAL) {
            if (finalGame == 0) {
              finalGame = i;
            }
          }
        }

        selectedKnockoutGameIndex = finalGame;
      } else {
        // -1 means no group has been found for the team yet.
        int groupIndex = -1;
        if (extraSelectedTeamId != null) {
          // Select the group containing the extra selected team.
          findGroup:
          for (int i = 0; i < this.worldCupTracker.getGroupsCount(); i++) {
            for (DotsShared$WorldCupTracker$WorldCupTeam team
                : this.worldCupTracker.getGroups(i).getTeamsList()) {
              if (extraSelectedTeamId.equals(team.getTeam().getClientEntity().getId())) {
                groupIndex = i;
                break findGroup;
              }
            }
          }
        }
        // Fall back to the stored group when no group contains the team.
        if (groupIndex == -1) {
          // Restores the group saved by onGroupSelected, or 0 if none was saved.
          groupIndex = prefs.getInt("worldCupSelectedGroupIndex", 0);
        }
        selectedGroupIndex = groupIndex;
      }
      groupMode = !worldCupTracker.getGraphIsKnockoutMode();
      graphView.groupMode = groupMode;
      // Radius, selected group and rotation offset are set directly so the graph opens already
      // turned to the chosen group or match.
      graphView.modeDividerRadiusPercent = WorldCupGraphView.getModeRadius(groupMode);
      graphView.selectedGroupIndex = selectedGroupIndex;
      graphView.groupArcDegreeOffset = graphView.getOffsetForGroup(selectedGroupIndex);
      int matchIndex = this.selectedKnockoutGameIndex;
      graphView.updateSelectedKnockoutMatch(matchIndex);
      // Find the ring holding the selected match and its index within that ring.
      int ring = 0;
      // Turns the flat match index into a ring and a position within it by subtracting each ring's
      // match count in turn. If the first ring held 8 matches, index 10 would become ring 1,
      // position 2. The index must be below the sum of the ring counts, or the array index runs
      // past the end.
      while (matchIndex >= WorldCupGraphView.KNOCKOUT_RING_MATCH_COUNT[ring]) {
        matchIndex -= WorldCupGraphView.KNOCKOUT_RING_MATCH_COUNT[ring];
        ring++;
      }
      graphView.ladderArcDegreeOffset = graphView.getOffsetForMatch(ring, matchIndex);
    }

    // Runs on every bind so the games list shows the new tracker data, but it announces only on
    // the first bind.
    if (groupMode) {
      onGroupSelected(selectedGroupIndex, initialBind /*shouldAnnounce*/);
    } else {
      onMatchSelected(selectedKnockoutGameIndex, initialBind /*shouldAnnounce*/);
    }

    // Full opacity marks the active mode and 0.3 dims the other, the same values graphModeChanged
    // animates to.
    groupHeader.setAlpha(groupMode ? 1f : 0.3f);
    knockoutHeader.setAlpha(groupMode ? 0.3f : 1f);

    // The starting original date has not yet arrived, show the countdown, hide the header.
    Date countdownDate = new Date(worldCupTracker.getStartTimestampMs());
    // Date.equals compares millisecond values, so the countdown is only recomputed when the start
    // time changes.
    if (!countdownDate.equals(countDownView.countdownDate)) {
      countDownView.countdownDate = countdownDate;
      countDownView.updateCountdown();
    }
    // Before the start time the countdown replaces the headers and the graph's mode switch is
    // turned off.
    if (worldCupTracker.getStartTimestampMs() > System.currentTimeMillis()) {
      countDownView.setVisibility(View.VISIBLE);
      headerContainer.setVisibility(View.GONE);
      graphView.modeSwitchEnable = false;
    } else {
      countDownView.setVisibility(View.GONE);
      headerContainer.setVisibility(View.VISIBLE);
      graphView.modeSwitchEnable = true;
    }
  }

  @Override
  public void onItemFocusChanged(boolean currentlyInFocus) {
    gamesView.onItemFocusChanged(currentlyInFocus);
    // When in focus, start the ticking, if not, stop.
    if (currentlyInFocus) {
      if (countDownView.timer == null) {
        countDownView.timer =
            new CountDownView$1(countDownView, countDownView.countdownDate.getTime(), 1000L);
        countDownView.timer.start();
      }
    } else {
      if (countDownView.timer != null) {
        countDownView.timer.cancel();
        countDownView.timer = null;
      }
    }
  }

  /**
   * Shows the group's games with -1 as the scroll target, sets the graph's spoken description to
   * the group name and saves the index.
   */
  private void onGroupSelected(int groupIndex, boolean doAnnounce) {
    selectedGroupIndex = groupIndex;
    // focus is the inherited field, passed through to the games list.
    gamesView.setGames(worldCupTracker.getGroups(groupIndex).getGamesList(),
        worldCupTracker.getGroups(groupIndex),
        null /*knockoutMatch*/,
        focus,
        doAnnounce /*doAnnounce*/,
        -1 /*selectedGameToScroll*/);
    graphView.setContentDescription(itemView.getResources().getString(
        R.string.graph_content_group_game_description,
        worldCupTracker.getGroups(groupIndex).getName()));

    if (doAnnounce && A11yUtil.isA11yEnabled(itemView.getContext())) {
      A11yUtil.announce(graphView);
    }
    prefs.setInt("worldCupSelectedGroupIndex", selectedGroupIndex);
  }

  /**
   * Shows the games for one knockout slice, and its description, from the first shown game's
   * status and teams.
   */
  private void onMatchSelected(int sliceIndex, boolean doAnnounce) {
    selectedKnockoutGameIndex = sliceIndex;
    List<DotsShared$WorldCupTracker$WorldCupSportsScore> selectedGames = new ArrayList<>();
    String contentDesc;

    // If it's the slice for 3rd place game and final, we need to add these 2 games
    if (sliceIndex == worldCupTracker.getKnockoutGamesCount() - 2) {
      selectedGames.add(worldCupTracker.getKnockoutGames(sliceIndex + 1));
      selectedGames.add(worldCupTracker.getKnockoutGames(sliceIndex));
    } else {
      selectedGames.add(worldCupTracker.getKnockoutGames(sliceIndex));
    }
    gamesView.setGames(selectedGames, null /*selectedGroup*/, null /*knockoutMatch*/,
        focus, doAnnounce /*doAnnounce*/, 0 /*selectedGameToScroll*/);

    DotsShared$WorldCupTracker$WorldCupSportsScore worldCupSportsScore = selectedGames.get(0);
    DotsShared$SportsScore score = worldCupSportsScore.getSportsScore();
    // Until both teams are known, the group description string is filled with the game's status
    // instead.
    if (!score.hasFirstTeam() || !score.hasSecondTeam()) {
      // We don't have both teams yet
      contentDesc = itemView.getResources().getString(
          R.string.graph_content_group_game_description, score.getStatus());
    } else {
      contentDesc = itemView.getResources().getString(
          R.string.graph_content_knockout_game_description, score.getStatus(),
          score.getFirstTeam().getClientEntity().getDescription(),
          score.getSecondTeam().getClientEntity().getDescription());
    }
    graphView.setContentDescription(contentDesc);
    if (doAnnounce && A11yUtil.isA11yEnabled(itemView.getContext())) {
      A11yUtil.announce(graphView);
    }
  }

  @Override
  public void graphModeChanged(boolean groupMode) {
    groupHeader.animate().alpha(groupMode ? 1.0f : 0.3f);
    knockoutHeader.animate().alpha(groupMode ? 0.3f : 1.0f);
    this.groupMode = groupMode;
  }

  @Override
  public void handleGroupSelected(int selectedIndex) {
    onGroupSelected(selectedIndex, true /*doAnnounce*/);
  }

  @Override
  public void handleMatchSelected(int selectedIndex) {
    onMatchSelected(selectedIndex, true /*doAnnounce*/);
  }
}
