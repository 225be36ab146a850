/*
 * Builds a tournament header that draws the teams of a sports tournament's group stage as a graph,
 * and switches the graph to a bracket layout once a usable knockout stage exists. updateBoundData
 * reads the bound tournament, gathers each team's group matches and the knockout scores, then
 * rebuilds the team views, their accessibility labels, the help pill and any kept selection inside
 * the shared RoundRobinGraphView. A team selection, or clearing it, reaches onTeamSelected, which
 * swaps the shown card list and decides whether the winner animation plays. getStage is the lookup
 * that all three paths use to find a stage by type.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.media.lottieanimation.CacheableLottieAnimationView;
import com.google.apps.dots.android.modules.sports.headers.SportsTournamentHeaderView;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;
import com.google.apps.dots.android.modules.widgets.editionicon.BoundClientIconView;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team$Outcome;
import com.google.apps.dots.proto.DotsShared$SportsTournament;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Card;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Card$CardType;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Segment;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Segment$SegmentType;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Stage;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Stage$StageType;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TournamentTeam;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Header for round-robin tournaments; onFinishInflate must run before updateBoundData, because
 * binding writes into graphView and its listener field.
 */
public class RoundRobinHeaderView extends SportsTournamentHeaderView {

  /**
   * Set in onFinishInflate and returned by getMainUi, so it is null until inflation finishes.
   */
  private RoundRobinGraphView graphView;

  public RoundRobinHeaderView(Context context) {
    super(context);
  }

  public RoundRobinHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RoundRobinHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected TrackedRecyclerView getRecyclerView() {
    return (TrackedRecyclerView) findViewById(R.id.recycler_view);
  }

  @Override
  protected DotsConstants$ElementType getHeaderElementType() {
    return DotsConstants$ElementType.ROUND_ROBIN_TOURNAMENT_HEADER;
  }

  @Override
  public View getMainUi() {
    return graphView;
  }

  /**
   * Shows the cards that go with a selection: a null id picks the group stage's own cards, and a
   * team id picks the cards of that team's segment. The winner animation is then updated in both
   * cases.
   */
  public void onTeamSelected(String id, boolean animated) {
    DotsShared$SportsTournament$Stage groupStage =
        getStage(sportsTournament, DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE);
    // No team is selected, so the group stage's card list and selected index are used under the
    // fixed "t_none" key.
    if (id == null) {
      updateCards("t_none", groupStage.card_, groupStage.selectedCardIndex_,
          animated, animated);
    } else {
      // Update cards.
      for (int i = 0; i < groupStage.segment_.size(); i++) {
        DotsShared$SportsTournament$Segment segment =
            (DotsShared$SportsTournament$Segment) groupStage.segment_.get(i);
        // Segment type 4 holds a tournament team.
        if (DotsShared$SportsTournament$Segment$SegmentType.forNumber$ar$edu$eedbe308_0(
            segment.segmentType_) == 4) {
          // A segment whose element is not a TournamentTeam falls back to the default instance,
          // and a missing team or entity falls back to defaults too, so the id comparison below
          // never meets a null object.
          DotsShared$SportsScore$Team team = (segment.elementCase_ == 7
              ? (DotsShared$SportsTournament$TournamentTeam) segment.element_
              : DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE).team_;
          if (team == null) {
            team = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
          }
          DotsShared$ClientEntity clientEntity = team.clientEntity_;
          if (clientEntity == null) {
            clientEntity = DotsShared$ClientEntity.DEFAULT_INSTANCE;
          }
          // Every segment whose entity id matches gets its own updateCards call, so two segments
          // with the same id would both update. The key passed comes from the segment index i and
          // the "t_" prefix.
          if (clientEntity.id_.equals(id)) {
            // The selected team's cards animate as the animated argument says.
            updateCards(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_7(i, "t_"), segment.card_,
                segment.selectedCardIndex_, animated, animated);
          }
        }
      }
    }

    // Start tournament winner animation only when the knockout stage has a winner.
    boolean shouldPlayAnimation = getShouldPlayWinnerAnimation(id);
    // Runs after the card update, whether or not any segment matched the id.
    updateWinnerAnimation(shouldPlayAnimation);
  }

