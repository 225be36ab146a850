/*
 * Draws a circular chart of teams, with each team view placed evenly on a circle. In round-robin
 * mode the canvas draws a curved grey line between every pair of teams. In knockout mode it draws
 * a bracket: two semi-final junctions joined by a final through the center. onDraw reads the
 * public fields teamViews, teamViewsIndexes, roundRobinMatches, knockoutMatches and isKnockoutMode
 * on every frame. Selecting a team through toggleTeamSelection or selectTeam recolors that team's
 * matches by result, can play a 500 ms reveal, logs a click and notifies the listener. Lines are
 * built in offscreen bitmaps so the reveal can mask them before they are copied to the view
 * canvas.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin.impl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team$Outcome;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Extends FrameLayout so the team views are child views; FrameLayout draws children after onDraw,
 * so the flags sit above the lines.
 */
public class RoundRobinGraphView extends FrameLayout {
  /**
   * Order matters: a view's index fixes its angle in getTeamCenter, and the list size sets the
   * angular step between teams.
   */
  public final List<View> teamViews = new ArrayList<>();
  /**
   * Used for fast lookups of team views.
   */
  public final Map<String, Integer> teamViewsIndexes = new HashMap<>();

  /**
   * Teams still in the knockout stage; the other teams get an overlay.
   */
  public final Set<String> stillQualifiedTeams = new HashSet<>();

  /**
   * The won, lost and tied colors are also the keys of helpPills, so a selected line gets a legend
   * pill only when it is drawn in one of these three colors.
   */
  private final int wonColor;
  private final int tiedColor;
  private final int lostColor;
  private final int liveColor;
  /**
   * Used for every round-robin line that does not involve the selected team.
   */
  private final int unselectedLineColor;
  /**
   * Used for a selected team's matches that are neither live nor in status 4, and for outcomes
   * that have no color of their own.
   */
  private final int selectedFallbackColor;
  private final int selectedColor;
  /**
   * Fills the placeholder disc that is drawn while teamViews is empty.
   */
  private final int loadingPlaceholderColor;
  /**
   * Public because HelpTextEntranceRunnable fades helpView's text toward this color.
   */
  public final int helpTextColor;

  /**
   * canvasBitmap holds the finished frame. The bitmaps below also use the same size:
   * temporaryBitmap holds the selected team's lines and pills, and maskBitmap holds the growing
   * reveal circle.
   */
  private Canvas transparentCanvas;
  private Bitmap canvasBitmap;
  private final Paint eraserPaint;
  /**
   * DST_IN keeps the destination only where the source is opaque, so drawing maskBitmap with this
   * paint cuts temporaryBitmap down to the mask circle.
   */
  private final Paint animationMaskPaint;
  private final Paint linePaint;
  private final Paint coloredLinePaint;
  /**
   * Recolored before every use: placeholder disc, reveal mask, knockout dots and pill backgrounds.
   */
  private final Paint solidBackgroundPaint;

  /**
   * Set at the start of each onDraw and read by the drawing helpers it calls, so those helpers
   * give correct points only during a draw.
   */
  private float centerX;
  private float centerY;
  /**
   * Teams sit on a circle this far inside the chart edge, so their flags stay inside the chart.
   */
  private final float flagRadius;
  private final float knockoutLineCornerRadius;
  private final float teamPlaceholderRadius;

  /**
   * Null when no team is selected; both drawing modes and the color rules compare team ids against
   * it.
   */
  public String selectedTeamId;
  /**
   * Keyed by team id; onDraw looks up the list of the selected team only.
   */
  public Map<String, List<DotsShared$SportsScore>> roundRobinMatches;
  /**
   * In knockout mode this must hold at least two matches: index 0 and 1 are the semi finals and
   * index 2, when present, is the final.
   */
  public List<DotsShared$SportsScore> knockoutMatches;

  public boolean isKnockoutMode;
  public TextView helpView;
  public RoundRobinHeaderView$$Lambda$0 listener;
  /**
   * Runs from 0 to 1. Below 1 the selected lines are masked to a growing circle and no pills are
   * drawn; at 1 the lines are fully shown and the pills appear.
   */
  public float selectionAnimationPercentage = 1f;
  public boolean helpViewFirstEntrance = true;

  /**
   * A line qualifies for a pill only when its index distance lies strictly between the min and max
   * deltas; among those lines, the one closest to the optimum delta wins for each pill.
   */
  public int helpPillMaxIndexDelta;
  public int helpPillMinIndexDelta;
  public int helpPillOptimumIndexDelta;

