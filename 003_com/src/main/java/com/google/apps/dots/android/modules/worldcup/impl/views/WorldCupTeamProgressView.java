/*
 * Draws a team's World Cup progress as a row of circles on a horizontal line: three group-stage
 * matches on the left and four knockout matches on the right, each stage under its own title.
 * Callers fill the public matches list, with indexes 0 to 2 for the group and 3 to 6 for the
 * knockout rounds. onDraw computes the layout, renders everything into an off-screen bitmap
 * through drawMatch and drawMatchIcon, and then copies that bitmap to the screen. The layout
 * fields written by onDraw, such as lineY and subtitle2Y, are also read by the tap handler, so
 * they hold zero until the first draw.
 */
package com.google.apps.dots.android.modules.worldcup.impl.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.style.NSFont;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState;

/** Shows a team's path through the group and knockout stages of the World Cup */
public class WorldCupTeamProgressView extends FrameLayout {

  private final RectF rectF = new RectF();
  private final Paint bitmapPaint;
  private final Paint eliminatedPaint;
  private final Paint solidBackgroundPaint;
  private final Bitmap winBitmap;
  private final Bitmap loseBitmap;
  private final Bitmap drawBitmap;
  private final Paint eraserPaint;
  private final Paint linePaint;
  private final Paint datePaint;
  private final Paint subtitlePaint;
  private final Paint titlePaint;
  private final int iconBorderSize;
  private final int iconPadding;
  private final int greyColor;
  private final int greenColor;
  private final int redColor;
  private final int yellowColor;
  private final int subtitleColor;
  private final int defaultPadding;
  private final String groupStageTitle;
  private final String[] groupGameLabels;
  private final String[] knockoutGameLabels;
  private final String knockoutStageTitle;
  private final int smallFontSize;
  private final int regularFontSize;
  private final int labelFontSize;
  private final int dateFontSize;
  private final int lineSize;
  private final GestureDetector gestureDetector;

  /**
   * Entries past the end of this list are drawn as an empty grey circle with only its stage label,
   * so a short or empty list is accepted.
   */
  public List<MatchData> matches = new ArrayList<>();

  /**
   * Draws into canvasBitmap; onDraw replaces both together whenever the view's size changes.
   */
  private Canvas transparentCanvas;
  private Bitmap canvasBitmap;
  public final float matchRadius;
  /**
   * These positions are recomputed on every onDraw and shared with drawMatch, drawMatchIcon and
   * the tap handler.
   */
  private float subtitleY;
  public float subtitle2Y;
  public float matchPadding;
  public float lineY;


  public WorldCupTeamProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    final Resources resources = context.getResources();
    greyColor = resources.getColor(R.color.world_cup_card_bg);
    subtitleColor = resources.getColor(R.color.world_cup_secondary_text);
    greenColor = resources.getColor(R.color.google_green500);
    redColor = resources.getColor(R.color.google_red500);
    yellowColor = resources.getColor(R.color.google_yellow500);
    Typeface typeface = NSFont.REGULAR_SANS.getTypeface();

    defaultPadding = resources.getDimensionPixelSize(R.dimen.card_inner_content_padding);

    dateFontSize = resources.getDimensionPixelSize(R.dimen.progress_date_size);
    regularFontSize = resources.getDimensionPixelSize(R.dimen.progress_text_size);
    smallFontSize = resources.getDimensionPixelSize(R.dimen.progress_small_text_size);
    labelFontSize = resources.getDimensionPixelSize(R.dimen.progress_label_text_size);
    lineSize = resources.getDimensionPixelSize(R.dimen.progress_line_size);
    iconBorderSize = resources.getDimensionPixelSize(R.dimen.progress_icon_border_size);
    iconPadding = resources.getDimensionPixelSize(R.dimen.progress_icon_padding);
    matchRadius = resources.getDimensionPixelSize(R.dimen.progress_match_radius);

    winBitmap = BitmapFactory.decodeResource(resources, R.drawable.quantum_ic_check_black_18);
    loseBitmap = BitmapFactory.decodeResource(resources, R.drawable.quantum_ic_close_black_18);
    drawBitmap = BitmapFactory.decodeResource(resources, R.drawable.quantum_ic_remove_black_18);

    eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    eraserPaint.setColor(Color.TRANSPARENT);
    eraserPaint.setStyle(Paint.Style.FILL);
    eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    titlePaint.setStyle(Paint.Style.FILL);
    titlePaint.setColor(0xFFFFFFFF);
    titlePaint.setTypeface(NSFont.GOOG_SANS_MEDIUM.getTypeface());
    titlePaint.setTextSize(resources.getDimensionPixelSize(R.dimen.progress_title_size));

    subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    subtitlePaint.setStyle(Paint.Style.FILL);
    subtitlePaint.setTypeface(typeface);
    subtitlePaint.setTextAlign(Paint.Align.CENTER);
    subtitlePaint.setTextSize(regularFontSize);

    datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    datePaint.setStyle(Paint.Style.FILL);
    datePaint.setTypeface(typeface);
    datePaint.setTextAlign(Paint.Align.CENTER);
    datePaint.setColor(Color.WHITE);
    datePaint.setTextSize(dateFontSize);

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setStrokeWidth(lineSize);
    linePaint.setColor(subtitleColor);
    linePaint.setStyle(Paint.Style.STROKE);

    solidBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    solidBackgroundPaint.setStyle(Paint.Style.FILL);

    bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    bitmapPaint.setAntiAlias(true);
    bitmapPaint.setStyle(Paint.Style.FILL);

    eliminatedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    eliminatedPaint.setStyle(Paint.Style.FILL);
    eliminatedPaint.setColor(greyColor);