  /**
   * Looks at the last segment of the knockout stage, the final, and returns true only when that
   * match has a marked winner and either nothing is selected or the winner is the selected team.
   * For example, if team X won the final, a null id or id X gives true, and id Y gives false.
   */
  private boolean getShouldPlayWinnerAnimation(String id) {
    DotsShared$SportsTournament$Stage knockoutStage =
        getStage(sportsTournament, DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE);
    // With no knockout stage, or one with no segments, there is no final to check.
    if (knockoutStage == null || knockoutStage.segment_.isEmpty()) {
      return false;
    }
    DotsShared$SportsTournament$Segment segment = (DotsShared$SportsTournament$Segment)
        knockoutStage.segment_.get(knockoutStage.segment_.size() - 1);
    // Element case 2 holds a sports score.
    if (segment.elementCase_ != 2) {
      return false;
    }
    // The cast is safe here because the element case was checked just above.
    DotsShared$SportsScore finalScore = (DotsShared$SportsScore) segment.element_;
    DotsShared$SportsScore$Team firstTeam = finalScore.firstTeam_ == null
        ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : finalScore.firstTeam_;
    DotsShared$SportsScore$Team secondTeam = finalScore.secondTeam_ == null
        ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : finalScore.secondTeam_;
    String winnerId;
    // Outcome 2 marks the winner.
    if (DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(firstTeam.outcome_) == 2) {
      DotsShared$ClientEntity clientEntity = firstTeam.clientEntity_ == null
          ? DotsShared$ClientEntity.DEFAULT_INSTANCE : firstTeam.clientEntity_;
      winnerId = clientEntity.id_;
    } else if (DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(
        secondTeam.outcome_) == 2) {
      DotsShared$ClientEntity clientEntity = secondTeam.clientEntity_ == null
          ? DotsShared$ClientEntity.DEFAULT_INSTANCE : secondTeam.clientEntity_;
      winnerId = clientEntity.id_;
    } else {
      return false;
    }
    // A null id means no team is selected, so the winner animation also plays in that case.
    return id == null || id.equals(winnerId);
  }

  /**
   * Returns the first stage whose type equals the requested type, or null when none matches.
   * Callers must handle the null result.
   */
  private DotsShared$SportsTournament$Stage getStage(DotsShared$SportsTournament tournament,
      DotsShared$SportsTournament$Stage$StageType type) {
    for (DotsShared$SportsTournament$Stage stage
        : (Internal$ProtobufList<DotsShared$SportsTournament$Stage>) tournament.stage_) {
      DotsShared$SportsTournament$Stage$StageType stageType =
          DotsShared$SportsTournament$Stage$StageType.forNumber(stage.stageType_);
      // Unknown stage numbers are treated as UNDEFINED, so they match only a request for
      // UNDEFINED.
      if (stageType == null) {
        stageType = DotsShared$SportsTournament$Stage$StageType.UNDEFINED;
      }
      if (stageType == type) {
        return stage;
      }
    }
    return null;
  }

  @Override
  public CacheableLottieAnimationView getWinnerAnimationView() {
    return (CacheableLottieAnimationView) findViewById(R.id.winner_animation);
  }

  @Override
  public void onFinishInflate() {
    // graphView and its listener are set before the superclass finishes inflating, so both exist
    // by the time later binding code reads them.
    graphView = (RoundRobinGraphView) findViewById(R.id.graph_view);
    graphView.listener$ar$class_merging$5ff806cc_0 =
        new RoundRobinHeaderView$$ExternalSyntheticLambda0(this);
    super.onFinishInflate();

    // The section headings are shown and marked as headings only if touch exploration is on when
    // the view inflates; they stay in their default state otherwise.
    if (A11yUtil.isTouchExplorationEnabled(getContext())) {
      View teamsHeading = findViewById(R.id.a11y_heading_team_list);
      View cardsHeading = findViewById(R.id.a11y_heading_card_list);
      ViewCompat.setAccessibilityDelegate(teamsHeading,
          A11yUtil.getSectionHeadingAccessibilityDelegate());
      ViewCompat.setAccessibilityDelegate(cardsHeading,
          A11yUtil.getSectionHeadingAccessibilityDelegate());
      teamsHeading.setVisibility(View.VISIBLE);
      cardsHeading.setVisibility(View.VISIBLE);
    }
  }

