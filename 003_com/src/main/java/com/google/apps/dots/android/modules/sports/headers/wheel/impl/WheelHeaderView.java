/*
 * Builds a sports tournament header around a wheel view: it turns the bound tournament's stages
 * into wheel data and reacts to the wheel's callbacks. On each bind, updateBoundData reads the
 * stored preferences and calls updateWheelData. That method picks one of three supported stage
 * layouts, lets setUpGroupStage and setUpKnockoutStage choose selections and build segment lists,
 * and pushes the result into the wheel through applyWheelData. It then re-selects the current
 * group or match. Selected indices, groupMode and the stage fields persist across rebinds and are
 * shared by the selection handlers, accessibility text, card updates and analytics logging. The
 * views found in onFinishInflate must exist before any data is bound, since every later method
 * reads them without checks.
 */
package com.google.apps.dots.android.modules.sports.headers.wheel.impl;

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
import com.google.apps.dots.android.modules.sports.headers.SportsTournamentHeaderView;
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
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * As the wheel's listener, this view receives graphModeChanged, handleGroupSelected and
 * handleMatchSelected, and turns each one into header fades, card updates, accessibility text and
 * logged events.
 */
public class WheelHeaderView extends SportsTournamentHeaderView implements WheelView$Listener {

  /**
   * Unselected stage titles are faded to 0.3 and the selected one is drawn at full opacity, both
   * in graphModeChanged and when data is bound.
   */
  private static final float HEADER_ALPHA = 0.3f;
  private static final float HEADER_ALPHA_SELECTED = 1.0f;

  private static final Logd LOGD = Logd.get(WheelHeaderView.class);

  /**
   * Holds both stage titles; it is shown only for two-stage tournaments, and its layout height
   * counts toward getExtraUiHeight.
   */
  private View headerContainer;
  private TextView groupHeader;
  private TextView knockoutHeader;
  private WheelView wheelView;

  /**
   * Decides which stage's selection updateWheelData restores and which stage's content id the
   * analytics events target.
   */
  private boolean groupMode;
  /**
   * Starts true, so a height query made before any data is bound already includes the header
   * container.
   */
  private boolean isTwoStageTournament = true;
  // The index of selected group and/or match.
  private int selectedGroupIndex = -1;
  /**
   * Like selectedGroupIndex, -1 means nothing is selected yet; the stage setup methods replace an
   * out-of-range value before it reaches the wheel.
   */
  private int selectedKnockoutMatchIndex = -1;
  // True if the user has changed the knockout match from the default.
  private boolean userHasChangedKnockoutMatch = false;

  // True if the last knockout match has a winner.
  private boolean hasWinner;

  /**
   * Read from the bound data on every bind; setUpGroupStage takes its selectedIndex as the
   * preferred group when it is in range.
   */
  protected DotsClient$AllEditionsPreferences$EditionPreferences preferences;

  /**
   * Set by the stage setup methods and null until then; the selection handlers index into their
   * segment lists.
   */
  private DotsShared$SportsTournament$Stage groupStage;
  private DotsShared$SportsTournament$Stage knockoutStage;
  private WheelData wheelData;

  /**
   * Tapping the group title switches the wheel to group mode; the knockout listener below does the
   * reverse.
   */
  private class GroupHeaderClickListener implements OnClickListener {

    @Override
    public void onClick(View view) {
      changeGraphMode(true /* groupMode */);
    }
  }

  private class KnockoutHeaderClickListener implements OnClickListener {

    @Override
    public void onClick(View view) {
      changeGraphMode(false /* groupMode */);
    }
  }

  /**
   * Once the wheel reports any mode change, later rebinds keep the current groupMode instead of
   * resetting it from the tournament's selected stage index.
   */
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

  /**
   * Adds the header container's fixed layout height only for two-stage tournaments; for example, a
   * base of 100 px with a 48 px header gives 148 px, and a single-stage tournament gives just 100
   * px.
   */
  @Override
  public int getExtraUiHeight() {
    int extraUiHeight = super.getExtraUiHeight();
    if (isTwoStageTournament) {
      extraUiHeight += headerContainer.getLayoutParams().height;
    }
    return extraUiHeight;
  }

  @Override
  public TrackedRecyclerView getRecyclerView() {
    return findViewById(R.id.recycler_view);
  }

