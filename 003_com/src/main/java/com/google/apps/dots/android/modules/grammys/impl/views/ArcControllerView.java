/*
 * A circular swipe control. drawingArcSweep, in degrees, is the one value that both the touch
 * handler and the jump methods change, and cycleIndex and itemIndex follow from it. Each cycle is
 * one full turn, split evenly among that cycle's items from cyclesSizes. Dragging around the ring
 * moves the sweep continuously, while jumpToItem and jumpToNextItem set a target and animate
 * toward it through setCurrentIndexes, which also reports each selection to arcListener. onDraw
 * renders a background ring, a colored arc with a handle at its tip, and dots for the items
 * reached so far.
 */
package com.google.apps.dots.android.modules.grammys.impl.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArcControllerView extends FrameLayout {

  /**
   * onItemSelected fires on every index update, including each move event of a drag even when the
   * index is unchanged; onSwipeDone fires once when a gesture ends, with the number of index
   * changes it made.
   */
  public interface ArcListener {
    void onSwipeDone(int numSwiped);
    void onItemSelected(int cycleIndex, int itemIndex);
  }

  /**
   * Arc and handle colors, picked by cycleIndex modulo the list size, so cycles past the last
   * color wrap around.
   */
  private final List<Integer> strokeColors = new ArrayList<>();
  private final RectF arcRectangle = new RectF();
  public int totalItemsCount;
  public int itemIndex = 0;
  public int cycleIndex = 0;
  /**
   * Total degrees swept across all cycles; e.g. with cycle sizes [4, 6], 450 is cycle 1 with 90
   * degrees left, which at 60 degrees per item is item 1.
   */
  public float drawingArcSweep;
  public List<Integer> cyclesSizes;
  public ArcListener arcListener;
  /**
   * Offscreen layer, created on the first draw at that canvas size and cleared on every frame.
   */
  private Canvas transparentCanvas;
  private Bitmap canvasBitmap;
  /**
   * Angle of the previous touch point around the view center, used to turn each move into an angle
   * delta.
   */
  private double lastRadians;
  /**
   * Index changes in the current gesture; reset on down and after being reported on up or cancel.
   */
  private int numSwiped = 0;
  public final float innerPadding;
  public final float drawingRingWidth;
  private final float arcHandleRadius;
  public final float progressDotRadius;
  public final float paddingBetweenRings;
  private final Paint drawingPaint;
  private final Paint handlePaint;
  private final Paint drawingBackgroundPaint;
  private final Paint progressPaint;

  public ArcControllerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    Resources resources = getResources();
    innerPadding = resources.getDimension(R.dimen.grammys_arc_inner_padding);
    drawingRingWidth = resources.getDimension(R.dimen.grammys_drawing_ring_width);
    arcHandleRadius = resources.getDimension(R.dimen.grammys_arc_handle_radius);
    progressDotRadius = resources.getDimension(R.dimen.grammys_progress_dot_radius);
    paddingBetweenRings = resources.getDimension(R.dimen.grammys_padding_between_rings);

    drawingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    drawingPaint.setStyle(Paint.Style.STROKE);
    drawingPaint.setColor(Color.WHITE);
    drawingPaint.setStrokeWidth(drawingRingWidth);

    handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    handlePaint.setStyle(Paint.Style.FILL);
    handlePaint.setColor(Color.WHITE);

    drawingBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    drawingBackgroundPaint.setStyle(Paint.Style.STROKE);
    drawingBackgroundPaint.setColor(Color.parseColor("#33ffffff"));
    drawingBackgroundPaint.setStrokeWidth(drawingRingWidth);

    progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    progressPaint.setStyle(Paint.Style.FILL);
    progressPaint.setColor(Color.WHITE);

    strokeColors.addAll(Arrays.asList(resources.getColor(R.color.grammys_wave_0),
                                      resources.getColor(R.color.grammys_wave_1),
                                      resources.getColor(R.color.grammys_wave_2),
                                      resources.getColor(R.color.grammys_wave_3),
                                      resources.getColor(R.color.grammys_wave_4),
                                      resources.getColor(R.color.grammys_wave_5),
                                      resources.getColor(R.color.grammys_wave_6),
                                      resources.getColor(R.color.grammys_wave_7)));
  }

  /**
   * A cycle divides a full turn evenly; e.g. 8 items gives 45 degrees per item.
   */
  private float getDegreesPerItem(int cycle) {
    return 360f / cyclesSizes.get(cycle);
  }

  /**
   * Flattens the cycle and item into one position by adding the sizes of all earlier cycles; e.g.
   * sizes [4, 6], cycle 1, item 2 gives 6.
   */
  public final int getItemGlobalIndex() {
    int relativeIndex = itemIndex;
    for (int i = 0; i < cycleIndex; i++) {
      relativeIndex += cyclesSizes.get(i);
    }
    return relativeIndex;
  }

  public final void jumpToItem(int cycle, int item, boolean delayAnim) {
    float previousSweep = drawingArcSweep;
    // Targets the end of the item's slice, so the arc covers that item; e.g. cycle 1, item 2 of 6
    // items gives 360 + 3 * 60 = 540.
    drawingArcSweep = 360f * cycle + (item + 1) * getDegreesPerItem(cycle);
    // This signed distance lets setCurrentIndexes decide whether to animate and for how long.
    float rotationDelta = drawingArcSweep - previousSweep;
    setCurrentIndexes(cycle, item, rotationDelta, delayAnim);
  }

  public final void jumpToNextItem() {
    int nextIndex;
    int nextCycle;

    // Advances within the cycle; after the last item it moves to the next cycle's first item, and
    // after the last cycle it wraps to cycle 0.
    if (itemIndex+1 != cyclesSizes.get(cycleIndex)) {
      nextIndex = itemIndex + 1;
      nextCycle = cycleIndex;
    }
    else {
      nextIndex = 0;
      if (cycleIndex + 1 != cyclesSizes.size()) {
        nextCycle = cycleIndex + 1;
      }
      else {
        nextCycle = 0;
      }
    }
    jumpToItem(nextCycle, nextIndex, false);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int canvasHeight = canvas.getHeight();
    int canvasWidth = canvas.getWidth();

    // Skips the frame when there is no size or no items, so the dot step below is never computed
    // for zero items.
    if (canvasHeight == 0 || canvasWidth == 0 || totalItemsCount == 0) {
      return;
    }

    float drawingArcInset = getDrawingArcInset();
    float circleSize;
    float top;
    float left;
    // Uses a square of the shorter side, centered along the longer side and inset for the stroke
    // and dot track; e.g. 1000x600 gives circleSize 600 and left 200 plus the inset.
    if (canvasHeight <= canvasWidth) {
      circleSize = canvasHeight;
      top = drawingArcInset;
      left = (canvasWidth - canvasHeight) / 2 + drawingArcInset;
    } else {
      circleSize = canvasWidth;
      top = (canvasHeight - canvasWidth) / 2 + drawingArcInset;
      left = drawingArcInset;
    }

    // The bitmap is made once and reused, so it keeps the size of the first canvas.
    if (canvasBitmap == null) {
      canvasBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(),
                                         Bitmap.Config.ARGB_8888);
      transparentCanvas = new Canvas(canvasBitmap);
    }

    // Clears the previous frame so old arc pixels do not remain.
    transparentCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);

    arcRectangle.set(left, top, canvasWidth - left, canvasHeight - top);
    transparentCanvas.drawArc(arcRectangle, 0, 360, false, drawingBackgroundPaint);

    // Only the position within the current cycle is shown, and a positive exact multiple of 360
    // draws a full ring instead of nothing; e.g. 720 gives 360, 450 gives 90, and 0 stays 0.
    float sweep = drawingArcSweep % 360;
    sweep = (sweep == 0 && drawingArcSweep > 0) ? 360 : sweep;
    // Canvas angle 0 points right and angles grow clockwise, so -90 starts the arc at the top.
    float startAngle = -90.0f;

    int colorIndex = this.cycleIndex;
    int size = strokeColors.size();
    // Java's % can return a negative value, so the index is shifted back into range.
    int i = colorIndex % size;
    if (i < 0) {
      i += size;
    }
    int strokeColor = strokeColors.get(i);

    drawingPaint.setColor(strokeColor);
    handlePaint.setColor(strokeColor);

    transparentCanvas
        .drawArc(arcRectangle, startAngle, sweep, false, drawingPaint);

    // The handle sits at the arc's tip, placed on the stroke centerline around the view center.
    float endAngle = -90.0f + sweep;

    double theta = Math.toRadians(endAngle);

    double cosine = Math.cos(theta);
    double sine = Math.sin(theta);

    // Radius of the stroke centerline, matching half the width of arcRectangle.
    float ringRadius = (circleSize - (drawingArcInset + drawingArcInset)) / 2;

    transparentCanvas.drawCircle((float) (canvasWidth / 2 + (cosine * ringRadius)),
                                 (float) (canvasHeight / 2 + (sine * ringRadius)),
                                 arcHandleRadius, handlePaint);

    // The layer is composited before the dots, which are drawn straight onto the view canvas.
    canvas.drawBitmap(canvasBitmap, 0, 0, null);

    // Dots run on an outer track, one dot radius in from the edge of the square.
    ringRadius = circleSize / 2 - progressDotRadius;
    double circumferenceDrawingRing = (ringRadius + ringRadius) * Math.PI;
    float stepForDots = 360f / totalItemsCount;

    // Dots are drawn only if the outer circumference exceeds 1.2 dot diameters per item; otherwise
    // no dots appear.
    if (circumferenceDrawingRing > totalItemsCount * 1.2f * (progressDotRadius + progressDotRadius)) {
      int number = getItemGlobalIndex();
      float dotAngle = startAngle;
      // Draws one dot per item up to and including the global index, each stepForDots clockwise
      // from the top; e.g. 10 items at global index 2 gives dots at -90, -54 and -18 degrees.
      for (int i1 = 0; i1 <= number; i1++, dotAngle += stepForDots) {
        theta = Math.toRadians(dotAngle);

        cosine = Math.cos(theta);
        sine = Math.sin(theta);

        canvas.drawCircle((float) (canvasWidth / 2 + (cosine * ringRadius)),
                                     (float) (canvasHeight / 2 + (sine * ringRadius)),
                                     progressDotRadius,
                                     progressPaint);
      }
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Without cycle sizes the indexes cannot be derived, so touches are not handled.
    if (cyclesSizes == null) {
      return false;
    }

    float x = event.getX();
    float y = event.getY();

    // Offsets from the view center, used for both the touch angle and the distance r.
    float dx = x - getWidth() / 2;
    float dy = y - getHeight() / 2;

    double r = Math.hypot(dx, dy);

    switch (event.getAction()) {
      case MotionEvent.ACTION_MOVE:
        double previousRadians = lastRadians;
        lastRadians = Math.atan2(dy, dx);
        double diffRadians = lastRadians - previousRadians;
        double degrees = diffRadians * 180.0 / Math.PI;
        // handle jumps like 180 -> -180
        if (Math.abs(degrees) > 180) {
          degrees +=  degrees < 0 ? 360 : -360;
        }
        float rotationDelta = (float) degrees;

        drawingArcSweep += rotationDelta;
        // keep the sweep within [0, 360 * number of cycles)
        if (drawingArcSweep < 0) {
          drawingArcSweep += cyclesSizes.size() * 360;
        } else if (drawingArcSweep >= cyclesSizes.size() * 360) {
          drawingArcSweep -= cyclesSizes.size() * 360;
        }

        // The cycle is the number of whole turns, and the item is the floor of the remaining
        // degrees divided by that cycle's slice.
        int cycle = (int) (drawingArcSweep / 360);
        int item = (int)Math.floor((drawingArcSweep - cycle * 360) / getDegreesPerItem(cycle));
        boolean isDifferentIndex = cycle != cycleIndex || item != itemIndex;
        if (isDifferentIndex) {
          // Counts only moves that change the index, not every move event.
          numSwiped++;
        }
        // A zero angle makes setCurrentIndexes redraw at once, because the finger has already
        // moved the sweep.
        setCurrentIndexes(cycle, item, 0, false);
        return true;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        // Reported for both up and cancel, and then the count restarts.
        if (arcListener != null) {
          arcListener.onSwipeDone(numSwiped);
        }
        numSwiped = 0;
        return true;
      case MotionEvent.ACTION_DOWN:
        // Only handle touch events that are on the ring
        boolean touched = Math.abs(r - (double) (Math.min(getWidth(), getHeight()) / 2 - getDrawingArcInset())) <
                          innerPadding + paddingBetweenRings + drawingRingWidth;
        // A down event is on the ring when its distance from the center is within the padding plus
        // ring width of the stroke centerline; only then is the gesture claimed and parents
        // stopped from intercepting it.
        if (touched) {
          requestDisallowInterceptTouchEvent(true);
          // Seeds the angle so the first move gives a delta from where the finger landed.
          lastRadians = Math.atan2(dy, dx);
          numSwiped = 0;
        }
        // Returning false on a miss means the rest of this gesture is not delivered to this view.
        return touched;
      default:
        return false;
    }
  }

  /**
   * Stores the indexes and notifies the listener first, then either redraws or animates the sweep.
   */
  private void setCurrentIndexes(int cycle, int index, float angleToAnimate, boolean delayAnim) {
    this.cycleIndex = cycle;
    this.itemIndex = index;
    this.arcListener.onItemSelected(cycle, index);
    // A zero delta, or a jump of a full turn or more, skips the animation, since the sweep already
    // holds its target.
    if (angleToAnimate == 0 || !(Math.abs(angleToAnimate) < 360)) {
      invalidate();
      return;
    }
    float start = Math.abs(angleToAnimate);
    float degreesPerItem = getDegreesPerItem(this.cycleIndex);
    float end = this.drawingArcSweep;
    // Rolls the sweep back to its old value so the animator runs from there to the target.
    this.drawingArcSweep -= angleToAnimate;
    // Allows 500 ms per item slice covered; e.g. 90 degrees at 45 degrees per item gives 1000 ms.
    long duration = (long) (start * 500 / degreesPerItem);
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(this.drawingArcSweep, end);
    valueAnimator.setDuration(duration);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        drawingArcSweep = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    // Indexes and the listener have already been updated; only the visible sweep waits.
    if (delayAnim) {
      valueAnimator.setStartDelay(500);
    }
    valueAnimator.start();
  }

  /**
   * Distance from the square's edge to the stroke centerline: the ring padding, half the stroke,
   * and one dot diameter for the outer dot track.
   */
  private float getDrawingArcInset() {
    return paddingBetweenRings + drawingRingWidth / 2 + (progressDotRadius + progressDotRadius);
  }
}
