/*
 * Draws a circular tournament chart: an outer band of group-stage wedges five sub-rings deep, and
 * an inner knockout ladder of four rings holding 8, 4, 2 and 1 matches read from one flat match
 * list. modeDividerRadiusPercent sets the radius between the two parts as a fraction of the outer
 * radius, and onDraw recomputes every radius from it on each frame. changeGraphMode animates that
 * fraction between 0.25, with groups shown, and 1.0, with the ladder filling the circle. Each
 * frame is painted into an offscreen bitmap, where CLEAR-mode paints cut gaps between rings and
 * arcs, and is then copied to the screen. Taps become a mode switch or a group or match selection,
 * and accessibility clicks step to the next selection; a selection rotates its arc to the top and
 * is reported to the Listener.
 */
package com.google.apps.dots.android.modules.worldcup.impl.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$Group;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore;

import java.util.ArrayList;
import java.util.List;

/**
 * The view that holds a graph representing the selected world cup tournament.
 */
public class WorldCupGraphView extends FrameLayout {

  /**
   * Listener for WorldCupGraphViews to notify holding UI of changes to selections.
   */
  public interface Listener {

    /** The selected group has changed, and the tournament graph itself is displaying it. */
    void handleGroupSelected(int newIndex);

    /** The new match index has changed, and the tournament graph itself is displaying it. */
    void handleMatchSelected(int newIndex);

    /** The mode has changed and the graph is animated into the new mode. */
    void graphModeChanged(boolean isGroupMode);
  }

  /**
   * Matches per knockout ring, outermost first; knockoutMatches is read as one flat list in this
   * order, so indices 0-7 fill ring 0, 8-11 ring 1, 12-13 ring 2 and 14 ring 3.
   */
  public static final int[] KNOCKOUT_RING_MATCH_COUNT = {8, 4, 2, 1};
  /**
   * Fraction of outerRadius left empty at the centre, inside the innermost ladder ring.
   */
  private static final float CLOSED_MODE_RADIUS = 0.1F;
  /**
   * Divider fraction while groups are shown; onDraw compares against it exactly.
   */
  private static final float GROUPS_MODE_RADIUS = 0.25F;
  private static final float DEFAULT_ARC_DEGREE_OFFSET = 0F; // beginning of the group arcs
  /**
   * Rotation in Canvas arc degrees, where 0 is three o'clock and angles grow clockwise;
   * animateGraphRotation animates it so the selected arc sits at the top.
   */
  public float groupArcDegreeOffset = DEFAULT_ARC_DEGREE_OFFSET;
  public float ladderArcDegreeOffset = DEFAULT_ARC_DEGREE_OFFSET;
  /**
   * Animated between getModeRadius(true) and getModeRadius(false) by changeGraphMode.
   */
  public float modeDividerRadiusPercent = GROUPS_MODE_RADIUS;
  private static final int MAX_RINGS = 4;

  /**
   * Centre and outer radius are recomputed in onDraw and read by the tap handler, so taps use the
   * geometry of the last drawn frame.
   */
  public float cx;
  public float cy;
  public float outerRadius;
  // The radius of the group and ladder inner circles respectively.
  public float groupInnerRadius;
  /**
   * Fixed at CLOSED_MODE_RADIUS of outerRadius; the ladder rings span from here out to
   * groupInnerRadius.
   */
  public float innerRadius;
  // The height of the ladder rings.
  public float ladderRingSize;

  /**
   * True while the mode divider animates; taps are ignored and the help text is hidden meanwhile.
   */
  public boolean animatingMode = false;
  /**
   * When false, a tap on the other mode's area does nothing instead of switching modes.
   */
  public boolean modeSwitchEnable = true;

  /**
   * Each group must carry at least four teams, since onDraw reads getTeams(0) through getTeams(3)
   * for the group rings.
   */
  public List<DotsShared$WorldCupTracker$Group> groups = new ArrayList<>();
  public List<DotsShared$WorldCupTracker$WorldCupSportsScore> knockoutMatches = new ArrayList<>();
  /**
   * Offscreen target for all drawing, kept across frames and rebuilt when the canvas size changes.
   */
  private Bitmap canvasBitmap;
  private Canvas transparentCanvas;
  public Listener listener;