    gestureDetector = new GestureDetector(context,
        new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onDown(MotionEvent e) {
            // Returning true from onDown is what lets the detector go on to report onSingleTapUp
            // for the same gesture.
            return true;
          }

          @Override
          public boolean onSingleTapUp(MotionEvent e) {
            float y = e.getY();
            // Taps are rejected outside the vertical band running from the top of the match
            // circles down to the title row under them.
            if (y < lineY - matchRadius || y > subtitle2Y) {
              return false;
            }
            float x = e.getX();
            float combinedPadding = matchPadding + matchRadius * 2f;
            // Each match slot is one circle width plus one gap wide, so with a combined width of
            // 100 a tap at x = 250 gives index 2.
            int matchIndex = (int) Math.floor(x / combinedPadding);
            matchIndex = Math.min(matchIndex, matches.size());
            return true;
          }
        });

    groupStageTitle = resources.getString(R.string.progress_title_group_stage);
    knockoutStageTitle = resources.getString(R.string.progress_title_knockout_stage);

    groupGameLabels = new String[] {
        resources.getString(R.string.progress_label_game_one),
        resources.getString(R.string.progress_label_game_two),
        resources.getString(R.string.progress_label_game_three),
    };

    knockoutGameLabels = new String[] {
        resources.getString(R.string.progress_label_round_of_sixteen),
        resources.getString(R.string.progress_label_quarter_final),
        resources.getString(R.string.progress_label_semi_final),
        resources.getString(R.string.progress_label_final)
    };

  }

  /**
   * Scheduled and in-progress matches are the ones still to be decided; every other state counts
   * as finished.
   */
  private static boolean isNextGame(DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState progressState){
    return progressState == DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState.SCHEDULED || progressState == DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState.IN_PROGRESS;
  }

  /**
   * Draws one slot as a grey circle with the stage label under it, then adds the match title and
   * either a result icon or the match date. gameNumber indexes matches and may run past its end.
   */
  private final void drawMatch(int gameNumber, float startX, String gameTitle, boolean isLastGameCompleted){
    float centerX = startX + matchRadius;
    MatchData match = gameNumber >= matches.size() ? null : matches.get(gameNumber);
    // Only a pending match whose caller marks the previous game as completed is enlarged, by half
    // the default padding, to mark it as the upcoming game.
    boolean isNextGame = isLastGameCompleted && match != null && isNextGame(match.progressState);
    float radius = matchRadius;
    if (isNextGame) {
      radius += defaultPadding / 2;
    }
    transparentCanvas.drawCircle(centerX, lineY, radius, eliminatedPaint);
    subtitlePaint.setTextSize(labelFontSize);
    subtitlePaint.setColor(subtitleColor);
    // subtitlePaint is shared state: the label size set here is also used for the match title
    // drawn below it.
    transparentCanvas.drawText(gameTitle, centerX, subtitleY, subtitlePaint);

    if (match == null) {
      return;
    }
    subtitlePaint.setColor(Color.WHITE);
    transparentCanvas.drawText(match.title, centerX, subtitle2Y, subtitlePaint);

    // Ordinals 1, 2 and 3 are a won, lost and drawn match.
    switch (match.progressState.ordinal()) {
      case 1:
        drawMatchIcon(centerX, greenColor, winBitmap);
        break;
      case 2:
        drawMatchIcon(centerX, redColor, loseBitmap);
        break;
      case 3:
        drawMatchIcon(centerX, yellowColor, drawBitmap);
        break;
      default:
        subtitlePaint.setColor(subtitleColor);
        subtitlePaint.setTextSize(isNextGame ? regularFontSize : smallFontSize);
        // The month sits a quarter padding above the line's centre and the day one date-text
        // height below that, so both fit inside the circle.
        float textY = lineY - defaultPadding / 4;
        transparentCanvas.drawText(match.month, centerX, textY, subtitlePaint);
        // Resets the shared paint's size so the next caller does not inherit the smaller month
        // size.
        subtitlePaint.setTextSize(regularFontSize);

        datePaint.setTextSize(isNextGame ? dateFontSize : regularFontSize);
        textY += datePaint.getTextSize();
        transparentCanvas.drawText(match.day, centerX, textY, datePaint);
    }
  }

  /**
   * Draws a coloured ring by filling a full-size circle in the colour and a white circle inset by
   * iconBorderSize over it, then the icon inside.
   */
  private final void drawMatchIcon(float centerX, int backgroundColor, Bitmap bitmap) {
    solidBackgroundPaint.setColor(backgroundColor);
    transparentCanvas.drawCircle(centerX, lineY, matchRadius, solidBackgroundPaint);
    solidBackgroundPaint.setColor(Color.WHITE);
    transparentCanvas.drawCircle(centerX, lineY, matchRadius - iconBorderSize, solidBackgroundPaint);
    // SRC_ATOP recolours only the icon's opaque pixels, so the icon is drawn in the ring's colour
    // and keeps its own shape.
    bitmapPaint.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP));
    // The icon's square is inset by both the border and iconPadding from the circle's edge.
    float iconRadius = matchRadius - iconBorderSize - iconPadding;
    rectF.set(centerX - iconRadius, lineY - iconRadius, centerX + iconRadius, lineY + iconRadius);
    transparentCanvas.drawBitmap(bitmap, null, rectF, bitmapPaint);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (canvas.getWidth() <= 0 || canvas.getHeight() <= 0) {
      return;
    }
    // The off-screen bitmap is reused across frames and only reallocated when the canvas size
    // changes.
    if (canvasBitmap == null || canvasBitmap.getWidth() != canvas.getWidth()
        || canvasBitmap.getHeight() != canvas.getHeight()) {
      canvasBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
      transparentCanvas = new Canvas(canvasBitmap);
    }
    // Clears the reused bitmap to fully transparent so the previous frame does not show through.
    transparentCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
    float gamesPerStage = 3;
    float rightAlignedPadding = gamesPerStage * 2 + 1;
    float spacingPadding = matchRadius * 2f * rightAlignedPadding;

    // Seven circles and seven gaps fill the content width. For example, a width of 700 with no
    // padding and a radius of 20 gives a gap of (700 - 280) / 7 = 60, a slot width of 100 and a
    // group width of 240. The knockout stage then starts at 360, and its fourth circle ends at
    // 700.
    matchPadding = (canvas.getWidth() - getPaddingStart() - getPaddingEnd() - spacingPadding) / rightAlignedPadding;
    float center = matchRadius * 2f + matchPadding;
    float groupWidth = matchRadius * 2f * gamesPerStage + matchPadding * 2f;
    float groupHorizontalStart = getPaddingStart();
    float groupHorizontalEnd = groupHorizontalStart + groupWidth;
    float knockoutHorizontalStart = groupHorizontalEnd + matchPadding * 2f;

    float titleY = titlePaint.getTextSize();
    // The line runs below the title row, one gap plus one radius down from the title's text size.
    lineY = matchPadding + titleY + matchRadius;

    subtitleY = lineY +  matchRadius + defaultPadding + labelFontSize;
    subtitle2Y = subtitleY + labelFontSize * 1.2f;

    // If the label rows do not fit the height, the method returns before the bitmap is copied, so
    // no progress is drawn in this frame.
    if (subtitle2Y + 2 * defaultPadding > canvas.getHeight()) {
      return;
    }
    // When there is spare height, every row moves down together so that the bottom of the circles
    // lands on the view's vertical middle.
    float yShift = (canvas.getHeight() / 2) - (lineY + matchRadius);
    if (yShift > 0) {
      lineY += yShift;
      subtitleY += yShift;
      subtitle2Y += yShift;
      titleY += yShift;
    }

    transparentCanvas.drawText(groupStageTitle, groupHorizontalStart, titleY, titlePaint);

    int lastCompletedGame = 0;
    // Counts the leading group matches that are already decided and stops at the first pending
    // one.
    for (int i = 0; i < matches.size(); i++) {
      if (i < gamesPerStage) {
        MatchData match = matches.get(i);
        if (!isNextGame(match.progressState)) {
          lastCompletedGame++;
          continue;
        }
      }
      break;
    }

    // With fewer than three decided group matches, a grey line spans the whole group and the white
    // part covers one slot per decided match. For example, two decided matches give white from 0
    // to 200, which reaches the third circle's left edge.
    if (lastCompletedGame < gamesPerStage) {
      linePaint.setColor(greyColor);
      transparentCanvas.drawLine(groupHorizontalStart, lineY, groupHorizontalEnd, lineY, linePaint);
      groupWidth = lastCompletedGame * center;
    }
    if (groupWidth > 0) {
      linePaint.setColor(Color.WHITE);
      transparentCanvas.drawLine(groupHorizontalStart, lineY, groupHorizontalStart + groupWidth, lineY, linePaint);
    }

    for (int i = 0; i < gamesPerStage; i++) {
      float gameStart = groupHorizontalStart + i * center;
      // Passing lastCompletedGame == i marks the first undecided group match as the one that may
      // be enlarged.
      drawMatch(i , gameStart, groupGameLabels[i], lastCompletedGame == i);
    }

    transparentCanvas.drawText(knockoutStageTitle, knockoutHorizontalStart, titleY, titlePaint);

    lastCompletedGame = -1;
    // Starts at -1 and counts each knockout match up to and including the first pending one. For
    // example, [decided, scheduled] gives 1, and a list with no knockout matches leaves -1.
    for (int i = (int)gamesPerStage; i < matches.size(); i++) {
      lastCompletedGame++;
      MatchData match = matches.get(i);
      if (isNextGame(match.progressState)) {
        break;
      }
    }

    // The grey knockout line always spans three slots from the stage start, up to the fourth
    // circle's left edge.
    if (lastCompletedGame < gamesPerStage) {
      linePaint.setColor(greyColor);
      transparentCanvas.drawLine(knockoutHorizontalStart, lineY, knockoutHorizontalStart + center * 3f, lineY, linePaint);
    }
    if (lastCompletedGame > 0) {
      linePaint.setColor(Color.WHITE);
      float knockoutSize = center * lastCompletedGame;
      transparentCanvas.drawLine(knockoutHorizontalStart, lineY, knockoutHorizontalStart + knockoutSize, lineY, linePaint);
    }
    for (int i = 0; i < 4; i++) {
      float gameStart = knockoutHorizontalStart + i * center;
      // The knockout stage passes true for every slot, so every pending knockout match is drawn
      // enlarged.
      drawMatch(i + 3 , gameStart, knockoutGameLabels[i], true);
    }
    // Drawn with a null paint, so the bitmap is copied onto the view's canvas with default
    // settings.
    canvas.drawBitmap(canvasBitmap, 0, 0, null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }

  public static final class MatchData {

    /**
     * Shared by all instances; "MMM" gives the abbreviated month name and "d" the day of the month
     * without a leading zero, both in the default locale and time zone.
     */
    private static final DateFormat monthFormat = new SimpleDateFormat("MMM");
    private static final DateFormat dayFormat = new SimpleDateFormat("d");

    public String title;
    public String month;
    public String day;
    public DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState progressState = DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState.UNKNOWN;

    public MatchData(String title, DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState progressState, long matchTimeMs) {
      this.title = title;
      this.progressState = progressState;

      // The month is upper-cased in the default locale to match the label style used in the
      // circle.
      this.month = monthFormat.format(new Date(matchTimeMs)).toUpperCase();
      this.day = dayFormat.format(new Date(matchTimeMs));
    }
  }
}