  /**
   * Builds a fresh preferences message from the default instance that carries only the edition's
   * app id and the current selectedGroupIndex; it returns null while no edition is set.
   */
  protected DotsClient$AllEditionsPreferences$EditionPreferences getUpdatedEditionPreferences() {
    if (edition != null) {
      DotsClient$AllEditionsPreferences$EditionPreferences$Builder builder =
          (DotsClient$AllEditionsPreferences$EditionPreferences$Builder)
              DotsClient$AllEditionsPreferences$EditionPreferences.DEFAULT_INSTANCE.createBuilder();
      String appId = edition.getAppId();
      // A builder that has already been built is copied before its instance is written, so the
      // written fields never touch a message already handed out.
      if (builder.isBuilt) {
        builder.copyOnWriteInternal();
        builder.isBuilt = false;
      }
      DotsClient$AllEditionsPreferences$EditionPreferences editionPreferences =
          (DotsClient$AllEditionsPreferences$EditionPreferences) builder.instance;
      // A presence bit is set along with each field, so the built message reports both the app id
      // and the selected index as present.
      editionPreferences.bitField0_ |= 1;
      editionPreferences.appId_ = appId;
      editionPreferences.bitField0_ |= 2;
      editionPreferences.selectedIndex_ = selectedGroupIndex;
      return (DotsClient$AllEditionsPreferences$EditionPreferences) builder.build();
    }
    return null;
  }

  @Override
  public CacheableLottieAnimationView getWinnerAnimationView() {
    return findViewById(R.id.winner_animation);
  }

  /**
   * Fades the two titles toward the new mode and stores it. Leaving knockout mode stops the winner
   * animation. Only CLICK originators are logged here, as SELECTOR; header taps pass NON_USER to
   * the wheel and log themselves as BUTTON in changeGraphMode.
   */
  @Override
  public void graphModeChanged(boolean groupMode, WheelView$InteractionType originator) {
    hasChangedGraphMode = true;
    groupHeader.animate().alpha(groupMode ? HEADER_ALPHA_SELECTED : HEADER_ALPHA);
    knockoutHeader.animate().alpha(groupMode ? HEADER_ALPHA : HEADER_ALPHA_SELECTED);
    this.groupMode = groupMode;
    if (groupMode) {
      updateWinnerAnimation(false /* play */);
    }
    if (originator == WheelView$InteractionType.CLICK) {
      logModeChange(DotsConstants$ElementType.SELECTOR);
    }
  }

  @Override
  public void handleGroupSelected(int groupIndex, WheelView$InteractionType originator) {
    // Wheel callbacks always count as user-initiated, and logging runs after the selection so that
    // createSelectorA2Path reads the new index.
    handleGroupSelected(groupIndex, /* userInitiated= */ true);
    logUserSelection(originator);
  }

  /**
   * Shared by the wheel callback and updateWheelData, which passes false when it restores a
   * selection. The card key is the stage prefix plus the index; for example, group 2 gives "g_2"
   * and match 14 gives "k_14".
   */
  private void handleGroupSelected(int groupIndex, boolean userInitiated) {
    onGroupSelected(groupIndex);
    DotsShared$SportsTournament$Segment segment = groupStage.segment_.get(groupIndex);
    updateCards("g_" + groupIndex, segment.card_, segment.selectedCardIndex_, false,
        userInitiated);
  }

  @Override
  public void handleMatchSelected(int matchIndex, WheelView$InteractionType originator) {
    handleMatchSelected(matchIndex, /* userInitiated= */ true);
    logUserSelection(originator);
  }

  private void handleMatchSelected(int matchIndex, boolean userInitiated) {
    // The flag is sticky: once any selection is user-initiated it stays true, so later rebinds
    // keep the user's match instead of the stage default.
    userHasChangedKnockoutMatch |= userInitiated;
    onMatchSelected(matchIndex);
    DotsShared$SportsTournament$Segment segment = knockoutStage.segment_.get(matchIndex);
    updateCards("k_" + matchIndex, segment.card_, segment.selectedCardIndex_, false,
        userInitiated);
    // Selecting any match re-evaluates the animation, so it plays only on the last segment of a
    // tournament with a winner.
    updateWinnerAnimation(getShouldPlayWinnerAnimation(matchIndex));
  }