  public boolean groupMode = true;
  /**
   * -1 means nothing is selected.
   */
  public int selectedGroupIndex = -1;
  public int selectedKnockoutMatchIndex = -1;
  /**
   * Client entity ids of the selected match's teams, used to highlight those teams in other ladder
   * matches; null when unknown.
   */
  private String selectedKnockoutTeam1Id, selectedKnockoutTeam2Id;
  /**
   * Reused on every frame so onDraw does not allocate.
   */
  private RectF arcOval = new RectF();
  private Rect textBounds = new Rect();

  private final float verticalDividerWidth;
  public final int ringDividerWidth;
  private final int groupRingDividerWidth;
  /**
   * The CLEAR transfer mode makes shapes drawn with these paints punch transparent holes into the
   * bitmap instead of adding colour.
   */
  private final Paint eraserPaint;
  private final Paint dividerPaint;
  private final Paint solidBackgroundPaint;
  private final Paint teamNamePaint;
  private final Paint helpTextPaint;
  private final Path path;

  private final GestureDetector gestureDetector;

  public WorldCupGraphView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // FrameLayout skips onDraw by default; without this the graph would never be painted.
    setWillNotDraw(false);
    Resources r = context.getResources();

    verticalDividerWidth = r.getDimensionPixelOffset(R.dimen.graph_divider_size);
    ringDividerWidth = r.getDimensionPixelOffset(R.dimen.graph_divider_size);
    groupRingDividerWidth = r.getDimensionPixelOffset(R.dimen.graph_group_divider_size);

    eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    eraserPaint.setColor(Color.TRANSPARENT);
    eraserPaint.setStyle(Paint.Style.FILL);
    eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dividerPaint.setColor(Color.TRANSPARENT);
    dividerPaint.setStyle(Paint.Style.STROKE);
    dividerPaint.setStrokeWidth(verticalDividerWidth);
    dividerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    solidBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    solidBackgroundPaint.setStyle(Paint.Style.FILL);

    teamNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    teamNamePaint.setStyle(Paint.Style.FILL);
    teamNamePaint.setColor(Color.WHITE);
    teamNamePaint.setTextAlign(Align.CENTER);
    teamNamePaint.setTypeface(NSFont.GOOG_SANS_MEDIUM.getTypeface());
    teamNamePaint.setTextSize(r.getDimensionPixelSize(R.dimen.graph_team_name_size));

    helpTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    helpTextPaint.setStyle(Paint.Style.FILL);
    helpTextPaint.setColor(Color.WHITE);
    helpTextPaint.setTypeface(NSFont.GOOG_SANS.getTypeface());
    helpTextPaint.setTextAlign(Align.CENTER);
    helpTextPaint.setTextSize(r.getDimensionPixelSize(R.dimen.graph_help_size));