  /**
   * New data takes the same path as the first bind.
   */
  @Override
  public void onDataUpdated(Data data) {
    updateBoundData(data);
  }

  /**
   * Rebuilds the whole graph on each bind. It first picks round-robin or bracket mode, orders the
   * teams, inflates one view per team with its label, then restores the selection, sets up the
   * help pill and tells the listener the current selection.
   */
  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Nothing is bound yet, so the existing graph is left as it is.
    if (sportsTournament == null) {
      return;
    }

    // Updates the team list & graph.
    DotsShared$SportsTournament$Stage groupStage =
        getStage(sportsTournament, DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE);
    // Without a group stage there are no teams to draw, and the graph keeps its earlier contents.
    if (groupStage == null) {
      return;
    }

    // Extract each team & their results in the group stage.
    List<DotsShared$SportsScore$Team> teams = new ArrayList<>();
    // Keyed by the team's entity id. If two segments share an id, the later segment's matches
    // replace the earlier ones.
    Map<String, List<DotsShared$SportsScore>> teamResults = new HashMap<>();
    for (DotsShared$SportsTournament$Segment segment
        : (Internal$ProtobufList<DotsShared$SportsTournament$Segment>) groupStage.segment_) {
      // Segment type 4 holds a tournament team.
      if (DotsShared$SportsTournament$Segment$SegmentType.forNumber$ar$edu$eedbe308_0(
          segment.segmentType_) == 4) {
        DotsShared$SportsScore$Team team = (segment.elementCase_ == 7
            ? (DotsShared$SportsTournament$TournamentTeam) segment.element_
            : DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE).team_;
        if (team == null) {
          team = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
        }
        teams.add(team);

        // Extract data on the team's matches, with each match represented by a SportsScore object.
        List<DotsShared$SportsScore> matches = new ArrayList<>();
        for (DotsShared$SportsTournament$Card card
            : (Internal$ProtobufList<DotsShared$SportsTournament$Card>) segment.card_) {
          // Only cards of type 2 count as matches, and a card without score data adds a default
          // score so each of these cards still adds one entry.
          if (DotsShared$SportsTournament$Card$CardType.forNumber$ar$edu$b206abe6_0(
              card.cardType_) == 2) {
            matches.add(card.dataCase_ == 2 ? (DotsShared$SportsScore) card.data_
                : DotsShared$SportsScore.DEFAULT_INSTANCE);
          }
        }

        // Store the team's match data.
        DotsShared$ClientEntity clientEntity = team.clientEntity_;
        if (clientEntity == null) {
          clientEntity = DotsShared$ClientEntity.DEFAULT_INSTANCE;
        }
        teamResults.put(clientEntity.id_, matches);
      }
    }

    // Determine the bracket stage in progress, if any.
    List<DotsShared$SportsScore> bracketScores = null;
    // bracketScores stays null when there is no knockout stage, and that forces round-robin mode
    // below.
    DotsShared$SportsTournament$Stage bracketStage =
        getStage(sportsTournament, DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE);
    if (bracketStage != null) {
      bracketScores = new ArrayList<>();
      for (DotsShared$SportsTournament$Segment segment
          : (Internal$ProtobufList<DotsShared$SportsTournament$Segment>) bracketStage.segment_) {
        // Segment type 2 holds a sports score.
        if (DotsShared$SportsTournament$Segment$SegmentType.forNumber$ar$edu$eedbe308_0(
            segment.segmentType_) == 2) {
          bracketScores.add(segment.elementCase_ == 2 ? (DotsShared$SportsScore) segment.element_
              : DotsShared$SportsScore.DEFAULT_INSTANCE);
        }
      }
    }

    // Update the graph.
    graphView.removeAllViews();
    // These lists are cleared together with the child views so that teamViews and teamViewsIndexes
    // are rebuilt in step with the new children.
    graphView.teamViews.clear();
    graphView.teamViewsIndexes.clear();

    LayoutInflater li = LayoutInflater.from(graphView.getContext());

