/*
 * Shows a horizontally scrolling row of every team in the tracker, with the chosen team's name,
 * progress bar, eliminated tag and its games below. bind flattens the groups into one list sorted
 * by name, picks the starting team from the passed id or the saved preference, and scrolls to it.
 * Taps and scrolling both end in onTeamSelected, which animates the flag scale and calls
 * updateTeamProgress to gather that team's group and knockout games and save its id. The adapter,
 * the scroll listener and these methods share teams, selectedTeamIndex and worldCupTracker. The
 * adapter reads the size of teams, which is null until bind sets it.
 */
package com.google.apps.dots.android.modules.worldcup.impl.viewholders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics;
import com.google.apps.dots.android.modules.worldcup.impl.games.GamesRecyclerView;
import com.google.apps.dots.android.modules.worldcup.impl.views.StrictHorizontalLinearLayout;
import com.google.apps.dots.android.modules.worldcup.impl.views.TeamFlagView;
import com.google.apps.dots.android.modules.worldcup.impl.views.WorldCupTeamProgressView;
import com.google.apps.dots.android.modules.worldcup.impl.views.WorldCupTeamProgressView.MatchData;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$Group;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupTeam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.support.v7.widget.RecyclerView$ViewHolder;
/**
 * View holder that displays all teams including team progress section and fixtures (games) section.
 */
public final class TeamsViewHolder extends WorldCupViewHolder {

  private final WorldCupTeamProgressView progressView;
  private final TextView teamNameView;
  private final View eliminatedTagView;
  private final View eliminatedSeparatorView;
  public final RecyclerView teamsRecyclerView;
  public final LinearLayoutManager teamsLayoutManager;
  /**
   * Team id passed in by the caller; it is read only on the first bind and takes priority over the
   * saved preference.
   */
  private final String extraSelectedTeamId;
  private final Preferences prefs;
  public final GamesRecyclerView gamesView;
  /**
   * Last bound tracker; it is null until the first bind, which is how bind tells the first call
   * from later ones.
   */
  private DotsShared$WorldCupTracker worldCupTracker;
  /**
   * Teams of every group in one list sorted by description; it is rebuilt on each bind and indexed
   * by adapter position.
   */
  public List<DotsShared$WorldCupTracker$WorldCupTeam> teams;
  public final LayoutInflater layoutInflater;
  /**
   * Position in teams of the shown team; it stays 0 when no passed or saved id matches any team.
   */
  public int selectedTeamIndex = 0;
  public final int teamItemWidth;
  public final int spacerWidth;
  public final boolean isRtl;

