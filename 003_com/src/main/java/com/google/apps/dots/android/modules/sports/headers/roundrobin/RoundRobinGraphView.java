/*
 * Draws a circular graph of sports teams. Each team's view is placed on a ring. In round-robin
 * mode, curved lines join every pair of teams, and the selected team's matches are recoloured by
 * result and styled by status. In knockout mode, elbow lines run instead from the semi-final teams
 * toward the centre. onDraw renders the lines into offscreen bitmaps and copies the result onto
 * the view canvas, and it repositions the child views on every draw. Selection state lives in
 * selectedTeamId and selectionAnimationPercentage, which toggleTeamSelection, selectTeam and
 * SelectionAnimationListener update and onDraw reads.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin;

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
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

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

import j$.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class RoundRobinGraphView extends FrameLayout {

  public TextView helpView;
  /**
   * Notified at the end of toggleTeamSelection with the new selectedTeamId, which is null after an
   * unselect; when this field is null nobody is notified.
   */
  public RoundRobinHeaderView$$ExternalSyntheticLambda0 listener;
  /**
   * Id of the selected team, or null. When set, it must be a key of teamViewsIndexes and, in
   * round-robin mode, of roundRobinMatches, because onDraw unboxes and dereferences those lookups.
   */
  public String selectedTeamId;
  /**
   * Maps a team id to the list of DotsShared$SportsScore matches it played; onDraw reads only the
   * selected team's list.
   */
  public Map roundRobinMatches;
  /**
   * Knockout matches by position: index 0 and 1 are drawn as the two semi-finals and index 2, when
   * present, as the final. onDraw needs at least two entries in knockout mode.
   */
  public List knockoutMatches;
  /**
   * Switches onDraw between the bracket drawing and the round-robin web, and makes setTeamOverlay
   * cover teams not in stillQualifiedTeams.
   */
  public boolean isKnockoutMode;

  /**
   * Offscreen layers, allocated on the first draw that has teams, at the view's size at that
   * moment. canvasBitmap holds the finished frame, temporaryBitmap holds the selected team's
   * coloured lines and pills so they can be masked as one layer, and maskBitmap holds the reveal
   * circle.
   */
  private Bitmap canvasBitmap;
  private Canvas transparentCanvas;
  private Bitmap temporaryBitmap;
  private Canvas temporaryCanvas;
  private Bitmap maskBitmap;
  private Canvas maskCanvas;
  /**
   * Centre of the view, recomputed at the start of every onDraw and used by all the geometry
   * helpers, so they give valid points only during or after a draw.
   */
  private float cx;
  private float cy;

  private final float flagRadius;
  private final float knockoutLineCornerRadius;
  private final float teamPlaceholderRadius;
  private final int helpPillPadding;

  /**
   * Team views in ring order; a view's index sets its angle in getTeamCenter.
   */
  public final List teamViews = new ArrayList();
  /**
   * Team id to Integer index into teamViews. Every id that drawing or selection looks up must be
   * present here, since an absent key unboxes null and throws.
   */
  public final Map teamViewsIndexes = new HashMap();
  /**
   * Ids of teams that setTeamOverlay leaves uncovered in knockout mode.
   */
  public final Set stillQualifiedTeams = new HashSet();
  /**
   * Progress of the selection reveal from 0 to 1. A value of 1 means no animation is running, and
   * it is the only state in which help pills are chosen and drawn.
   */
  public float selectionAnimationPercentage = 1;

  /**
   * One help pill per result colour (won, lost, tied), keyed by the colour int so onDraw can find
   * a pill from a line's colour. Lines in the live or fallback colours get no pill.
   */
  private final Map helpPills = new HashMap();
  /**
   * Reused two-element [x, y] buffers that PathMeasure.getPosTan fills with the pill's start and
   * end points.
   */
  private final float[] helpPillStart = new float[2];
  private final float[] helpPillEnd = new float[2];
  private final RectF helpPillRect = new RectF();
  public boolean helpViewFirstEntrance = true;

  private final int wonColor;
  private final int tiedColor;
  private final int lostColor;
  private final int liveColor;
  private final int unselectedLineColor;
  private final int selectedFallbackColor;
  private final int selectedColor;
  private final int loadingPlaceholderColor;
  public final int helpTextColor;
  private final PathEffect dottedLine;
  private final PathEffect dashedLine;

  private final Paint eraserPaint;
  private final Paint animationMaskPaint;
  private final Paint linePaint;
  private final Paint coloredLinePaint;
  private final Paint solidBackgroundPaint;
  private final Paint smallTextPaint;

  /**
   * Bounds and target for the index distance between the selected team and an opponent, used when
   * picking which line carries a help pill. onDraw requires min < delta < max, both strict.
   */
  public int helpPillMinIndexDelta;
  public int helpPillMaxIndexDelta;
  public int helpPillOptimumIndexDelta;

  public RoundRobinGraphView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // ViewGroups skip onDraw by default; clearing this flag lets the graph lines be drawn.
    setWillNotDraw(false);
    // Child views are not clipped to their own bounds when drawn.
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

    Resources resources = context.getResources();
    final int lineUnselectedSize =
        (int) (resources.getDimension(R.dimen.round_robin_line_unselected_size));
    // Integer division of the pixel size, so an odd flag size loses half a pixel: 41 px gives a
    // radius of 20.
    flagRadius = resources.getDimensionPixelSize(R.dimen.flag_size) / 2;
    knockoutLineCornerRadius =
        resources.getDimensionPixelSize(R.dimen.round_robin_knockout_corner_radius);
    teamPlaceholderRadius =
        resources.getDimensionPixelSize(R.dimen.round_robin_knockout_placeholder_radius);
    helpPillPadding = resources.getDimensionPixelSize(R.dimen.round_robin_help_text_padding);

    eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    eraserPaint.setColor(Color.TRANSPARENT);
    eraserPaint.setStyle(Paint.Style.FILL);
    eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    animationMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    animationMaskPaint.setColor(Color.BLACK);
    animationMaskPaint.setStyle(Paint.Style.FILL);
    // DST_IN keeps the destination only where the source is opaque, so drawing the mask bitmap
    // with this paint trims the coloured lines to the reveal circle.
    animationMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(lineUnselectedSize);

    coloredLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    coloredLinePaint.setStyle(Paint.Style.STROKE);
    coloredLinePaint.setStrokeWidth(resources.getDimension(R.dimen.round_robin_line_selected_size));

    solidBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    solidBackgroundPaint.setStyle(Paint.Style.FILL);

    smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    smallTextPaint.setColor(ContextCompat.getColor(context, R.color.pill_help_text));
    smallTextPaint.setTextSize(resources.getDimension(R.dimen.gn_text_size_XHalfS));

    // Pill bounds are measured once here with smallTextPaint, so its text size must be set before
    // these calls.
    addHelpPill(wonColor, R.string.line_help_legend_win);
    addHelpPill(lostColor, R.string.line_help_legend_lost);
    addHelpPill(tiedColor, R.string.line_help_legend_tie);

    // With a stroke width of 4 this gives 1 px dashes and 8 px gaps, which the round cap used for
    // those lines turns into dots. The dashed effect gives 16 px dashes and 4 px gaps.
    dottedLine =
        new DashPathEffect(new float[] {1, coloredLinePaint.getStrokeWidth() * 2}, 0 /* phase */);
    dashedLine =
        new DashPathEffect(
            new float[] {coloredLinePaint.getStrokeWidth() * 4, coloredLinePaint.getStrokeWidth()},
            0 /* phase */);
  }

  /**
   * Measures the text's tight bounds now so onDraw can size the pill without measuring again; a
   * second call with the same colour replaces the earlier pill.
   */
  private final void addHelpPill(int color, int textResId) {
    String text = getResources().getString(textResId);
    Rect bounds = new Rect();
    smallTextPaint.getTextBounds(text, 0, text.length(), bounds);
    helpPills.put(color, new RoundRobinGraphView$HelpPill(text, bounds));
  }

  /**
   * Draws both teams' legs of one semi-final toward the junction at (centerX, cy). When the match
   * status is 4, it then moves the winner's flag onto that junction. It must run after onDraw has
   * placed the views, since it overrides one view's position.
   */
  private final void drawSemiFinal(
      DotsShared$SportsScore match, float innerCircleRadius, float centerX) {
    DotsShared$SportsScore$Team firstTeam_ = match.firstTeam_;
    if (firstTeam_ == null) {
      firstTeam_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
    }
    drawSemiFinalLine(innerCircleRadius, centerX, match, firstTeam_);
    DotsShared$SportsScore$Team secondTeam_ = match.secondTeam_;
    if (secondTeam_ == null) {
      secondTeam_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
    }
    drawSemiFinalLine(innerCircleRadius, centerX, match, secondTeam_);
    // A zero from forNumber is treated as 1 here and in the other status and outcome checks, so
    // only the numeric comparisons that follow decide the case.
    int status = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_);
    if (status == 0) {
      status = 1;
    }
    boolean finalMatchWinnerExists = status == 4;
    if (finalMatchWinnerExists) {
      DotsShared$SportsScore$Team winner = getWinner(match);
      int winnerTeamIndex = (Integer) teamViewsIndexes.get(getTeamId(winner));
      View winnerTeamView = (View) teamViews.get(winnerTeamIndex);
      winnerTeamView.setX(centerX - flagRadius);
      winnerTeamView.setY(cy - flagRadius);
    }
  }

  /**
   * Draws an elbow from a team's flag centre: horizontally to within the corner radius of centerX,
   * then a quadratic corner, then vertically to cy. For a team at (300, 100) with centerX 150, cy
   * 250 and radius 10, the directions are -1 and 1, so the path runs to (160, 100), curves to
   * (150, 110) and ends at (150, 250).
   */
  private final void drawSemiFinalLine(
      float innerCircleRadius, float centerX, DotsShared$SportsScore match,
      DotsShared$SportsScore$Team team) {
    PointF teamEnd = getTeamCenter(innerCircleRadius, (Integer)teamViewsIndexes.get(getTeamId(team)));
    int lineColor = getKnockoutMatchColor(match, team);
    // The signs point from the team back toward the junction, so the corner is cut on the team's
    // side of the turn.
    float xDirection = centerX < teamEnd.x ? -1 : 1;
    float yDirection = cy < teamEnd.y ? -1 : 1;
    float xAppliedRadius = xDirection * knockoutLineCornerRadius;
    float yAppliedRadius = yDirection * knockoutLineCornerRadius;
    Path path = new Path();
    path.moveTo(teamEnd.x, teamEnd.y);
    path.lineTo(centerX - xAppliedRadius, teamEnd.y);
    path.rQuadTo(xAppliedRadius, 0, xAppliedRadius, yAppliedRadius);
    path.lineTo(centerX, cy);
    coloredLinePaint.setColor(lineColor);
    transparentCanvas.drawPath(path, coloredLinePaint);
    solidBackgroundPaint.setColor(lineColor);
    // A small dot in the line's colour marks the team end; the flag view itself is positioned
    // separately.
    transparentCanvas.drawCircle(teamEnd.x, teamEnd.y, teamPlaceholderRadius, solidBackgroundPaint);
  }

  /**
   * Draws the horizontal segment from a semi-final junction at centerX to the view centre, plus a
   * placeholder dot on the junction. The dot takes the final's colour, except that when the
   * semi-final's status is not 4 and the final does not involve the selected team, it takes the
   * semi-final's colour for this team.
   */
  private final void drawFinalLine(float centerX, DotsShared$SportsScore match,
        DotsShared$SportsScore$Team finalTeam, DotsShared$SportsScore semiFinalMatch) {
    int lineColor = getKnockoutMatchColor(match, finalTeam);
    coloredLinePaint.setColor(lineColor);
    transparentCanvas.drawLine(centerX, cy, cx, cy, coloredLinePaint);
    solidBackgroundPaint.setColor(lineColor);
    DotsShared$SportsScore$Team semiFinalTeam = finalTeam;
    int status = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(semiFinalMatch.scoreStatus_);
    if (status == 0) {
      status = 1;
    }
    boolean semiFinalMatchWinner = status == 4;
    if (!semiFinalMatchWinner && !isMatchSelected(match)) {
      solidBackgroundPaint.setColor(getKnockoutMatchColor(semiFinalMatch, semiFinalTeam));
    }
    transparentCanvas.drawCircle(centerX, cy, teamPlaceholderRadius, solidBackgroundPaint);
  }

  /**
   * Chooses a bracket line colour. With no selection, a status 3 match gets the live colour. A
   * match involving the selected team is coloured by result at status 4, but only on the selected
   * team's own leg, while the other leg gets the fallback; it is live at status 3 and selected
   * otherwise. Every other match uses the fallback colour.
   */
  private final int getKnockoutMatchColor(
        DotsShared$SportsScore match, DotsShared$SportsScore$Team team) {
    int lineColor;
    if (selectedTeamId == null) {
      if (DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_) != 0
          && DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_)
              == 3) {
        lineColor = liveColor;
        return lineColor;
      }
    }
    if (isMatchSelected(match)) {
      if (DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_) != 0
          && DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_)
              == 4) {
        if (!Objects.equals(getTeamId(team), selectedTeamId)) {
          lineColor = selectedFallbackColor;
        } else {
          int outcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(team.outcome_);
          if (outcome == 0) {
            outcome = 1;
          }
          // Outcome 2 maps to won, 3 to lost and 4 to tied; any other outcome falls back.
          switch (outcome - 1) {
            case 1:
              lineColor = wonColor;
              break;
            case 2:
              lineColor = lostColor;
              break;
            case 3:
              lineColor = tiedColor;
              break;
            default:
              lineColor = selectedFallbackColor;
          }
        }
      } else if (DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_) != 0
          && DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_)
              == 3) {
        lineColor = liveColor;
      } else {
        lineColor = selectedColor;
      }
    } else {
      lineColor = selectedFallbackColor;
    }
    return lineColor;
  }

  /**
   * Builds a quadratic curve from teamEnd to the ring point of the index given as the third
   * argument. Its control point is the chord midpoint pulled 20% toward the view centre, so lines
   * bow inward: a midpoint at (100, 0) with centre (0, 0) gives a control at (80, 0).
   */
  private final Path getLinePath(float radius, PointF teamEnd, int selectedTeamViewIndex) {
    PointF unselectedTeamEnd = getTeamCenter(radius, selectedTeamViewIndex);
    float xMiddle = (teamEnd.x + unselectedTeamEnd.x) / 2;
    float yMiddle = (teamEnd.y + unselectedTeamEnd.y) / 2;
    float xControl = xMiddle + ((cx - xMiddle) * 0.2f);
    float yControl = yMiddle + ((cy - yMiddle) * 0.2f);

    Path path = new Path();
    path.moveTo(teamEnd.x, teamEnd.y);
    path.quadTo(xControl, yControl, unselectedTeamEnd.x, unselectedTeamEnd.y);
    return path;
  }

  /**
   * With 8 teams each slot spans 45 degrees, so index 0 sits at -22.5 and index 1 at 22.5. Because
   * screen y grows downward, increasing angles run clockwise from the right.
   */
  private final PointF getTeamCenter(float radius, int idx) {
    // Teams are spread evenly around the circle, offset by half a slot.
    float angle = 360f / teamViews.size() * (idx - 0.5f);
    double rads = Math.toRadians(angle);
    float x = (float) (Math.cos(rads) * radius) + cx;
    float y = (float) (Math.sin(rads) * radius) + cy;
    return new PointF(x, y);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // helpView is looked up once after inflation. toggleTeamSelection and HelpTextColorListener
    // use it, so the inflated layout must contain it.
    helpView = (TextView) findViewById(R.id.help_text);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The graph fits the smaller padded side; a zero or negative size skips drawing entirely and
    // leaves the views where they were.
    int diameter = Math.min(
        getWidth() - getPaddingStart() - getPaddingEnd(),
        getHeight() - getPaddingTop() - getPaddingBottom());
    if (diameter <= 0) {
      return;
    }

    cx = getWidth() / 2.0f;
    cy = getHeight() / 2.0f;

    // With no teams yet, a plain placeholder disc is drawn straight to the view canvas and the
    // offscreen layers are not allocated.
    if (teamViews.isEmpty()) {
      solidBackgroundPaint.setColor(loadingPlaceholderColor);
      canvas.drawCircle(cx, cy, diameter / 2.0f, solidBackgroundPaint);
      return;
    }

    if (canvasBitmap == null) {
      canvasBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
      transparentCanvas = new Canvas(canvasBitmap);

      temporaryBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
      temporaryCanvas = new Canvas(temporaryBitmap);
      maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
      maskCanvas = new Canvas(maskBitmap);
    }
    // Clear the offscreen canvases
    transparentCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
    // Each layer is reused across frames, so skipping a clear would leave earlier selections'
    // lines and the previous mask circle in place.
    temporaryCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
    maskCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);

    // Flag centres sit one flag radius inside the edge so whole flags fit: a 400 px diameter with
    // a 20 px flag radius puts the centres on a 180 px ring.
    float flagCenterRadius = (diameter / 2.0f) - flagRadius;

    // move the views to the correct positions.
    for (int i = 0; i < teamViews.size(); i++) {
      // Every draw resets all views to their ring slots, so a view moved by the bracket code
      // returns to its slot on the next draw unless it is moved again.
      PointF newPosition = getTeamCenter(flagCenterRadius, i);
      View v = (View)teamViews.get(i);
      v.setX(newPosition.x - flagRadius);
      v.setY(newPosition.y - flagRadius);
    }

    if (isKnockoutMode) {
      // The path effect and cap are shared with round-robin drawing, so they are reset here before
      // any bracket line.
      coloredLinePaint.setPathEffect(null);
      coloredLinePaint.setStrokeCap(Paint.Cap.BUTT);
      // The semi-final junctions sit 0.5 of the ring radius from the centre when the final's
      // status is 4, otherwise 0.4: with a 180 px ring that is 90 or 72 px on either side of cx.
      int finalStatus = knockoutMatches.size() > 2
          ? DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(
              ((DotsShared$SportsScore) knockoutMatches.get(2)).scoreStatus_)
          : 0;
      float matchesOuterCirclePosition =
          flagCenterRadius * (finalStatus == 4 ? 0.5f : 0.4f);
      float matchesLeftCirclePosition = cx - matchesOuterCirclePosition;
      float matchesRightCirclePosition = cx + matchesOuterCirclePosition;

      DotsShared$SportsScore semiFinal1Match = (DotsShared$SportsScore) knockoutMatches.get(0);
      DotsShared$SportsScore semiFinal2Match = (DotsShared$SportsScore) knockoutMatches.get(1);
      DotsShared$SportsScore finalMatch = knockoutMatches.size() > 2
          ? (DotsShared$SportsScore) knockoutMatches.get(2)
          : DotsShared$SportsScore.DEFAULT_INSTANCE;

      // draw semi final lines
      drawSemiFinal(semiFinal1Match, flagCenterRadius, matchesLeftCirclePosition);
      drawSemiFinal(semiFinal2Match, flagCenterRadius, matchesRightCirclePosition);

      // draw final line
      DotsShared$SportsScore$Team firstTeam_ = finalMatch.firstTeam_;
      if (firstTeam_ == null) {
        firstTeam_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
      }
      // The dot drawn by drawFinalLine sits over the point where the semi-final legs meet, so
      // these calls come after drawSemiFinal.
      drawFinalLine(matchesLeftCirclePosition, finalMatch, firstTeam_, semiFinal1Match);
      DotsShared$SportsScore$Team secondTeam_ = finalMatch.secondTeam_;
      if (secondTeam_ == null) {
        secondTeam_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
      }
      drawFinalLine(matchesRightCirclePosition, finalMatch, secondTeam_, semiFinal2Match);

      // Move the winner of the final to the center
      int status = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(finalMatch.scoreStatus_);
      if (status == 0) {
        status = 1;
      }
      boolean finalMatchWinnerExists = status == 4;
      if (finalMatchWinnerExists) {
        DotsShared$SportsScore$Team winner = getWinner(finalMatch);
        int winnerTeamIndex = (Integer) teamViewsIndexes.get(getTeamId(winner));
        View winnerTeamView = (View) teamViews.get(winnerTeamIndex);
        winnerTeamView.setX(cx - flagRadius);
        winnerTeamView.setY(cy - flagRadius);
      }
    } else {
      // draw all lines with default color
      linePaint.setColor(unselectedLineColor);
      // -1 stands for no selection; no loop index equals it, so the loops below skip nothing.
      int selectedTeamViewIndex = selectedTeamId == null
          ? -1
          : (Integer) teamViewsIndexes.get(selectedTeamId);
      // Each unordered pair is drawn once by joining i only to lower indexes, and pairs involving
      // the selected team are left for the coloured pass. For example, 5 teams with none selected
      // give 10 grey lines, and with one selected give 6.
      for (int i = 0; i < teamViews.size(); i++) {
        if (i != selectedTeamViewIndex) {
          PointF teamEnd = getTeamCenter(flagCenterRadius, i);
          for (int j = 0; j < i; j++) {
            if (j != selectedTeamViewIndex) {
              Path path = getLinePath(flagCenterRadius, teamEnd, j);
              transparentCanvas.drawPath(path, linePaint);
            }
          }
        }
      }

      // Draw lines from selected team if any
      if (selectedTeamViewIndex != -1) {
        PointF selectedTeamEnd = getTeamCenter(flagCenterRadius, selectedTeamViewIndex);
        // Records whether the selected team sits on the right half; pills on its lines then get
        // their text flipped.
        boolean drawnOnRight = selectedTeamEnd.x >= getWidth() / 2;

        // The selected team must have an entry in roundRobinMatches, and each opponent's id must
        // be in teamViewsIndexes.
        List matchList = (List) roundRobinMatches.get(selectedTeamId);
        for (int i = 0; i < matchList.size(); i++) {
          DotsShared$SportsScore match = (DotsShared$SportsScore)matchList.get(i);
          DotsShared$SportsScore$Team firstTeam_ = match.firstTeam_;
          if (firstTeam_ == null) {
            firstTeam_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
          }
          DotsShared$ClientEntity firstEntity = firstTeam_.clientEntity_;
          if (firstEntity == null) {
            firstEntity = DotsShared$ClientEntity.DEFAULT_INSTANCE;
          }

          int outcome;
          DotsShared$SportsScore$Team opponent;
          // The selected team's outcome and the opponent are taken from whichever side of the
          // match it is on; when the first team's id does not match, the second side is taken as
          // the selected team.
          if (firstEntity.id_.equals(selectedTeamId)) {
              DotsShared$SportsScore$Team team1 = match.firstTeam_;
              if (team1 == null) {
                team1 = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
              }
              outcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(team1.outcome_);
              if (outcome == 0 ) {
                outcome = 1;
              }
              opponent = match.secondTeam_;
              if (opponent == null) {
                opponent = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
              }
          } else {
            DotsShared$SportsScore$Team team2 = match.secondTeam_;
            if (team2 == null) {
              team2 = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
            }
            outcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(team2.outcome_);
            if (outcome == 0) {
              outcome = 1;
            }
            opponent = match.firstTeam_;
            if (opponent == null) {
              opponent = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
            }
          }
          int status = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_);
          if (status == 0) {
            status = 1;
          }
          int lineColor;
          // Status 3 gives the live colour, and status 4 gives a colour by the selected team's
          // outcome (2 won, 3 lost, 4 tied). Everything else uses the fallback colour.
          switch (status - 1) {
            case 2:
              lineColor = liveColor;
              break;
            case 3:
              switch (outcome - 1) {
                case 1:
                  lineColor = wonColor;
                  break;
                case 2:
                  lineColor = lostColor;
                  break;
                case 3:
                  lineColor = tiedColor;
                  break;
                default:
                  lineColor = selectedFallbackColor;
              }
              break;
            default:
              lineColor = selectedFallbackColor;
          }
          coloredLinePaint.setColor(lineColor);

          int status_ = DotsShared$SportsScore$ScoreStatus.forNumber$ar$edu$4a02eb63_0(match.scoreStatus_);
          if (status_ == 0) {
            status_ = 1;
          }
          // A status other than 4 gives a dotted, round-capped line. Status 4 with outcome 1 or 5
          // gives a dashed line, and any other outcome at status 4 a solid one.
          boolean matchNotFinished = status_ != 4;
          if (matchNotFinished) {
            coloredLinePaint.setStrokeCap(Paint.Cap.ROUND);
            coloredLinePaint.setPathEffect(dottedLine);
          } else {
            if (!(outcome == 1 ? true : outcome == 5)) {
              coloredLinePaint.setStrokeCap(Paint.Cap.BUTT);
              coloredLinePaint.setPathEffect(null);
            } else {
              coloredLinePaint.setStrokeCap(Paint.Cap.BUTT);
              coloredLinePaint.setPathEffect(dashedLine);
            }
          }
          DotsShared$ClientEntity opponentEntity = opponent.clientEntity_;
          if (opponentEntity == null) {
            opponentEntity = DotsShared$ClientEntity.DEFAULT_INSTANCE;
          }
          int unselectedTeamViewIndex = (Integer) teamViewsIndexes.get(opponentEntity.id_);

          Path path = getLinePath(flagCenterRadius, selectedTeamEnd, unselectedTeamViewIndex);
          // Coloured lines go to temporaryCanvas so the reveal mask can trim them as a group
          // before they are copied over the grey web.
          temporaryCanvas.drawPath(path, coloredLinePaint);

          // help pill only shows when selection animation ended.
          if (selectionAnimationPercentage == 1) {
            RoundRobinGraphView$HelpPill helpPill = (RoundRobinGraphView$HelpPill) helpPills.get(lineColor);
            if (helpPill != null) {
              // For each pill color, choose the line whose delta between the indexes of the
              // two teams is within bounds and closest to the optimum delta.
              int teamsIndexesDelta = Math.abs(selectedTeamViewIndex - unselectedTeamViewIndex);
              // predicate 1: it's within bounds
              if (teamsIndexesDelta > helpPillMinIndexDelta
                  && teamsIndexesDelta < helpPillMaxIndexDelta) {
                // With bounds 1 and 5 and optimum 3, deltas 2 and 4 tie at 1 from the optimum; the
                // strict comparison keeps the line seen first.
                int deltaToOptimum = Math.abs(helpPillOptimumIndexDelta - teamsIndexesDelta);
                // predicate 2: it minimizes deviation from optimum
                if (deltaToOptimum < helpPill.deltaToOptimumPos) {
                  helpPill.path = path;
                  helpPill.deltaToOptimumPos = deltaToOptimum;
                  helpPill.rotateText = drawnOnRight;
                }
              }
            }
          }
        }

        // While animating, the coloured layer is masked to a circle grown from the selected flag.
        // Its radius runs from flagRadius at 0 toward the full diameter: with a 400 px diameter
        // and 20 px flag radius, 0.5 gives 210 px.
        if (selectionAnimationPercentage < 1) {
          float radius =
              flagRadius + ((diameter - flagRadius) * selectionAnimationPercentage);
          float centerX = selectedTeamEnd.x;
          float centerY = selectedTeamEnd.y;
          solidBackgroundPaint.setColor(Color.BLACK);

          maskCanvas.drawCircle(centerX, centerY, radius, solidBackgroundPaint);
          temporaryCanvas.drawBitmap(maskBitmap, 0, 0, animationMaskPaint);
        } else {
          // Pills are drawn only once the reveal has finished, each on the line chosen for it in
          // the loop above.
          Iterator pillsIter = helpPills.entrySet().iterator();
          while (pillsIter.hasNext()) {
            Entry mapEntry = (Entry) pillsIter.next();
            int pillColor = (Integer) mapEntry.getKey();
            RoundRobinGraphView$HelpPill pill = (RoundRobinGraphView$HelpPill) mapEntry.getValue();

            if (pill.path != null) {
              float translationSize = pill.bounds.height() / 2;
              float margin = helpPillPadding;
              float width = pill.bounds.width();

              // The pill is going to be a rectangle of measures width (text width) + height (text
              // height) and margin all around. It has to be in from the end of the line a flag
              // diameter. Get the positions to translate to and the angle to rotate.
              PathMeasure pathMeasure = new PathMeasure(pill.path, false);
              float lineLength = pathMeasure.getLength();
              // The pill's length along the line is the text width plus a rounded end of half the
              // text height plus padding on each side. Text of 60 by 20 with 8 px padding gives 60
              // + (10 + 8) * 2 = 96 px, ending two flag radii before the line's end.
              float pillPathLength = width + (translationSize + margin) * 2;
              float stopDistance = lineLength - (flagRadius + flagRadius);
              float startDistance = stopDistance - pillPathLength;
              pathMeasure.getPosTan(startDistance, helpPillStart, null);
              pathMeasure.getPosTan(stopDistance, helpPillEnd, null);
              // The angle of the chord between the start and end points orients the pill along the
              // curve. Lines from the right half get 180 degrees more so the text does not read
              // upside down, and the origin is then shifted back by the pill length so the pill
              // covers the same stretch.
              double degrees =
                  Math.toDegrees(
                      Math.atan2(
                          helpPillEnd[1] - helpPillStart[1], helpPillEnd[0] - helpPillStart[0]));
              if (pill.rotateText) {
                degrees += 180;
              }
              temporaryCanvas.save();
              temporaryCanvas.translate(helpPillStart[0], helpPillStart[1]);
              temporaryCanvas.rotate((float) degrees, 0, 0);
              if (pill.rotateText) {
                temporaryCanvas.translate(-pillPathLength, 0);
              }
              // The rectangle is as tall as the text plus padding on both sides, and its corner
              // radius is half that height, so both ends are fully round; the text starts after
              // the rounded end.
              helpPillRect.set(0, -translationSize - margin, pillPathLength, margin + translationSize);
              solidBackgroundPaint.setColor(pillColor);
              temporaryCanvas.drawRoundRect(helpPillRect, translationSize + margin, margin + translationSize, solidBackgroundPaint);
              temporaryCanvas.drawText(pill.text, translationSize + margin, pill.bounds.height() / 2, smallTextPaint);
              temporaryCanvas.restore();
              // Resetting the pill makes the next frame search for the best line again, which
              // works because a real delta is always below Integer.MAX_VALUE.
              pill.path = null;
              pill.deltaToOptimumPos = Integer.MAX_VALUE;
              pill.rotateText = false;
            }
          }
        }
        // The coloured layer is composited over the grey web only when a team is selected.
        transparentCanvas.drawBitmap(temporaryBitmap, 0, 0, null);
      }
    }
    canvas.drawBitmap(canvasBitmap, 0, 0, null);
  }

  /**
   * Marks a team as selected and restyles its view: background shown, white medium text, selected
   * pill colour, overlay hidden. With animation, a 500 ms ValueAnimator drives
   * selectionAnimationPercentage from 0 to 1 through SelectionAnimationListener; without it, the
   * value is set to 1 at once. The id must be a key of teamViewsIndexes.
   */
  public final void selectTeam(String teamId, boolean withAnimation) {
    selectedTeamId = teamId;
    int index = (Integer) teamViewsIndexes.get(teamId);
    View view = (View) teamViews.get(index);
    View selectedBg = view.findViewById(R.id.selected_background);
    selectedBg.setVisibility(View.VISIBLE);
    TextView teamName = (TextView) view.findViewById(R.id.team_name);
    teamName.setTextColor(Color.WHITE);
    teamName.setTypeface(NSFont.MEDIUM_SANS.getTypeface());
    ((CardView) view.findViewById(R.id.pill)).setCardBackgroundColor(
        ContextCompat.getColor(getContext(), R.color.team_selected));
    view.findViewById(R.id.overlay).setVisibility(View.GONE);
    if (withAnimation) {
      ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[] {0.0f, 1.0f});
      valueAnimator.setDuration(500L);
      valueAnimator.addUpdateListener(new SelectionAnimationListener(this, valueAnimator));
      valueAnimator.start();
    } else {
      selectionAnimationPercentage = 1;
    }
  }

  /**
   * Restores a team view's unselected text style. In knockout mode only, it shows the overlay and
   * the tertiary text colour for teams not in stillQualifiedTeams; otherwise every team is
   * uncovered.
   */
  public final void setTeamOverlay(View view, String id) {
    boolean covered = isKnockoutMode && !stillQualifiedTeams.contains(id);
    int visibility = covered == true ? View.VISIBLE : View.GONE;
    view.findViewById(R.id.overlay).setVisibility(visibility);
    TextView teamText = (TextView) view.findViewById(R.id.team_name);
    teamText.setTextColor(ContextCompat.getColor(getContext(),
        covered == true ? R.color.text_color_tertiary : R.color.text_color_primary));
    teamText.setTypeface(NSFont.REGULAR_SANS.getTypeface());
  }

  /**
   * Handles a tap on a team. The previous selection's view is restyled first. Tapping the selected
   * team then clears the selection, while tapping another team selects it with the reveal
   * animation. Either way, a click event carrying the team's curation app id is logged, and the
   * listener, if set, receives the new selection.
   */
  public final void toggleTeamSelection(
      DotsShared$SportsScore$Team team, DotsConstants$ElementType elementType) {
    // Clear current selection
    if (selectedTeamId != null) {
      View view = (View) teamViews.get((Integer) teamViewsIndexes.get(selectedTeamId));
      view.findViewById(R.id.selected_background).setVisibility(View.GONE);
      ((CardView) view.findViewById(R.id.pill)).setCardBackgroundColor(
          ContextCompat.getColor(getContext(), R.color.card_background));
      setTeamOverlay(view, selectedTeamId);
    }

    String clickID = getTeamId(team);
    DotsConstants$ActionType actionType;
    // In round-robin mode, clearing the selection brings the help text back; selecting a team
    // always hides it.
    if (clickID.equals(selectedTeamId)) {
      selectedTeamId = null;
      if (!isKnockoutMode) {
        helpView.setVisibility(VISIBLE);
      }

      actionType = DotsConstants$ActionType.UNSELECT_ACTION;
    } else {
      selectedTeamId = clickID;
      selectTeam(selectedTeamId, true /* animation */);

      helpView.setVisibility(GONE);

      actionType = DotsConstants$ActionType.SELECT_ACTION;
    }

    A2Path a2Path = A2Elements.create(elementType);
    ((A2Elements) NSInject.get(A2Elements.class)).setActionType(a2Path, actionType);
    PlayNewsstand$Element$Builder target = a2Path.target();
    PlayNewsstand$ContentId$Builder contentIdBuilder =
        (PlayNewsstand$ContentId$Builder) PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientEntity clientEntity_ = team.clientEntity_;
    if (clientEntity_ == null) {
      clientEntity_ = DotsShared$ClientEntity.DEFAULT_INSTANCE;
    }
    String curationAppId = clientEntity_.curationAppId_;
    // copyOnWrite makes the builder's message its own before its fields are written directly, and
    // the bitField0_ bits mark appId_ and contentId_ as set.
    contentIdBuilder.copyOnWrite();
    PlayNewsstand$ContentId contentIdInstance = (PlayNewsstand$ContentId) contentIdBuilder.instance;
    contentIdInstance.bitField0_ |= 2;
    contentIdInstance.appId_ = curationAppId;
    target.copyOnWrite();
    PlayNewsstand$Element elementInstance = (PlayNewsstand$Element) target.instance;
    PlayNewsstand$ContentId contentId = (PlayNewsstand$ContentId) contentIdBuilder.build();
    elementInstance.contentId_ = contentId;
    elementInstance.bitField0_ |= 4;
    new ViewClickEvent().fromViewExtendedByA2Path(this, a2Path).track$ar$ds$26e7d567_0(false);

    if (listener != null) {
      listener.handleTeamSelected(selectedTeamId, true);
    }
  }

  /**
   * Appends the title, a space, and each team's description followed by a comma and space,
   * trailing separator included: teams A and B give "Title A, B, ". An empty list appends nothing,
   * not even the title.
   */
  public final void addContentDescriptionPart(StringBuilder contentDescription,
      List teams, int titleStringId) {
    if (teams.isEmpty()) {
      return;
    }
    contentDescription.append(getResources().getString(titleStringId));
    contentDescription.append(" ");
    Iterator iterator = teams.iterator();
    while (iterator.hasNext()) {
      DotsShared$SportsScore$Team team = (DotsShared$SportsScore$Team)iterator.next();
      DotsShared$ClientEntity clientEntity_ = team.clientEntity_;
      if (clientEntity_ == null) {
        clientEntity_ = DotsShared$ClientEntity.DEFAULT_INSTANCE;
      }
      contentDescription.append(clientEntity_.description_);
      contentDescription.append(", ");
    }
  }

  /**
   * True when either side's team id equals selectedTeamId; an absent team is compared by the
   * default instance's id.
   */
  private final boolean isMatchSelected(DotsShared$SportsScore match) {
    if (Objects.equals(selectedTeamId,
            getTeamId(match.firstTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.firstTeam_)) ||
        Objects.equals(selectedTeamId,
            getTeamId(match.secondTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : match.secondTeam_))) {
      return true;
    }
    return false;
  }

  public static final String getTeamId(DotsShared$SportsScore$Team team) {
      DotsShared$ClientEntity clientEntity_ = team.clientEntity_;
      if (clientEntity_ == null) {
        clientEntity_ = DotsShared$ClientEntity.DEFAULT_INSTANCE;
      }
      return clientEntity_.id_;
  }

  /**
   * The first team is returned only when its outcome is 2; any other outcome, including an
   * unrecognised one, returns the second team.
   */
  public static final DotsShared$SportsScore$Team getWinner(DotsShared$SportsScore match) {
    DotsShared$SportsScore$Team firstTeam_ = match.firstTeam_;
    if (firstTeam_ == null) {
      firstTeam_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
    }
    int outcome = DotsShared$SportsScore$Team$Outcome.forNumber$ar$edu$d12dc018_0(firstTeam_.outcome_);
    DotsShared$SportsScore$Team winner;
    if (outcome == 0 || outcome != 2) {
      winner = match.secondTeam_;
      if (winner == null) {
        winner = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
      }
    } else {
      winner = match.firstTeam_;
      if (winner == null) {
        winner = DotsShared$SportsScore$Team.DEFAULT_INSTANCE;
      }
    }
    return winner;
  }
}