  private Bitmap temporaryBitmap;
  private Canvas temporaryCanvas;
  private Bitmap maskBitmap;
  private Canvas maskCanvas;

  private final Paint smallTextPaint;
  private final int helpPillPadding;
  /**
   * One pill per legend color, keyed by line color.
   */
  private final Map<Integer, HelpPill> helpPills = new HashMap<>();

  /**
   * Reused on every frame so that drawing pills allocates no arrays or rectangles.
   */
  private final float[] helpPillStart = new float[2];
  private final float[] helpPillEnd = new float[2];
  private final RectF helpPillRect = new RectF();

  private final PathEffect dottedLine;
  private final PathEffect dashedLine;

  public RoundRobinGraphView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // FrameLayout skips onDraw by default; this makes the chart draw.
    setWillNotDraw(false);

    setClipChildren(false);

    wonColor = ContextCompat.getColor(context, R.color.game_win);
    tiedColor = ContextCompat.getColor(context, R.color.game_tie);
    lostColor = ContextCompat.getColor(context, R.color.game_lost);
    liveColor = ContextCompat.getColor(context, R.color.game_live);

    unselectedLineColor = ContextCompat.getColor(context, R.color.game_unselected);
    selectedFallbackColor = ContextCompat.getColor(context, R.color.game_selected_fallback);

    selectedColor = ContextCompat.getColor(context, R.color.team_selected);

    loadingPlaceholderColor = ContextCompat.getColor(context, R.color.placeholder_view_bg);

    helpTextColor = ContextCompat.getColor(context, R.color.app_color_material);

    Resources res = context.getResources();
    int lineUnselectedSize = (int) res.getDimension(R.dimen.round_robin_line_unselected_size);
    // The division is done on ints before widening to float, so an odd flag size of 25 px gives a
    // radius of 12.
    flagRadius = res.getDimensionPixelSize(R.dimen.flag_size) / 2;
    knockoutLineCornerRadius = res.getDimensionPixelSize(R.dimen.round_robin_knockout_corner_radius);
    teamPlaceholderRadius = res.getDimensionPixelSize(R.dimen.round_robin_knockout_placeholder_radius);

    helpPillPadding = res.getDimensionPixelSize(R.dimen.round_robin_help_text_padding);

    eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    eraserPaint.setColor(Color.TRANSPARENT);
    eraserPaint.setStyle(Paint.Style.FILL);
    eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    animationMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    animationMaskPaint.setColor(Color.BLACK);
    animationMaskPaint.setStyle(Paint.Style.FILL);
    animationMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(lineUnselectedSize);

    coloredLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    coloredLinePaint.setStyle(Paint.Style.STROKE);
    float selectedLineSize = res.getDimension(R.dimen.round_robin_line_selected_size);
    coloredLinePaint.setStrokeWidth(selectedLineSize);

    solidBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    solidBackgroundPaint.setStyle(Paint.Style.FILL);

    smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    smallTextPaint.setColor(ContextCompat.getColor(context, R.color.pill_help_text));
    smallTextPaint.setTextSize(res.getDimension(R.dimen.gn_text_size_XHalfS));

    // Only these three colors get pills; lines in liveColor or the fallback color never get a
    // legend.
    addHelpPill(wonColor, R.string.line_help_legend_win);
    addHelpPill(lostColor, R.string.line_help_legend_lost);
    addHelpPill(tiedColor, R.string.line_help_legend_tie);