  /**
   * The target content id comes from the stage that groupMode names at call time, so the mode must
   * already be stored when this runs, as graphModeChanged does before logging.
   */
  private void logModeChange(DotsConstants$ElementType elementType) {
    A2Path a2Path = A2Elements.create(elementType);
    NSInject.get(A2Elements.class).setActionType(a2Path, DotsConstants$ActionType.SELECT_ACTION);

    PlayNewsstand$ContentId contentId;
    if (groupMode) {
      contentId = orDefault(groupStage.contentId_);
    } else {
      contentId = orDefault(knockoutStage.contentId_);
    }
    setTargetContentId(a2Path, contentId);
    new ViewClickEvent().fromViewExtendedByA2Path(this, a2Path).track(false);
  }

  /**
   * Needs a valid selected index for the current mode, because segment_.get(-1) would throw;
   * logUserSelection is only reached after a handler has stored the index.
   */
  private A2Path createSelectorA2Path() {
    A2Path a2Path = A2Elements.create(DotsConstants$ElementType.SELECTOR);
    NSInject.get(A2Elements.class).setActionType(a2Path, DotsConstants$ActionType.SELECT_ACTION);
    PlayNewsstand$ContentId contentId;
    if (groupMode) {
      contentId = orDefault(getGroup(groupStage.segment_.get(selectedGroupIndex)).contentId_);
    } else {
      contentId = orDefault(
          getSportsScore(knockoutStage.segment_.get(selectedKnockoutMatchIndex)).contentId_);
    }
    setTargetContentId(a2Path, contentId);

    return a2Path;
  }

  /**
   * Writes the content id into the path's target element in place and marks it present with a bit,
   * copying the builder first when it has already been built.
   */
  private static void setTargetContentId(A2Path a2Path, PlayNewsstand$ContentId contentId) {
    PlayNewsstand$Element$Builder builder = a2Path.target();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    PlayNewsstand$Element element = (PlayNewsstand$Element) builder.instance;
    element.contentId_ = contentId;
    element.bitField0_ |= 4;
  }

  /**
   * Both event kinds are built from createSelectorA2Path, so they report the group or match that
   * was just selected.
   */
  private void logUserSelection(WheelView$InteractionType interactionType) {
    // Ordinal 1 is logged as a click, ordinal 2 as a swipe.
    switch (interactionType.ordinal()) {
      case 2:
        new ViewSwipeEvent().fromViewExtendedByA2Path(this, createSelectorA2Path()).track(false);
        break;
      case 1:
        new ViewClickEvent().fromViewExtendedByA2Path(this, createSelectorA2Path()).track(false);
        break;
      default:
        // Other interaction types are not logged.
    }
  }