    // If SportsTournament data is invalid, avoid crashing by checking scores and team data here.
    boolean validBracketMode = bracketScores != null && bracketScores.size() >= 2;
    // Bracket mode needs at least two knockout scores, and both teams of the first two matches
    // must have an id. For example, a stage with only one score, or a first match whose second
    // team has no id, falls back to round-robin mode.
    for (int i = 0; validBracketMode && i < 2; i++) {
      DotsShared$SportsScore bracketScore = bracketScores.get(i);
      DotsShared$SportsScore$Team firstTeam = bracketScore.firstTeam_ == null
          ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : bracketScore.firstTeam_;
      DotsShared$SportsScore$Team secondTeam = bracketScore.secondTeam_ == null
          ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : bracketScore.secondTeam_;
      DotsShared$ClientEntity firstEntity = firstTeam.clientEntity_ == null
          ? DotsShared$ClientEntity.DEFAULT_INSTANCE : firstTeam.clientEntity_;
      DotsShared$ClientEntity secondEntity = secondTeam.clientEntity_ == null
          ? DotsShared$ClientEntity.DEFAULT_INSTANCE : secondTeam.clientEntity_;
      // Bit 1 of bitField0_ marks an entity with an id.
      validBracketMode = (firstEntity.bitField0_ & 1) != 0 && (secondEntity.bitField0_ & 1) != 0;
    }
    // Later steps read isKnockoutMode, not validBracketMode, including the accessibility labels
    // and the help pill.
    graphView.isKnockoutMode = validBracketMode;
    String bracketWinnerTeamId = null;
    if (graphView.isKnockoutMode) {
      // Knockout stage in progress. Customize graph UI for bracket display mode.

      // 1) Save the bracket data for graphical display.
      graphView.knockoutMatches = bracketScores;

      // 2) Save which teams are still "qualified" (i.e. still in the bracket).
      graphView.stillQualifiedTeams.clear();
      // Matches are handled in list order, so a later match can override an earlier one. A team
      // that wins a finished semi-final is added, and is removed again if it then loses a finished
      // final.
      for (DotsShared$SportsScore match
          : (List<DotsShared$SportsScore>) graphView.knockoutMatches) {
        DotsShared$SportsScore$Team firstTeam = match.firstTeam_ == null
            ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.firstTeam_;
        DotsShared$SportsScore$Team secondTeam = match.secondTeam_ == null
            ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.secondTeam_;
        // Score status 4 marks a finished match.
        if (DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_) == 4) {
          // Any outcome other than 2 for the first team, including a draw, counts as the second
          // team advancing.
          if (DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(
              firstTeam.outcome_) == 2) {
            graphView.stillQualifiedTeams.add(RoundRobinGraphView.getTeamId(firstTeam));
            graphView.stillQualifiedTeams.remove(RoundRobinGraphView.getTeamId(secondTeam));
          } else {
            graphView.stillQualifiedTeams.remove(RoundRobinGraphView.getTeamId(firstTeam));
            graphView.stillQualifiedTeams.add(RoundRobinGraphView.getTeamId(secondTeam));
          }
        } else {
          // For an unfinished match, both teams stay qualified as long as their entities have an
          // id.
          DotsShared$ClientEntity firstEntity = firstTeam.clientEntity_ == null
              ? DotsShared$ClientEntity.DEFAULT_INSTANCE : firstTeam.clientEntity_;
          if ((firstEntity.bitField0_ & 1) != 0) {
            graphView.stillQualifiedTeams.add(RoundRobinGraphView.getTeamId(firstTeam));
          }
          DotsShared$ClientEntity secondEntity = secondTeam.clientEntity_ == null
              ? DotsShared$ClientEntity.DEFAULT_INSTANCE : secondTeam.clientEntity_;
          if ((secondEntity.bitField0_ & 1) != 0) {
            graphView.stillQualifiedTeams.add(RoundRobinGraphView.getTeamId(secondTeam));
          }
        }
      }

      // 3) If the cup winner has been established, save it for highlighting.
      if (bracketScores.size() == 3 &&
          DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(
              bracketScores.get(2).scoreStatus_) == 4) {
        // A winner is highlighted only when there are exactly three knockout matches and the
        // third, the final, is finished.
        bracketWinnerTeamId = RoundRobinGraphView.getTeamId(
            RoundRobinGraphView.getWinner(bracketScores.get(2)));
      }

