package com.google.apps.dots.android.libraries.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A circular graph of a sports tournament: an outer band of group slices (one ring per team, the
 * innermost ring naming the group) and an inner knockout ladder, one ring per round. The caller
 * fills the public fields from a {@link WheelData} and invalidates; taps select a group or match,
 * a fling steps to the next or previous one, and a tap on the other band switches the mode.
 */
public class WheelView extends FrameLayout {

  public String helpGroupText;
  public String helpGameText;
  public float cx, cy;
  public float outerRadius, innerRadius, groupInnerRadius, ladderRingSize;
  public float groupArcDegreeOffset = 0f;
  public float ladderArcDegreeOffset = 0f;
  // Graph mode between groups and knockout ladders: 1 is knockouts only, 0.25 groups only.
  public float modeDividerRadiusPercent = 0.25f;
  public boolean animatingMode = false;
  public boolean modeSwitchEnable = true;
  /** On short screens a tap outside the wheel switches the mode. */
  public boolean smallScreenMode;

  public int groupRingCount;
  public int knockoutRingCount;
  public int[] knockoutRingMatchCount = new int[0];

  public List<WheelData$GroupSegment> groupSegments = new ArrayList<>();
  public List<WheelData$KnockoutSegment> knockoutSegments = new ArrayList<>();
  public WheelData$TeamInfo winner;

  public boolean groupMode = true;
  public int selectedGroupIndex = -1;
  public int selectedKnockoutMatchIndex = -1;
  public int selectedKnockoutRoundIndex;
  public int selectedKnockoutMatchIndexInRound;

  public WheelView$Listener listener;

  private final int ringDividerWidth;
  private final int groupRingDividerWidth;
  private final RectF arcOval = new RectF();
  private final Rect textBounds = new Rect();
  private final Paint eraserPaint;
  private final Paint dividerPaint;
  private final Paint solidBackgroundPaint;
  private final Paint teamNamePaint;
  private final Paint helpTextPaint;
  private final Path path = new Path();
  private final GestureDetector gestureDetector;
  private final boolean isTouchExplorationEnabled;

  private static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;
  private static final int KNOCKOUT_DEFAULT_COLOR = 0xFFBDBDBD;
  private static final int TEXT_COLOR_PRIMARY = 0xFF202124;
  private static final int TEXT_COLOR_SECONDARY = 0xFF5F6368;
  private static final int UNSELECTED_OPACITY = 102;

  private String selectedKnockoutTeam1Id;
  private String selectedKnockoutTeam2Id;
  private Bitmap canvasBitmap;
  private Canvas transparentCanvas;

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    setClickable(true);
    ringDividerWidth = dp(2);
    groupRingDividerWidth = dp(1);

    // CLEAR paints cut the gaps between rings and slices into the off-screen bitmap.
    eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    eraserPaint.setStyle(Paint.Style.FILL);
    eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dividerPaint.setStyle(Paint.Style.STROKE);
    dividerPaint.setStrokeWidth(ringDividerWidth);
    dividerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    solidBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    solidBackgroundPaint.setStyle(Paint.Style.FILL);

    teamNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    teamNamePaint.setTextAlign(Paint.Align.CENTER);
    teamNamePaint.setTextSize(sp(12));
    helpTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    helpTextPaint.setColor(TEXT_COLOR_SECONDARY);
    helpTextPaint.setTextAlign(Paint.Align.CENTER);
    helpTextPaint.setTextSize(sp(12));

    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent event) {
        return true;
      }

      @Override
      public boolean onSingleTapUp(MotionEvent event) {
        if (animatingMode) {
          return false;
        }
        if (isTouchExplorationEnabled) {
          return performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
        }
        return handleTap(event.getX(), event.getY());
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (animatingMode) {
          return false;
        }
        // A fling to the left steps to the next element, to the right to the previous one.
        float velocity = Math.abs(velocityX) >= Math.abs(velocityY) ? -velocityX : velocityY;
        selectNext(velocity > 0 ? 1 : -1, WheelView$InteractionType.SWIPE);
        return true;
      }
    });
    AccessibilityManager am =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    isTouchExplorationEnabled = am != null && am.isTouchExplorationEnabled();
  }

  private int dp(float value) {
    return (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
  }

  private float sp(float value) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
  }

  /** Handles a tap at (x, y); returns whether it was consumed. */
  final boolean handleTap(float x, float y) {
    // The angle runs from -180 to 180 degrees clockwise from the positive x axis, as drawArc's.
    double angle = Math.atan2(y - cy, x - cx);
    double radius = Math.hypot(x - cx, y - cy);
    if (radius > outerRadius + (ringDividerWidth << 2)) {
      // Outside the wheel: on short screens this is the closest thing to a mode toggle.
      if (modeSwitchEnable && smallScreenMode) {
        changeGraphMode(!groupMode, WheelView$InteractionType.CLICK);
        return true;
      }
      return false;
    }
    boolean inGroupBand = radius > groupInnerRadius;
    if (inGroupBand != groupMode) {
      // A tap on the band the current mode doesn't show switches the mode and selects nothing.
      if (modeSwitchEnable) {
        changeGraphMode(!groupMode, WheelView$InteractionType.CLICK);
      }
      return true;
    }
    if (inGroupBand) {
      int count = groupSegments.size();
      if (count == 0) {
        return false;
      }
      int nearestGroup = ((int) Math.floor(
          ((float) Math.toDegrees(angle) - groupArcDegreeOffset) / (360f / count)) % count + count)
          % count;
      if (selectedGroupIndex != nearestGroup) {
        selectGroup(nearestGroup, WheelView$InteractionType.CLICK);
      }
    } else {
      if (knockoutRingMatchCount.length == 0) {
        return false;
      }
      // Taps count rings from the inside out, drawing numbers them from the outside in.
      int ring = (int) Math.floor((radius - innerRadius) / ladderRingSize);
      ring = Math.max(0, Math.min(knockoutRingCount - ring - 1, knockoutRingCount - 1));
      int matchCount = knockoutRingMatchCount[ring];
      int section = (int) Math.floor(
          ((float) Math.toDegrees(angle) - ladderArcDegreeOffset) / (360f / matchCount));
      section = (section % matchCount + matchCount) % matchCount;
      handleLadderClick(ring, section, WheelView$InteractionType.CLICK);
    }
    invalidate();
    return true;
  }

  /**
   * Caches the entity ids of the selected match's teams, so that other ladder sections showing
   * either team are highlighted, and the selected match's round and place in the round.
   */
  public final void updateSelectedKnockoutMatch(int newSelectedMatch) {
    selectedKnockoutMatchIndex = newSelectedMatch;
    int index = newSelectedMatch;
    int round = 0;
    while (round < knockoutRingMatchCount.length - 1 && index >= knockoutRingMatchCount[round]) {
      index -= knockoutRingMatchCount[round];
      round++;
    }
    selectedKnockoutRoundIndex = round;
    selectedKnockoutMatchIndexInRound = Math.max(index, 0);
    selectedKnockoutTeam1Id = null;
    selectedKnockoutTeam2Id = null;
    if (newSelectedMatch >= 0 && newSelectedMatch < knockoutSegments.size()) {
      WheelData$KnockoutSegment segment = knockoutSegments.get(newSelectedMatch);
      if (segment.matchInfo() != null) {
        selectedKnockoutTeam1Id = segment.matchInfo().firstTeam().teamEntityId();
        selectedKnockoutTeam2Id = segment.matchInfo().secondTeam().teamEntityId();
      } else if (segment.teamInfo() != null) {
        selectedKnockoutTeam1Id = segment.teamInfo().teamEntityId();
        selectedKnockoutTeam2Id = selectedKnockoutTeam1Id;
      }
    }
  }

  private static boolean isSelectedTeam(String selectedId, WheelData$TeamInfo team) {
    return selectedId != null && !selectedId.isEmpty() && team != null
        && selectedId.equals(team.teamEntityId());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
        getHeight() - getPaddingTop() - getPaddingBottom());
    if (size <= 0) {
      return;
    }
    cx = (getWidth() - getPaddingRight() + getPaddingLeft()) / 2f;
    cy = (getHeight() - getPaddingBottom() + getPaddingTop()) / 2f;
    outerRadius = size / 2f;

    // Until data arrives, a flat placeholder disc.
    if (groupSegments.isEmpty() && knockoutSegments.isEmpty()) {
      solidBackgroundPaint.setColor(PLACEHOLDER_COLOR);
      canvas.drawCircle(cx, cy, outerRadius, solidBackgroundPaint);
      return;
    }

    // Drawn into a bitmap, because the CLEAR paints would also erase what lies behind the view.
    if (canvasBitmap == null || canvasBitmap.getWidth() != getWidth()
        || canvasBitmap.getHeight() != getHeight()) {
      canvasBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
      transparentCanvas = new Canvas(canvasBitmap);
    }
    transparentCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);

    innerRadius = 0.1f * outerRadius;
    groupInnerRadius = outerRadius * modeDividerRadiusPercent;
    float modePercentage = modeDividerRadiusPercent;
    if (!groupSegments.isEmpty()) {
      drawGroups(modePercentage);
    }
    transparentCanvas.drawCircle(cx, cy, groupInnerRadius, eraserPaint);
    if (knockoutRingCount > 0) {
      drawLadder(modePercentage);
    }
    if (winner != null) {
      drawWinner(modePercentage);
    }
    if (!animatingMode) {
      // The help text follows an arc just outside the wheel, from 9 o'clock towards 12.
      String text = groupMode ? helpGroupText : helpGameText;
      if (text != null) {
        path.reset();
        float helpRadius = outerRadius + 3 * ringDividerWidth;
        arcOval.set(cx - helpRadius, cy - helpRadius, cx + helpRadius, cy + helpRadius);
        path.addArc(arcOval, -185, 90);
        transparentCanvas.drawTextOnPath(text, path, 0, 0, helpTextPaint);
      }
    }
    canvas.drawBitmap(canvasBitmap, 0, 0, null);
  }

  private void drawGroups(float modePercentage) {
    int ringCount = Math.max(groupRingCount, 1);
    float groupRingSize = (outerRadius - groupInnerRadius - ringDividerWidth) / ringCount;
    float groupArcDegreeSize = 360f / groupSegments.size();
    // Rings thinner than two dividers (while the band shrinks) are not drawn.
    if (groupRingSize >= ringDividerWidth + ringDividerWidth) {
      for (int ring = 0; ring < ringCount; ring++) {
        // Ring 0 is the outermost; this is its outer edge.
        float ringOuterRadius =
            groupInnerRadius + (ringCount - ring) * groupRingSize - groupRingDividerWidth;
        float ringThickness = groupRingSize - groupRingDividerWidth;
        for (int groupIndex = 0; groupIndex < groupSegments.size(); groupIndex++) {
          WheelData$GroupSegment group = groupSegments.get(groupIndex);
          float startAngle = groupIndex * groupArcDegreeSize + groupArcDegreeOffset;
          boolean isSelected = modePercentage == 0.25f && selectedGroupIndex == groupIndex;
          teamNamePaint.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
          if (ring == ringCount - 1) {
            // The innermost ring names the group.
            teamNamePaint.setColor(isSelected ? TEXT_COLOR_PRIMARY : group.color());
            teamNamePaint.setAlpha(isSelected ? 255 : 125);
            drawTextOnRing(group.name(), ringOuterRadius, ringThickness, startAngle,
                groupArcDegreeSize);
          } else if (ring < group.teams().size()) {
            solidBackgroundPaint.setColor(group.color());
            solidBackgroundPaint.setAlpha(isSelected ? 255 : UNSELECTED_OPACITY);
            arcOval.set(cx - ringOuterRadius, cy - ringOuterRadius, cx + ringOuterRadius,
                cy + ringOuterRadius);
            transparentCanvas.drawArc(arcOval, startAngle, groupArcDegreeSize, true,
                solidBackgroundPaint);
            // Team names only in full group mode.
            if (modePercentage == 0.25f) {
              teamNamePaint.setColor(isSelected ? Color.WHITE : group.textColor());
              teamNamePaint.setAlpha(255);
              WheelData$TeamInfo team = (WheelData$TeamInfo) group.teams().get(ring);
              drawTextOnRing(team.shortName(), ringOuterRadius, ringThickness, startAngle,
                  groupArcDegreeSize);
            }
          }
        }
        // The wedges reach the centre; erasing inside this ring keeps its annulus only.
        transparentCanvas.drawCircle(cx, cy, ringOuterRadius - ringThickness, eraserPaint);
      }
    }
    drawDividers(outerRadius, groupSegments.size(), groupArcDegreeOffset, groupArcDegreeSize);
  }

  private void drawLadder(float modePercentage) {
    ladderRingSize = (groupInnerRadius - innerRadius) / knockoutRingCount;
    boolean isKnockoutMode = modePercentage == 1;
    // knockoutSegments is laid out ring by ring, outermost ring first.
    for (int ring = 0, matchIndex = 0; ring < knockoutRingCount; ring++) {
      float ringOuterRadius =
          innerRadius + (knockoutRingCount - ring) * ladderRingSize - ringDividerWidth;
      float ringThickness = ladderRingSize - ringDividerWidth;
      int matchCount = knockoutRingMatchCount[ring];
      float arcDegreeSize = 360f / matchCount;
      arcOval.set(cx - ringOuterRadius, cy - ringOuterRadius, cx + ringOuterRadius,
          cy + ringOuterRadius);
      for (int i = 0; i < matchCount && matchIndex < knockoutSegments.size(); i++, matchIndex++) {
        WheelData$KnockoutSegment segment = knockoutSegments.get(matchIndex);
        boolean isSelected = isKnockoutMode && selectedKnockoutMatchIndex == matchIndex;
        teamNamePaint.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        float startAngle = i * arcDegreeSize + ladderArcDegreeOffset;
        WheelData$MatchInfo match = segment.matchInfo();
        if (match != null) {
          // A match is drawn as two team sections; names are hidden while both are undecided.
          boolean drawName = isKnockoutMode
              && !(match.firstTeam().isTbd() && match.secondTeam().isTbd() && ring != 0);
          float half = arcDegreeSize / 2f;
          drawTeamSection(match.firstTeam(), startAngle, half, isSelected, ringOuterRadius,
              ringThickness, drawName);
          drawTeamSection(match.secondTeam(), startAngle + half, half, isSelected,
              ringOuterRadius, ringThickness, drawName);
        } else if (segment.teamInfo() != null) {
          // A single team shows over the middle two thirds of its section.
          drawTeamSection(segment.teamInfo(), startAngle + arcDegreeSize / 6f,
              arcDegreeSize * 2f / 3f, isSelected, ringOuterRadius, ringThickness,
              isKnockoutMode);
        }
      }
      if (ring != knockoutRingCount - 1) {
        drawDividers(ringOuterRadius, matchCount, ladderArcDegreeOffset, arcDegreeSize);
      }
      transparentCanvas.drawCircle(cx, cy, ringOuterRadius - ringThickness, eraserPaint);
    }
  }

  private void drawWinner(float modePercentage) {
    // The winner disc grows from nothing in group mode to 1.5 innerRadius in knockout mode.
    float winnerPercentage = (modePercentage - 0.25f) / 0.75f;
    if (winnerPercentage <= 0) {
      return;
    }
    float radius = winnerPercentage * innerRadius * 1.5f;
    transparentCanvas.drawCircle(cx, cy, ringDividerWidth + radius, eraserPaint);
    // The last match is the final; selecting it highlights the winner fully.
    boolean isSelected = selectedKnockoutMatchIndex == knockoutSegments.size() - 1;
    boolean hasSelectedTeam = isSelectedTeam(selectedKnockoutTeam1Id, winner)
        || isSelectedTeam(selectedKnockoutTeam2Id, winner);
    transparentCanvas.drawCircle(cx, cy, radius,
        getLadderPaint(winner.color(), isSelected, hasSelectedTeam));
    if (modePercentage == 1) {
      drawTeamName(winner, -180, 180, isSelected, radius, radius + radius);
    }
  }

  private void drawTeamSection(WheelData$TeamInfo team, float startAngle, float degreeSize,
      boolean isSelected, float radius, float width, boolean drawTeamName) {
    boolean hasSelectedTeam = isSelected || isSelectedTeam(selectedKnockoutTeam1Id, team)
        || isSelectedTeam(selectedKnockoutTeam2Id, team);
    transparentCanvas.drawArc(arcOval, startAngle, degreeSize, true,
        getLadderPaint(team.color(), isSelected, hasSelectedTeam));
    if (drawTeamName) {
      drawTeamName(team, startAngle, degreeSize, isSelected, radius, width);
    }
  }

  private void drawTeamName(WheelData$TeamInfo team, float startAngle, float degreeSize,
      boolean isSelected, float radius, float width) {
    teamNamePaint.setColor(isSelected ? Color.WHITE : TEXT_COLOR_PRIMARY);
    teamNamePaint.setAlpha(isSelected ? 255 : 125);
    drawTextOnRing(team.shortName(), radius, width, startAngle, degreeSize);
  }

  private void drawDividers(float radius, int count, float startAngle, float degreeSize) {
    for (int i = 0; i < count; i++) {
      double angle = Math.toRadians(startAngle + i * degreeSize);
      transparentCanvas.drawLine(cx + (float) (radius * Math.cos(angle)),
          cy + (float) (radius * Math.sin(angle)), cx, cy, dividerPaint);
    }
  }

  /** Draws text centred on the section's middle angle, its baseline tangent to the ring. */
  private void drawTextOnRing(String text, float ringOuterRadius, float ringThickness,
      float startAngle, float degreeSize) {
    if (text == null || text.isEmpty()) {
      return;
    }
    float middleAngle = startAngle + degreeSize / 2f;
    double rmid = Math.toRadians(middleAngle);
    teamNamePaint.getTextBounds(text, 0, text.length(), textBounds);
    double baseline =
        ringOuterRadius - ringThickness + (ringThickness - textBounds.height()) / 2.0f;
    float x = cx + (float) (baseline * Math.cos(rmid));
    float y = cy + (float) (baseline * Math.sin(rmid));
    transparentCanvas.save();
    transparentCanvas.rotate(middleAngle + 90, x, y);
    transparentCanvas.drawText(text, x, y, teamNamePaint);
    transparentCanvas.restore();
  }

  /** The shared background paint: full for the selection, 80% for its teams, else faint. */
  private Paint getLadderPaint(int color, boolean isSelected, boolean hasSelectedTeam) {
    solidBackgroundPaint.setColor(color == 0 ? KNOCKOUT_DEFAULT_COLOR : color);
    solidBackgroundPaint.setAlpha(
        isSelected ? 255 : hasSelectedTeam ? 204 : UNSELECTED_OPACITY);
    return solidBackgroundPaint;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }

  /** With touch exploration on, a click steps to the next group or match, wrapping around. */
  @Override
  public boolean performAccessibilityAction(int action, Bundle arguments) {
    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
      selectNext(1, WheelView$InteractionType.CLICK);
      return true;
    }
    return super.performAccessibilityAction(action, arguments);
  }

  private void selectNext(int step, WheelView$InteractionType interactionType) {
    if (groupMode) {
      int count = groupSegments.size();
      if (count > 0) {
        selectGroup(((selectedGroupIndex + step) % count + count) % count, interactionType);
      }
    } else {
      int count = knockoutSegments.size();
      if (count > 0) {
        int index = ((selectedKnockoutMatchIndex + step) % count + count) % count;
        int ring = 0;
        while (ring < knockoutRingMatchCount.length - 1 && index >= knockoutRingMatchCount[ring]) {
          index -= knockoutRingMatchCount[ring];
          ring++;
        }
        handleLadderClick(ring, index, interactionType);
      }
    }
  }

  /** Switches between the group and the knockout graph; nothing if already in that mode. */
  public final void changeGraphMode(boolean newIsGroupMode,
      WheelView$InteractionType interactionType) {
    if (groupMode == newIsGroupMode) {
      return;
    }
    groupMode = newIsGroupMode;
    if (listener != null) {
      listener.graphModeChanged(newIsGroupMode, interactionType);
    }
    final float toRadius = getModeRadius(newIsGroupMode);
    animatingMode = true;
    ValueAnimator animator = ValueAnimator.ofFloat(modeDividerRadiusPercent, toRadius);
    animator.setDuration(500);
    animator.addUpdateListener(new WheelView$$ExternalSyntheticLambda0(this, animator));
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The exact target, so that the mode checks in onDraw hold.
        modeDividerRadiusPercent = toRadius;
        animatingMode = false;
        invalidate();
      }
    });
    animator.start();
  }

  private void selectGroup(int newGroup, WheelView$InteractionType interactionType) {
    selectedGroupIndex = newGroup;
    animateGraphRotation(getOffsetForGroup(newGroup));
    if (listener != null) {
      listener.handleGroupSelected(newGroup, interactionType);
    }
  }

  /** Selects the match at a place of a round; re-selecting the current match does nothing. */
  private void handleLadderClick(int ring, int match,
      WheelView$InteractionType interactionType) {
    int index = match;
    for (int i = 0; i < ring; i++) {
      index += knockoutRingMatchCount[i];
    }
    if (selectedKnockoutMatchIndex != index && index < knockoutSegments.size()) {
      updateSelectedKnockoutMatch(index);
      animateGraphRotation(getOffsetForMatch(ring, match));
      if (listener != null) {
        listener.handleMatchSelected(index, interactionType);
      }
    }
  }

  private void animateGraphRotation(float toAngle) {
    float fromAngle = groupMode ? groupArcDegreeOffset : ladderArcDegreeOffset;
    // Rotate the short way round.
    if (Math.abs(toAngle - fromAngle) > 180) {
      fromAngle += fromAngle > toAngle ? -360 : 360;
    }
    ValueAnimator animator = ValueAnimator.ofFloat(fromAngle, toAngle);
    animator.setDuration(500);
    animator.addUpdateListener(new WheelView$$ExternalSyntheticLambda1(this, animator));
    animator.start();
  }

  /** The offset that centres the slice at the given position at the top of the wheel. */
  private static float getSelectionOffset(int count, int position) {
    if (count <= 0) {
      return 0f;
    }
    float angle = 360f / count;
    return -(90f + angle / 2f + angle * position);
  }

  public final float getOffsetForGroup(int position) {
    return getSelectionOffset(groupSegments.size(), position);
  }

  public final float getOffsetForMatch(int ring, int position) {
    return getSelectionOffset(knockoutRingMatchCount[ring], position);
  }

  /** 0.25 leaves the outer three quarters to the groups; 1 gives the wheel to the ladder. */
  public final float getModeRadius(boolean targetGroupMode) {
    return targetGroupMode ? 0.25f : 1f;
  }
}