  @Override
  public void onError() {
    super.onError();
    // INVISIBLE rather than GONE keeps the header's space in the layout after an error.
    headerContainer.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onFinishInflate() {
    wheelView = findViewById(R.id.wheel_view);
    float screenHeightDp = DeviceUtil.deviceHeightDp(getContext().getResources());
    // A device 640 dp tall or less gets small-screen mode: 640 gives true and 641 gives false.
    wheelView.smallScreenMode = screenHeightDp <= 640;
    wheelView.listener = this;

    headerContainer = findViewById(R.id.header_container);
    groupHeader = findViewById(R.id.group_title);
    knockoutHeader = findViewById(R.id.knockout_title);
    // The title listeners depend on wheelView being assigned above, because changeGraphMode calls
    // into it.
    groupHeader.setOnClickListener(new GroupHeaderClickListener());
    knockoutHeader.setOnClickListener(new KnockoutHeaderClickListener());

    super.onFinishInflate();
  }

  private void onGroupSelected(int groupIndex) {
    // The description names the selected group; a segment that holds no group yields the default
    // group, with an empty name.
    wheelView.setContentDescription(
        getContext()
            .getResources()
            .getString(
                R.string.graph_content_group_game_description,
                getGroup(groupStage.segment_.get(groupIndex)).name_));
    // The announcement fires only when the index actually changes, so a rebind that restores the
    // same group stays silent; the comparison has to run before the assignment below.
    if (A11yUtil.isA11yEnabled(getContext()) && selectedGroupIndex != groupIndex) {
      A11yUtil.announce(wheelView);
    }
    selectedGroupIndex = groupIndex;
  }

  private void onMatchSelected(int matchIndex) {
    // When either team is missing, the description falls back to the group-style string with only
    // the score status; otherwise it names both teams, using empty descriptions for unset
    // entities.
    DotsShared$SportsTournament$Segment segment = knockoutStage.segment_.get(matchIndex);
    DotsShared$SportsScore sportsScore = getSportsScore(segment);
    String contentDescription;
    // Bits 1 and 2 mark whether the first and second team are set.
    if ((sportsScore.bitField0_ & 1) == 0 || (sportsScore.bitField0_ & 2) == 0) {
      contentDescription =
          getContext()
              .getResources()
              .getString(
                  R.string.graph_content_group_game_description, sportsScore.status_);
    } else {
      contentDescription =
          getContext()
              .getResources()
              .getString(
                  R.string.graph_content_knockout_game_description,
                  sportsScore.status_,
                  orDefault(orDefault(sportsScore.firstTeam_).clientEntity_).description_,
                  orDefault(orDefault(sportsScore.secondTeam_).clientEntity_).description_);
    }
    wheelView.setContentDescription(contentDescription);
    if (A11yUtil.isA11yEnabled(getContext()) && selectedKnockoutMatchIndex != matchIndex) {
      A11yUtil.announce(wheelView);
    }
    selectedKnockoutMatchIndex = matchIndex;

  }

  /**
   * Produces one group segment per stage segment, in the same order, so wheel indices match
   * segment_ indices. Teams keep their proto order, and unset colors go through ColorHelper as
   * default client colors.
   */
  private List<WheelData$GroupSegment> buildGroupInfo(
      DotsShared$SportsTournament$Stage currentStage) {
    List<DotsShared$SportsTournament$Segment> segmentList = currentStage.segment_;
    List<WheelData$GroupSegment> result = new ArrayList<>(segmentList.size());
    for (DotsShared$SportsTournament$Segment segment : segmentList) {
      DotsShared$SportsTournament$Group groupProto = getGroup(segment);
      List<WheelData$TeamInfo> teamList = new ArrayList<>(groupProto.tournamentTeam_.size());
      for (DotsShared$SportsTournament$TournamentTeam tournamentTeam : groupProto
          .tournamentTeam_) {
        teamList.add(buildTeamInfo(orDefault(tournamentTeam.team_)));
      }

      WheelData$GroupSegment groupSegment =
          new AutoValue_WheelData_GroupSegment(
              groupProto.name_,
              ColorHelper.fromClientColor(orDefault(groupProto.color_)),
              ColorHelper.fromClientColor(orDefault(groupProto.textColor_)),
              teamList);
      result.add(groupSegment);
    }

    return result;
  }

  /**
   * Maps each segment one to one and keeps order and count, which applyWheelData relies on when it
   * accepts only 15 or 7 segments.
   */
  private List<WheelData$KnockoutSegment> buildKnockoutInfo(
      DotsShared$SportsTournament$Stage currentStage) {
    return currentStage.segment_
        .stream()
        .map(segment -> {
          WheelData$KnockoutSegment knockoutSegment;
          int segmentType = DotsShared$SportsTournament$Segment$SegmentType
              .forNumber$ar$edu$eedbe308_0(segment.segmentType_);
          // An unrecognized type counts as the first one.
          if (segmentType == 0) {
            segmentType = 1;
          }
          // After the shift, a type number of 2 yields a match segment, 4 yields a team-only
          // segment, and anything else, including an unrecognized 0 mapped to 1, yields a segment
          // with neither.
          switch (segmentType - 1) {
            case 1:
              DotsShared$SportsScore sportsScore = getSportsScore(segment);
              WheelData$MatchInfo matchInfo = buildMatchInfo(sportsScore);
              knockoutSegment = new AutoValue_WheelData_KnockoutSegment(matchInfo, null);
              break;
            case 3:
              DotsShared$SportsTournament$TournamentTeam tournamentTeam =
                  getTournamentTeam(segment);
              WheelData$TeamInfo teamInfo = buildTeamInfo(orDefault(tournamentTeam.team_));
              knockoutSegment = new AutoValue_WheelData_KnockoutSegment(null, teamInfo);
              break;
            default:
              knockoutSegment = new AutoValue_WheelData_KnockoutSegment(null, null);
          }
          return knockoutSegment;
        })
        .collect(Collectors.toList());
  }

  private WheelData$MatchInfo buildMatchInfo(DotsShared$SportsScore sportsScore) {
    // Unset teams become default Team instances, so a match with an empty side still produces two
    // team infos.
    WheelData$TeamInfo firstTeam = buildTeamInfo(orDefault(sportsScore.firstTeam_));
    WheelData$TeamInfo secondTeam = buildTeamInfo(orDefault(sportsScore.secondTeam_));
    return new AutoValue_WheelData_MatchInfo(firstTeam, secondTeam);
  }

  private WheelData$TeamInfo buildTeamInfo(DotsShared$SportsScore$Team team) {
    // A TBD team gets a null id; an unset color becomes 0, and a color string that
    // Color.parseColor cannot parse makes it throw IllegalArgumentException.
    return new AutoValue_WheelData_TeamInfo(
        !team.isTbd_ ? orDefault(team.clientEntity_).id_ : null,
        team.shortName_,
        // Bit 0x40 marks whether a color is set.
        (team.bitField0_ & 0x40) != 0 ? Color.parseColor(team.color_) : 0,
        team.isTbd_);
  }

  /**
   * Switches the wheel between group and knockout mode and logs the change.
   */
  private void changeGraphMode(boolean groupMode) {
    // NON_USER keeps graphModeChanged from logging a second event for the same tap, which is
    // logged here as BUTTON instead.
    wheelView.changeGraphMode(groupMode, /* originator= */ WheelView$InteractionType.NON_USER);
    logModeChange(DotsConstants$ElementType.BUTTON);
  }

  @Override
  protected void stopLoadingAnimation() {
    super.stopLoadingAnimation();
    // The header becomes visible only for two-stage tournaments, and the loading placeholder is
    // removed in either case.
    headerContainer.setVisibility(isTwoStageTournament ? View.VISIBLE : View.GONE);
    findViewById(R.id.loading_header).setVisibility(View.GONE);
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Preferences must be read before updateWheelData, because setUpGroupStage consults them when
    // it chooses a group.
    preferences = (data != null) ? data.get(SectionHeaderUtil.DK_SECTION_HEADER_PREFERENCES)
        : null;
    updateWheelData();
  }

  /**
   * Without a tournament this returns early and the wheel keeps its previous data.
   */
  private void updateWheelData() {
    if (sportsTournament == null) {
      return;
    }
    AutoValue_WheelData$Builder wheelDataBuilder = new AutoValue_WheelData$Builder();
    // These defaults give every required builder field a value even when a stage is absent; a
    // knockout-only tournament, for example, keeps selectedGroupIndex at -1.
    wheelDataBuilder.setGroupMode$ar$ds(false);
    wheelDataBuilder.setSelectedGroupIndex$ar$ds(-1);
    wheelDataBuilder.setSelectedKnockoutMatchIndex$ar$ds(-1);
    // Exactly three shapes are accepted: group then knockout, group only, and knockout only; two
    // knockout stages or three stages of any kind fall through to the error branch.
    if (isGroupThenKnockout(sportsTournament)) {
      DotsShared$SportsTournament$Stage currentGroupStage = sportsTournament.stage_.get(0);
      DotsShared$SportsTournament$Stage currentKnockoutStage = sportsTournament.stage_.get(1);
      setUpGroupStage(wheelDataBuilder, currentGroupStage);
      setUpKnockoutStage(wheelDataBuilder, currentKnockoutStage);

      isTwoStageTournament = true;
      // The tournament's preferred stage sets the mode only until the wheel has reported a mode
      // change; after that the user's mode survives rebinds.
      if (!hasChangedGraphMode) {
        groupMode = sportsTournament.selectedStageIndex_ == 0;
      }
      groupHeader.setAlpha(groupMode ? HEADER_ALPHA_SELECTED : HEADER_ALPHA);
      knockoutHeader.setAlpha(groupMode ? HEADER_ALPHA : HEADER_ALPHA_SELECTED);
      // Bit 2 marks whether a stage name is set.
      groupHeader.setText((currentGroupStage.bitField0_ & 2) != 0 ? currentGroupStage.name_
          : getResources().getString(R.string.graph_header_group));
      knockoutHeader.setText((currentKnockoutStage.bitField0_ & 2) != 0
          ? currentKnockoutStage.name_
          : getResources().getString(R.string.graph_header_knockout));
    } else if (isGroupOnly(sportsTournament)) {
      DotsShared$SportsTournament$Stage currentGroupStage = sportsTournament.stage_.get(0);
      setUpGroupStage(wheelDataBuilder, currentGroupStage);

      isTwoStageTournament = false;
      groupMode = true;
    } else if (isKnockoutOnly(sportsTournament)) {
      DotsShared$SportsTournament$Stage currentKnockoutStage = sportsTournament.stage_.get(0);
      setUpKnockoutStage(wheelDataBuilder, currentKnockoutStage);

      isTwoStageTournament = false;
      groupMode = false;
    } else {
      LOGD.w("WheelHeaderView doesn't support the provided sports tournament structure.");
      onError();
      return;
    }

    // The required-property check matches the builder's own validation and throws
    // IllegalStateException listing each missing field.
    wheelDataBuilder.setGroupMode$ar$ds(groupMode);
    String missing = "";
    if (wheelDataBuilder.groupMode == null) {
      missing = " groupMode";
    }
    if (wheelDataBuilder.selectedGroupIndex == null) {
      missing = missing.concat(" selectedGroupIndex");
    }
    if (wheelDataBuilder.selectedKnockoutMatchIndex == null) {
      missing = missing.concat(" selectedKnockoutMatchIndex");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    wheelData = new AutoValue_WheelData(wheelDataBuilder.groupMode,
        wheelDataBuilder.groupSegments, wheelDataBuilder.selectedGroupIndex,
        wheelDataBuilder.helpGroupText, wheelDataBuilder.knockoutSegments,
        wheelDataBuilder.selectedKnockoutMatchIndex, wheelDataBuilder.helpKnockoutText,
        wheelDataBuilder.winner);
    // Height is recomputed and the wheel redrawn whether or not the data was accepted, and header
    // visibility is set again here for the new shape.
    boolean validWheelData = applyWheelData(wheelData);
    updateMainUiHeight();
    wheelView.invalidate();
    headerContainer.setVisibility(isTwoStageTournament ? View.VISIBLE : View.GONE);

    // Restoring the selection with userInitiated false refreshes the cards and accessibility text
    // without marking a user change or logging. Rejected data, with a match count other than 15 or
    // 7, goes to onError instead.
    if (validWheelData) {
      if (!groupMode) {
        handleMatchSelected(selectedKnockoutMatchIndex, /*userInitiated=*/false);
      } else {
        handleGroupSelected(selectedGroupIndex, /*userInitiated=*/false);
      }
    } else {
      onError();
    }

    // The wheel takes accessibility focus after each bind unless it already has it.
    if (!A11yUtil.isAccessibilityFocused(wheelView)) {
      A11yUtil.focus(wheelView);
    }
  }

  /**
   * Passes the given data to the wheel view. Returns false if the number of knockout matches is
   * not supported.
   */
  private boolean applyWheelData(WheelData data) {
    wheelView.groupMode = data.groupMode();
    wheelView.modeDividerRadiusPercent = wheelView.getModeRadius(wheelView.groupMode);
    // Mode switching is enabled only when both segment lists are present, which holds only for
    // two-stage tournaments.
    wheelView.modeSwitchEnable = data.groupSegments() != null && data.knockoutSegments() != null;

    List<WheelData$GroupSegment> groupSegments = data.groupSegments();
    int dataSelectedGroupIndex = data.selectedGroupIndex();
    String helpGroupText = data.helpGroupText();
    // A missing list becomes an empty list, and that stage's other wheel fields keep whatever
    // values they had before.
    if (groupSegments == null) {
      wheelView.groupSegments = new ArrayList<>();
    } else {
      wheelView.groupSegments = groupSegments;
      int maxTeamCount = 0;
      for (WheelData$GroupSegment groupSegment : groupSegments) {
        maxTeamCount = Math.max(maxTeamCount, groupSegment.teams().size());
      }
      // There is one ring per team in the largest group plus one more; groups of 4, 4 and 3 teams
      // give 5 rings.
      wheelView.groupRingCount = maxTeamCount + 1;
      wheelView.selectedGroupIndex = dataSelectedGroupIndex;
      wheelView.groupArcDegreeOffset = wheelView.getOffsetForGroup(dataSelectedGroupIndex);
      wheelView.helpGroupText = helpGroupText;
    }

    List<WheelData$KnockoutSegment> knockoutSegments = data.knockoutSegments();
    int dataSelectedKnockoutMatchIndex = data.selectedKnockoutMatchIndex();
    WheelData$TeamInfo winner = data.winner();
    String helpKnockoutText = data.helpKnockoutText();
    if (knockoutSegments == null) {
      wheelView.knockoutSegments = new ArrayList<>();
    } else {
      wheelView.knockoutSegments = knockoutSegments;
      // Only full brackets are drawn: 15 matches give 4 rounds of 8, 4, 2 and 1 (8+4+2+1=15), and
      // 7 give 3 rounds of 4, 2 and 1. Any other count is rejected.
      if (knockoutSegments.size() == 15) {
        wheelView.knockoutRingCount = 4;
        wheelView.knockoutRingMatchCount = new int[] {8, 4, 2, 1};
      } else if (knockoutSegments.size() == 7) {
        wheelView.knockoutRingCount = 3;
        wheelView.knockoutRingMatchCount = new int[] {4, 2, 1};
      } else {
        Log.w("WheelView", "Incorrect number of knockout matches given.");
        return false;
      }
      wheelView.winner = winner;
      // The offset below reads the round fields as they stand after the selected match is updated,
      // so these two lines must stay in this order.
      wheelView.updateSelectedKnockoutMatch(dataSelectedKnockoutMatchIndex);
      wheelView.ladderArcDegreeOffset = wheelView.getOffsetForMatch(
          wheelView.selectedKnockoutRoundIndex, wheelView.selectedKnockoutMatchIndexInRound);
      wheelView.helpGameText = helpKnockoutText;
    }
    return true;
  }

  private void setUpGroupStage(
      WheelData$Builder wheelDataBuilder, DotsShared$SportsTournament$Stage currentStage) {
    groupStage = currentStage;
    // A still-valid index is kept across rebinds. Otherwise the stage's own selection is used,
    // overridden by an in-range preference: with 8 groups, a stage value of 0 and a preference of
    // 5 give 5, while a preference of 9 leaves 0. The stage value itself is not range-checked.
    if (selectedGroupIndex < 0 || selectedGroupIndex >= currentStage.segment_.size()) {
      selectedGroupIndex = currentStage.selectedSegmentIndex_;
      if (preferences != null) {
        int preferredGroupIndex = preferences.selectedIndex_;
        if (preferredGroupIndex >= 0 && preferredGroupIndex < currentStage.segment_.size()) {
          selectedGroupIndex = preferredGroupIndex;
        }
      }
    }

    List<WheelData$GroupSegment> groupSegmentList = buildGroupInfo(currentStage);
    wheelDataBuilder.setGroupSegments$ar$ds(groupSegmentList);
    wheelDataBuilder.setSelectedGroupIndex$ar$ds(selectedGroupIndex);
    wheelDataBuilder.setHelpGroupText$ar$ds(currentStage.helpText_);
  }

  private void setUpKnockoutStage(WheelData$Builder wheelDataBuilder,
      DotsShared$SportsTournament$Stage currentStage) {
    knockoutStage = currentStage;
    // The stage default wins unless the user picked a match that is still in range for the new
    // segment list.
    if (!userHasChangedKnockoutMatch || selectedKnockoutMatchIndex < 0 ||
        selectedKnockoutMatchIndex >= currentStage.segment_.size()) {
      selectedKnockoutMatchIndex = currentStage.selectedSegmentIndex_;
    }

    List<WheelData$KnockoutSegment> knockoutSegmentList = buildKnockoutInfo(currentStage);
    wheelDataBuilder.setKnockoutSegments$ar$ds(knockoutSegmentList);
    wheelDataBuilder.setSelectedKnockoutMatchIndex$ar$ds(selectedKnockoutMatchIndex);
    wheelDataBuilder.setHelpKnockoutText$ar$ds(currentStage.helpText_);

    // Determine the winner
    DotsShared$SportsScore lastMatch = getSportsScore(Iterables.getLast(currentStage.segment_));
    WheelData$TeamInfo winner = null;
    // A winner is taken only when the score status maps to 4 and a team's outcome maps to 2, with
    // the first team checked before the second.
    if (DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(lastMatch.scoreStatus_)
        == 4) {
      if (DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(
          orDefault(lastMatch.firstTeam_).outcome_) == 2) {
        winner = buildTeamInfo(orDefault(lastMatch.firstTeam_));
      } else if (DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(
          orDefault(lastMatch.secondTeam_).outcome_) == 2) {
        winner = buildTeamInfo(orDefault(lastMatch.secondTeam_));
      }
    }
    // Stored for getShouldPlayWinnerAnimation, which runs on later match selections without access
    // to the builder.
    hasWinner = winner != null;
    wheelDataBuilder.setWinner$ar$ds(winner);
  }

  private boolean getShouldPlayWinnerAnimation(int knockoutTabIndex) {
    // True only for the final segment index; with 15 segments, only index 14 plays the animation.
    if (hasWinner && knockoutTabIndex == knockoutStage.segment_.size() - 1) {
      return true;
    }
    return false;
  }

  private boolean isGroupOnly(DotsShared$SportsTournament tournament) {
    // These shape checks look only at the stage count and types; segment counts are validated
    // later in applyWheelData.
    return tournament.stage_.size() == 1
        && getStageType(tournament.stage_.get(0))
            == DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE;
  }

  private boolean isGroupThenKnockout(DotsShared$SportsTournament tournament) {
    if (tournament.stage_.size() != 2) {
      return false;
    }
    DotsShared$SportsTournament$Stage$StageType stage1Type =
        getStageType(tournament.stage_.get(0));
    DotsShared$SportsTournament$Stage$StageType stage2Type =
        getStageType(tournament.stage_.get(1));
    return stage1Type == DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE
        && stage2Type == DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE;
  }

  private boolean isKnockoutOnly(DotsShared$SportsTournament tournament) {
    return tournament.stage_.size() == 1
        && getStageType(tournament.stage_.get(0))
            == DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE;
  }

  private static DotsShared$SportsTournament$Stage$StageType getStageType(
      DotsShared$SportsTournament$Stage stage) {
    DotsShared$SportsTournament$Stage$StageType stageType =
        DotsShared$SportsTournament$Stage$StageType.forNumber(stage.stageType_);
    // An unknown stage type number becomes UNDEFINED, which matches none of the accepted shapes
    // and so leads to onError.
    return stageType == null ? DotsShared$SportsTournament$Stage$StageType.UNDEFINED : stageType;
  }

  // Element case 3 holds a group, 2 a sports score and 7 a tournament team.
  private static DotsShared$SportsTournament$Group getGroup(
      DotsShared$SportsTournament$Segment segment) {
    // Returns the default instance rather than null when the segment holds something else, so
    // callers can read fields without checks; the two accessors below behave the same way.
    return segment.elementCase_ == 3
        ? (DotsShared$SportsTournament$Group) segment.element_
        : DotsShared$SportsTournament$Group.DEFAULT_INSTANCE;
  }

  private static DotsShared$SportsScore getSportsScore(
      DotsShared$SportsTournament$Segment segment) {
    return segment.elementCase_ == 2
        ? (DotsShared$SportsScore) segment.element_
        : DotsShared$SportsScore.DEFAULT_INSTANCE;
  }

  private static DotsShared$SportsTournament$TournamentTeam getTournamentTeam(
      DotsShared$SportsTournament$Segment segment) {
    return segment.elementCase_ == 7
        ? (DotsShared$SportsTournament$TournamentTeam) segment.element_
        : DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE;
  }

  /**
   * Each overload replaces null with the type's default instance, so chained reads like
   * orDefault(orDefault(x).y).z do not dereference null.
   */
  private static DotsShared$SportsScore$Team orDefault(DotsShared$SportsScore$Team team) {
    return team == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : team;
  }

  private static DotsShared$ClientEntity orDefault(DotsShared$ClientEntity clientEntity) {
    return clientEntity == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : clientEntity;
  }

  private static DotsClientColor$ClientColor orDefault(DotsClientColor$ClientColor color) {
    return color == null ? DotsClientColor$ClientColor.DEFAULT_INSTANCE : color;
  }

  private static PlayNewsstand$ContentId orDefault(PlayNewsstand$ContentId contentId) {
    return contentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : contentId;
  }

  @Override
  protected DotsConstants$ElementType getHeaderElementType() {
    return DotsConstants$ElementType.WHEEL_TOURNAMENT_HEADER;
  }

  @Override
  public View getMainUi() {
    return wheelView;
  }

  /**
   * Pairs with getUpdatedEditionPreferences, which stores selectedGroupIndex as the selectedIndex
   * compared here.
   */
  protected boolean shouldUpdatePreferences() {
    // Preferences need updating when none are stored or the selected group differs.
    return preferences == null ||
        selectedGroupIndex != preferences.selectedIndex_;
  }
}