  public TeamsViewHolder(LayoutInflater layoutInflater, ViewGroup parent,
      EditionIntentBuilderFactory editionIntentBuilderFactory,
      ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider, WorldCupAnalytics analytics,
      A2TaggingUtil taggingUtil, A2Elements a2Elements, String selectedTeamId,
      Preferences prefs, boolean isRtl) {
    super(layoutInflater.inflate(R.layout.teams_page, parent, false), analytics,
      taggingUtil, a2Elements);
    this.extraSelectedTeamId = selectedTeamId;
    this.layoutInflater = layoutInflater;
    this.prefs = prefs;
    this.isRtl = isRtl;
    progressView = itemView.findViewById(R.id.progress_view);
    teamNameView = itemView.findViewById(R.id.team_name);
    eliminatedTagView = itemView.findViewById(R.id.eliminated_tag);
    eliminatedSeparatorView = itemView.findViewById(R.id.eliminated_separator);
    teamsRecyclerView = itemView.findViewById(R.id.teams_view);
    // A horizontal linear layout that requires scrolling to be strictly in one dimension.
    teamsLayoutManager = new StrictHorizontalLinearLayout(teamsRecyclerView);
    teamsRecyclerView.setLayoutManager(teamsLayoutManager);
    // The adapter shows one item per team, plus an invisible spacer at index teams.size().
    teamsRecyclerView.setAdapter(new RecyclerView$Adapter() {
      @Override
      public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View teamItem = layoutInflater.inflate(R.layout.team_item, parent, false);
        return new TeamItemViewHolder(teamItem);
      }

      @Override
      public void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {
        TeamItemViewHolder teamItemHolder = (TeamItemViewHolder) holder;
        if (position == teams.size()) {
          // Add an empty spacing at the end so the last teams can still be scrolled into place.
          teamItemHolder.itemView.getLayoutParams().width = spacerWidth;
          teamItemHolder.itemView.setVisibility(View.INVISIBLE);
          return;
        }
        // Width and visibility are set on every bind because a recycled holder may last have been
        // the spacer.
        teamItemHolder.itemView.getLayoutParams().width = teamItemWidth;
        teamItemHolder.itemView.setVisibility(View.VISIBLE);
        DotsShared$WorldCupTracker$WorldCupTeam team = teams.get(position);
        TeamFlagView teamIcon = teamItemHolder.itemView.findViewById(R.id.image);
        teamIcon.setAttachmentId(team.getTeam().getIconAttachmentId());
        // The selected flag is drawn at full size and every other flag at 0.8; onTeamSelected
        // animates between the same two scales.
        float teamIconScale;
        if (position == selectedTeamIndex) {
          teamIconScale = 1;
          teamIcon.setTeamSelected(true);
        } else {
          teamIconScale = 0.8f;
          teamIcon.setTeamSelected(false);
        }
        teamIcon.setScaleX(teamIconScale);
        teamIcon.setScaleY(teamIconScale);
        TextView teamName = teamItemHolder.itemView.findViewById(R.id.title);
        teamName.setText(team.getTeam().getClientEntity().getDescription());
        // A tap scrolls the tapped team to the list's start edge and selects it.
        teamItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            float touchedViewStart = getViewStart(v);
            int distanceToCenter;
            // In RTL the start edge is on the right, so the target is the list width minus the
            // start padding, and getViewStart returns the view's right edge.
            if (isRtl) {
              float rightPadding = teamsRecyclerView.getWidth() - teamsRecyclerView.getPaddingStart();
              distanceToCenter = (int) (touchedViewStart - rightPadding);
            } else {
              distanceToCenter = (int) (touchedViewStart - teamsRecyclerView.getPaddingStart());
            }
            // Offsets of one pixel or less cause no scroll, so tapping a team that is already in
            // place only reselects it.
            if (Math.abs(distanceToCenter) > 1) {
              teamsRecyclerView.smoothScrollBy(distanceToCenter, 0);
            }
            // scrollDone is true here, so the flag grows at once instead of waiting for the scroll
            // to settle.
            onTeamSelected(position, true);

            if (A11yUtil.isA11yEnabled(itemView.getContext())) {
              // Move the focus onto the games after team selected.
              // Need to give the games some time to appear after the team is selected.
              v.postDelayed(
                  new Runnable() {
                    @Override
                    public void run() {
                      gamesView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                  },
                  500);
            }
          }
        });
      }

