/*
 * Builds and refreshes a round robin tournament header. updateBoundData reads the inherited
 * sportsTournament, collects the group-stage teams with their matches and any knockout matches,
 * then rebuilds the team views inside RoundRobinGraphView and fills its shared fields: mode, match
 * lists, qualified teams, selection and help pill values. onFinishInflate must run before any
 * binding, because it looks up graphView and installs RoundRobinHeaderView$$Lambda$0 as its
 * listener. A team pick reaches onTeamSelected through that listener. onTeamSelected finds the
 * matching group-stage segment, swaps the displayed cards through updateCards and toggles the
 * winner animation.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin.impl;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoundRobinHeaderView extends SportsTournamentHeaderView {

  /**
   * Null until onFinishInflate runs; updateBoundData and getMainUi use it with no null check, so
   * they rely on inflation having finished.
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

  /**
   * Returns whether the winner animation should play if the given team were to be selected in the
   * round robin list.
   *
   * @param teamId id of the team or {@code null} if none selected.
   * @return {@code true} if the animation should play
   */
  private boolean getShouldPlayWinnerAnimation(String teamId) {
    // The winner is read only from the last knockout segment, and only when that segment carries a
    // score (element case 2).
    DotsShared$SportsTournament$Stage stage = getStage(sportsTournament,
        DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE);
    if (stage != null && !stage.segment_.isEmpty()) {
      DotsShared$SportsTournament$Segment lastSegment = stage.segment_.get(stage.segment_.size() - 1);
      if (lastSegment.elementCase_ == 2) {
        DotsShared$SportsScore scoreData = (DotsShared$SportsScore) lastSegment.element_;
        int firstTeamOutcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(
            getTeamOrDefault(scoreData.firstTeam_).outcome_);
        String winnerTeamId = null;
        // A team counts as the winner when its outcome is 2, and the first team is checked before
        // the second.
        if (firstTeamOutcome != 0 && firstTeamOutcome == 2) {
          winnerTeamId = getClientEntity(scoreData.firstTeam_).id_;
        } else {
          int secondTeamOutcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(
              getTeamOrDefault(scoreData.secondTeam_).outcome_);
          if (secondTeamOutcome != 0 && secondTeamOutcome == 2) {
            winnerTeamId = getClientEntity(scoreData.secondTeam_).id_;
          }
        }
        // With no selection (null) the animation plays whenever a winner exists; otherwise it
        // plays only for that winner. For example, winner "x" and selection "y" give false.
        if (winnerTeamId != null) {
          return teamId == null || teamId.equals(winnerTeamId);
        }
      }
    }
    // A missing knockout stage, a stage with no segments, a last segment without a score, or no
    // team with outcome 2 all end here.
    return false;
  }

  private DotsShared$SportsTournament$Stage getStage(DotsShared$SportsTournament tournament,
      DotsShared$SportsTournament$Stage$StageType type) {
    // Returns the first stage whose type matches, or null if none does. Stage numbers unknown to
    // the enum are mapped to UNDEFINED, so a search for UNDEFINED also finds those stages.
    for (DotsShared$SportsTournament$Stage stage : tournament.stage_) {
      DotsShared$SportsTournament$Stage$StageType stageType =
          DotsShared$SportsTournament$Stage$StageType.forNumber(stage.stageType_);
      if (stageType == null) {
        stageType = DotsShared$SportsTournament$Stage$StageType.UNDEFINED;
      }
      if (stageType == type) {
        return stage;
      }
    }
    return null;
  }

  private static DotsShared$SportsScore$Team getTeamOrDefault(DotsShared$SportsScore$Team team) {
    // Substitutes the proto default instance so callers can read the fields of an absent team
    // without null checks.
    return team == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : team;
  }

  private static DotsShared$ClientEntity getClientEntity(DotsShared$SportsScore$Team team) {
    // A missing team and a missing client entity both fall back to default instances, so callers
    // can read id_ directly.
    DotsShared$ClientEntity clientEntity = getTeamOrDefault(team).clientEntity_;
    return clientEntity == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : clientEntity;
  }

  @Override
  public CacheableLottieAnimationView getWinnerAnimationView() {
    return (CacheableLottieAnimationView) findViewById(R.id.winner_animation);
  }

  /**
   * Runs through the listener installed in onFinishInflate and again at the end of
   * updateBoundData. The group stage is used without a null check, so the tournament must contain
   * one.
   */
  void onTeamSelected(String teamId, boolean allowScrollingCarousel) {
    DotsShared$SportsTournament$Stage groupStage = getStage(sportsTournament,
        DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE);
    if (teamId == null) {
      // With no selection, the stage-level cards are shown under the key "t_none"; the scroll flag
      // is passed for both trailing updateCards arguments.
      updateCards("t_none", groupStage.card_, groupStage.selectedCardIndex_,
          allowScrollingCarousel, allowScrollingCarousel);
    } else {
      // Scans every segment of type 4 that holds a team (element case 7) and shows the cards of
      // the segment whose entity id matches. The key "t_" plus the segment index, for example
      // "t_3", keeps each team's card set distinct. If several segments share the id, each one
      // calls updateCards in turn.
      for (int i = 0; i < groupStage.segment_.size(); i++) {
        DotsShared$SportsTournament$Segment segment = groupStage.segment_.get(i);
        int segmentTypeInt = DotsShared$SportsTournament$Segment$SegmentType.forNumber$ar$edu$eedbe308_0(
            segment.segmentType_);
        if (segmentTypeInt != 0 && segmentTypeInt == 4) {
          DotsShared$SportsTournament$TournamentTeam teamData =
              segment.elementCase_ == 7 ? (DotsShared$SportsTournament$TournamentTeam) segment.element_
                  : DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE;
          if (getClientEntity(teamData.team_).id_.equals(teamId)) {
            updateCards("t_" + i, segment.card_, segment.selectedCardIndex_,
                allowScrollingCarousel, allowScrollingCarousel);
          }
        }
      }
    }
    // Runs after both branches, so the winner animation follows the latest selection.
    updateWinnerAnimation(getShouldPlayWinnerAnimation(teamId));
  }

  @Override
  public void onDataUpdated(Data data) {
    updateBoundData(data);
  }

  @Override
  protected DotsConstants$ElementType getHeaderElementType() {
    return DotsConstants$ElementType.ROUND_ROBIN_TOURNAMENT_HEADER;
  }

  @Override
  public void onFinishInflate() {
    // Looked up before anything binds data, because updateBoundData writes to graphView
    // unconditionally.
    graphView = (RoundRobinGraphView) findViewById(R.id.graph_view);
    graphView.listener = new RoundRobinHeaderView$$Lambda$0(this);
    super.onFinishInflate();

    // If the user has turned on touch exploration, we must label the section headings.
    if (A11yUtil.isTouchExplorationEnabled(getContext())) {
      View teamScoresA11yHeadingView = findViewById(R.id.a11y_heading_team_list);
      View cardsA11yHeadingView = findViewById(R.id.a11y_heading_card_list);
      ViewCompat.setAccessibilityDelegate(teamScoresA11yHeadingView,
          A11yUtil.getSectionHeadingAccessibilityDelegate());
      ViewCompat.setAccessibilityDelegate(cardsA11yHeadingView,
          A11yUtil.getSectionHeadingAccessibilityDelegate());
      teamScoresA11yHeadingView.setVisibility(View.VISIBLE);
      cardsA11yHeadingView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void updateBoundData(Data data) {
    // Runs the inherited binding first; everything below then reads sportsTournament.
    super.updateBoundData(data);

    if (sportsTournament != null) {
      DotsShared$SportsTournament$Stage stage = getStage(sportsTournament,
          DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE);
      if (stage != null) {
        // teams keeps the group-stage order. matches maps each team's entity id to the scores on
        // its type-2 cards, in card order; a card without a score payload adds the default score.
        List<DotsShared$SportsScore$Team> teams = new ArrayList<>();
        Map<String, List<DotsShared$SportsScore>> matches = new HashMap<>();
        for (DotsShared$SportsTournament$Segment segment : stage.segment_) {
          int segmentTypeInt = DotsShared$SportsTournament$Segment$SegmentType.forNumber$ar$edu$eedbe308_0(
              segment.segmentType_);
          if (segmentTypeInt != 0 && segmentTypeInt == 4) {
            DotsShared$SportsTournament$TournamentTeam teamData =
                segment.elementCase_ == 7 ? (DotsShared$SportsTournament$TournamentTeam) segment.element_
                    : DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE;
            DotsShared$SportsScore$Team team = getTeamOrDefault(teamData.team_);
            teams.add(team);
            List<DotsShared$SportsScore> teamMatches = new ArrayList<>();
            for (DotsShared$SportsTournament$Card card : segment.card_) {
              int cardTypeInt = DotsShared$SportsTournament$Card$CardType.forNumber$ar$edu$b206abe6_0(
                  card.cardType_);
              if (cardTypeInt != 0 && cardTypeInt == 2) {
                teamMatches.add(card.dataCase_ == 2 ? (DotsShared$SportsScore) card.data_ :
                    DotsShared$SportsScore.DEFAULT_INSTANCE);
              }
            }
            // If two segments share a team id, the later list replaces the earlier one in matches,
            // while teams keeps both entries.
            matches.put(getClientEntity(team).id_, teamMatches);
          }
        }

        // Knockout Rounds
        DotsShared$SportsTournament$Stage knockoutStage = getStage(sportsTournament,
            DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE);
        // Stays null when there is no knockout stage, and a null list fails the knockout-mode
        // check below.
        List<DotsShared$SportsScore> knockoutMatches = null;
        if (knockoutStage != null) {
          knockoutMatches = new ArrayList<>();
          for (DotsShared$SportsTournament$Segment segment : knockoutStage.segment_) {
            int segmentTypeInt = DotsShared$SportsTournament$Segment$SegmentType.forNumber$ar$edu$eedbe308_0(
                segment.segmentType_);
              if (segmentTypeInt != 0 && segmentTypeInt == 2) {
              // Keeps only segments of type 2, in segment order. Indexes 0 and 1 feed the
              // semi-finalist positions below, and index 2 is used as the final.
              knockoutMatches.add(segment.elementCase_ == 2 ? (DotsShared$SportsScore) segment.element_ :
                  DotsShared$SportsScore.DEFAULT_INSTANCE);
            }
          }
        }

        // The graph is rebuilt from scratch on every bind. Its child views, its view list and its
        // id-to-index map are cleared together so that they stay in step.
        graphView.removeAllViews();
        graphView.teamViews.clear();
        graphView.teamViewsIndexes.clear();
        LayoutInflater inflater = LayoutInflater.from(graphView.getContext());

        // Knockout mode needs both teams of the first two knockout matches to be known.
        boolean isKnockoutMode = knockoutMatches != null && knockoutMatches.size() >= 2
            && (getClientEntity(knockoutMatches.get(0).firstTeam_).bitField0_ & 1) != 0
            && (getClientEntity(knockoutMatches.get(0).secondTeam_).bitField0_ & 1) != 0
            && (getClientEntity(knockoutMatches.get(1).firstTeam_).bitField0_ & 1) != 0
            && (getClientEntity(knockoutMatches.get(1).secondTeam_).bitField0_ & 1) != 0;
        graphView.isKnockoutMode = isKnockoutMode;
        String championTeamId = null;
        if (isKnockoutMode) {
          graphView.knockoutMatches = knockoutMatches;
          graphView.stillQualifiedTeams.clear();
          // Matches are walked in order, so a later finished match can remove a team that an
          // earlier one added. A finished match keeps its first team when that team has outcome 2;
          // any other outcome keeps the second team instead. An unfinished match adds each team
          // whose client entity has bit 0 set.
          for (DotsShared$SportsScore score : graphView.knockoutMatches) {
            int scoreStatus = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(
                score.scoreStatus_);
            if (scoreStatus != 0 && scoreStatus == 4) {
              // Finished match: the winner stays qualified, the loser drops out.
              int firstTeamOutcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(
                  getTeamOrDefault(score.firstTeam_).outcome_);
              if (firstTeamOutcome != 0 && firstTeamOutcome == 2) {
                graphView.stillQualifiedTeams.add(
                    RoundRobinGraphView.getTeamId(getTeamOrDefault(score.firstTeam_)));
                graphView.stillQualifiedTeams.remove(
                    RoundRobinGraphView.getTeamId(getTeamOrDefault(score.secondTeam_)));
              } else {
                graphView.stillQualifiedTeams.remove(
                    RoundRobinGraphView.getTeamId(getTeamOrDefault(score.firstTeam_)));
                graphView.stillQualifiedTeams.add(
                    RoundRobinGraphView.getTeamId(getTeamOrDefault(score.secondTeam_)));
              }
            } else {
              if ((getClientEntity(score.firstTeam_).bitField0_ & 1) != 0) {
                graphView.stillQualifiedTeams.add(
                    RoundRobinGraphView.getTeamId(getTeamOrDefault(score.firstTeam_)));
              }
              if ((getClientEntity(score.secondTeam_).bitField0_ & 1) != 0) {
                graphView.stillQualifiedTeams.add(
                    RoundRobinGraphView.getTeamId(getTeamOrDefault(score.secondTeam_)));
              }
            }
          }
          // A champion is named only when a third knockout match exists and has status 4; that
          // team's view is drawn at 1.5x scale further down.
          if (knockoutMatches.size() == 3) {
            DotsShared$SportsScore finalMatch = knockoutMatches.get(2);
            int finalStatus = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(
                finalMatch.scoreStatus_);
            if (finalStatus != 0 && finalStatus == 4) {
              championTeamId = RoundRobinGraphView.getTeamId(
                  RoundRobinGraphView.getWinner(finalMatch));
            }
          }

          // The semi-finalists are moved to fixed positions of the graph.
          int halfSize = teams.size() / 2;
          // The reordering works on a fresh copy. halfSize was taken from the full list before any
          // removal.
          teams = new ArrayList<>(teams);
          // semiFinalistIds lines up with positions: the second match's first and second teams go
          // to 0 and 1, and the first match's second and first teams go to halfSize and halfSize +
          // 1.
          String[] semiFinalistIds = new String[4];
          semiFinalistIds[0] = RoundRobinGraphView.getTeamId(
              getTeamOrDefault(knockoutMatches.get(1).firstTeam_));
          semiFinalistIds[1] = RoundRobinGraphView.getTeamId(
              getTeamOrDefault(knockoutMatches.get(1).secondTeam_));
          semiFinalistIds[2] = RoundRobinGraphView.getTeamId(
              getTeamOrDefault(knockoutMatches.get(0).secondTeam_));
          semiFinalistIds[3] = RoundRobinGraphView.getTeamId(
              getTeamOrDefault(knockoutMatches.get(0).firstTeam_));
          int[] positions = {0, 1, halfSize, halfSize + 1};
          DotsShared$SportsScore$Team[] semiFinalists = new DotsShared$SportsScore$Team[4];
          // Walks backwards so that remove(i) does not shift the indexes still to be visited.
          for (int i = teams.size() - 1; i >= 0; i--) {
            DotsShared$SportsScore$Team team = teams.get(i);
            String teamId = RoundRobinGraphView.getTeamId(team);
            for (int j = 0; j < 4; j++) {
              if (teamId.equals(semiFinalistIds[j])) {
                teams.remove(i);
                semiFinalists[j] = team;
                break;
              }
            }
          }
          // Inserting in ascending position order puts each team at its final index. For example,
          // with 8 teams halfSize is 4 and positions are {0, 1, 4, 5}; after the four removals the
          // list holds 4 teams, and it grows to 5, 6, 7 and 8 entries as the semi-finalists land
          // at 0, 1, 4 and 5.
          for (int j = 0; j < 4; j++) {
            teams.add(positions[j], semiFinalists[j]);
          }
        } else {
          // In round robin mode the graph gets the per-team match map instead of the knockout
          // matches.
          graphView.roundRobinMatches = matches;
        }

        boolean a11yEnabled = A11yUtil.isA11yEnabled(graphView.getContext());
        int previousViewId = 0;
        // The loop index i becomes the team's position in teamViewsIndexes and in the spoken
        // description.
        for (int i = 0; i < teams.size(); i++) {
          DotsShared$SportsScore$Team team = teams.get(i);
          String teamId = RoundRobinGraphView.getTeamId(team);
          View teamView = inflater.inflate(R.layout.round_robin_graph_team, graphView, false);
          BoundClientIconView teamIcon = (BoundClientIconView) teamView.findViewById(R.id.team_icon);
          DotsShared$ClientIcon clientIcon = team.clientIcon_;
          // A team without an icon gets the default icon instance.
          if (clientIcon == null) {
            clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
          }
          teamIcon.setClientIcon(clientIcon);
          ((TextView) teamView.findViewById(R.id.team_name)).setText(team.shortName_);
          teamView.setOnClickListener(new TeamButtonClickListener(graphView, team));
          graphView.setTeamOverlay(teamView, teamId);
          // The delegate and the spoken description are built only when accessibility is enabled.
          if (a11yEnabled) {
            ViewCompat.setAccessibilityDelegate(teamView, new TeamAccessibilityDelegate(graphView, teamId));
            List<DotsShared$SportsScore> teamMatches = matches.get(teamId);
            int teamCount = teams.size();
            StringBuilder description;
            if (graphView.isKnockoutMode) {
              // A status of 0 adds no status text. A team outside the qualified list is
              // eliminated. When a final exists, a status-4 final won by the team makes it
              // champion, appearing in the final makes it finalist, and any other qualified team
              // is a semi-finalist. With only two knockout matches, every qualified team is a
              // semi-finalist.
              int statusResId = 0;
              if (graphView.knockoutMatches.size() >= 2) {
                if (!graphView.stillQualifiedTeams.contains(teamId)) {
                  statusResId = R.string.eliminated;
                } else if (graphView.knockoutMatches.size() == 3) {
                  DotsShared$SportsScore finalMatch = graphView.knockoutMatches.get(2);
                  int finalStatus = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(
                      finalMatch.scoreStatus_);
                  if (finalStatus != 0 && finalStatus == 4
                      && teamId.equals(RoundRobinGraphView.getTeamId(
                          RoundRobinGraphView.getWinner(finalMatch)))) {
                    statusResId = R.string.champion;
                  } else if (teamId.equals(
                          RoundRobinGraphView.getTeamId(getTeamOrDefault(finalMatch.firstTeam_)))
                      || teamId.equals(
                          RoundRobinGraphView.getTeamId(getTeamOrDefault(finalMatch.secondTeam_)))) {
                    statusResId = R.string.finalist;
                  } else {
                    statusResId = R.string.semi_finalist;
                  }
                } else {
                  statusResId = R.string.semi_finalist;
                }
              }
              description = new StringBuilder(getClientEntity(team).description_);
              description.append(". ");
              if (statusResId != 0) {
                description.append(graphView.getResources().getString(statusResId));
              }
            } else {
              // Only status-4 matches that include this team count. Its own outcome of 2, 3 or 4
              // files the opponent under won, lost or tied; any other outcome is skipped.
              List<DotsShared$SportsScore$Team> wonAgainst = new ArrayList<>();
              List<DotsShared$SportsScore$Team> lostAgainst = new ArrayList<>();
              List<DotsShared$SportsScore$Team> tiedWith = new ArrayList<>();
              for (DotsShared$SportsScore score : teamMatches) {
                int scoreStatus = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(
                    score.scoreStatus_);
                if (scoreStatus != 0 && scoreStatus == 4) {
                  DotsShared$SportsScore$Team ownTeam;
                  DotsShared$SportsScore$Team opponent;
                  if (teamId.equals(RoundRobinGraphView.getTeamId(getTeamOrDefault(score.firstTeam_)))) {
                    ownTeam = getTeamOrDefault(score.firstTeam_);
                    opponent = getTeamOrDefault(score.secondTeam_);
                  } else if (teamId.equals(
                      RoundRobinGraphView.getTeamId(getTeamOrDefault(score.secondTeam_)))) {
                    ownTeam = getTeamOrDefault(score.secondTeam_);
                    opponent = getTeamOrDefault(score.firstTeam_);
                  } else {
                    continue;
                  }
                  int outcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(
                      ownTeam.outcome_);
                  switch (outcome) {
                    case 2:
                      wonAgainst.add(opponent);
                      break;
                    case 3:
                      lostAgainst.add(opponent);
                      break;
                    case 4:
                      tiedWith.add(opponent);
                      break;
                    default:
                      break;
                  }
                }
              }
              description = new StringBuilder(getClientEntity(team).description_);
              description.append(". ");
              // The won, lost and tied parts are appended in that order after the team
              // description.
              graphView.addContentDescriptionPart(description, wonAgainst, R.string.won_against);
              graphView.addContentDescriptionPart(description, lostAgainst, R.string.lost_against);
              graphView.addContentDescriptionPart(description, tiedWith, R.string.tied_with);
            }
            // The position is 1-based, so the third of eight teams is formatted with 3 and 8.
            teamView.setContentDescription(description.append(" ")
                .append(graphView.getResources().getString(R.string.content_description_team_position,
                    Integer.valueOf(i + 1), Integer.valueOf(teamCount)))
                .toString());
            // Chain the traversal order so screen readers visit the teams in list order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
              // The first view has no predecessor. Each view gets a fresh generated id, and the
              // next view names that id as the one to follow, which chains the order. Below API 22
              // the method is unavailable, so no order is set.
              if (previousViewId != 0) {
                teamView.setAccessibilityTraversalAfter(previousViewId);
              }
              previousViewId = View.generateViewId();
              teamView.setId(previousViewId);
            }
          }
          // championTeamId stays null outside knockout mode, so this check is false there.
          if (teamId.equals(championTeamId)) {
            teamView.setScaleX(1.5F);
            teamView.setScaleY(1.5F);
          }
          graphView.teamViews.add(teamView);
          graphView.teamViewsIndexes.put(teamId, i);
          graphView.addView(teamView);
        }
        // helpView is added after all team views, so it is the last child.
        graphView.addView(graphView.helpView);
        // The help view's click listener targets the first team in display order; with no teams it
        // gets no listener.
        if (!teams.isEmpty()) {
          graphView.helpView.setOnClickListener(
              new TeamSelectorClickListener(graphView, teams.get(0)));
        }

        // Keep the previous selection only if that team is still shown.
        String selectedTeamId = graphView.selectedTeamId;
        // The selection is cleared first and restored only if a rebuilt team has that id; in that
        // case selectTeam is called with false.
        if (selectedTeamId != null) {
          graphView.selectedTeamId = null;
          for (DotsShared$SportsScore$Team team : teams) {
            if (RoundRobinGraphView.getTeamId(team).equals(selectedTeamId)) {
              graphView.selectedTeamId = selectedTeamId;
              graphView.selectTeam(graphView.selectedTeamId, false);
              break;
            }
          }
        }

        // The help view is hidden in knockout mode, when a team is selected, or under touch
        // exploration.
        if (graphView.isKnockoutMode || graphView.selectedTeamId != null
            || A11yUtil.isTouchExplorationEnabled(graphView.getContext())) {
          graphView.helpView.setVisibility(View.GONE);
        } else {
          graphView.helpView.setVisibility(View.VISIBLE);
          // The entrance runs only once per graph: the help view starts collapsed with a
          // transparent text color (0), and HelpTextEntranceRunnable is posted 500 ms later.
          if (graphView.helpViewFirstEntrance) {
            graphView.helpViewFirstEntrance = false;
            graphView.helpView.setScaleX(0.0F);
            graphView.helpView.setTextColor(0);
            graphView.postDelayed(new HelpTextEntranceRunnable(graphView), 500L);
          }
        }
        RoundRobinHeaderView$$Lambda$0 listener = graphView.listener;
        if (listener != null) {
          // Sends the current selection, possibly cleared, back through onTeamSelected so that the
          // cards and the winner animation match the rebuilt graph.
          listener.handleTeamSelected(graphView.selectedTeamId, false);
        }
        // With 8 teams, for example, the minimum delta is 2, the maximum is 6 and the optimum is
        // 4.
        graphView.helpPillMinIndexDelta = teams.size() / 4;
        graphView.helpPillMaxIndexDelta = teams.size() - graphView.helpPillMinIndexDelta;
        graphView.helpPillOptimumIndexDelta = teams.size() / 2;
      }
    }
  }

  @Override
  public View getMainUi() {
    // The graph view, set during inflation, is the main UI of this header.
    return graphView;
  }
}