    path = new Path();

    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      // Returning true from onDown is what lets the detector go on to report onSingleTapUp.
      @Override public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override public boolean onSingleTapUp(MotionEvent e) {
        // Disable gesture during/pending mode changes.
        if (animatingMode) {
          return false;
        }
        // Converts the tap to polar coordinates about the graph centre; because y grows downward,
        // atan2 yields the same clockwise-from-three-o'clock angles, in -180..180, that drawArc
        // uses.
        float x = e.getX(), y = e.getY();
        x -= cx;
        y -= cy;
        double angle = Math.atan2(y, x);
        double radius = Math.hypot(x, y);
        // Do nothing if the radius doesn't lie in any band of the graph.
        if (Math.abs(radius) > outerRadius + (ringDividerWidth << 2)) {
          return false;
        }

        // In ladder mode groupInnerRadius equals outerRadius, so only taps in the margin past the
        // outer edge land here and switch back to groups; in groups mode a tap inside the divider
        // switches to the ladder.
        boolean tappedOnGroupRingOrInnerCircle = Math.abs(radius) > groupInnerRadius;
        if (tappedOnGroupRingOrInnerCircle != groupMode) {
          if (modeSwitchEnable) {
            changeGraphMode(!groupMode);
          }
        } else {
          if (tappedOnGroupRingOrInnerCircle) { // Interpret gesture as a group selection.
            int numGroups = groups.size();
            // Example with 8 groups and offset -112.5: a tap straight up (-90) gives 22.5 degrees
            // and floor(22.5 / 45) = 0, so group 0; a tap at -150 gives -37.5, whose floor is -1,
            // wrapped to group 7.
            float degrees = (float) Math.toDegrees(angle) - groupArcDegreeOffset;
            float degreesPerGroup = 360 / numGroups;
            int groupIndex = (int) Math.floor(degrees / degreesPerGroup);
            groupIndex = (groupIndex + numGroups) % numGroups; // Adjust negative index.
            if (selectedGroupIndex != groupIndex) {
              handleGroupSelected(groupIndex);
            }
          } else { // Interpret gesture as a knockout match selection.
            // Counts bands outward from innerRadius and flips them so 0 is the outermost ring.
            // With outerRadius 100 in ladder mode (innerRadius 10, ladderRingSize 22.5), radius 80
            // gives band 3 and so ring 0; a tap inside innerRadius gives band -1 and ring 4, which
            // the next line clamps to ring 3, the final.
            int computedRing =
                4 - (int) Math.floor((radius - innerRadius) / (double) ladderRingSize) - 1;
            int ring = Math.min(computedRing, MAX_RINGS - 1);
            float degrees = (float) Math.toDegrees(angle) - ladderArcDegreeOffset;
            // Same angle-to-index arithmetic as for groups, using this ring's match count.
            int numMatchesInRing = KNOCKOUT_RING_MATCH_COUNT[ring];
            float degreesPerGroup = 360 / numMatchesInRing;
            int matchIndex = (int) Math.floor(degrees / degreesPerGroup);
            matchIndex = (matchIndex + numMatchesInRing) % numMatchesInRing; // Adjust negative index.
            handleLadderClick(ring, matchIndex);
          }
          // Only the selection branch invalidates here; a mode switch redraws through its
          // animator.
          invalidate();
        }
        return true;
      }
    });

    helpGroupText = r.getString(R.string.graph_hint_tap_group);
    helpGameText = r.getString(R.string.graph_hint_tap_game);
  }
  private final String helpGroupText;
  private final String helpGameText;

  /** Updates the graph to display a selected knockout match. */
  public final void updateSelectedKnockoutMatch(int knockoutMatchIndex) {
    // The index is stored even when out of range; team ids are cached only for a match with a
    // sports score, otherwise both are cleared so nothing is highlighted.
    this.selectedKnockoutMatchIndex = knockoutMatchIndex;
    if (knockoutMatchIndex >= 0 && knockoutMatches.size() > knockoutMatchIndex) {
      DotsShared$WorldCupTracker$WorldCupSportsScore knockoutMatch = knockoutMatches.get(knockoutMatchIndex);
      if (knockoutMatch.hasSportsScore()) {
        selectedKnockoutTeam1Id = getTeamClientEntityId(knockoutMatch.getSportsScore().getFirstTeam());
        selectedKnockoutTeam2Id = getTeamClientEntityId(knockoutMatch.getSportsScore().getSecondTeam());
        return;
      }
    }
    selectedKnockoutTeam1Id = selectedKnockoutTeam2Id = null;
  }

  private static String getTeamClientEntityId(DotsShared$SportsScore$Team team) {
    // A team without a client entity yields null, which isSelectedTeam never matches.
    return team == null || !team.hasClientEntity() ? null : team.getClientEntity().getId();
  }

  private static boolean isSelectedTeam(String id, DotsShared$SportsScore$Team team) {
    // An empty or null id matches nothing, so teams lacking ids are never highlighted together.
    return !TextUtils.isEmpty(id) && team != null && team.hasClientEntity()
        && id.equals(team.getClientEntity().getId());
  }

  /** Draws the graph. */
  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Side of the square graph: the smaller of the padded width and height.
    int size = Math.min(canvas.getWidth() - getPaddingStart() - getPaddingRight(),
        canvas.getHeight() - getPaddingTop() - getPaddingBottom());
    if (size <= 0) {
      return; // Nothing to draw
    }
    // Drawing into an offscreen bitmap confines the CLEAR-mode erasing to the graph's own pixels.
    // The bitmap is recreated whenever the canvas size changes.
    if (canvasBitmap == null || canvasBitmap.getWidth() != canvas.getWidth()
        || canvasBitmap.getHeight() != canvas.getHeight()) {
      canvasBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Config.ARGB_8888);
      transparentCanvas = new Canvas(canvasBitmap);
    }
    // Wipes the previous frame to full transparency before repainting.
    transparentCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);

    // Example with size 200, a 2 px divider and groups mode: outerRadius 100, innerRadius 10,
    // groupInnerRadius 25, groupsSize 73, groupringSize 14.6, ladderRingSize 3.75. In ladder mode
    // groupInnerRadius reaches 100 and groupsSize turns negative.
    outerRadius = size / 2f;
    innerRadius = outerRadius * CLOSED_MODE_RADIUS;
    groupInnerRadius = outerRadius * modeDividerRadiusPercent;
    float groupsSize = outerRadius - groupInnerRadius - ringDividerWidth;
    float ladderSize = groupInnerRadius - innerRadius;
    float groupringSize = groupsSize / 5;
    ladderRingSize = ladderSize / MAX_RINGS;
    cx = canvas.getWidth() / 2f;
    cy = canvas.getHeight() / 2f;
    float groupDegreesPerArc = 360f / groups.size();
    // Team names on the group rings appear only when the divider sits exactly at the groups
    // position, so not during the mode animation and not in ladder mode.
    boolean drawTexts = modeDividerRadiusPercent == GROUPS_MODE_RADIUS;

    // Draw the group rings.
    if (groupringSize >= ringDividerWidth << 1) {
      // Bands 0-3, outermost first, hold team i of every group; band 4, the innermost, holds only
      // the group name.
      for (int i = 0; i < 5; i++) {
        boolean closedMode = i == 4;
        // Each band is painted as full pie wedges out to its outer edge. After all groups, the
        // circle inside the band is erased, leaving a ring ringWidth thick. The next band paints
        // from one groupRingDividerWidth further in, so that gap stays transparent.
        float radius = groupInnerRadius + (5 - i) * groupringSize;
        float offSetRadius = radius - groupRingDividerWidth;
        float ringWidth = groupringSize - groupRingDividerWidth;
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
          DotsShared$WorldCupTracker$Group group = groups.get(groupIndex);
          float startDegree = groupArcDegreeOffset + groupIndex * groupDegreesPerArc;
          boolean isSelectedGroup = drawTexts && selectedGroupIndex == groupIndex;
          teamNamePaint.setAlpha(isSelectedGroup ? 255 : 125);
          if (closedMode) {
            // Group names are drawn whether or not drawTexts holds; only their highlight depends
            // on it.
            drawTextOnRing(group.getGraphName(), offSetRadius, ringWidth, startDegree,
                groupDegreesPerArc);
          } else {
            // The outer two team bands use the light colour and the inner two the dark one;
            // Color.parseColor throws for an unparseable colour string.
            String solidColor = i < MAX_RINGS / 2 ? group.getGraphColor() : group.getGraphDarkColor();
            solidBackgroundPaint.setColor(Color.parseColor(solidColor));
            // Alpha is set after setColor because setColor replaces the alpha with the colour's
            // own.
            solidBackgroundPaint.setAlpha(isSelectedGroup ? 255 : 70);
            arcOval.set(cx - offSetRadius, cy - offSetRadius, cx + offSetRadius,
                cy + offSetRadius);
            transparentCanvas.drawArc(arcOval, startDegree, groupDegreesPerArc, true,
                solidBackgroundPaint);

            // Draw the text for each sector
            if (drawTexts) {
              String teamName = groups.get(groupIndex).getTeams(i).getGraphName();
              drawTextOnRing(teamName, offSetRadius, ringWidth, startDegree, groupDegreesPerArc);
            }
          }
        }
        // Clear out previous group
        transparentCanvas.drawCircle(cx, cy, offSetRadius - ringWidth, eraserPaint);
      }
    }

    // Draw the dividers at the end of the groups arc.
    drawDividers(outerRadius, groups.size(), groupArcDegreeOffset, groupDegreesPerArc);

    // Draw the ladder rings.
    transparentCanvas.drawCircle(cx, cy, groupInnerRadius, eraserPaint);
    // The group wedges reach the centre, so the area inside the divider has just been erased
    // before the ladder is drawn. Ladder names and the selected-match highlight appear only when
    // the divider is exactly at 1.0, after the mode animation ends.
    boolean isLadderMode = modeDividerRadiusPercent == 1.0F;
    // Flat index in knockoutMatches of this ring's first match.
    int offset = 0;
    for (int ladderRingIdx = 0; ladderRingIdx < MAX_RINGS; ++ladderRingIdx) {
      // Ring 0's outer edge is groupInnerRadius minus one divider, and each later ring sits one
      // ladderRingSize further in.
      float radius = innerRadius + (4 - ladderRingIdx) * ladderRingSize - ringDividerWidth;
      float ringWidth = ladderRingSize - ringDividerWidth;
      int matchCount = KNOCKOUT_RING_MATCH_COUNT[ladderRingIdx];
      float degreesPerGroup = 360f / matchCount;
      float degreesPerTeam = degreesPerGroup / 2;
      int lastMatchIndex = offset + matchCount;
      int matchIndex = offset;
      // Stops early when the list is shorter than a full bracket, so only the matches present are
      // drawn.
      while (matchIndex < lastMatchIndex && matchIndex < knockoutMatches.size()) {
        DotsShared$WorldCupTracker$WorldCupSportsScore match = knockoutMatches.get(matchIndex);
        boolean isSelectedMatch = isLadderMode && selectedKnockoutMatchIndex == matchIndex;
        boolean highlightTeam1 = false;
        boolean highlightTeam2 = false;
        // A team slot is highlighted when it holds either team of the selected match, tracing both
        // teams' paths through the ladder.
        if (match.hasSportsScore()) {
          highlightTeam1 = isSelectedTeam(selectedKnockoutTeam1Id, match.getSportsScore().getFirstTeam())
              || isSelectedTeam(selectedKnockoutTeam2Id, match.getSportsScore().getFirstTeam());
          highlightTeam2 = isSelectedTeam(selectedKnockoutTeam1Id, match.getSportsScore().getSecondTeam())
              || isSelectedTeam(selectedKnockoutTeam2Id, match.getSportsScore().getSecondTeam());
        }
        // matchIndex is the flat index, yet the angle still equals the position within the ring,
        // because offset times degreesPerGroup is a whole number of turns (8 × 90, 12 × 180, 14 ×
        // 360). Changing the ring counts must keep that true.
        float fstAngle = ladderArcDegreeOffset + matchIndex * degreesPerGroup;
        float sndAngle = fstAngle + degreesPerTeam;
        arcOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Each match is two half-wedges: the first team, then the second team clockwise.
        transparentCanvas.drawArc(arcOval, fstAngle, degreesPerTeam, true,
            getLadderPaint(match.getTeam1().getGraphColor(), isSelectedMatch, highlightTeam1));
        transparentCanvas.drawArc(arcOval, sndAngle, degreesPerTeam, true,
            getLadderPaint(match.getTeam2().getGraphColor(), isSelectedMatch, highlightTeam2));

        // Draw the team names.
        if (isLadderMode) {
          String team1Name = match.getTeam1().getGraphName();
          String team2Name = match.getTeam2().getGraphName();
          teamNamePaint.setAlpha(isSelectedMatch ? 255 : 125);
          drawTextOnRing(team1Name, radius, ringWidth, fstAngle, degreesPerTeam);
          drawTextOnRing(team2Name, radius, ringWidth, sndAngle, degreesPerTeam);
        }

        matchIndex++;
      }

      // Draw the dividers at the end of the ladder arcs.
      if (ladderRingIdx != 3) { // Don't draw a divider at the top of the ladder
        drawDividers(radius, matchCount, ladderArcDegreeOffset, degreesPerGroup);
      }

      // Clear out any lines on the inside of this sector.
      transparentCanvas.drawCircle(cx, cy, radius - ringWidth, eraserPaint);
      // The erase above leaves this ring as an annulus ringWidth thick, so the next ring is drawn
      // inside it past a divider-wide gap.
      offset = lastMatchIndex;
    }

    // The hint sits on a quarter arc from nine o'clock to twelve o'clock, three divider widths
    // beyond the outer ring, and names the action for the current mode.
    if (!animatingMode) {
      // draw the top text
      path.reset();
      float textRadius = outerRadius + (ringDividerWidth * 3);
      arcOval.set(cx - textRadius, cy - textRadius, cx + textRadius, cy + textRadius);
      path.addArc(arcOval, -90 - 90, 90);
      String helpText = groupMode ? helpGroupText : helpGameText;
      transparentCanvas.drawTextOnPath(helpText, path, 0, 0, helpTextPaint);
    }
    // Composites the finished frame, holes included, onto the view's canvas.
    canvas.drawBitmap(canvasBitmap, 0, 0, null);
  }

  /**
   * Draws a CLEAR stroke from each arc's start angle on the given radius to the centre, cutting
   * through everything drawn so far along that line. The ladder is drawn after the group dividers,
   * so those lines do not cut it.
   */
  private void drawDividers(float outerSectorRadius, int arcs, float rotationOffset,
      float degreesPerArc) {
    for (int i = 0; i < arcs; i++) {
      float radians = (float) Math.toRadians(rotationOffset + i * degreesPerArc);
      float startX = cx + (float) (outerSectorRadius * Math.cos(radians));
      float startY = cy + (float) (outerSectorRadius * Math.sin(radians));
      float endX = cx;
      float endY = cy;
      transparentCanvas.drawLine(startX, startY, endX, endY, dividerPaint);
    }
  }

  /** Draws some text along an arc of a ring. */
  private void drawTextOnRing(String text, float outerRingRadius, float ringWidth,
      float arcStartDegrees, float degreesPerArc) {
    // Empty text draws nothing.
    if (text.isEmpty()) {
      return;
    }
    // Center the text on the arc.
    float centralDegrees = arcStartDegrees + degreesPerArc / 2;
    float centralRadians = (float) Math.toRadians(centralDegrees);
    teamNamePaint.getTextBounds(text, 0, text.length(), textBounds);
    // Places the baseline so the text's height is centred in the band: start at the inner edge,
    // then move out by half the leftover width.
    double radius = outerRingRadius - ringWidth;
    radius += (ringWidth - textBounds.height()) / 2F;
    float textX = cx + (float) (radius * Math.cos(centralRadians));
    float textY = cy + (float) (radius * Math.sin(centralRadians));
    transparentCanvas.save();
    // Rotating by the arc angle plus 90 lays the baseline along the tangent with the glyph tops
    // facing outward; at the top (-90) no rotation is applied. save and restore keep the rotation
    // from affecting later drawing.
    transparentCanvas.rotate(centralDegrees + 90, textX, textY);
    transparentCanvas.drawText(text, textX, textY, teamNamePaint);
    transparentCanvas.restore();
  }

  /**
   * Mutates and returns the shared solidBackgroundPaint, so each result must be used before the
   * next call. Alpha is 255 for the selected match, 200 for a highlighted team and 70 otherwise.
   */
  private Paint getLadderPaint(String color, boolean isSelectedGame, boolean isSelectedTeam) {
    solidBackgroundPaint.setColor(Color.parseColor(color));
    solidBackgroundPaint.setAlpha(isSelectedGame ? 255 : isSelectedTeam ? 200 : 70);
    return solidBackgroundPaint;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // All touch handling goes through the gesture detector.
    return gestureDetector.onTouchEvent(event);
  }

  @Override
  public boolean performAccessibilityAction(int action, Bundle arguments) {
    // An accessibility click steps to the next match or group and wraps to 0; from -1 it starts at
    // 0.
    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
      if (!groupMode) {
        // Example: selected match 7 gives 8, which passes ring 0's count of 8 and leaves ring 1,
        // index 0; match 14 wraps to 0.
        int matchIndex = (selectedKnockoutMatchIndex + 1) % knockoutMatches.size();
        int ring = 0;
        // Convert the overall match index into a ring and an index within that ring.
        for (; matchIndex >= KNOCKOUT_RING_MATCH_COUNT[ring]; ring++) {
          matchIndex -= KNOCKOUT_RING_MATCH_COUNT[ring];
        }
        handleLadderClick(ring, matchIndex);
        return true;
      } else {
        handleGroupSelected((selectedGroupIndex + 1) % groups.size());
        return true;
      }
    }
    return super.performAccessibilityAction(action, arguments);
  }

  /**
   * Called when the graph needs to transform from one mode to another. Animates the divider
   * between the group and ladder rings into the position of the new mode.
   */
  public final void changeGraphMode(boolean toGroupMode) {
    if (groupMode == toGroupMode) {
      return;
    }
    // The mode flips and the listener hears of it at once, before the animation; the selection
    // callbacks follow in onAnimationEnd.
    groupMode = toGroupMode;
    if (listener != null) {
      listener.graphModeChanged(groupMode);
    }
    float initialModeRadius = modeDividerRadiusPercent;
    float finalModeRadius = getModeRadius(toGroupMode);
    // Blocks taps until the animation ends.
    animatingMode = true;
    final ValueAnimator animator = ValueAnimator.ofFloat(initialModeRadius, finalModeRadius);
    animator.setDuration(500);
    animator.addUpdateListener(valueAnimator -> {
      modeDividerRadiusPercent = (Float) animator.getAnimatedValue();
      invalidate();
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Snaps to the exact final value so onDraw's equality checks for the groups and ladder
        // positions hold.
        modeDividerRadiusPercent = finalModeRadius;
        animatingMode = false;
        invalidate();
        // Re-reports the selection of the mode now shown.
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
  
  public static float getModeRadius(boolean forGroupMode) {
    // Ladder mode puts the divider at the outer edge, so the ladder fills the whole circle and the
    // group rings vanish.
    return forGroupMode ? GROUPS_MODE_RADIUS : 1.0f;
  }

  final void handleGroupSelected(final int newIndex) {
    // There is no check for an unchanged index here; the tap handler makes that check itself.
    selectedGroupIndex = newIndex;
    animateGraphRotation(getOffsetForGroup(selectedGroupIndex));
    if (listener != null) {
      listener.handleGroupSelected(selectedGroupIndex);
    }
  }

  final void handleLadderClick(final int ring, final int matchIndexInRing) {
    // Rebuilds the flat index from the ring and its position: ring 2, index 1 gives 8 + 4 + 1 =
    // 13.
    int offset = 0;
    for (int i = 0; i < ring; i++) {
      offset += KNOCKOUT_RING_MATCH_COUNT[i];
    }
    int newIndex = offset + matchIndexInRing;
    if (selectedKnockoutMatchIndex == newIndex) {
      return; // De-select not allowed.
    }
    selectedKnockoutMatchIndex = newIndex;
    // Refreshes the cached team ids that drive the highlighting.
    updateSelectedKnockoutMatch(selectedKnockoutMatchIndex);
    animateGraphRotation(getOffsetForMatch(ring, matchIndexInRing));
    if (listener != null) {
      listener.handleMatchSelected(selectedKnockoutMatchIndex);
    }
  }

  /** Animates the revolution of the graph at the time of group selection. */
  private void animateGraphRotation(float targetArcDegreeOffset) {
    // Only the offset of the mode currently shown is rotated.
    float initialDegreeOffset = groupMode ? groupArcDegreeOffset : ladderArcDegreeOffset;
    // Takes the short way round. From -427.5 to -112.5 the gap is 315, so the start moves to -67.5
    // and the graph turns 45 degrees instead of 315.
    if (Math.abs(initialDegreeOffset - targetArcDegreeOffset) > 180) {
      if (initialDegreeOffset > targetArcDegreeOffset) { // rotate in the positive direction
        initialDegreeOffset -= 360;
      } else if (initialDegreeOffset < targetArcDegreeOffset) {
    	  // rotate in the negative direction
        initialDegreeOffset += 360;
      }
    }
    final ValueAnimator animator =
        ValueAnimator.ofFloat(initialDegreeOffset, targetArcDegreeOffset);
    animator.setDuration(500);
    animator.addUpdateListener(valueAnimator -> {
      if (groupMode) {
        groupArcDegreeOffset = (Float) animator.getAnimatedValue();
      } else {
        ladderArcDegreeOffset = (Float) animator.getAnimatedValue();
      }
      invalidate();
    });
    animator.start();
  }

  private static float getSelectionOffset(int arcs, int index) {
    // Whole degrees per arc, for example 45 for 8 arcs.
    float degreesPerArc = 360 / arcs;
    // Angle of the center of the arc
    float initialArcAngle = 90 + degreesPerArc / 2f;

    float offset = index * degreesPerArc;

    // Negating puts the selected arc's centre at -90, straight up. For 8 arcs and index 2 the
    // offset is -(90 + 90 + 22.5) = -202.5, and that arc's centre is -202.5 + 90 + 22.5 = -90.
    return (offset + initialArcAngle) * -1;
  }

  public final float getOffsetForGroup(int index) {
    // Offset that turns group index to the top.
    return getSelectionOffset(groups.size(), index);
  }

  public final float getOffsetForMatch(int ladderRing, int indexInRing) {
    // Offset that turns match indexInRing of the given ring to the top.
    return getSelectionOffset(KNOCKOUT_RING_MATCH_COUNT[ladderRing], indexInRing);
  }
}
