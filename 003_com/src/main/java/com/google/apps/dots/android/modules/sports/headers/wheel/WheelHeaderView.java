/*
 * Renders a sports tournament as an interactive wheel header. Bound data supplies the tournament
 * and the per-edition preferences, and updateWheelData sorts the stages into group-then-knockout,
 * group-only or knockout-only. It then converts the protos into a WheelData and copies that onto
 * the WheelView. The wheel reports mode switches and group or match selections back through the
 * WheelView$Listener callbacks, which update the shared selection fields, the content description,
 * the card list and the winner animation, and log analytics events. Selection state survives
 * rebinds, so a refresh keeps the user's choice while it stays in range. onFinishInflate must run
 * before data is bound, because the binding path uses the views it looks up.
 */
package com.google.apps.dots.android.modules.sports.headers.wheel;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.libraries.wheel.AutoValue_WheelData;
import com.google.apps.dots.android.libraries.wheel.AutoValue_WheelData$Builder;
import com.google.apps.dots.android.libraries.wheel.AutoValue_WheelData_GroupSegment;
import com.google.apps.dots.android.libraries.wheel.AutoValue_WheelData_KnockoutSegment;
import com.google.apps.dots.android.libraries.wheel.AutoValue_WheelData_MatchInfo;
import com.google.apps.dots.android.libraries.wheel.AutoValue_WheelData_TeamInfo;
import com.google.apps.dots.android.libraries.wheel.WheelData;
import com.google.apps.dots.android.libraries.wheel.WheelData$Builder;
import com.google.apps.dots.android.libraries.wheel.WheelData$GroupSegment;
import com.google.apps.dots.android.libraries.wheel.WheelData$KnockoutSegment;
import com.google.apps.dots.android.libraries.wheel.WheelData$MatchInfo;
import com.google.apps.dots.android.libraries.wheel.WheelData$TeamInfo;
import com.google.apps.dots.android.libraries.wheel.WheelView;
import com.google.apps.dots.android.libraries.wheel.WheelView$InteractionType;
import com.google.apps.dots.android.libraries.wheel.WheelView$Listener;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSwipeEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.lottieanimation.CacheableLottieAnimationView;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.DeviceUtil;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderUtil;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences$EditionPreferences;
import com.google.apps.dots.proto.DotsClient$AllEditionsPreferences$EditionPreferences$Builder;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team$Outcome;
import com.google.apps.dots.proto.DotsShared$SportsTournament;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Group;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Segment;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Segment$SegmentType;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Stage;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Stage$StageType;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TournamentTeam;
import com.google.common.collect.Iterables;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.ArrayList;
import java.util.List;