      @Override
      public int getItemCount() {
        return teams.size() + 1; /* for the fake item */
      }
    });
    // Keeps the selection in step with the list: while scrolling it only changes the selection,
    // and at rest it snaps the chosen team to the start edge.
    teamsRecyclerView.addOnScrollListener(new RecyclerView$OnScrollListener() {

      // True when the view's start edge lies past the reference x in reading direction: to its
      // right in LTR, to its left in RTL.
      private boolean isSelectedTeam(View teamIconView, int centerScreenX) {
        float teamViewPosition = getViewStart(teamIconView);
        return isRtl ? teamViewPosition < centerScreenX : teamViewPosition > centerScreenX;
      }

      private int getCenteredItemX() {
        // In LTR the reference x is half a team width before the left edge. For example, with 200
        // px items it is -100, so the first item whose left edge is right of -100, meaning one
        // less than half scrolled off, counts as selected. In RTL it is the list width plus 100.
        int right = -teamItemWidth / 2;
        // In RTL, measure from the right edge of the list.
        return isRtl ? teamsRecyclerView.getWidth() - right : right;
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A scroll with no horizontal movement leaves the selection unchanged.
        if (dx == 0) {
          return;
        }
        int centerScreenX = getCenteredItemX();
        // Select the first visible team that lies past the reference point.
        int i = teamsLayoutManager.findFirstVisibleItemPosition();
        int j = teamsLayoutManager.findLastVisibleItemPosition();
        // Visible positions are scanned in order, so the first one past the reference wins; views
        // that are not laid out return null and are skipped.
        for (; i <= j; i++) {
          View teamIconView = teamsLayoutManager.findViewByPosition(i);
          if (teamIconView != null && isSelectedTeam(teamIconView, centerScreenX)) {
            // With scrollDone false, the selection and progress change but the flag is not
            // enlarged until the list stops.
            onTeamSelected(i, false);
            return;
          }
        }
      }
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // The team is snapped and enlarged only when the list comes to rest, using the same
        // selection rule as onScrolled.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
          int centerScreenX = getCenteredItemX();
          int i = teamsLayoutManager.findFirstVisibleItemPosition();
          int j = teamsLayoutManager.findLastVisibleItemPosition();
          for (; i <= j; i++) {
            View teamIconView = teamsLayoutManager.findViewByPosition(i);
            if (teamIconView != null && isSelectedTeam(teamIconView, centerScreenX)) {
              // Snap the selected team into place.
              float teamViewStart = getViewStart(teamIconView);
              int distanceToCenter;
              if (isRtl) {
                distanceToCenter = (int) (teamViewStart
                    - (teamsRecyclerView.getWidth() - teamsRecyclerView.getPaddingStart()));
              } else {
                distanceToCenter = (int) (teamViewStart - teamsRecyclerView.getPaddingStart());
              }
              if (Math.abs(distanceToCenter) > 1) {
                teamsRecyclerView.smoothScrollBy(distanceToCenter, 0);
              }
              onTeamSelected(i, true);
              return;
            }
          }
        }
      }
    });

    // These widths are assigned after the callbacks above are created; the callbacks read them
    // only later, during binding and scrolling.
    teamItemWidth = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.team_item_width);
    // The spacer lets the last team reach the start edge. For example, with a 1080 px smaller
    // display side and 200 px items, the spacer is 880 px.
    spacerWidth = AndroidUtil.getSmallerDisplayDimension(itemView.getContext()) - teamItemWidth;
    gamesView = itemView.findViewById(R.id.games);
    gamesView.setUp(layoutInflater, editionIntentBuilderFactory, clientLinkOnClickListenerProvider,
        analytics, a2Elements);
  }

  @Override
  public void bind(DotsShared$WorldCupTracker worldCupTracker) {
    // Only the first bind looks up the starting team and sends the analytics event.
    boolean isInit = this.worldCupTracker == null;
    this.worldCupTracker = worldCupTracker;

    // Teams from all groups are merged and ordered by String.compareTo on their descriptions,
    // which is case-sensitive.
    teams = new ArrayList<>();
    for (DotsShared$WorldCupTracker$Group group : worldCupTracker.getGroupsList()) {
      teams.addAll(group.getTeamsList());
    }
    Collections.sort(teams, (team1, team2) -> team1.getTeam().getClientEntity().getDescription()
        .compareTo(team2.getTeam().getClientEntity().getDescription()));

    if (isInit) {
      // A passed-in id wins over the saved one. If neither matches a team, the index keeps its
      // current value.
      String selectedTeamId = extraSelectedTeamId;
      if (TextUtils.isEmpty(selectedTeamId)) {
        selectedTeamId = prefs.getString("worldCupSelectedTeamId");
      }
      if (!TextUtils.isEmpty(selectedTeamId)) {
        for (int i = 0; i < teams.size(); i++) {
          if (selectedTeamId.equals(teams.get(i).getTeam().getClientEntity().getId())) {
            selectedTeamIndex = i;
            break;
          }
        }
      }
    }

    // Scroll to the selected team.
    teamsRecyclerView.scrollToPosition(selectedTeamIndex);
    // Only the first bind sends analytics; later binds just refresh the views.
    updateTeamProgress(isInit);
  }

  /**
   * Fills the name, progress bar, game list and eliminated tag for teams[selectedTeamIndex], then
   * stores its id in preferences.
   */
  private void updateTeamProgress(boolean sendAnalyticsEvent) {
    DotsShared$WorldCupTracker$WorldCupTeam selectedTeam = teams.get(selectedTeamIndex);
    String selectedTeamId = selectedTeam.getTeam().getClientEntity().getId();
    ArrayList<WorldCupTeamProgressView.MatchData> matchProgress = new ArrayList<>();
    ArrayList<DotsShared$WorldCupTracker$WorldCupSportsScore> teamScores = new ArrayList<>();
    // Group games are searched only in groups whose team list contains the selected team.
    for (DotsShared$WorldCupTracker$Group group : worldCupTracker.getGroupsList()) {
      boolean found = false;
      for (DotsShared$WorldCupTracker$WorldCupTeam team : group.getTeamsList()) {
        if (selectedTeamId.equals(team.getTeam().getClientEntity().getId())) {
          found = true;
          break;
        }
      }
      if (!found) {
        continue;
      }
      // Find the selected team in games of this group
      findSelectedTeamGames(
          selectedTeamId, group.getGamesList(), matchProgress, teamScores, /* collapsedGame= */ -1);
    }
    // Find the selected team in knockout games.
    findSelectedTeamGames(
        selectedTeamId,
        worldCupTracker.getKnockoutGamesList(),
        matchProgress,
        teamScores,
        /* collapsedGame= */ worldCupTracker.getKnockoutGamesCount() - 2);
    teamNameView.setText(selectedTeam.getTeam().getClientEntity().getDescription());
    // The progress view is given the new list, and invalidate redraws the bar with it.
    progressView.matches = matchProgress;
    progressView.invalidate();
    gamesView.setGames(teamScores, null, selectedTeam.getTeam(),
        focus, sendAnalyticsEvent, -1);
    if (selectedTeam.getEliminated()) {
      eliminatedTagView.setVisibility(View.VISIBLE);
      eliminatedSeparatorView.setVisibility(View.VISIBLE);
    } else {
      eliminatedTagView.setVisibility(View.GONE);
      eliminatedSeparatorView.setVisibility(View.GONE);
    }
    // The id is saved on every update, so the next first bind without a passed id restores the
    // last team shown.
    prefs.setString("worldCupSelectedTeamId", selectedTeamId);
  }

  /**
   * Finds games that contains the selected team.
   *
   * @param collapsedGame The index (starts at 0) of the game, in {@code games}, that is left out of
   *     the match progress. Set to -1 to leave none out.
   */
  private void findSelectedTeamGames(
      String selectedTeamId,
      List<DotsShared$WorldCupTracker$WorldCupSportsScore> games,
      List<MatchData> matchProgress,
      List<DotsShared$WorldCupTracker$WorldCupSportsScore> teamScores,
      int collapsedGame) {
    // Games match on the client entity id, checking the first team before the second. Matched
    // games keep their list order, and the caller adds group games before knockout games.
    for (int i = 0; i < games.size(); i++) {
      DotsShared$WorldCupTracker$WorldCupSportsScore score = games.get(i);
      if (isSelectedTeam(selectedTeamId, score.getSportsScore().getFirstTeam())) {
        // collapsedGame only hides the entry from the progress bar; the game still goes into
        // teamScores. The knockout call passes count - 2, so with 16 games index 14 is hidden;
        // with fewer than two games the value is negative and hides nothing.
        if (i != collapsedGame) {
          addGame(score.getTeam1(), score.getSportsScore().getStartTime(), matchProgress);
        }
        teamScores.add(score);
      } else if (isSelectedTeam(selectedTeamId, score.getSportsScore().getSecondTeam())) {
        if (i != collapsedGame) {
          addGame(score.getTeam2(), score.getSportsScore().getStartTime(), matchProgress);
        }
        teamScores.add(score);
      }
    }

  }

  /**
   * A null team, or a team without a client entity, never matches.
   */
  private static boolean isSelectedTeam(String selectedTeamId, DotsShared$SportsScore$Team team) {
    return team != null && team.hasClientEntity()
        && selectedTeamId.equals(team.getClientEntity().getId());
  }

  /**
   * Each progress entry takes its label and state from the selected team's own side of the score,
   * plus the game's start time.
   */
  private static void addGame(DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo team, long startTime, List<MatchData> matchProgress) {
    matchProgress.add(new MatchData(team.getProgressLabel(), team.getProgressState(), startTime));
  }

  /**
   * Moves the selection to selectedPosition and, when scrollDone is true, grows that flag to full
   * size. The old flag shrinks only if its view is laid out and not already at 0.8. Each change of
   * index refreshes the progress views and sends analytics. A repeat call with the same position
   * only does the optional enlarge, which lets the idle snap finish what onScrolled started.
   */
  void onTeamSelected(int selectedPosition, boolean scrollDone) {
    if (selectedTeamIndex != selectedPosition) {
      // Deselect the old item if there is any.
      View oldSelection = teamsLayoutManager.findViewByPosition(selectedTeamIndex);
      if (oldSelection != null) {
        TeamFlagView icon = oldSelection.findViewById(R.id.image);
        // Skip if it is already shrunk.
        if (icon.getScaleX() != 0.8f) {
          icon.setTeamSelected(false);
          icon.animate().scaleX(0.8f).scaleY(0.8f).start();
        }
      }
      selectedTeamIndex = selectedPosition;
      // Update team progress as soon as selection is changed.
      updateTeamProgress(true);
    }
    if (scrollDone) {
      // Only increase to max amount in scroll done.
      View newSelection = teamsLayoutManager.findViewByPosition(selectedTeamIndex);
      if (newSelection != null) {
        TeamFlagView icon01 = newSelection.findViewById(R.id.image);
        icon01.setTeamSelected(true);
        icon01.animate().scaleX(1f).scaleY(1f).start();
      }
    }
  }

  /**
   * Start edge in reading direction, in the parent's coordinates: x in LTR, and x plus width (the
   * right edge) in RTL.
   */
  float getViewStart(View view) {
    return isRtl ? view.getX() + view.getWidth() : view.getX();
  }

  @Override
  public void onItemFocusChanged(boolean hasFocus) {
    // Focus changes are passed only to the games list.
    gamesView.onItemFocusChanged(hasFocus);
  }

  @Override
  protected DotsConstants$ElementType getElementType() {
    return DotsConstants$ElementType.TOURNAMENT_TEAMS;
  }

  @Override
  protected String getAnalyticId() {
    return "teams";
  }
}
