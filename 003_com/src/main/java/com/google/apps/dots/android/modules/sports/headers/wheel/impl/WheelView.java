/*
 * Draws a sports tournament as a wheel of concentric rings and turns taps on it into selections.
 * The outer rings show groups, one team per ring with the group name in the innermost group ring;
 * the inner rings show the knockout ladder; a winner disk can sit in the centre. onDraw paints
 * everything into an offscreen bitmap, using CLEAR paints to cut gaps, and stores the centre and
 * radii that the tap handler later uses to map a touch to a group or to a ladder ring and section.
 * Selecting a group or match logs an analytics event, notifies the Listener and animates
 * groupArcDegreeOffset or ladderArcDegreeOffset so the choice turns towards the top.
 * changeGraphMode animates modeDividerRadiusPercent between 0.25 and 1, which grows one area and
 * shrinks the other. Callers fill groups with matching groupColors and textGroupColors,
 * knockoutMatches in ring order from the outermost ring, knockoutRingMatchCount and both ring
 * counts before the view draws with data.
 */
package com.google.apps.dots.android.modules.sports.headers.wheel.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.DeviceUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Group;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Segment;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Segment$SegmentType;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TournamentTeam;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends FrameLayout {
  public static final Logd LOGD = Logd.get(WheelView.class);

  // Public attributes
  public PlayNewsstand$ContentId groupStageContentId;
  /**
   * Content ids logged with the mode-switch analytics event; changeGraphMode picks one by target
   * mode and throws NullPointerException if that one is null.
   */
  public PlayNewsstand$ContentId knockoutStageContentId;
  /**
   * Help strings drawn along an arc outside the upper-left of the wheel, chosen by groupMode, and
   * hidden while a mode switch animates.
   */
  public String helpGroupText;
  public String helpGameText;
  /**
   * Centre of the padded area, recomputed on every draw and read by the tap handler, so hit
   * testing uses the geometry of the last frame (0 before the first draw).
   */
  public float cx, cy;
  /**
   * Radii in pixels, all derived in onDraw from outerRadius and modeDividerRadiusPercent;
   * groupInnerRadius is the boundary between the group area and the ladder area.
   */
  public float outerRadius, innerRadius, groupInnerRadius, ladderRingSize;
  /**
   * Rotation in degrees added to every group section's start angle; animateGraphRotation moves it
   * so the selected group sits centred at the top.
   */
  public float groupArcDegreeOffset = 0f;
  /**
   * Same as groupArcDegreeOffset but for every ladder ring.
   */
  public float ladderArcDegreeOffset = 0f;
  // Graph mode between groups and knockout ladders:
  //   1 -> knockouts only
  //   0.25 -> groups only
  public float modeDividerRadiusPercent = 0.25f;
  /**
   * True from the start to the end of a mode-switch animation; taps are ignored and the help text
   * is not drawn meanwhile.
   */
  public boolean animatingMode = false;
  /**
   * When false, taps outside the wheel or on the area of the other mode never switch modes; taps
   * on the other area are still consumed.
   */
  public boolean modeSwitchEnable = true;
  public final int ringDividerWidth;

  /**
   * Number of group rings including the innermost name ring; with zero groups or rings the group
   * geometry divides by zero.
   */
  public int groupRingCount;
  /**
   * Ladder ring 0 is the outermost; both the drawing loop and handleLadderClick count
   * knockoutMatches from ring 0 inwards.
   */
  public int knockoutRingCount;
  /**
   * Section count per ladder ring, indexed like the rings; e.g. [8, 4, 2, 1] lays out 15 matches,
   * the first 8 in the outermost ring.
   */
  public int[] knockoutRingMatchCount = new int[0];

  /**
   * Each segment is read as a Group only when its element case is 3; anything else draws as an
   * empty default group.
   */
  public List<DotsShared$SportsTournament$Segment> groups = new ArrayList<>();
  /**
   * ARGB colours indexed like groups; onDraw reads one per group, so the list must be at least as
   * long as groups.
   */
  public final List<Integer> groupColors = new ArrayList<>();
  /**
   * Team name colours indexed like groups, used for unselected groups in full group mode.
   */
  public final List<Integer> textGroupColors = new ArrayList<>();

  /**
   * Segments of the ladder, ordered ring by ring from the outermost; a section past the end of the
   * list is left blank.
   */
  public List<DotsShared$SportsTournament$Segment> knockoutMatches = new ArrayList<>();
  /**
   * Drawn as a centre disk whose size follows the mode animation; null draws no disk.
   */
  public DotsShared$SportsScore$Team winner = null;

  /**
   * Flips at the start of a mode switch, before the animation ends, so taps and help text follow
   * the new mode straight away.
   */
  public boolean groupMode = true;
  /**
   * -1 means nothing is selected; a selected index is highlighted only when fully in the matching
   * mode.
   */
  public int selectedGroupIndex = -1;
  /**
   * Index across all rings of knockoutMatches, not within one ring.
   */
  public int selectedKnockoutMatchIndex = -1;

  /**
   * Reused on every draw to avoid allocating per frame; drawTeamSection draws into whatever oval
   * the caller last set here.
   */
  private RectF arcOval = new RectF();
  private Rect textBounds = new Rect();

  private final float verticalDividerWidth;
  private final int groupRingDividerWidth;
  private final int loadingPlaceholderColor;

  /**
   * CLEAR mode writes transparent pixels whatever the colour, so filled circles with this paint
   * punch holes in the bitmap.
   */
  private final Paint eraserPaint;
  private final Paint dividerPaint;
  private final Paint solidBackgroundPaint;
  private final Paint teamNamePaint;
  private final Paint helpTextPaint;
  private final int knockoutDefaultBackgroundColor;
  private final int knockoutUnselectedTextColor;
  private final int groupNameSelectedColor;
  private final int unselectedBackgroundOpacity;

  /**
   * Client entity ids of the teams in the selected match; sections and the winner with a matching
   * team are drawn at alpha 204.
   */
  private String selectedKnockoutTeam1Id;
  private String selectedKnockoutTeam2Id;

  /**
   * Offscreen ARGB target that onDraw draws into before copying it to the view canvas.
   */
  private Bitmap canvasBitmap;
  private Canvas transparentCanvas;
  private final Path path;

  /**
   * Read once when the view is built; when set, a tap cycles the selection through
   * performAccessibilityAction instead of hit testing.
   */
  public final boolean isTouchExplorationEnabled;

  public Listener listener;
  private final GestureDetector gestureDetector;

  /**
   * graphModeChanged fires when a mode switch starts; when its animation ends the listener gets
   * handleGroupSelected or handleMatchSelected again with the current selection.
   */
  public interface Listener{
    /**
     * Called when the graph mode is changed. True indicates group graph, false indicates match graph.
     */
    void graphModeChanged(boolean group);
    /**
     * Called when selected group is changed.
     */
    void handleGroupSelected(int selectedGroup);

    /**
     * Called when selected match is changed.
     */
    void handleMatchSelected(int selectedKnockout);
  }

  /**
   * Reads dimensions, colours and opacity from resources, builds the paints once for reuse, and
   * wires taps through a GestureDetector.
   */
  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // FrameLayout is a ViewGroup, which skips onDraw unless this is cleared.
    setWillNotDraw(false);
    setClickable(true);
    Resources res = context.getResources();
    verticalDividerWidth = res.getDimensionPixelOffset(R.dimen.graph_divider_size);
    ringDividerWidth = res.getDimensionPixelOffset(R.dimen.graph_divider_size);
    groupRingDividerWidth = res.getDimensionPixelOffset(R.dimen.graph_group_divider_size);
    // Colour of the disk drawn while both groups and knockoutMatches are empty.
    loadingPlaceholderColor = ContextCompat.getColor(getContext(), R.color.placeholder_view_bg);

    eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    eraserPaint.setColor(Color.TRANSPARENT);
    eraserPaint.setStyle(Paint.Style.FILL);
    eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dividerPaint.setColor(Color.TRANSPARENT);
    dividerPaint.setStyle(Paint.Style.STROKE);
    dividerPaint.setStrokeWidth(verticalDividerWidth);
    // A stroke in CLEAR mode, so each line drawn with it cuts a transparent gap between sections.
    dividerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    solidBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    solidBackgroundPaint.setStyle(Paint.Style.FILL);

    teamNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    teamNamePaint.setStyle(Paint.Style.FILL);
    teamNamePaint.setColor(Color.WHITE);
    teamNamePaint.setTextAlign(Paint.Align.CENTER);
    // A starting typeface; onDraw sets it again for each section by selection.
    teamNamePaint.setTypeface(NSFont.MEDIUM_SANS.getTypeface());
    teamNamePaint.setTextSize(res.getDimensionPixelSize(R.dimen.graph_team_name_size));

    helpTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    helpTextPaint.setStyle(Paint.Style.FILL);
    helpTextPaint.setColor(ContextCompat.getColor(context, R.color.text_color_secondary));
    helpTextPaint.setTypeface(NSFont.GOOG_SANS.getTypeface());
    helpTextPaint.setTextAlign(Paint.Align.CENTER);
    helpTextPaint.setTextSize(res.getDimensionPixelSize(R.dimen.graph_help_size));

    knockoutDefaultBackgroundColor = ContextCompat.getColor(context, R.color.knockout_default);
    knockoutUnselectedTextColor = ContextCompat.getColor(context, R.color.text_color_primary);
    groupNameSelectedColor = ContextCompat.getColor(context, R.color.text_color_primary);
    // Alpha from 0 to 255 for sections that are neither selected nor share a team with the
    // selected match.
    unselectedBackgroundOpacity = res.getInteger(R.integer.background_opacity_unselected);
    path = new Path();

    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent event) {
        // Claiming the down event keeps the rest of the gesture coming to this view, which
        // onSingleTapUp needs.
        return true;
      }

      @Override
      public boolean onSingleTapUp(MotionEvent event) {
        // The radii change on every animation frame, so a tap could land on the wrong element.
        if (animatingMode) {
          return false;
        }

        if (WheelView.this.isTouchExplorationEnabled) {
          return performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
        }

        float x = event.getX();
        float y = event.getY();
        // Polar coordinates from the last drawn centre; with y growing downward the angle runs
        // clockwise, in the same frame as Canvas arcs, from -180 to 180 degrees once converted.
        double angle = Math.atan2(y - cy, x - cx);
        double radius = Math.hypot(x - cx, y - cy);
        // The margin is four divider widths; beyond it the tap is outside the wheel, and it
        // switches modes only when switching is on and the screen is at most 640dp tall.
        if (Math.abs(radius) > outerRadius + (ringDividerWidth << 2)) {
          boolean eventConsumed = false;
          if (modeSwitchEnable && DeviceUtil.deviceHeightDp(getContext().getResources()) <= 640) {
            eventConsumed = true;
          }

          // User tapped the area between the circle and the screen edges, which is the closest
          // thing we have to the rectangular view bounds.
          if (eventConsumed) {
            changeGraphMode(!groupMode, DotsConstants$ElementType.EMPTY_AREA);
            return true;
          } else {
            return false;
          }
        }

        // True when the tap is in the group area; a mismatch with groupMode means the tap hit the
        // area of the mode that is not shown.
        boolean eventConsumed = Math.abs(radius) > groupInnerRadius;
        if (eventConsumed != groupMode) {
          if (modeSwitchEnable) {
            // User tapped the wrong kind of element for the graph mode, so they probably meant to
            // tap the mode toggle control. This "eats" the touch event, so it's not passed along to
            // the graph elements (e.g. teams or games).
            changeGraphMode(!groupMode, DotsConstants$ElementType.SELECTOR);
            return true;
          } else {
            return true;
          }
        }

        if (Math.abs(radius) > groupInnerRadius) {
          // Since we are guaranteed the eventConsumed is the same as groupMode, this is a group.
          if (groups.isEmpty()) {
            return false;
          }
          // Example: 8 groups (45 degrees each), offset -112.5, angle 30: (30 + 112.5) / 45 =
          // 3.17, floor 3, (3 + 8) % 8 = 3. Angle -170 with offset 0: floor(-3.78) = -4, (-4 + 8)
          // % 8 = 4.
          int nearestGroup = ((int) Math.floor(
              ((float) Math.toDegrees(angle) - groupArcDegreeOffset) / (360f / groups.size()))
              + groups.size()) % groups.size();
          // Tapping the selected group again does not rotate, log or notify; the view just
          // redraws.
          if (selectedGroupIndex != nearestGroup) {
            handleGroupSelected(nearestGroup);
          }
        } else {
          if (knockoutRingMatchCount.length == 0) {
            return false;
          }
          // Counts rings from the inside, then flips to drawing order where 0 is outermost.
          // Example: 4 rings, innerRadius 10, ring size 15, radius 52: floor(42 / 15) = 2, min(4 -
          // 2 - 1, 3) = 1. A tap inside innerRadius gives -1, and min(4, 3) maps it to the
          // innermost ring 3.
          int ring = (int) Math.floor((radius - innerRadius) / ladderRingSize);
          ring = Math.min(knockoutRingCount - ring - 1, knockoutRingCount - 1);
          // Number of sections in the tapped ring, used as the angular divisor.
          int teamCount = knockoutRingMatchCount[ring];
          int section =
              (int) Math.floor(((float) Math.toDegrees(angle) - ladderArcDegreeOffset)
                  / (360f / teamCount));
          // Wrap negative sections back into the ring's range.
          section += teamCount;
          section %= teamCount;
          handleLadderClick(ring, section);
        }
        // Redraws even when the selection did not change.
        invalidate();
        return true;
      }
    });

    // Assigned last, but the listener reads it only when a tap arrives, after construction.
    isTouchExplorationEnabled = A11yUtil.isTouchExplorationEnabled(getContext());
  }

  /**
   * Stores the index and caches the client entity ids of the teams in that segment so onDraw can
   * highlight every other section showing the same team; an index past the end of the list clears
   * both ids.
   */
  public final void updateSelectedKnockoutMatch(int newSelectedMatch) {
    selectedKnockoutMatchIndex = newSelectedMatch;
    if (knockoutMatches.size() > selectedKnockoutMatchIndex) {
      DotsShared$SportsTournament$Segment selectedKnockoutMatch =
          knockoutMatches.get(selectedKnockoutMatchIndex);
      // Element case 2 holds a score, element case 7 a tournament team.
      if (selectedKnockoutMatch.elementCase_ == 2) {
        DotsShared$SportsScore score = (DotsShared$SportsScore) selectedKnockoutMatch.element_;
        DotsShared$SportsScore$Team team1 =
            score.firstTeam_ == null
                ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
                : score.firstTeam_;
        selectedKnockoutTeam1Id = getTeamClientEntityId(team1);
        DotsShared$SportsScore score2 =
            selectedKnockoutMatch.elementCase_ == 2
                ? (DotsShared$SportsScore) selectedKnockoutMatch.element_
                : DotsShared$SportsScore.DEFAULT_INSTANCE;
        DotsShared$SportsScore$Team team2 =
            score2.secondTeam_ == null
                ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
                : score2.secondTeam_;
        selectedKnockoutTeam2Id = getTeamClientEntityId(team2);
        return;
      } else if (selectedKnockoutMatch.elementCase_ == 7) {
        DotsShared$SportsTournament$TournamentTeam tournamentTeam =
            (DotsShared$SportsTournament$TournamentTeam) selectedKnockoutMatch.element_;
        DotsShared$SportsScore$Team team2 = tournamentTeam.team_ == null
            ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
            : tournamentTeam.team_;
        // A single-team segment puts its id in both slots so either comparison matches.
        selectedKnockoutTeam1Id = getTeamClientEntityId(team2);
        selectedKnockoutTeam2Id = selectedKnockoutTeam1Id;
        return;
      }
    }
    selectedKnockoutTeam1Id = null;
    selectedKnockoutTeam2Id = null;
  }

  /**
   * True only for a non-empty selected id and a team whose bit 0 of bitField0_ is set, the same
   * bit getTeamClientEntityId checks, with an equal client entity id.
   */
  private static final boolean isSelectedTeam(
      String selectedId, DotsShared$SportsScore$Team team) {
    return !TextUtils.isEmpty(selectedId)
        && team != null
        && (team.bitField0_ & 1) != 0
        && selectedId.equals(
        (team.clientEntity_ == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : team.clientEntity_).id_);

  }

  /**
   * Lays out the wheel from the view size on each frame, then draws group rings outside in,
   * dividers, the ladder outside in, the winner disk and the help text into the bitmap before
   * copying it out.
   */
  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The wheel fits the smaller padded side; nothing is drawn when that side is zero or less.
    int size = Math.min(canvas.getWidth() - getPaddingStart() - getPaddingEnd(),
        canvas.getHeight() - getPaddingTop() - getPaddingBottom());
    if (size <= 0) {
      return;
    }

    // Centre of the padded area: width 400, left padding 20, right padding 40 gives (400 - 40 +
    // 20) / 2 = 190 = 20 + 340 / 2.
    cx = (canvas.getWidth() - getPaddingRight() + getPaddingLeft()) / 2f;
    cy = (canvas.getHeight() - getPaddingBottom() + getPaddingTop()) / 2f;

    outerRadius = size / 2f;

    if (groups.isEmpty() && knockoutMatches.isEmpty()) {
      // Set initial placeholder state
      solidBackgroundPaint.setColor(loadingPlaceholderColor);
      canvas.drawCircle(cx, cy, outerRadius, solidBackgroundPaint);
      return;
    }

    // Everything is drawn into an ARGB bitmap because the CLEAR paints punch transparent holes,
    // which on the view canvas would also erase what lies behind the view. The bitmap is
    // reallocated only on the first draw or when the size changes, and it is wiped every frame.
    if (canvasBitmap == null || canvasBitmap.getHeight() != canvas.getHeight()
        || canvasBitmap.getWidth() != canvas.getWidth()) {
      canvasBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
      transparentCanvas = new Canvas(canvasBitmap);
    }
    // Wipes the reused bitmap to transparent so the last frame does not show through.
    transparentCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);

    // The ladder spans from 10% of the radius out to groupInnerRadius; at a mode of 0.25 the
    // groups get the outer 75%, at 1 they get none.
    innerRadius = 0.1f * outerRadius;
    groupInnerRadius = outerRadius * modeDividerRadiusPercent;
    // Example: outerRadius 200, mode 0.25, divider 4, 5 group rings: groupInnerRadius 50 and (200
    // - 50 - 4) / 5 = 29.2 per ring; with 3 ladder rings each is (50 - 20) / 3 = 10.
    float groupRingSize = (outerRadius - groupInnerRadius - ringDividerWidth) / groupRingCount;
    ladderRingSize = (groupInnerRadius - innerRadius) / knockoutRingCount;
    float groupArcDegreeSize = 360f / groups.size();

    float modePercentage = modeDividerRadiusPercent;

    // Group rings are skipped once each is thinner than two dividers, which happens as the wheel
    // animates towards knockout mode.
    if (groupRingSize >= ringDividerWidth + ringDividerWidth) {
      for (int ring = 0; ring < groupRingCount; ring++) {
        int lastRing = groupRingCount - 1;

        // Despite its name this is the ring's outer edge; ring 0 is outermost. Each group is
        // filled as a pie wedge to this radius and the centre is then erased, leaving only an
        // annulus before the next ring inwards is painted.
        float ringInnerRadius = groupInnerRadius + (groupRingCount - ring) * groupRingSize
            - groupRingDividerWidth;
        float ringThickness = groupRingSize - groupRingDividerWidth;
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
          // Element case 3 holds a group.
          DotsShared$SportsTournament$Group group = groups.get(groupIndex).elementCase_ == 3
                  ? (DotsShared$SportsTournament$Group) groups.get(groupIndex).element_
                  : DotsShared$SportsTournament$Group.DEFAULT_INSTANCE;
          // This is the start angle of the group's section, not a sweep.
          float sweepAngle = groupIndex * groupArcDegreeSize + groupArcDegreeOffset;
          // The exact 0.25 match only holds once the mode animation has ended, so no group is
          // highlighted during it.
          boolean isSelected = modePercentage == 0.25f && selectedGroupIndex == groupIndex;

          solidBackgroundPaint.setColor(groupColors.get(groupIndex));
          solidBackgroundPaint.setAlpha(isSelected ? 255 : unselectedBackgroundOpacity);
          NSFont font = isSelected ? NSFont.MEDIUM_SANS : NSFont.REGULAR_SANS;
          teamNamePaint.setTypeface(font.getTypeface());

          // The innermost group ring holds only the group name, with no background wedge.
          if (ring == lastRing) {
            // Draw group name vertically
            teamNamePaint.setColor(isSelected ? groupNameSelectedColor : groupColors.get(groupIndex));
            teamNamePaint.setAlpha(isSelected ? 255 : 125);
            drawTextOnRing(group.name_, ringInnerRadius, ringThickness,
                sweepAngle, groupArcDegreeSize);
          } else {
            // Draw shaded or non-shaded background
            if (ring < group.tournamentTeam_.size()) {
              arcOval.set(
                  cx - ringInnerRadius,
                  cy - ringInnerRadius,
                  cx + ringInnerRadius,
                  cy + ringInnerRadius);
              transparentCanvas.drawArc(
                  arcOval, sweepAngle, groupArcDegreeSize, true, solidBackgroundPaint);
              // Team names appear only in full group mode.
              if (modePercentage == 0.25f) {
                teamNamePaint.setColor(isSelected ? Color.WHITE : textGroupColors.get(groupIndex));
                DotsShared$SportsScore$Team team =
                    group.tournamentTeam_.get(ring).team_ == null
                        ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
                        : group.tournamentTeam_.get(ring).team_;
                // Draw team name vertically
                drawTextOnRing(team.shortName_, ringInnerRadius, ringThickness,
                    sweepAngle, groupArcDegreeSize);
              }
            }
          }
        }
        // Clears everything inside this ring so the next, smaller ring starts on transparent
        // pixels.
        transparentCanvas.drawCircle(cx, cy, ringInnerRadius - ringThickness, eraserPaint);
      }
    }
    // Radial gaps from the rim to the centre between groups; the inner part is erased next anyway.
    drawDividers(outerRadius, groups.size(), groupArcDegreeOffset, groupArcDegreeSize);

    // Clears the ladder area so group wedges do not show under it.
    transparentCanvas.drawCircle(cx, cy, groupInnerRadius, eraserPaint);

    // Exact comparison, so names and selection show only once the animation has reached 1.
    boolean isKnockoutMode = modePercentage == 1;
    // Last ring that held a full-width segment of type 4; the ring after it always shows names.
    int qualifierRing = -1;
    // matchIndex runs across rings, so each ring takes the next matchCount entries of
    // knockoutMatches.
    for (int ring = 0, matchIndex = 0; ring < knockoutRingCount; ring++) {
      float ringInnerRadius = innerRadius + (knockoutRingCount - ring) * ladderRingSize -
          ringDividerWidth;
      float ringThickness = ladderRingSize - ringDividerWidth;
      int matchCount = knockoutRingMatchCount[ring];
      // Example: 8 matches give 45 degrees per section and 22.5 for each team half.
      float arcDegreeSize = 360f / matchCount;
      float textArcDegreeSize = arcDegreeSize / 2f;
      for (int i = 0; i < matchCount && matchIndex < knockoutMatches.size(); i++, matchIndex++) {
        DotsShared$SportsTournament$Segment segment = knockoutMatches.get(matchIndex);
        boolean isSelected = isKnockoutMode && selectedKnockoutMatchIndex == matchIndex;

        NSFont font = isSelected ? NSFont.GOOG_SANS_MEDIUM : NSFont.REGULAR_SANS;
        teamNamePaint.setTypeface(font.getTypeface());

        // Uses the index across all rings; it falls on the same angle as the in-ring index when
        // earlier rings hold a multiple of this ring's count, e.g. 8 matches before a ring of 4
        // gives 8 × 90 = 720 degrees.
        float sweepAngle = matchIndex * arcDegreeSize + ladderArcDegreeOffset;

        arcOval.set(cx - ringInnerRadius, cy - ringInnerRadius, cx + ringInnerRadius,
            cy + ringInnerRadius);

        int segmentType = DotsShared$SportsTournament$Segment$SegmentType.forNumber$ar$edu$eedbe308_0(segment.segmentType_);
        // A zero result is treated as 1; after subtracting one only 1, 3 and 4 draw, so other
        // types leave their section blank.
        segmentType = (segmentType != 0 ? segmentType : 1);
        switch (segmentType - 1) {
          case 1:
            // Draw game as two team sections
            DotsShared$SportsScore score =
                segment.elementCase_ == 2
                    ? (DotsShared$SportsScore) segment.element_
                    : DotsShared$SportsScore.DEFAULT_INSTANCE;
            DotsShared$SportsScore$Team team1 =
                score.firstTeam_ == null
                    ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
                    : score.firstTeam_;
            DotsShared$SportsScore$Team team2 =
                score.secondTeam_ == null
                    ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
                    : score.secondTeam_;

            boolean shouldDrawName = false;
            if (isKnockoutMode) {
              // Names are shown in knockout mode; past the first ring and the ring right after a
              // qualifier ring they are hidden only when both teams are still to be decided.
              shouldDrawName = true;
              if (ring != 0 && ring - 1 != qualifierRing) {
                DotsShared$SportsScore score2 =
                    segment.elementCase_ == 2
                        ? (DotsShared$SportsScore) segment.element_
                        : DotsShared$SportsScore.DEFAULT_INSTANCE;
                DotsShared$SportsScore$Team team3 =
                    score2.firstTeam_ == null
                        ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
                        : score2.firstTeam_;
                boolean isPartialTbd = team3.isTbd_;
                DotsShared$SportsScore score3 =
                    segment.elementCase_ == 2
                        ? (DotsShared$SportsScore) segment.element_
                        : DotsShared$SportsScore.DEFAULT_INSTANCE;
                DotsShared$SportsScore$Team team4 =
                    score3.secondTeam_ == null
                        ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
                        : score3.secondTeam_;
                // Names stay visible unless both teams are to be decided.
                shouldDrawName = !isPartialTbd || !team4.isTbd_;
              }
            }
            // Team one fills the first half of the section, team two the second half.
            drawTeamSection(team1, sweepAngle, textArcDegreeSize, isSelected,
                ringInnerRadius, ringThickness, shouldDrawName, true);
            drawTeamSection(team2, sweepAngle + textArcDegreeSize,
                textArcDegreeSize, isSelected, ringInnerRadius, ringThickness, shouldDrawName, true);
            break;
          case 3:
            DotsShared$SportsTournament$TournamentTeam tournamentTeam =
                segment.elementCase_ == 7
                    ? (DotsShared$SportsTournament$TournamentTeam) segment.element_
                    : DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE;
            DotsShared$SportsScore$Team team = tournamentTeam.team_ == null
                ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
                : tournamentTeam.team_;
            // Show over the middle two thirds of the section
            drawTeamSection(team, sweepAngle + arcDegreeSize / 6f,
                (arcDegreeSize + arcDegreeSize) / 3f, isSelected, ringInnerRadius, ringThickness,
                isKnockoutMode, true);
            break;
          case 4:
            DotsShared$SportsTournament$TournamentTeam tournamentTeam2 =
                segment.elementCase_ == 7
                    ? (DotsShared$SportsTournament$TournamentTeam) segment.element_
                    : DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE;
            DotsShared$SportsScore$Team team5 =
                tournamentTeam2.team_ == null
                    ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
                    : tournamentTeam2.team_;
            // Show full width, without name or team color
            drawTeamSection(team5, sweepAngle, arcDegreeSize, isSelected, ringInnerRadius,
                ringThickness, false, false);
            // Recorded so the names of the ring just inside stay visible.
            qualifierRing = ring;
            break;
        }
      }

      // Draw spaces between each ladder sections.
      if (ring != knockoutRingCount - 1) {
        drawDividers(
            ringInnerRadius, matchCount, ladderArcDegreeOffset, arcDegreeSize);
      }
      // Leaves the area inside this ring for the next ring or the winner disk.
      transparentCanvas.drawCircle(cx, cy, ringInnerRadius - ringThickness, eraserPaint);
    }

    if (winner != null) {
      //Draw winner circle
      float dividerWidth = ringDividerWidth;
      // Maps the mode 0.25 to 0 and 1 to 1; mid-animation at 0.625 it is 0.5, giving a disk of
      // 0.75 × innerRadius.
      float winnerPercentage = (modePercentage + -0.25f) / 0.75f;
      if (winnerPercentage != 0) {
        float radius = winnerPercentage * innerRadius * 1.5f;
        // Adds a loose spacing between winner circle and other elements
        transparentCanvas.drawCircle(cx, cy, dividerWidth + radius, eraserPaint);
        // The winner counts as selected when the last match in the list is selected.
        boolean isSelected = selectedKnockoutMatchIndex == knockoutMatches.size() - 1;
        boolean isWinnerContainSelectedTeam = isSelectedTeam(selectedKnockoutTeam1Id, winner)
            || isSelectedTeam(selectedKnockoutTeam2Id, winner);
        transparentCanvas.drawCircle(cx, cy, radius,
            getLadderPaint(winner.color_, isSelected, isWinnerContainSelectedTeam));

        // Draw winner name horizontally
        if (isKnockoutMode) {
          // A 180 degree span from -180 centres the name at -90 degrees, so no rotation and
          // horizontal text; with thickness 2 × radius the text sits at -h/2 along that angle,
          // which puts the baseline h/2 below the centre and the text centred on it.
          drawTeamName(winner, -180, 180, isSelected, radius, radius + radius);
        }
      }
    }

    if (!animatingMode) {
      //Draw help text
      path.reset();
      // An arc three divider widths outside the rim from -185 to -95 degrees, the upper left; the
      // centred paint centres the text on the arc.
      float helpTextRadiusOffset = outerRadius + 3 * ringDividerWidth;
      arcOval.set(cx - helpTextRadiusOffset, cy - helpTextRadiusOffset, cx + helpTextRadiusOffset,
          cy + helpTextRadiusOffset);
      path.addArc(arcOval, -180 - 5, 90);
      String text = groupMode ? helpGroupText : helpGameText;
      transparentCanvas.drawTextOnPath(text, path, 0, 0, helpTextPaint);
    }

    // Copies the finished bitmap, holes included, over the view canvas.
    canvas.drawBitmap(canvasBitmap, 0, 0, null);
  }

  /**
   * Fills the wedge in the oval the caller last set in arcOval, so the caller must set it first.
   * Alpha is 255 when selected, 204 when the team is in the selected match, otherwise the
   * unselected opacity.
   */
  private final void drawTeamSection(DotsShared$SportsScore$Team team,
      float sweepAngle, float degreeSize, boolean isSelected, float radius, float width,
      boolean drawTeamName, boolean drawTeamColor) {
    boolean isSelectedWithTeams = isSelected || isSelectedTeam(selectedKnockoutTeam1Id, team) ||
        isSelectedTeam(selectedKnockoutTeam2Id, team);
    // An empty colour makes getLadderPaint use the default knockout colour.
    Paint teamPaint = getLadderPaint(drawTeamColor ? team.color_ : "",
        isSelected, isSelectedWithTeams);
    transparentCanvas.drawArc(
        arcOval, sweepAngle, degreeSize, true, teamPaint);
    if (drawTeamName) {
      drawTeamName(team, sweepAngle, degreeSize, isSelected, radius, width);
    }
  }


  /**
   * Selected names are white and opaque; others use the primary text colour at alpha 125.
   */
  private final void drawTeamName(DotsShared$SportsScore$Team team, float sweepAngle, float degreeSize,
      boolean isSelected, float radius, float width) {
    teamNamePaint.setColor(isSelected ? Color.WHITE : knockoutUnselectedTextColor);
    teamNamePaint.setAlpha(isSelected ? 255 : 125);
    drawTextOnRing(team.shortName_, radius, width, sweepAngle, degreeSize);
  }

  /**
   * Draws CLEAR lines from each section boundary on the given circle to the centre; with count 4
   * and start 0 that is at 0, 90, 180 and 270 degrees.
   */
  private final void drawDividers(float radius, int matchCount, float startAngle, float degreeSize) {
    for (int i = 0; i < matchCount; i++) {
      double sweepAngle = (float) Math.toRadians(startAngle + i * degreeSize);
      float startX = cx + (float) (radius * Math.cos(sweepAngle));
      float startY = cy + (float) (radius * Math.sin(sweepAngle));
      transparentCanvas.drawLine(startX, startY, cx, cy, dividerPaint);
    }
  }

  /**
   * Places text at the section's middle angle with its baseline at innerEdge + (thickness - h) /
   * 2, then rotates by that angle + 90 so glyph tops point outwards, centring the text across the
   * ring. Example: edge 194, thickness 27, height 11 gives a baseline radius of 175. Empty text
   * draws nothing.
   */
  private final void drawTextOnRing(String text, float ringWallOffset, float ringThickness,
      float sweepAngle, float degreeSize) {
    if (!text.isEmpty()) {
      float middleAngle = sweepAngle + degreeSize / 2f;
      double rmid = (float) Math.toRadians(middleAngle);
      String team1name = text;
      teamNamePaint.getTextBounds(team1name, 0, team1name.length(), textBounds);
      double radius1 = (ringWallOffset - ringThickness + (ringThickness - textBounds
          .height()) / 2.0f);
      float textPosX1 = cx + (float) (radius1 * Math.cos(rmid));
      float textPosY1 = cy + (float) (radius1 * Math.sin(rmid));
      // save and restore keep the rotation from affecting later drawing.
      transparentCanvas.save();
      transparentCanvas.rotate(middleAngle + 90, textPosX1, textPosY1);
      transparentCanvas.drawText(team1name,
          textPosX1, textPosY1, teamNamePaint);
      transparentCanvas.restore();
    }
  }

  /**
   * Sets and returns the shared solidBackgroundPaint, so the result holds only until the next
   * call. Color.parseColor throws IllegalArgumentException on a string it cannot read.
   */
  private final Paint getLadderPaint(
      String hexColor, boolean isSelected, boolean isWinnerContainSelectedTeam) {
    int color = hexColor.isEmpty() ? knockoutDefaultBackgroundColor : Color.parseColor(hexColor);
    solidBackgroundPaint.setColor(color);
    solidBackgroundPaint.setAlpha(
        isSelected ? 255 : isWinnerContainSelectedTeam ? 204 : unselectedBackgroundOpacity);
    return solidBackgroundPaint;
  }

  /**
   * Every touch goes to the gesture detector; its result decides whether this view keeps the
   * gesture.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }

  /**
   * A click steps the selection one forward in the current mode, wrapping to the first, which is
   * how a tap acts under touch exploration.
   */
  @Override
  public final boolean performAccessibilityAction(int action, Bundle arguments) {
    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
      if (!groupMode) {
        // Turns the next index across all rings into ring and in-ring index: counts [8, 4, 2, 1],
        // current 9, next 10, minus 8 gives ring 1, match 2; from -1 it gives ring 0, match 0.
        // handleLadderClick leaves the selection as is if that segment has an empty card.
        int nextKnockoutMatchIndex = (selectedKnockoutMatchIndex + 1) % knockoutMatches.size() ;
        int nextKnockoutRingIndex = 0;
        while(nextKnockoutMatchIndex >= knockoutRingMatchCount[nextKnockoutRingIndex]) {
          nextKnockoutMatchIndex -= knockoutRingMatchCount[nextKnockoutRingIndex];
          nextKnockoutRingIndex++;
        }
        handleLadderClick(nextKnockoutRingIndex, nextKnockoutMatchIndex);

      } else {
        // From -1 this selects group 0.
        int nextKnockoutGroupIndex = (selectedGroupIndex + 1) % groups.size() ;
        handleGroupSelected(nextKnockoutGroupIndex);
      }

      return true;
    }
    return super.performAccessibilityAction(action, arguments);
  }

  /**
   * Does nothing when already in that mode. Otherwise logs the switch with the target stage's
   * content id, flips groupMode and notifies the listener at once, then animates the layout over
   * 500 ms.
   */
  public final void changeGraphMode(boolean newIsGroupMode, DotsConstants$ElementType elementType) {
    if (groupMode == newIsGroupMode) {
      return;
    }

    A2Path a2Path = A2Elements.create(elementType);
    NSInject.get(A2Elements.class).setActionType(a2Path, DotsConstants$ActionType.SELECT_ACTION);
    PlayNewsstand$ContentId contentId =
        newIsGroupMode ? groupStageContentId : knockoutStageContentId;
    PlayNewsstand$Element$Builder targetElement = a2Path.target();
    // The content id is written straight into the builder's message with bit 4 of bitField0_ set,
    // once the isBuilt check has run.
    if (targetElement.isBuilt) {
      targetElement.copyOnWriteInternal();
      targetElement.isBuilt = false;
    }
    PlayNewsstand$Element instance = (PlayNewsstand$Element) targetElement.instance;
    PlayNewsstand$Element elementDefault = PlayNewsstand$Element.DEFAULT_INSTANCE;
    // Throws NullPointerException on a null content id before the field is written.
    contentId.getClass();
    instance.contentId_ = contentId;
    instance.bitField0_ |= 4;
    new ViewClickEvent().fromViewExtendedByA2Path(this, a2Path).track(false);

    groupMode = newIsGroupMode;
    if (listener != null) {
      listener.graphModeChanged(newIsGroupMode);
    }

    // Starts from the current value, whatever it is when called.
    float fromRadius = modeDividerRadiusPercent;
    float toRadius = getModeRadius(newIsGroupMode);

    animatingMode = true;
    ValueAnimator animator = ValueAnimator.ofFloat(fromRadius, toRadius);
    animator.setDuration(500);
    // Each frame stores the new value and redraws; onDraw derives all radii from it.
    animator.addUpdateListener(animation -> {
      modeDividerRadiusPercent = (Float) animator.getAnimatedValue();
      invalidate();
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Snapping to the exact target makes the exact checks for 0.25 and 1 in onDraw hold, which
        // brings back highlights, names and the help text.
        modeDividerRadiusPercent = toRadius;
        animatingMode = false;
        invalidate();
        if (listener != null) {
          if (groupMode) {
            listener.handleGroupSelected(selectedGroupIndex);
          } else {
            listener.handleMatchSelected(selectedKnockoutMatchIndex);
          }
        }
      }
    });
    animator.start();
  }

  /**
   * Rotates the selected group to the top, logs the selection with the group's content id and
   * notifies the listener; groups must hold newGroup. animateGraphRotation checks groupMode on
   * each frame, so this turns the group rings only while in group mode.
   */
  public final void handleGroupSelected(int newGroup) {
    this.selectedGroupIndex = newGroup;
    animateGraphRotation(getOffsetForGroup(newGroup));

    A2Path a2Path = A2Elements.create(DotsConstants$ElementType.SELECTOR);
        NSInject.get(A2Elements.class)
            .setActionType(a2Path, DotsConstants$ActionType.SELECT_ACTION);
				PlayNewsstand$Element$Builder targetElement = (a2Path.target());
				DotsShared$SportsTournament$Segment segment = groups.get(newGroup);
				DotsShared$SportsTournament$Group group = segment.elementCase_ == 3
            ? (DotsShared$SportsTournament$Group) segment.element_
            : DotsShared$SportsTournament$Group.DEFAULT_INSTANCE;
				PlayNewsstand$ContentId contentId = group.contentId_;
        if (contentId == null) {
          contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
        }
				if (targetElement.isBuilt) {
            targetElement.copyOnWriteInternal();
            targetElement.isBuilt = false;
          }
				PlayNewsstand$Element instance =
            (PlayNewsstand$Element) targetElement.instance;
				PlayNewsstand$Element elementDefault = PlayNewsstand$Element.DEFAULT_INSTANCE;
        contentId.getClass();
        instance.contentId_ = contentId;
        instance.bitField0_ |= 4;

    new ViewClickEvent().fromViewExtendedByA2Path(this, a2Path).track(false);

    if (listener != null) {
      listener.handleGroupSelected(selectedGroupIndex);
    }
  }

  /**
   * Builds the index across all rings from earlier ring counts plus the in-ring index: counts [8,
   * 4, 2, 1], ring 2, match 1 gives 8 + 4 + 1 = 13. Nothing happens when it is already selected or
   * the segment has an empty card.
   */
  public final void handleLadderClick(int ring, int match) {
    int index = 0;
    for (int i = 0; i < ring; i++) {
      index += knockoutRingMatchCount[i];
    }
    index += match;
    if (selectedKnockoutMatchIndex != index && !knockoutMatches.get(index).card_.isEmpty()) {
      selectedKnockoutMatchIndex = index;
      updateSelectedKnockoutMatch(index);
      animateGraphRotation(getOffsetForMatch(ring, match));

      A2Path a2Path = A2Elements.create(DotsConstants$ElementType.SELECTOR);
          NSInject.get(A2Elements.class)
              .setActionType(a2Path, DotsConstants$ActionType.SELECT_ACTION);
          PlayNewsstand$Element$Builder targetElement = (a2Path.target());
          // A segment that holds no score logs with the default score's content id.
          DotsShared$SportsTournament$Segment segment = knockoutMatches.get(selectedKnockoutMatchIndex);
          DotsShared$SportsScore score =
              segment.elementCase_ == 2
                  ? (DotsShared$SportsScore) segment.element_
                  : DotsShared$SportsScore.DEFAULT_INSTANCE;
          PlayNewsstand$ContentId contentId = score.contentId_;
          if (contentId == null) {
            contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
          }
          if (targetElement.isBuilt) {
            targetElement.copyOnWriteInternal();
            targetElement.isBuilt = false;
          }
          PlayNewsstand$Element instance =
              (PlayNewsstand$Element) targetElement.instance;
          PlayNewsstand$Element elementDefault = PlayNewsstand$Element.DEFAULT_INSTANCE;
          contentId.getClass();
          instance.contentId_ = contentId;
          instance.bitField0_ |= 4;

      new ViewClickEvent().fromViewExtendedByA2Path(this, a2Path).track(false);

      if (listener != null) {
        listener.handleMatchSelected(selectedKnockoutMatchIndex);
      }
    }
  }

  /**
   * Animates the offset of the current mode to toAngle over 500 ms, taking the short way round.
   * Example: from 170 to -170 the difference is -340, so the start becomes -190 and the wheel
   * turns 20 degrees.
   */
  private final void animateGraphRotation(float toAngle) {
    float fromAngle = !groupMode ? ladderArcDegreeOffset : groupArcDegreeOffset;

    float diff = toAngle - fromAngle;
    if (Math.abs(diff) > 180) {
      // Rotate the short way round
      fromAngle += fromAngle > toAngle ? -360 : 360;
    }

    ValueAnimator animator = ValueAnimator.ofFloat(fromAngle, toAngle);
    animator.setDuration(500);
    animator.addUpdateListener(animation -> {
      // groupMode is read on every frame, so a mode switch during the animation moves the other
      // offset from then on.
      if (!groupMode) {
        ladderArcDegreeOffset = (Float) animator.getAnimatedValue();
      } else {
        groupArcDegreeOffset = (Float) animator.getAnimatedValue();
      }
      invalidate();
    });
    animator.start();
  }

  /**
   * Returns the offset that centres section position at -90 degrees, the top. Example: 8 sections
   * of 45, position 2: -(112.5 + 90) = -202.5; the section then spans -112.5 to -67.5.
   */
  private static final float getSelectionOffset(int count, int position) {
    float angle = 360 / count;
    float startAngle = 90f + angle / 2f;
    return -(startAngle + angle * position);
  }

  public final float getOffsetForGroup(int position) {
    return getSelectionOffset(groups.size(), position);
  }

  /**
   * Uses the in-ring section count, so position is the index within the ring.
   */
  public final float getOffsetForMatch(int ring, int position) {
    return getSelectionOffset(knockoutRingMatchCount[ring], position);
  }


  /**
   * Null for a null team or one whose bit 0 of bitField0_ is clear; otherwise the client entity
   * id, using the default entity when none is set.
   */
  private static final String getTeamClientEntityId(DotsShared$SportsScore$Team team) {
    if (team == null || (team.bitField0_ & 1) == 0 ) {
      return null;
    }
    DotsShared$ClientEntity ce = team.clientEntity_ == null
        ? DotsShared$ClientEntity.DEFAULT_INSTANCE
        : team.clientEntity_;
    return ce.id_;
  }

  /**
   * Mode values onDraw compares exactly: 1 shows only the ladder, 0.25 gives groups the outer
   * three quarters of the radius.
   */
  public final float getModeRadius(boolean targetGroupMode) {
    if (!targetGroupMode) {
      return 1f;
    } else {
      return 0.25f;
    }
  }
}