      // 4) Reorganize the team list into a bracket structure: the teams of the first two
      // bracket matches are moved to slots 0, 1, midPoint and midPoint + 1.
      int midPoint = teams.size() / 2;
      // The slot moves below change this new list, not the one that was built from the segments.
      teams = new ArrayList<>(teams);
      // Slot order is: first match 1's first and second teams, then match 0's second and first
      // teams, which go to indexes 0, 1, midPoint and midPoint + 1.
      List<String> teamSlots = Arrays.asList(
          RoundRobinGraphView.getTeamId(bracketScores.get(1).firstTeam_ == null
              ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : bracketScores.get(1).firstTeam_),
          RoundRobinGraphView.getTeamId(bracketScores.get(1).secondTeam_ == null
              ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : bracketScores.get(1).secondTeam_),
          RoundRobinGraphView.getTeamId(bracketScores.get(0).secondTeam_ == null
              ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : bracketScores.get(0).secondTeam_),
          RoundRobinGraphView.getTeamId(bracketScores.get(0).firstTeam_ == null
              ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : bracketScores.get(0).firstTeam_));
      // For example, with 8 teams midPoint is 4, so the bracket teams land at indexes 0, 1, 4 and
      // 5.
      List<Integer> teamSlotsIndexes = Arrays.asList(0, 1, midPoint, midPoint + 1);
      DotsShared$SportsScore$Team[] bracketTeams = new DotsShared$SportsScore$Team[4];
      // Walks backward so that removing index i does not shift the entries still to be checked.
      for (int i = teams.size() - 1; i >= 0; i--) {
        DotsShared$SportsScore$Team team = teams.get(i);
        String teamId = RoundRobinGraphView.getTeamId(team);
        for (int j = 0; j < 4; j++) {
          if (teamId.equals(teamSlots.get(j))) {
            // Each team goes into the first slot whose id it matches, and the inner loop stops
            // there.
            teams.remove(i);
            bracketTeams[j] = team;
            break;
          }
        }
      }
      // Inserting in ascending index order puts each team at its final position. With 8 teams, 4
      // remain after removal; adding at 0 and 1 grows the list to 6, so index 4 and then 5 are
      // valid and land where intended.
      for (int i = 0; i < 4; i++) {
        teams.add(teamSlotsIndexes.get(i), bracketTeams[i]);
      }
    } else {
      // Group stage in progress. Customize graph UI for round-robin display mode.
      // Save the team results data.
      graphView.roundRobinMatches = teamResults;
    }

    // Read once per bind; the labels below are built only when accessibility is on.
    final boolean a11yEnabled = A11yUtil.isA11yEnabled(graphView.getContext());
    // Zero means no earlier team view has been given an id yet, so the first view has no traversal
    // link.
    int lastViewId = 0;

    for (int i = 0; i < teams.size(); ++i) {
      DotsShared$SportsScore$Team team = teams.get(i);
      String teamId = RoundRobinGraphView.getTeamId(team);
      // Inflated without attaching; the view is added to the graph only after it is fully set up
      // at the end of the loop.
      View v = li.inflate(R.layout.round_robin_graph_team, graphView, false);
      DotsShared$ClientIcon clientIcon = team.clientIcon_;
      if (clientIcon == null) {
        clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
      }
      ((BoundClientIconView) v.findViewById(R.id.team_icon)).setClientIcon(clientIcon);
      ((TextView) v.findViewById(R.id.team_name)).setText(team.shortName_);

      // A click on the team view is handled by the graph with this team.
      v.setOnClickListener(new RoundRobinGraphView$$ExternalSyntheticLambda2(graphView, team));

      graphView.setTeamOverlay(v, teamId);

      if (a11yEnabled) {
        ViewCompat.setAccessibilityDelegate(v, new RoundRobinGraphView$1(graphView, teamId));
        // Group results are looked up by team id, and they are used only in round-robin mode.
        List<DotsShared$SportsScore> matches = teamResults.get(teamId);
        DotsShared$ClientEntity clientEntity = team.clientEntity_;
        if (clientEntity == null) {
          clientEntity = DotsShared$ClientEntity.DEFAULT_INSTANCE;
        }
        StringBuilder a11yLabel = new StringBuilder(clientEntity.description_);
        a11yLabel.append(". ");
        if (graphView.isKnockoutMode) {
          // In knockout mode, let the user know if the team is no longer "qualified".
          @StringRes int statusStringId = 0;
          // In knockout mode this always holds, because bracket mode needs at least two matches.
          if (graphView.knockoutMatches.size() >= 2) {
            String teamId2 = RoundRobinGraphView.getTeamId(team);
            // Teams not in stillQualifiedTeams, including teams that never reached the bracket,
            // are labelled eliminated.
            if (!graphView.stillQualifiedTeams.contains(teamId2)) {
              // Team's journey is finished
              statusStringId = R.string.eliminated;
            } else {
              // Team still alive.
              if (graphView.knockoutMatches.size() == 3) {
                // Determine if team is champion, runner-up or semi-finalist.
                DotsShared$SportsScore finalMatch =
                    (DotsShared$SportsScore) graphView.knockoutMatches.get(2);
                // Champion requires the final to be finished and this team to be its winner.
                // Otherwise a team in the final is labelled finalist, and any other qualified team
                // semi-finalist.
                if (DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(
                        finalMatch.scoreStatus_) == 4
                    && teamId2.equals(RoundRobinGraphView.getTeamId(
                        RoundRobinGraphView.getWinner(finalMatch)))) {
                  statusStringId = R.string.champion;
                } else {
                  DotsShared$SportsScore$Team finalFirstTeam = finalMatch.firstTeam_ == null
                      ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : finalMatch.firstTeam_;
                  DotsShared$SportsScore$Team finalSecondTeam = finalMatch.secondTeam_ == null
                      ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : finalMatch.secondTeam_;
                  statusStringId =
                      teamId2.equals(RoundRobinGraphView.getTeamId(finalFirstTeam)) ||
                          teamId2.equals(RoundRobinGraphView.getTeamId(finalSecondTeam)) ?
                          R.string.finalist : R.string.semi_finalist;
                }
              } else {
                // With two knockout matches, or more than three, every qualified team is labelled
                // semi-finalist.
                statusStringId = R.string.semi_finalist;
              }
            }
          }
          // Zero means no status was chosen, so nothing is appended.
          if (statusStringId != 0) {
            a11yLabel.append(graphView.getResources().getString(statusStringId));
          }
        } else {
          // In group mode, let the user know the team's results so far.
          List<DotsShared$SportsScore$Team> teamDWinners = new ArrayList<>();
          List<DotsShared$SportsScore$Team> teamDLosers = new ArrayList<>();
          List<DotsShared$SportsScore$Team> teamDDrawers = new ArrayList<>();
          // Only finished matches count, and the team's own outcome decides which list gets the
          // opponent. For example, if the team won against A and drew with B, A goes to
          // teamDWinners and B to teamDDrawers.
          for (DotsShared$SportsScore match : matches) {
            if (DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(
                match.scoreStatus_) != 4) {
              continue;
            }
            String teamId2 = RoundRobinGraphView.getTeamId(team);
            DotsShared$SportsScore$Team matchFirstTeam = match.firstTeam_ == null
                ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.firstTeam_;
            DotsShared$SportsScore$Team matchSecondTeam = match.secondTeam_ == null
                ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.secondTeam_;
            DotsShared$SportsScore$Team teamD, otherTeamD;
            // The team is matched by id on either side, so its outcome is read from its own side
            // of the score.
            if (teamId2.equals(RoundRobinGraphView.getTeamId(matchFirstTeam))) {
              teamD = matchFirstTeam;
              otherTeamD = matchSecondTeam;
            } else if (teamId2.equals(RoundRobinGraphView.getTeamId(matchSecondTeam))) {
              teamD = matchSecondTeam;
              otherTeamD = matchFirstTeam;
            } else {
              // The team didn't play in this match; skip.
              continue;
            }
            // Outcomes: 2 won, 3 lost, 4 drew.
            switch (DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(
                teamD.outcome_)) {
              case 2:
                teamDWinners.add(otherTeamD);
                break;
              case 3:
                teamDLosers.add(otherTeamD);
                break;
              case 4:
                teamDDrawers.add(otherTeamD);
                break;
              default:
                break;
            }
          }
          // The three parts are added in a fixed order: won, lost, then tied.
          graphView.addContentDescriptionPart(a11yLabel, teamDWinners, R.string.won_against);
          graphView.addContentDescriptionPart(a11yLabel, teamDLosers, R.string.lost_against);
          graphView.addContentDescriptionPart(a11yLabel, teamDDrawers, R.string.tied_with);
        }
        // The position is one-based: the third view out of 8 teams passes 3 and 8.
        a11yLabel.append(" ").append(graphView.getResources()
            .getString(R.string.content_description_team_position, i + 1, teams.size()));
        v.setContentDescription(a11yLabel.toString());
        // Traversal order needs API 22 or later. Each view gets a new id and follows the previous
        // one, so screen readers move through the teams in list order.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
          if (lastViewId != 0) {
            v.setAccessibilityTraversalAfter(lastViewId);
          }
          lastViewId = View.generateViewId();
          v.setId(lastViewId);
        }
      }

      // bracketWinnerTeamId is null outside a finished three-match bracket, so no view is scaled
      // then.
      if (teamId.equals(bracketWinnerTeamId)) {
        // Highlight the winner team.
        v.setScaleX(1.5f);
        v.setScaleY(1.5f);
      }

      // The index stored for each team is its position after any bracket reordering.
      graphView.teamViews.add(v);
      graphView.teamViewsIndexes.put(teamId, i);
      graphView.addView(v);
    }

    // Graph help view.
    graphView.addView(graphView.helpView);
    // The help view is added last because removeAllViews removed it. Clicking it acts on the first
    // team in the list, which is set only when at least one team exists.
    if (!teams.isEmpty()) {
      DotsShared$SportsScore$Team leadingTeam = teams.get(0);
      graphView.helpView.setOnClickListener(
          new RoundRobinGraphView$$ExternalSyntheticLambda3(graphView, leadingTeam));
    }

    // Restore any persisted state.
    if (graphView.selectedTeamId != null) {
      // The selection is cleared first and kept only if its team is still in the new list;
      // otherwise it stays null.
      String prevSelectedTeam = graphView.selectedTeamId;
      graphView.selectedTeamId = null;
      for (DotsShared$SportsScore$Team t : teams) {
        if (RoundRobinGraphView.getTeamId(t).equals(prevSelectedTeam)) {
          // The object that was previously selected (identifiable by teamId) is still part of the
          // graph. Selection persists.
          graphView.selectedTeamId = prevSelectedTeam;
          // The kept selection is applied again with false passed as the second argument.
          graphView.selectTeam(graphView.selectedTeamId, false);
          break;
        }
      }
    }

    // Determine if the help pill should be visible.
    boolean shouldHidePill = graphView.isKnockoutMode || graphView.selectedTeamId != null
        || A11yUtil.isTouchExplorationEnabled(graphView.getContext());
    // The pill is hidden in bracket mode, while a team is selected, or with touch exploration on.
    if (shouldHidePill) {
      graphView.helpView.setVisibility(View.GONE);
    } else {
      graphView.helpView.setVisibility(View.VISIBLE);
      // The entrance animation is set up only on the first visible bind. The pill starts at zero
      // width scale with text color 0, and the posted action runs 500 ms later.
      if (graphView.helpViewFirstEntrance) {
        // Set the initial transform params that will be used to animate the pill into view.
        graphView.helpViewFirstEntrance = false;
        graphView.helpView.setScaleX(0f);
        graphView.helpView.setTextColor(0);
        graphView.postDelayed(new RoundRobinGraphView$$ExternalSyntheticLambda4(graphView), 500L);
      }
    }

    // Notify any team-selection listener of the current selection.
    RoundRobinHeaderView$$ExternalSyntheticLambda0 listener =
        graphView.listener$ar$class_merging$5ff806cc_0;
    // The listener gets the current selection, which is null if the earlier selection was dropped,
    // so the card list and winner animation follow the rebuilt graph.
    if (listener != null) {
      listener.handleTeamSelected(graphView.selectedTeamId, false);
    }

    // These values depend only on the team count: 8 teams give a minimum of 2, a maximum of 6 and
    // an optimum of 4.
    graphView.helpPillMinIndexDelta = teams.size() / 4;
    graphView.helpPillMaxIndexDelta = teams.size() - graphView.helpPillMinIndexDelta;
    graphView.helpPillOptimumIndexDelta = teams.size() / 2;
  }
}