    // The interval pattern is a 1 px dash and a gap of two strokes. With the ROUND caps set in
    // onDraw, each dash shows as a dot; a 4 px stroke gives one dot every 9 px.
    dottedLine = new DashPathEffect(new float[]{1, coloredLinePaint.getStrokeWidth()  + coloredLinePaint.getStrokeWidth() }, 0);
    // The pattern is a dash four strokes long and a gap of one stroke; a 4 px stroke gives 16 px
    // dashes with 4 px gaps.
    dashedLine = new DashPathEffect(new float[]{coloredLinePaint.getStrokeWidth()  * 4, coloredLinePaint.getStrokeWidth() }, 0);
  }

  /**
   * Measures the text once so onDraw can size the pill from its bounds. A second call with the
   * same color replaces the earlier pill.
   */
  private void addHelpPill(int lineColor, int textId) {
    String text = getResources().getString(textId);
    Rect bounds = new Rect();
    smallTextPaint.getTextBounds(text, 0, text.length(), bounds);
    helpPills.put(lineColor, new HelpPill(text, bounds));
  }

  /**
   * Appends the heading string, then each team's description followed by ", ". For teams A and B
   * this gives "Heading A, B, ". An empty list adds nothing, not even the heading.
   */
  public final void addContentDescriptionPart(StringBuilder contentDescription,
                                                List<DotsShared$SportsScore$Team> teams, int contentResId) {
    if (teams.isEmpty()) {
      return;
    }

    contentDescription.append(getResources().getString(contentResId)).append(" ");
    for (DotsShared$SportsScore$Team team : teams) {
      DotsShared$ClientEntity clientEntity =
          team.clientEntity_ == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : team.clientEntity_;
      contentDescription.append(clientEntity.description_).append(", ");
    }
  }

  /**
   * Legend label drawn along one of the selected team's lines.
   */
  static final class HelpPill {
    public final String text;
    public final Rect bounds;
    /**
     * Per-frame scratch state: filled while the selected lines are scanned and reset after the
     * pill is drawn, so each frame starts with no candidate.
     */
    public Path path;
    public int deltaToOptimumPos = Integer.MAX_VALUE;
    public boolean rotateText;

    public HelpPill(String text, Rect bounds) {
      this.text = text;
      this.bounds = bounds;
    }
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The size is the smaller padded dimension, but the center uses the full canvas, so padding
    // shrinks the circle without moving it.
    int size = Math.min(canvas.getWidth() - getPaddingStart() - getPaddingEnd(),
        canvas.getHeight() - getPaddingTop() - getPaddingBottom());
    if (size <= 0) {
      return;
    }
    float realCircleSize = size;
    float radius = realCircleSize / 2;
    centerX = canvas.getWidth() / 2f;
    centerY = canvas.getHeight() / 2f;

    if (teamViews.isEmpty()) {
      solidBackgroundPaint.setColor(loadingPlaceholderColor);
      canvas.drawCircle(centerX, centerY, radius, solidBackgroundPaint);
      // Only the placeholder is drawn, so can return before building the bitmaps.
      return;
    }

    // The three bitmaps are created together on the first draw that has teams and are reused on
    // later frames.
    if (canvasBitmap == null) {
      canvasBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
      transparentCanvas = new Canvas(canvasBitmap);

      temporaryBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
      temporaryCanvas = new Canvas(temporaryBitmap);

      maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
      maskCanvas = new Canvas(maskBitmap);
    }

    // Clearing all three to transparent removes the previous frame, because every line is redrawn
    // from scratch.
    transparentCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
    temporaryCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
    maskCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);

    float internalRadius = radius - flagRadius;
    for (int i = 0; i < teamViews.size(); i++) {
      PointF center = getTeamCenter(internalRadius, i);
      View teamView = teamViews.get(i);
      // setX and setY position the top-left corner, so subtracting flagRadius centers the flag on
      // the point.
      teamView.setX(center.x - flagRadius);
      teamView.setY(center.y - flagRadius);
    }

    if (isKnockoutMode) {
      // Clears the dash effect and round caps that round-robin selection may have left, so bracket
      // lines are solid with square ends.
      coloredLinePaint.setPathEffect(null);
      coloredLinePaint.setStrokeCap(Paint.Cap.BUTT);

      float distanceBetweenOtherGames;
      if (knockoutMatches.size() > 2
          && DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(knockoutMatches.get(2).scoreStatus_) == 4) {
        // Once the final has a winner, the semi final lines move further out.
        distanceBetweenOtherGames = internalRadius * .5f;
      } else {
        distanceBetweenOtherGames = internalRadius * .4f;
      }

      // These are the x positions of the left and right semi-final junctions. With centerX 200 and
      // internalRadius 150, the factor 0.4 gives 140 and 260, and the factor 0.5 gives 125 and
      // 275.
      float middleLineX = centerX - distanceBetweenOtherGames;
      float chartWidth = centerX + distanceBetweenOtherGames;

      DotsShared$SportsScore firstSemiFinal = knockoutMatches.get(0);
      DotsShared$SportsScore secondSemiFinal = knockoutMatches.get(1);
      // With only two matches, the final is the default instance and its teams are default
      // instances too.
      DotsShared$SportsScore finalMatch = (knockoutMatches.size() > 2) ? knockoutMatches.get(2) : DotsShared$SportsScore.DEFAULT_INSTANCE;

      drawSemiFinal(firstSemiFinal, internalRadius, middleLineX);
      drawSemiFinal(secondSemiFinal, internalRadius, chartWidth);

      // Each half of the final runs from a semi junction to the center. The final's first team
      // pairs with the first semi and its second team with the second semi.
      drawFinalLine(middleLineX, finalMatch,
          finalMatch.firstTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : finalMatch.firstTeam_,
          firstSemiFinal);
      drawFinalLine(chartWidth, finalMatch,
          finalMatch.secondTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : finalMatch.secondTeam_,
          secondSemiFinal);

      // Runs after the semi finals move their winners to the junctions, so the final's winner ends
      // up at the center instead.
      if (DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(finalMatch.scoreStatus_) == 4) {
        DotsShared$SportsScore$Team winner = getWinner(finalMatch);
        View finalWinnerView = teamViews.get(teamViewsIndexes.get(getTeamId(winner)));
        finalWinnerView.setX(centerX - flagRadius);
        finalWinnerView.setY(centerY - flagRadius);
      }
    } else {
      linePaint.setColor(unselectedLineColor);

      // -1 means no selection; no index equals it, so every line is then drawn grey.
      int circleIndex = -1;
      if (selectedTeamId != null) {
        circleIndex = teamViewsIndexes.get(selectedTeamId);
      }

      // The unselected lines are drawn first; the selected team's lines are drawn afterwards, on top of them.
      for (int i = 0; i < teamViews.size(); i++) {
        if (i == circleIndex) {
          // As all lines for this circle will be drawn again in the next loop, we don't need to draw them now.
          continue;
        }

        PointF firstPoint = getTeamCenter(internalRadius, i);
        // Using j < i draws each pair once: 4 teams give 6 lines.
        for (int j = 0; j < i; j++) {
          if (j == circleIndex) {
            // As all lines for this circle will be drawn again in the next loop, we don't need to draw them now.
            continue;
          }

          Path linePath = getLinePath(internalRadius, firstPoint, j);
          transparentCanvas.drawPath(linePath, linePaint);
        }
      }

      if (circleIndex != -1) {
        PointF firstPoint = getTeamCenter(internalRadius, circleIndex);
        // The pill is turned 180 degrees when the selected team is on the right half, because its
        // lines then run leftward and the label would otherwise read upside down.
        boolean rotateText = firstPoint.x >= getWidth() / 2;

        for (DotsShared$SportsScore match : roundRobinMatches.get(selectedTeamId)) {
          DotsShared$SportsScore$Team firstTeam =
              match.firstTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.firstTeam_;
          DotsShared$SportsScore$Team secondTeam =
              match.secondTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.secondTeam_;
          DotsShared$SportsScore$Team opponentTeam;
          int outcome;
          // The selected team may be either side of the match. Its own outcome picks the color,
          // and the other side is the opponent.
          if (getTeamId(firstTeam).equals(selectedTeamId)) {
            outcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(firstTeam.outcome_);
            opponentTeam = secondTeam;
          } else {
            outcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(secondTeam.outcome_);
            opponentTeam = firstTeam;
          }

          int gameColor;
          // 0 stands for an unrecognized value.
          if (outcome == 0) {
            outcome = 1;
          }

          int scoreStatus = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_);
          if (scoreStatus == 0) {
            scoreStatus = 1;
          }

          // Precedence: status 3 gives liveColor, any status other than 4 gives the fallback, and
          // status 4 picks by outcome (2 won, 3 lost, 4 tied, else fallback). For example, status
          // 4 with outcome 3 gives lostColor.
          if (scoreStatus == 3) {
            gameColor = liveColor;
          } else if (scoreStatus != 4) {
            gameColor = selectedFallbackColor;
          } else {
            switch (outcome) {
              case 2:
                gameColor = wonColor;
                break;
              case 3:
                gameColor = lostColor;
                break;
              case 4:
                gameColor = tiedColor;
                break;
              default:
                gameColor = selectedFallbackColor;
                break;
            }
          }

          coloredLinePaint.setColor(gameColor);

          // Games that aren't final get a dotted line. Final games get a dashed line for outcomes 1 and 5,
          // otherwise a solid one.
          int status = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_);
          if (status == 4) {
            if (outcome == 1 || outcome == 5) {
              coloredLinePaint.setStrokeCap(Paint.Cap.BUTT);
              coloredLinePaint.setPathEffect(dashedLine);
            } else {
              coloredLinePaint.setStrokeCap(Paint.Cap.BUTT);
              coloredLinePaint.setPathEffect(null);
            }
          } else {
            coloredLinePaint.setStrokeCap(Paint.Cap.ROUND);
            coloredLinePaint.setPathEffect(dottedLine);
          }

          // The opponent's id must be present in teamViewsIndexes.
          int index = teamViewsIndexes.get(getTeamId(opponentTeam));
          Path linePath = getLinePath(internalRadius, firstPoint, index);
          // Selected lines go into temporaryBitmap so the reveal mask can cut them without
          // touching the grey lines already in canvasBitmap.
          temporaryCanvas.drawPath(linePath, coloredLinePaint);

          // Calculate whether this line is useful for the help pill.
          if (selectionAnimationPercentage == 1) {
            HelpPill foundPill = helpPills.get(gameColor);
            if (foundPill != null) {
              // Example with min 1, max 5 and optimum 3: delta 2 scores 1, then delta 3 scores 0
              // and replaces it; delta 5 is excluded because the bounds are exclusive. The strict
              // < keeps the first line found on a tie.
              int delta = Math.abs(circleIndex - index);
              if (delta > helpPillMinIndexDelta && delta < helpPillMaxIndexDelta) {
                int pillDelta = Math.abs(helpPillOptimumIndexDelta - delta);
                if (pillDelta < foundPill.deltaToOptimumPos) {
                  foundPill.path = linePath;
                  foundPill.deltaToOptimumPos = pillDelta;
                  foundPill.rotateText = rotateText;
                }
              }
            }
          }
        }

        if (selectionAnimationPercentage < 1f) {
          // The radius grows from flagRadius at 0 to the full chart diameter at 1, which covers
          // the chart from any team position. With flag 20, size 300 and progress 0.5, the radius
          // is 160.
          float currentSize = flagRadius + (realCircleSize - flagRadius) * selectionAnimationPercentage;

          solidBackgroundPaint.setColor(Color.BLACK);
          maskCanvas.drawCircle(firstPoint.x, firstPoint.y, currentSize, solidBackgroundPaint);
          // Keeps temporaryBitmap only inside the black circle and erases the rest.
          temporaryCanvas.drawBitmap(maskBitmap, 0, 0, animationMaskPaint);
        } else {
          for (Map.Entry<Integer,HelpPill> pillEntry : helpPills.entrySet()) {
            int color = pillEntry.getKey();
            HelpPill pill = pillEntry.getValue();
            if (pill.path != null) {
              // Draw the help pill.
              int pillHeight = pill.bounds.height();
              // Half the text height is computed in int arithmetic, then the padding is added;
              // height 11 with padding 4 gives 9.
              float pillPadding = pillHeight / 2 + helpPillPadding;
              float textLength = pill.bounds.width() + (pillPadding + pillPadding);

              PathMeasure pathMeasure = new PathMeasure(pill.path, false);
              float length = pathMeasure.getLength();
              // The pill ends two flag radii before the opponent end of the line, so it stays
              // clear of the opponent's flag. With length 200, flagRadius 20 and textLength 60, it
              // spans 100 to 160.
              float distanceToAvoidFlag = length - (flagRadius + flagRadius);
              float textEnd = distanceToAvoidFlag;
              float textStart = textEnd - textLength;
              pathMeasure.getPosTan(textStart, helpPillStart, null);
              pathMeasure.getPosTan(textEnd, helpPillEnd, null);

              // The angle of the chord between the pill's two end points, in degrees.
              double angle = Math.toDegrees(Math.atan2(helpPillEnd[1] - helpPillStart[1], helpPillEnd[0] - helpPillStart[0]));
              if (pill.rotateText) {
                angle += 180;
              }

              temporaryCanvas.save();

              // Moves the origin to the pill start with the x axis along the line. When the pill
              // is flipped, shifting by -textLength puts it back over the same stretch of line.
              temporaryCanvas.translate(helpPillStart[0], helpPillStart[1]);
              temporaryCanvas.rotate((float) angle, 0, 0);
              if (pill.rotateText) {
                temporaryCanvas.translate(-textLength, 0);
              }
              // The rectangle is centered vertically on the line, and corner radius pillPadding
              // makes fully rounded ends.
              helpPillRect.set(0, -pillPadding, textLength, pillPadding);
              solidBackgroundPaint.setColor(color);
              temporaryCanvas.drawRoundRect(helpPillRect, pillPadding, pillPadding, solidBackgroundPaint);
              // A baseline at half the text height roughly centers the text across the line.
              temporaryCanvas.drawText(pill.text, pillPadding, pill.bounds.height() / 2, smallTextPaint);

              temporaryCanvas.restore();

              pill.path = null;
              pill.deltaToOptimumPos = Integer.MAX_VALUE;
              pill.rotateText = false;
            }
          }
        }

        // Puts the selected lines and pills on top of the grey lines already in canvasBitmap.
        transparentCanvas.drawBitmap(temporaryBitmap, 0, 0, null);
      }
    }

    // Drawn before FrameLayout draws the children, so the flags cover the line ends.
    canvas.drawBitmap(canvasBitmap, 0, 0, null);
  }

  /**
   * Draws both teams' lines into the junction. When the match status is 4, it moves the winner's
   * view onto the junction at the center height.
   */
  private void drawSemiFinal(DotsShared$SportsScore match, float internalRadius, float semiHorizontalX) {
    drawSemiFinalLine(internalRadius, semiHorizontalX, match,
        match.firstTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.firstTeam_);
    drawSemiFinalLine(internalRadius, semiHorizontalX, match,
        match.secondTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.secondTeam_);

    int scoreStatus = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_);
    if (scoreStatus == 4) {
      DotsShared$SportsScore$Team winner = getWinner(match);
      View semiWinnerView = teamViews.get(teamViewsIndexes.get(getTeamId(winner)));
      semiWinnerView.setX(semiHorizontalX - flagRadius);
      semiWinnerView.setY(centerY - flagRadius);
    }
  }

  private void drawSemiFinalLine(float internalRadius, float semiHorizontalX, DotsShared$SportsScore match,
      DotsShared$SportsScore$Team team) {
    // The path runs horizontally from the team, turns a rounded corner of knockoutLineCornerRadius
    // toward the center height, then runs vertically to the junction.
    PointF teamPoint = getTeamCenter(internalRadius, teamViewsIndexes.get(getTeamId(team)));
    int gameColor = getKnockoutMatchColor(match, team);

    float middleOffsetX = knockoutLineCornerRadius;
    // The signs flip so the corner bends from the team's side toward the junction and toward the
    // center line.
    if (semiHorizontalX < teamPoint.x) {
      middleOffsetX = -middleOffsetX;
    }
    float middleOffsetY = knockoutLineCornerRadius;
    if (centerY < teamPoint.y) {
      middleOffsetY = -middleOffsetY;
    }

    // Example: a team at (50, 300), junction x 140, centerY 200 and radius 10 give offsets 10 and
    // -10. The path is a line to (130, 300), a curve to (140, 290) and a line to (140, 200).
    Path newPath = new Path();
    newPath.moveTo(teamPoint.x, teamPoint.y);
    newPath.lineTo(semiHorizontalX - middleOffsetX, teamPoint.y);
    newPath.rQuadTo(middleOffsetX, 0, middleOffsetX, middleOffsetY);
    newPath.lineTo(semiHorizontalX, centerY);

    coloredLinePaint.setColor(gameColor);
    transparentCanvas.drawPath(newPath, coloredLinePaint);

    solidBackgroundPaint.setColor(gameColor);
    // The dot marks the team's end of the line in the match color.
    transparentCanvas.drawCircle(teamPoint.x, teamPoint.y, teamPlaceholderRadius, solidBackgroundPaint);
  }

  private void drawFinalLine(float lineX, DotsShared$SportsScore match, DotsShared$SportsScore$Team team,
      DotsShared$SportsScore relatedSemi) {
    int gameColor = getKnockoutMatchColor(match, team);
    coloredLinePaint.setColor(gameColor);
    // A horizontal segment from the semi junction to the center.
    transparentCanvas.drawLine(lineX, centerY, centerX, centerY, coloredLinePaint);

    solidBackgroundPaint.setColor(gameColor);
    int status = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(relatedSemi.scoreStatus_);
    if (status != 4 && !isMatchSelected(match)) {
      // If the final isn't selected and the related semi final has no winner yet, the dot takes the semi final's color.
      solidBackgroundPaint.setColor(getKnockoutMatchColor(relatedSemi, team));
    }
    transparentCanvas.drawCircle(lineX, centerY, teamPlaceholderRadius, solidBackgroundPaint);
  }

  /**
   * Returns the color that should be used for the given match: live, selected, won, lost, tied or the fallback.
   */
  private int getKnockoutMatchColor(DotsShared$SportsScore match, DotsShared$SportsScore$Team team) {
    // Order: live wins while nothing is selected. Matches of the selected team show live or
    // selectedColor until status 4, then the selected team's outcome color; the other team's line
    // in that match uses the fallback. All other matches use the fallback.
    int status = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_);
    if (selectedTeamId == null && status == 3) {
      return liveColor;
    }
    if (isMatchSelected(match)) {
      if (status != 4) {
        return status == 3 ? liveColor : selectedColor;
      }
      if (Objects.equals(getTeamId(team), selectedTeamId)) {
        int outcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(team.outcome_);
        if (outcome == 0) {
          outcome = 1;
        }
        switch (outcome) {
          case 2:
            return wonColor;
          case 3:
            return lostColor;
          case 4:
            return tiedColor;
          default:
            return selectedFallbackColor;
        }
      }
      return selectedFallbackColor;
    } else {
      return selectedFallbackColor;
    }
  }

  /**
   * A quadratic curve whose control point is the chord midpoint moved 20% of the way toward the
   * center, so lines bow inward. For two teams directly opposite each other the midpoint is the
   * center, so the line is straight.
   */
  private Path getLinePath(float internalRadius, PointF firstPoint, int j) {
    PointF secondPoint = getTeamCenter(internalRadius, j);

    float middleX = (firstPoint.x + secondPoint.x) / 2;
    float middleY = (firstPoint.y + secondPoint.y) / 2;
    float offsetModifier = 0.2f;
    float middleXOffset = (centerX - middleX) * offsetModifier;
    float middleYOffset = (centerY - middleY) * offsetModifier;

    Path newPath = new Path();
    newPath.moveTo(firstPoint.x, firstPoint.y);
    newPath.quadTo(middleX + middleXOffset, middleY + middleYOffset, secondPoint.x, secondPoint.y);
    return newPath;
  }

  private PointF getTeamCenter(float internalRadius, int index) {
    // The half-step offset places the teams symmetrically around the horizontal axis through the center.
    double angle = Math.toRadians((index - 0.5f) * (360f / teamViews.size()));
    float offsetX = (float) (Math.cos(angle) * internalRadius);
    float offsetY = (float) (Math.sin(angle) * internalRadius);

    return new PointF(centerX + offsetX, centerY + offsetY);
  }

  /**
   * Returns whether the match has the currently selected team as one of its participants.
   */
  private boolean isMatchSelected(DotsShared$SportsScore match) {
    // Uses Objects.equals so a null selectedTeamId compares without throwing.
    return Objects.equals(selectedTeamId,
            getTeamId(match.firstTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.firstTeam_)) ||
        Objects.equals(selectedTeamId,
            getTeamId(match.secondTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.secondTeam_));
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // Looked up once the children exist; toggleTeamSelection and HelpTextEntranceRunnable both use
    // helpView.
    helpView = findViewById(R.id.help_text);
  }

  public final void selectTeam(String teamId, boolean animate) {
    // The team id must be in teamViewsIndexes, or the lookup below fails.
    selectedTeamId = teamId;

    // Update the team view.
    int teamIndex = teamViewsIndexes.get(teamId);
    View teamView = teamViews.get(teamIndex);
    View selectedBackground = teamView.findViewById(R.id.selected_background);
    selectedBackground.setVisibility(View.VISIBLE);

    TextView teamName = teamView.findViewById(R.id.team_name);
    teamName.setTextColor(Color.WHITE);
    teamName.setTypeface(NSFont.MEDIUM_SANS.getTypeface());

    CardView pillCardView = teamView.findViewById(R.id.pill);
    pillCardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.team_selected));
    teamView.findViewById(R.id.overlay).setVisibility(View.GONE);

    // Animated selection invalidates on every frame as the value runs from 0 to 1 over 500 ms.
    // Without animation, the value jumps straight to 1.
    if (animate) {
      ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
      animator.setDuration(500);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          selectionAnimationPercentage = (float) animator.getAnimatedValue();
          invalidate();
        }
      });
      animator.start();
    } else {
      selectionAnimationPercentage = 1f;
    }
  }

  /**
   * Outside knockout mode the overlay is always hidden, and the name uses the primary text color.
   */
  public final void setTeamOverlay(View teamView, String teamId) {
    // In knockout mode, teams that are out get an overlay.
    boolean showOverlay = isKnockoutMode && !stillQualifiedTeams.contains(teamId);
    teamView.findViewById(R.id.overlay).setVisibility(showOverlay ? View.VISIBLE : View.GONE);

    TextView teamName = teamView.findViewById(R.id.team_name);
    teamName.setTextColor(ContextCompat.getColor(getContext(),
        showOverlay ? R.color.text_color_tertiary : R.color.text_color_primary));
    teamName.setTypeface(NSFont.REGULAR_SANS.getTypeface());
  }

  public final void toggleTeamSelection(DotsShared$SportsScore$Team team, DotsConstants$ElementType elementType) {
    String previousTeamId = selectedTeamId;
    // Restores the previous team's normal look first, including when that same team is being
    // clicked again to unselect it.
    if (previousTeamId != null) {
      // Reset the previously selected team view.
      View teamView = teamViews.get(teamViewsIndexes.get(previousTeamId));
      teamView.findViewById(R.id.selected_background).setVisibility(View.GONE);
      CardView pillCardView = teamView.findViewById(R.id.pill);
      pillCardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.card_background));
      setTeamOverlay(teamView, previousTeamId);
    }

    String teamId = getTeamId(team);
    DotsConstants$ActionType actionType;
    // A different team becomes selected; clicking the selected team clears the selection.
    if (!teamId.equals(selectedTeamId)) {
      selectedTeamId = teamId;
      selectTeam(teamId, true);
      helpView.setVisibility(View.GONE);
      actionType = DotsConstants$ActionType.SELECT_ACTION;
    } else {
      selectedTeamId = null;
      // The help text comes back only in round-robin mode.
      if (!isKnockoutMode) {
        helpView.setVisibility(View.VISIBLE);
      }
      actionType = DotsConstants$ActionType.UNSELECT_ACTION;
    }

    // Log the click with the team's app id as the content id.
    A2Path path = A2Elements.create(elementType);
    NSInject.get(A2Elements.class).setActionType(path, actionType);
    PlayNewsstand$Element$Builder elementBuilder = path.target();
    PlayNewsstand$ContentId$Builder contentIdBuilder =
        (PlayNewsstand$ContentId$Builder) PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientEntity clientEntity =
        team.clientEntity_ == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : team.clientEntity_;
    String curationAppId = clientEntity.curationAppId_;
    // Copies the message before changing it if the builder was already built, so the earlier built
    // message is left unchanged.
    if (contentIdBuilder.isBuilt) {
      contentIdBuilder.copyOnWriteInternal();
      contentIdBuilder.isBuilt = false;
    }
    PlayNewsstand$ContentId contentIdInstance = (PlayNewsstand$ContentId) contentIdBuilder.instance;
    // getClass throws NullPointerException when the app id is null, before anything is stored.
    curationAppId.getClass();
    // Setting the bit marks appId as present in the message.
    contentIdInstance.bitField0_ |= 2;
    contentIdInstance.appId_ = curationAppId;
    if (elementBuilder.isBuilt) {
      elementBuilder.copyOnWriteInternal();
      elementBuilder.isBuilt = false;
    }
    PlayNewsstand$Element elementInstance = (PlayNewsstand$Element) elementBuilder.instance;
    PlayNewsstand$ContentId contentId = (PlayNewsstand$ContentId) contentIdBuilder.build();
    contentId.getClass();
    elementInstance.contentId_ = contentId;
    elementInstance.bitField0_ |= 4;
    new ViewClickEvent().fromViewExtendedByA2Path(this, path).track(false);

    // Passes the new selection, which is null after an unselect.
    RoundRobinHeaderView$$Lambda$0 selectionListener = listener;
    if (selectionListener != null) {
      selectionListener.handleTeamSelected(selectedTeamId, true);
    }
  }

  public static final String getTeamId(DotsShared$SportsScore$Team team) {
    // A team without a client entity falls back to the default instance, so a null entity never
    // throws here.
    DotsShared$ClientEntity clientEntity = team.clientEntity_;
    return (clientEntity == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : clientEntity).id_;
  }

  public static final DotsShared$SportsScore$Team getWinner(DotsShared$SportsScore match) {
    DotsShared$SportsScore$Team firstTeam =
        match.firstTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.firstTeam_;
    int outcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(firstTeam.outcome_);
    // The second team is returned whenever the first team's outcome is not 2, including when
    // neither side has outcome 2.
    if (outcome == 2) {
      return firstTeam;
    }
    return match.secondTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.secondTeam_;
  }
}