/** Header view with a dynamic circular graph of a sports tournament. */
public class WheelHeaderView extends Hilt_WheelHeaderView
    implements WheelView$Listener {

  /**
   * Used only to warn when the tournament has a stage layout that none of the three supported
   * shapes matches.
   */
  private static final Logd LOGD = Logd.get(WheelHeaderView.class);

  /**
   * Turns the proto colors of each group into color ints in buildGroupInfo, so it must be non-null
   * before any tournament with a group stage is bound.
   */
  public ColorHelper colorHelper;

  /**
   * Both stages are null until setUpGroupStage or setUpKnockoutStage stores them. The selection,
   * accessibility and logging methods read whichever stage matches groupMode, so that stage must
   * already be set.
   */
  private DotsShared$SportsTournament$Stage groupStage;
  private DotsShared$SportsTournament$Stage knockoutStage;

  /**
   * Decides whether the stage title header is shown and whether its height counts in
   * getExtraUiHeight. A single-stage tournament sets it to false in updateWheelData.
   */
  private boolean isTwoStageTournament = true;
  /** If true, the wheel is in group mode, otherwise it is in knockout mode. */
  private boolean groupMode;

  /**
   * -1 means no selection has been made yet, which is never in range, so the setUp methods replace
   * it with the stage's or the preferences' index on the first bind.
   */
  private int selectedGroupIndex = -1;
  private int selectedKnockoutMatchIndex = -1;
  /**
   * Once set by a user-driven match selection, it stays true, and setUpKnockoutStage then keeps
   * the user's match across rebinds instead of resetting it to the stage default.
   */
  private boolean userHasChangedKnockoutMatch = false;

  /**
   * The unselected stage title is drawn at 30% opacity and the selected one fully opaque, in both
   * updateWheelData and graphModeChanged.
   */
  private static final float HEADER_ALPHA = 0.3f;
  private static final float HEADER_ALPHA_SELECTED = 1.0f;

  private View headerContainer;
  private TextView groupHeader;
  private TextView knockoutHeader;

  private WheelView wheelView;

  /**
   * Set by setUpKnockoutStage when the last knockout segment names a winning team. It gates the
   * winner animation in getShouldPlayWinnerAnimation.
   */
  private boolean hasWinner;

  /** Data object backing the wheel view. */
  private WheelData wheelData;

  /** Preferences presented to this view for the current tournament. */
  protected DotsClient$AllEditionsPreferences$EditionPreferences preferences;

  /** True if the user has changed the current mode (group or knockout) of the wheel. */
  private boolean hasChangedGraphMode = false;

  public WheelHeaderView(Context context) {
    this(context, null);
  }

  public WheelHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WheelHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onFinishInflate() {
    // Looks up every child view and wires the listeners before calling super.onFinishInflate. The
    // click lambdas and updateWheelData depend on these references being non-null.
    wheelView = findViewById(R.id.wheel_view);

    // Devices 640 dp tall or shorter put the wheel in small screen mode. For example, a 592 dp
    // tall phone qualifies and a 732 dp one does not.
    wheelView.smallScreenMode =
        DeviceUtil.deviceHeightDp(getContext().getResources()) <= 640.0F;

    // Registers this view for the graphModeChanged, handleGroupSelected and handleMatchSelected
    // callbacks.
    wheelView.listener = this;
    headerContainer = findViewById(R.id.header_container);

    groupHeader = findViewById(R.id.group_title);
    knockoutHeader = findViewById(R.id.knockout_title);

    groupHeader.setOnClickListener(view -> changeGraphMode(true));
    knockoutHeader.setOnClickListener(view -> changeGraphMode(false));

    super.onFinishInflate();
  }

  @Override
  public TrackedRecyclerView getRecyclerView() {
    return findViewById(R.id.recycler_view);
  }

  @Override
  public View getMainUi() {
    return wheelView;
  }

  @Override
  public CacheableLottieAnimationView getWinnerAnimationView() {
    return findViewById(R.id.winner_animation);
  }

  @Override
  public int getExtraUiHeight() {
    // Adds the header height to whatever extra height the superclass already reserves.
    int extraUiHeight = super.getExtraUiHeight();

    if (isTwoStageTournament) {
      // Two-stage tournaments also show the header with the stage titles.
      extraUiHeight += headerContainer.getLayoutParams().height;
    }

    return extraUiHeight;
  }

  @Override
  protected void stopLoadingAnimation() {
    super.stopLoadingAnimation();

    // The stage title header appears once loading ends, and only for two-stage tournaments.
    // onError instead makes it INVISIBLE.
    headerContainer.setVisibility(isTwoStageTournament ? VISIBLE : GONE);

    findViewById(R.id.loading_header).setVisibility(GONE);
  }

  @Override
  public void updateBoundData(final Data widgetData) {
    // The preferences are read before updateWheelData runs, because setUpGroupStage uses them to
    // restore the stored group. A null bind clears them but still rebuilds the wheel from the
    // current tournament.
    super.updateBoundData(widgetData);

    if (widgetData == null) {
      preferences = null;
    } else {
      preferences =
          (DotsClient$AllEditionsPreferences$EditionPreferences)
              widgetData.get(SectionHeaderUtil.DK_SECTION_HEADER_PREFERENCES);
    }
    updateWheelData();
  }

  @Override
  protected DotsConstants$ElementType getHeaderElementType() {
    return DotsConstants$ElementType.WHEEL_TOURNAMENT_HEADER;
  }

  /**
   * Returns true when nothing is stored yet or when the stored group index differs from the
   * current one. For example, stored 2 with current 5 gives true, and stored 5 with current 5
   * gives false.
   */
  protected boolean shouldUpdatePreferences() {
    return preferences == null || selectedGroupIndex != preferences.selectedIndex_;
  }

  /**
   * Builds fresh edition preferences holding the edition's app id and the current
   * selectedGroupIndex. It returns null when no edition is set.
   */
  protected DotsClient$AllEditionsPreferences$EditionPreferences getUpdatedEditionPreferences() {
    if (edition == null) {
      return null;
    }
    DotsClient$AllEditionsPreferences$EditionPreferences$Builder prefsBuilder =
        (DotsClient$AllEditionsPreferences$EditionPreferences$Builder)
            DotsClient$AllEditionsPreferences$EditionPreferences.DEFAULT_INSTANCE.createBuilder();
    String appId = edition.getAppId();
    prefsBuilder.copyOnWrite();
    DotsClient$AllEditionsPreferences$EditionPreferences prefs =
        (DotsClient$AllEditionsPreferences$EditionPreferences) prefsBuilder.instance;
    // Calling getClass on a null app id throws NullPointerException before any field is written.
    appId.getClass();
    // Each protobuf field write also sets its presence bit in bitField0_.
    prefs.bitField0_ |= 1;
    prefs.appId_ = appId;
    prefsBuilder.copyOnWrite();
    prefs = (DotsClient$AllEditionsPreferences$EditionPreferences) prefsBuilder.instance;
    prefs.bitField0_ |= 2;
    // Only the group index is stored. The knockout selection is not persisted through preferences.
    prefs.selectedIndex_ = selectedGroupIndex;
    return (DotsClient$AllEditionsPreferences$EditionPreferences) prefsBuilder.build();
  }

  @Override
  public void graphModeChanged(boolean newGroupMode, WheelView$InteractionType interactionType) {
    // This flag stops later rebinds in updateWheelData from resetting groupMode to the
    // tournament's selected stage.
    hasChangedGraphMode = true;

    // Fade the header titles to emphasize the selected one.
    groupHeader.animate().alpha(newGroupMode ? HEADER_ALPHA_SELECTED : HEADER_ALPHA);
    knockoutHeader.animate().alpha(newGroupMode ? HEADER_ALPHA : HEADER_ALPHA_SELECTED);

    groupMode = newGroupMode;
    // Switching to group mode stops the winner animation. Switching back to knockout leaves it off
    // until a match selection re-evaluates it.
    if (groupMode) {
      updateWinnerAnimation(false);
    }

    // Only CLICK interactions log a SELECTOR event here. Header taps go through changeGraphMode,
    // which passes NON_USER and logs a BUTTON event itself.
    if (interactionType == WheelView$InteractionType.CLICK) {
      logModeChange(DotsConstants$ElementType.SELECTOR);
    }
  }

  @Override
  public void handleGroupSelected(int groupIndex, WheelView$InteractionType interactionType) {
    // Passes true so the card update is treated as user-driven. Then an event is logged according
    // to how the selection was made.
    handleGroupSelected(groupIndex, true);
    logUserSelection(interactionType);
  }

  @Override
  public void handleMatchSelected(int matchIndex, WheelView$InteractionType interactionType) {
    handleMatchSelected(matchIndex, true);
    logUserSelection(interactionType);
  }

  /**
   * Builds the {@link WheelData} and binds it to the {@link WheelView} upon receipt of bound data.
   */
  private void updateWheelData() {
    // sportsTournament is inherited state, so nothing happens until a tournament has been bound.
    if (sportsTournament == null) {
      return;
    }

    AutoValue_WheelData$Builder builder = new AutoValue_WheelData$Builder();

    // Make sure any non-set fields have defaults initialized.
    builder.setGroupMode$ar$ds(false);
    builder.setSelectedGroupIndex$ar$ds(-1);
    builder.setSelectedKnockoutMatchIndex$ar$ds(-1);

    // Exactly two stages, group first and knockout second, gives the two-stage layout with mode
    // switching. One stage of either type gives a single-mode wheel, and anything else is reported
    // as an error.
    if (isGroupThenKnockout(sportsTournament)) {
      DotsShared$SportsTournament$Stage groupStage =
          (DotsShared$SportsTournament$Stage) sportsTournament.stage_.get(0);
      DotsShared$SportsTournament$Stage knockoutStage =
          (DotsShared$SportsTournament$Stage) sportsTournament.stage_.get(1);

      setUpGroupStage(builder, groupStage);
      setUpKnockoutStage(builder, knockoutStage);
      isTwoStageTournament = true;

      if (!hasChangedGraphMode) {
        // The initially selected mode indicates the wheel mode to show until the user changes it.
        groupMode = sportsTournament.selectedStageIndex_ == 0;
      }

      groupHeader.setAlpha(groupMode ? HEADER_ALPHA_SELECTED : HEADER_ALPHA);
      knockoutHeader.setAlpha(groupMode ? HEADER_ALPHA : HEADER_ALPHA_SELECTED);

      // Each title uses the stage's own name when bit 2 of that stage's bitField0_ is set.
      // Otherwise it falls back to the default title resource.
      groupHeader.setText(
          (groupStage.bitField0_ & 2) != 0
              ? groupStage.name_
              : getResources().getString(R.string.graph_header_group));
      knockoutHeader.setText(
          (knockoutStage.bitField0_ & 2) != 0
              ? knockoutStage.name_
              : getResources().getString(R.string.graph_header_knockout));
    } else if (isGroupOnly(sportsTournament)) {
      DotsShared$SportsTournament$Stage groupStage =
          (DotsShared$SportsTournament$Stage) sportsTournament.stage_.get(0);
      setUpGroupStage(builder, groupStage);

      isTwoStageTournament = false;
      // Single-stage tournaments force the mode, ignoring hasChangedGraphMode and
      // selectedStageIndex_.
      groupMode = true;
    } else if (isKnockoutOnly(sportsTournament)) {
      DotsShared$SportsTournament$Stage knockoutStage =
          (DotsShared$SportsTournament$Stage) sportsTournament.stage_.get(0);
      setUpKnockoutStage(builder, knockoutStage);

      isTwoStageTournament = false;
      groupMode = false;
    } else {
      LOGD.w("WheelHeaderView doesn't support the provided sports tournament structure.");
      onError();
      return;
    }

    // The mode is set again here because the branches above may have changed groupMode after the
    // default false was set.
    builder.setGroupMode$ar$ds(groupMode);

    // Fail if any of the required properties was never set.
    if (builder.set$0 != 7) {
      StringBuilder missingProperties = new StringBuilder();
      if ((builder.set$0 & 1) == 0) {
        missingProperties.append(" groupMode");
      }
      if ((builder.set$0 & 2) == 0) {
        missingProperties.append(" selectedGroupIndex");
      }
      if ((builder.set$0 & 4) == 0) {
        missingProperties.append(" selectedKnockoutMatchIndex");
      }
      throw new IllegalStateException(
          "Missing required properties:".concat(missingProperties.toString()));
    }
    WheelData data =
        new AutoValue_WheelData(
            builder.groupMode,
            builder.groupSegments,
            builder.selectedGroupIndex,
            builder.helpGroupText,
            builder.knockoutSegments,
            builder.selectedKnockoutMatchIndex,
            builder.helpKnockoutText,
            builder.winner);
    wheelData = data;

    // The divider radius is recomputed for the new mode. Mode switching is enabled only when both
    // segment lists exist.
    wheelView.groupMode = data.groupMode();
    wheelView.modeDividerRadiusPercent = wheelView.getModeRadius(wheelView.groupMode);
    wheelView.modeSwitchEnable = data.groupSegments() != null && data.knockoutSegments() != null;

    List<WheelData$GroupSegment> groupSegments = data.groupSegments();
    int groupIndex = data.selectedGroupIndex();
    String helpGroupText = data.helpGroupText();
    // A missing group list becomes an empty list and leaves the ring count, offset and help text
    // from any earlier bind unchanged.
    if (groupSegments == null) {
      wheelView.groupSegments = new ArrayList<>();
    } else {
      wheelView.groupSegments = groupSegments;
      // One ring per team of the largest group, plus one.
      int maxTeamCount = 0;
      for (WheelData$GroupSegment groupSegment : groupSegments) {
        maxTeamCount = Math.max(maxTeamCount, groupSegment.teams().size());
      }
      // For example, groups of 4, 4 and 3 teams give a maximum of 4 and so 5 rings.
      wheelView.groupRingCount = maxTeamCount + 1;
      wheelView.selectedGroupIndex = groupIndex;
      wheelView.groupArcDegreeOffset = wheelView.getOffsetForGroup(groupIndex);
      wheelView.helpGroupText = helpGroupText;
    }

    List<WheelData$KnockoutSegment> knockoutSegments = data.knockoutSegments();
    int knockoutMatchIndex = data.selectedKnockoutMatchIndex();
    WheelData$TeamInfo winner = data.winner();
    String helpKnockoutText = data.helpKnockoutText();
    // This flag stays true when there is no knockout list. It becomes false only for an
    // unsupported knockout size, which later triggers onError instead of replaying the selection.
    boolean dataSetCorrectly = true;
    if (knockoutSegments == null) {
      wheelView.knockoutSegments = new ArrayList<>();
    } else {
      wheelView.knockoutSegments = knockoutSegments;
      // Only full brackets of 15 or 7 segments are drawn. 15 means rings of 8, 4, 2 and 1 matches,
      // and 7 means rings of 4, 2 and 1. Any other count, such as 12, logs a warning and skips the
      // winner, the selection and the help text.
      if (knockoutSegments.size() == 15) {
        wheelView.knockoutRingCount = 4;
        wheelView.knockoutRingMatchCount = new int[] {8, 4, 2, 1};
      } else if (knockoutSegments.size() == 7) {
        wheelView.knockoutRingCount = 3;
        wheelView.knockoutRingMatchCount = new int[] {4, 2, 1};
      } else {
        Log.w("WheelView", "Incorrect number of knockout matches given.");
        dataSetCorrectly = false;
      }
      if (dataSetCorrectly) {
        wheelView.winner = winner;
        wheelView.updateSelectedKnockoutMatch(knockoutMatchIndex);
        // The arc offset reads selectedKnockoutRoundIndex and selectedKnockoutMatchIndexInRound,
        // so it is computed only after updateSelectedKnockoutMatch has run with the new index.
        wheelView.ladderArcDegreeOffset =
            wheelView.getOffsetForMatch(
                wheelView.selectedKnockoutRoundIndex, wheelView.selectedKnockoutMatchIndexInRound);
        wheelView.helpGameText = helpKnockoutText;
      }
    }

    updateMainUiHeight();
    wheelView.invalidate();
    // The header visibility is set again here so it matches the tournament shape that was just
    // classified.
    headerContainer.setVisibility(isTwoStageTournament ? VISIBLE : GONE);

    if (dataSetCorrectly) {
      // Replays the current selection with triggerUiSelection false. This refreshes the cards and
      // the content description without counting as a user choice, and so without setting
      // userHasChangedKnockoutMatch.
      if (groupMode) {
        handleGroupSelected(selectedGroupIndex, false);
      } else {
        handleMatchSelected(selectedKnockoutMatchIndex, false);
      }
    } else {
      onError();
    }

    // Moves accessibility focus to the wheel after each rebuild unless it already holds it.
    if (!wheelView.isAccessibilityFocused()) {
      A11yUtil.focus(wheelView);
    }
  }

  private void setUpGroupStage(WheelData$Builder builder, DotsShared$SportsTournament$Stage stage) {
    groupStage = stage;
    // A previous selection is kept when it indexes a segment of the new stage. For example, index
    // 3 survives a stage with 8 groups, but index 9 does not.
    boolean validGroupIndex =
        selectedGroupIndex >= 0 && selectedGroupIndex < groupStage.segment_.size();

    if (!validGroupIndex) {
      // First, default to the tournament selected stage.
      selectedGroupIndex = stage.selectedSegmentIndex_;

      // Then, check for an override from preferences.
      if (preferences != null
          && preferences.selectedIndex_ >= 0
          && preferences.selectedIndex_ < groupStage.segment_.size()) {
        selectedGroupIndex = preferences.selectedIndex_;
      }
    }

    List<WheelData$GroupSegment> groupSegments = buildGroupInfo(stage);
    // This local copies the field value that was just resolved above.
    int selectedGroupIndex = this.selectedGroupIndex;
    String helpGroupInstructions = stage.helpText_;

    builder.setGroupSegments$ar$ds(groupSegments);
    builder.setSelectedGroupIndex$ar$ds(selectedGroupIndex);
    builder.setHelpGroupText$ar$ds(helpGroupInstructions);
  }

  private void setUpKnockoutStage(
      WheelData$Builder builder, DotsShared$SportsTournament$Stage stage) {
    knockoutStage = stage;

    // The stage default is used unless the user has picked a match that is still in range. For
    // example, a user choice of 10 is kept in a 15-segment bracket but replaced if the bracket
    // shrinks to 7.
    if (!userHasChangedKnockoutMatch
        || selectedKnockoutMatchIndex < 0
        || selectedKnockoutMatchIndex >= knockoutStage.segment_.size()) {
      selectedKnockoutMatchIndex = stage.selectedSegmentIndex_;
    }

    List<WheelData$KnockoutSegment> knockoutSegments = buildKnockoutInfo(knockoutStage);
    int selectedMatchIndex = selectedKnockoutMatchIndex;
    String helpKnockoutInstructions = knockoutStage.helpText_;

    builder.setKnockoutSegments$ar$ds(knockoutSegments);
    builder.setSelectedKnockoutMatchIndex$ar$ds(selectedMatchIndex);
    builder.setHelpKnockoutText$ar$ds(helpKnockoutInstructions);

    // The winner is taken from the last segment of the knockout stage.
    DotsShared$SportsTournament$Segment segment =
        (DotsShared$SportsTournament$Segment) Iterables.getLast(stage.segment_);
    DotsShared$SportsScore score;
    if (segment.elementCase_ == 2) {
      score = (DotsShared$SportsScore) segment.element_;
    } else {
      score = DotsShared$SportsScore.DEFAULT_INSTANCE;
    }
    int scoreStatus =
        DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(score.scoreStatus_);

    WheelData$TeamInfo winner = null;
    // A winner is looked for only when the score status is 4. The first team is checked for
    // outcome 2, then the second, and if neither matches the winner stays null.
    if (scoreStatus == 4) {
      DotsShared$SportsScore$Team firstTeam = score.firstTeam_;
      if (firstTeam == null) {
        firstTeam = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
      }
      if (DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(firstTeam.outcome_)
          == 2) {
        winner = buildTeamInfo(firstTeam);
      } else {
        DotsShared$SportsScore$Team secondTeam = score.secondTeam_;
        if (secondTeam == null) {
          secondTeam = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
        }
        if (DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(secondTeam.outcome_)
            == 2) {
          winner = buildTeamInfo(secondTeam);
        }
      }
    }
    hasWinner = winner != null;
    builder.setWinner$ar$ds(winner);
  }

  /**
   * Extracts all groups with their corresponding teams from the given tournament stage, and builds
   * and returns a list of data objects for these groups.
   */
  private List<WheelData$GroupSegment> buildGroupInfo(DotsShared$SportsTournament$Stage stage) {
    // Builds one GroupSegment per stage segment, in the same order, so a wheel group index
    // addresses the same segment in groupStage.segment_.
    List<WheelData$GroupSegment> groups = new ArrayList<>(stage.segment_.size());
    for (DotsShared$SportsTournament$Segment segment :
        (Internal$ProtobufList<DotsShared$SportsTournament$Segment>) stage.segment_) {
      DotsShared$SportsTournament$Group group;
      // A segment whose oneof does not hold a Group falls back to the default Group, which gives a
      // segment with no teams.
      if (segment.elementCase_ == 3) {
        group = (DotsShared$SportsTournament$Group) segment.element_;
      } else {
        group = DotsShared$SportsTournament$Group.DEFAULT_INSTANCE;
      }

      List<WheelData$TeamInfo> teamInfo = new ArrayList<>(group.tournamentTeam_.size());
      for (DotsShared$SportsTournament$TournamentTeam tournamentTeam :
          (Internal$ProtobufList<DotsShared$SportsTournament$TournamentTeam>)
              group.tournamentTeam_) {
        DotsShared$SportsScore$Team team = tournamentTeam.team_;
        if (team == null) {
          team = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
        }
        teamInfo.add(buildTeamInfo(team));
      }

      String groupName = group.name_;

      // Missing colors are passed to colorHelper as the default ClientColor rather than null.
      int color =
          colorHelper.fromClientColor(
              group.color_ == null ? DotsClientColor$ClientColor.DEFAULT_INSTANCE : group.color_);

      int textColor =
          colorHelper.fromClientColor(
              group.textColor_ == null
                  ? DotsClientColor$ClientColor.DEFAULT_INSTANCE
                  : group.textColor_);

      groups.add(new AutoValue_WheelData_GroupSegment(groupName, color, textColor, teamInfo));
    }

    return groups;
  }

  /**
   * Extracts all knockout matches with their corresponding pairs of teams from the given tournament
   * stage, and builds and returns a list of data objects for these matches.
   */
  private List<WheelData$KnockoutSegment> buildKnockoutInfo(
      DotsShared$SportsTournament$Stage stage) {
    // Builds one KnockoutSegment per stage segment, in order, so the list size is the bracket size
    // that updateWheelData checks against 15 or 7.
    List<WheelData$KnockoutSegment> knockoutMatches = new ArrayList<>(stage.segment_.size());
    for (DotsShared$SportsTournament$Segment segment :
        (Internal$ProtobufList<DotsShared$SportsTournament$Segment>) stage.segment_) {
      WheelData$MatchInfo matchInfo = null;
      WheelData$TeamInfo teamInfo = null;

      int segmentType =
          DotsShared$SportsTournament$Segment$SegmentType.forNumber$ar$edu$eedbe308_0(
              segment.segmentType_);
      // A type number of 0 is handled as 1. The switch then runs on type minus one: type 4 yields
      // only team info, type 2 yields only match info, and any other type, including the remapped
      // 0, yields a segment with both parts null.
      if (segmentType == 0) {
        segmentType = 1;
      }
      switch (segmentType - 1) {
        case 3:
          DotsShared$SportsTournament$TournamentTeam tournamentTeam;
          if (segment.elementCase_ == 7) {
            tournamentTeam = (DotsShared$SportsTournament$TournamentTeam) segment.element_;
          } else {
            tournamentTeam = DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE;
          }
          DotsShared$SportsScore$Team team = tournamentTeam.team_;
          if (team == null) {
            team = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
          }
          teamInfo = buildTeamInfo(team);
          break;
        case 1:
          DotsShared$SportsScore score;
          if (segment.elementCase_ == 2) {
            score = (DotsShared$SportsScore) segment.element_;
          } else {
            score = DotsShared$SportsScore.DEFAULT_INSTANCE;
          }
          matchInfo = buildMatchInfo(score);
          break;
        default:
          break;
      }

      knockoutMatches.add(new AutoValue_WheelData_KnockoutSegment(matchInfo, teamInfo));
    }

    return knockoutMatches;
  }

  private WheelData$MatchInfo buildMatchInfo(DotsShared$SportsScore score) {
    // Teams missing from the score are replaced by default instances, so both TeamInfo objects are
    // always built.
    DotsShared$SportsScore$Team firstTeam = score.firstTeam_;
    if (firstTeam == null) {
      firstTeam = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
    }

    DotsShared$SportsScore$Team secondTeam = score.secondTeam_;
    if (secondTeam == null) {
      secondTeam = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
    }

    WheelData$TeamInfo firstTeamInfo = buildTeamInfo(firstTeam);
    WheelData$TeamInfo secondTeamInfo = buildTeamInfo(secondTeam);

    return new AutoValue_WheelData_MatchInfo(firstTeamInfo, secondTeamInfo);
  }

  private WheelData$TeamInfo buildTeamInfo(DotsShared$SportsScore$Team team) {
    // A TBD team gets a null entity id. Otherwise the id comes from the client entity, or from the
    // default entity when that is missing.
    String teamEntityId =
        team.isTbd_
            ? null
            : (team.clientEntity_ != null
                    ? team.clientEntity_
                    : DotsShared$ClientEntity.DEFAULT_INSTANCE)
                .id_;
    // The color is parsed only when bit 0x40 of the team's bitField0_ is set, and 0 is used
    // otherwise. Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    int color = (team.bitField0_ & 0x40) != 0 ? Color.parseColor(team.color_) : 0;
    String shortName = team.shortName_;
    boolean isTbd = team.isTbd_;

    return new AutoValue_WheelData_TeamInfo(teamEntityId, shortName, color, isTbd);
  }

  private boolean getShouldPlayWinnerAnimation(int knockoutMatchIndex) {
    // The animation plays only for the last knockout segment, and only when a winner exists. For
    // example, in a 15-segment bracket only index 14 qualifies.
    return hasWinner && knockoutMatchIndex == knockoutStage.segment_.size() - 1;
  }

  private boolean isGroupThenKnockout(DotsShared$SportsTournament tournament) {
    if (tournament.stage_.size() == 2) {
      DotsShared$SportsTournament$Stage firstStage =
          (DotsShared$SportsTournament$Stage) tournament.stage_.get(0);
      // Stage type numbers that forNumber does not know become UNDEFINED, so they match neither
      // the group nor the knockout type.
      DotsShared$SportsTournament$Stage$StageType firstStageTypeOrNull = DotsShared$SportsTournament$Stage$StageType.forNumber(firstStage.stageType_);
      if (firstStageTypeOrNull == null) {
        firstStageTypeOrNull = DotsShared$SportsTournament$Stage$StageType.UNDEFINED;
      }
      if (firstStageTypeOrNull == DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE) {
        DotsShared$SportsTournament$Stage secondStage =
            (DotsShared$SportsTournament$Stage) tournament.stage_.get(1);
        DotsShared$SportsTournament$Stage$StageType secondStageTypeOrNull = DotsShared$SportsTournament$Stage$StageType.forNumber(secondStage.stageType_);
        if (secondStageTypeOrNull == null) {
          secondStageTypeOrNull = DotsShared$SportsTournament$Stage$StageType.UNDEFINED;
        }
        return secondStageTypeOrNull
            == DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE;
      }
    }

    return false;
  }

  private boolean isGroupOnly(DotsShared$SportsTournament tournament) {
    if (tournament.stage_.size() == 1) {
      DotsShared$SportsTournament$Stage firstStage =
          (DotsShared$SportsTournament$Stage) tournament.stage_.get(0);
      DotsShared$SportsTournament$Stage$StageType firstStageTypeOrNull = DotsShared$SportsTournament$Stage$StageType.forNumber(firstStage.stageType_);
      if (firstStageTypeOrNull == null) {
        firstStageTypeOrNull = DotsShared$SportsTournament$Stage$StageType.UNDEFINED;
      }
      return firstStageTypeOrNull == DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE;
    }

    return false;
  }

  private boolean isKnockoutOnly(DotsShared$SportsTournament tournament) {
    if (tournament.stage_.size() == 1) {
      DotsShared$SportsTournament$Stage firstStage =
          (DotsShared$SportsTournament$Stage) tournament.stage_.get(0);
      DotsShared$SportsTournament$Stage$StageType firstStageTypeOrNull = DotsShared$SportsTournament$Stage$StageType.forNumber(firstStage.stageType_);
      if (firstStageTypeOrNull == null) {
        firstStageTypeOrNull = DotsShared$SportsTournament$Stage$StageType.UNDEFINED;
      }
      return firstStageTypeOrNull == DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE;
    }

    return false;
  }

  /**
   * Handles taps on the stage titles. The wheel is switched with NON_USER so graphModeChanged does
   * not log it too, and a BUTTON event is logged here instead.
   */
  private void changeGraphMode(boolean changeToGroupMode) {
    wheelView.changeGraphMode(changeToGroupMode, WheelView$InteractionType.NON_USER);
    logModeChange(DotsConstants$ElementType.BUTTON);
  }

  @Override
  public void onError() {
    super.onError();
    // Uses INVISIBLE rather than GONE, so the header keeps its space in the layout after an error.
    headerContainer.setVisibility(INVISIBLE);
  }

  private void logModeChange(DotsConstants$ElementType elementType) {
    A2Path path = A2Elements.create(elementType);
    ((A2Elements) NSInject.get(A2Elements.class))
        .setActionType(path, DotsConstants$ActionType.SELECT_ACTION);

    // The content id comes from whichever stage matches groupMode when this runs. A missing id
    // becomes the default ContentId.
    PlayNewsstand$ContentId contentId = groupMode ? groupStage.contentId_ : knockoutStage.contentId_;
    if (contentId == null) {
      contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
    }

    PlayNewsstand$Element$Builder target = path.target();
    target.copyOnWrite();
    PlayNewsstand$Element element = (PlayNewsstand$Element) target.instance;
    element.contentId_ = contentId;
    // Setting contentId_ directly also sets its presence bit on the target element.
    element.bitField0_ |= 4;

    new ViewClickEvent().fromViewExtendedByA2Path(this, path).track$ar$ds$26e7d567_0(false);
  }

  private void logUserSelection(WheelView$InteractionType interactionType) {
    // Ordinal 1 logs a click event and ordinal 2 a swipe event, both with a selector path. Any
    // other interaction records nothing.
    switch (interactionType.ordinal()) {
      case 1:
        new ViewClickEvent().fromViewExtendedByA2Path(this, createSelectorA2Path())
            .track$ar$ds$26e7d567_0(false);
        break;

      case 2:
        new ViewSwipeEvent().fromViewExtendedByA2Path(this, createSelectorA2Path())
            .track$ar$ds$26e7d567_0(false);
        break;

      default:
        break;
    }
  }

  private A2Path createSelectorA2Path() {
    A2Path path = A2Elements.create(DotsConstants$ElementType.SELECTOR);
    ((A2Elements) NSInject.get(A2Elements.class))
        .setActionType(path, DotsConstants$ActionType.SELECT_ACTION);

    // The stage and index follow the current mode, so the selected index must be in range for that
    // stage's segments, or get throws.
    DotsShared$SportsTournament$Stage stage = groupMode ? groupStage : knockoutStage;
    int selectedMatchIndex = groupMode ? selectedGroupIndex : selectedKnockoutMatchIndex;
    DotsShared$SportsTournament$Segment segment =
        (DotsShared$SportsTournament$Segment) stage.segment_.get(selectedMatchIndex);
    PlayNewsstand$ContentId contentId;
    // In group mode the id comes from the selected Group, otherwise from the selected match's
    // SportsScore. A segment of the wrong kind yields the default instance's id.
    if (groupMode) {
      DotsShared$SportsTournament$Group group;
      if (segment.elementCase_ == 3) {
        group = (DotsShared$SportsTournament$Group) segment.element_;
      } else {
        group = DotsShared$SportsTournament$Group.DEFAULT_INSTANCE;
      }
      contentId = group.contentId_;
    } else {
      DotsShared$SportsScore score;
      if (segment.elementCase_ == 2) {
        score = (DotsShared$SportsScore) segment.element_;
      } else {
        score = DotsShared$SportsScore.DEFAULT_INSTANCE;
      }
      contentId = score.contentId_;
    }
    if (contentId == null) {
      contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
    }

    PlayNewsstand$Element$Builder target = path.target();
    target.copyOnWrite();
    PlayNewsstand$Element element = (PlayNewsstand$Element) target.instance;
    element.contentId_ = contentId;
    element.bitField0_ |= 4;
    return path;
  }

  private void handleGroupSelected(int index, boolean triggerUiSelection) {
    // onGroupSelected runs first because it compares the new index with the previous
    // selectedGroupIndex before storing it.
    onGroupSelected(index);

    // Update cards.
    DotsShared$SportsTournament$Segment segment =
        (DotsShared$SportsTournament$Segment) groupStage.segment_.get(index);
    // The card list id is built from the index and the prefix "g_". handleMatchSelected passes
    // "k_" instead.
    String listContentId = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_7(index, "g_");
    updateCards(listContentId, segment.card_, segment.selectedCardIndex_, false, triggerUiSelection);
  }

  private void handleMatchSelected(int index, boolean triggerUiSelection) {
    // The OR keeps the flag set once any user-driven selection has happened. Replays with false
    // never clear it.
    userHasChangedKnockoutMatch |= triggerUiSelection;
    onMatchSelected(index);

    // Update cards.
    DotsShared$SportsTournament$Segment segment =
        (DotsShared$SportsTournament$Segment) knockoutStage.segment_.get(index);
    String listContentId = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_7(index, "k_");
    updateCards(listContentId, segment.card_, segment.selectedCardIndex_, false, triggerUiSelection);

    // Starts or stops the winner animation on every match selection, according to whether this is
    // the final match and a winner exists.
    updateWinnerAnimation(getShouldPlayWinnerAnimation(index));
  }

  /**
   * Sets the content description of the wheel view, and announces the selection if a11y is enabled
   * and a selection has happened.
   */
  private void onGroupSelected(int index) {
    DotsShared$SportsTournament$Segment segment =
        (DotsShared$SportsTournament$Segment) groupStage.segment_.get(index);
    String name;
    if (segment.elementCase_ == 3) {
      name = ((DotsShared$SportsTournament$Group) segment.element_).name_;
    } else {
      name = DotsShared$SportsTournament$Group.DEFAULT_INSTANCE.name_;
    }
    wheelView.setContentDescription(
        getContext().getResources().getString(R.string.graph_content_group_game_description, name));

    // Announcing only when the index differs means a rebind that replays the same group stays
    // silent for accessibility users.
    if (A11yUtil.isA11yEnabled(getContext())) {
      boolean groupIndexChanged = selectedGroupIndex != index;
      if (groupIndexChanged) {
        A11yUtil.announce(wheelView);
      }
    }

    // The index is stored last, after the comparison above has used the previous value.
    selectedGroupIndex = index;
  }

  /**
   * Sets the content description of the wheel view, and announces the selection if a11y is enabled
   * and a selection has happened.
   */
  private void onMatchSelected(int index) {
    DotsShared$SportsTournament$Segment segment =
        (DotsShared$SportsTournament$Segment) knockoutStage.segment_.get(index);
    DotsShared$SportsScore score;
    if (segment.elementCase_ == 2) {
      score = (DotsShared$SportsScore) segment.element_;
    } else {
      score = DotsShared$SportsScore.DEFAULT_INSTANCE;
    }

    String name;
    // Both teams are only described when the score has both of them set.
    if ((score.bitField0_ & 1) != 0 && (score.bitField0_ & 2) != 0) {
      DotsShared$SportsScore$Team firstTeam =
          score.firstTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : score.firstTeam_;
      DotsShared$ClientEntity firstEntity =
          firstTeam.clientEntity_ == null
              ? DotsShared$ClientEntity.DEFAULT_INSTANCE
              : firstTeam.clientEntity_;
      DotsShared$SportsScore$Team secondTeam =
          score.secondTeam_ == null
              ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
              : score.secondTeam_;
      DotsShared$ClientEntity secondEntity =
          secondTeam.clientEntity_ == null
              ? DotsShared$ClientEntity.DEFAULT_INSTANCE
              : secondTeam.clientEntity_;
      name =
          getContext()
              .getResources()
              .getString(
                  R.string.graph_content_knockout_game_description,
                  score.status_,
                  firstEntity.description_,
                  secondEntity.description_);
    } else {
      name =
          getContext()
              .getResources()
              .getString(R.string.graph_content_group_game_description, score.status_);
    }
    wheelView.setContentDescription(name);

    if (A11yUtil.isA11yEnabled(getContext())) {
      // Same rule as onGroupSelected: the wheel is announced only when the knockout index actually
      // changes, and the new index is stored afterwards.
      boolean groupIndexChanged = selectedKnockoutMatchIndex != index;
      if (groupIndexChanged) {
        A11yUtil.announce(wheelView);
      }
    }

    selectedKnockoutMatchIndex = index;
  }
}
