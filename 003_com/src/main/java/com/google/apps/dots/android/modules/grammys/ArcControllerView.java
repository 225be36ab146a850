/*
 * Custom FrameLayout that draws a ring controller for stepping through items grouped into cycles,
 * where each cycle is one full turn split evenly among its items. drawingArcSweep is the
 * cumulative angle in degrees across all cycles. jumpToItem and jumpToNextItem set it in code,
 * while drags on the ring change it directly; both routes go through setCurrentIndexes, which
 * stores cycleIndex and itemIndex and notifies arcListener. onDraw paints the background ring, the
 * colored arc and its handle into an offscreen bitmap, then an outer ring of progress dots up to
 * the current item. cyclesSizes and totalItemsCount must be set before use, and arcListener before
 * any selection change.
 */
package com.google.apps.dots.android.modules.grammys;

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

public class ArcControllerView
        extends FrameLayout {
    public int cycleIndex;
    /**
     * Cumulative arc angle in degrees: cycle c, item i ends at c*360 plus (i+1) times that cycle's
     * degrees per item; after a touch move it lies within [0, cyclesSizes.size()*360).
     */
    public float drawingArcSweep;
    private final Paint drawingBackgroundPaint;
    private final Paint drawingPaint;
    public final float innerPadding;
    private final Paint handlePaint;
    private final Paint progressPaint;
    public int itemIndex;
    private final float arcHandleRadius;
    private final RectF arcRectangle;
    public final float drawingRingWidth;
    public final float progressDotRadius;
    public ArcControllerView$ArcListener arcListener;
    /**
     * Item count per cycle, as Integer values; while it is null, touches are not handled.
     */
    public List cyclesSizes;
    /**
     * Offscreen buffer created at the first draw; the ring and handle are composed here before
     * being copied to the view canvas.
     */
    private Bitmap canvasBitmap;
    private Canvas transparentCanvas;
    /**
     * Count of selection changes during the current drag, reported to arcListener when the gesture
     * ends.
     */
    private int numSwiped;
    /**
     * atan2 angle, in radians, of the previous touch point relative to the view center.
     */
    private double lastRadians;
    /**
     * Arc colors, one per cycle, reused cyclically when there are more cycles than colors.
     */
    private final List strokeColors;
    public final float paddingBetweenRings;
    public int totalItemsCount;

    public ArcControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.strokeColors = new ArrayList<>();
        this.arcRectangle = new RectF();
        this.cycleIndex = 0;
        this.itemIndex = 0;
        this.drawingArcSweep = 0.0f;
        this.numSwiped = 0;
        // Without this, FrameLayout skips onDraw.
        this.setWillNotDraw(false);
        Resources res = this.getResources();
        this.innerPadding = res.getDimension(R.dimen.grammys_arc_inner_padding);
        this.drawingRingWidth = res.getDimension(R.dimen.grammys_drawing_ring_width);
        this.arcHandleRadius = res.getDimension(R.dimen.grammys_arc_handle_radius);
        this.progressDotRadius = res.getDimension(R.dimen.grammys_progress_dot_radius);
        this.paddingBetweenRings = res.getDimension(R.dimen.grammys_padding_between_rings);
        this.drawingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.drawingPaint.setStyle(Paint.Style.STROKE);
        this.drawingPaint.setColor(Color.WHITE);
        this.drawingPaint.setStrokeWidth(this.drawingRingWidth);
        this.handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.handlePaint.setStyle(Paint.Style.FILL);
        this.handlePaint.setColor(Color.WHITE);
        this.drawingBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.drawingBackgroundPaint.setStyle(Paint.Style.STROKE);
        this.drawingBackgroundPaint.setColor(Color.parseColor("#33ffffff"));
        this.drawingBackgroundPaint.setStrokeWidth(this.drawingRingWidth);
        this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.progressPaint.setColor(Color.WHITE);
        this.strokeColors.addAll(Arrays.asList(
        res.getColor(R.color.grammys_wave_0), 
        res.getColor(R.color.grammys_wave_1), 
        res.getColor(R.color.grammys_wave_2), 
        res.getColor(R.color.grammys_wave_3), 
        res.getColor(R.color.grammys_wave_4), 
        res.getColor(R.color.grammys_wave_5), 
        res.getColor(R.color.grammys_wave_6), 
        res.getColor(R.color.grammys_wave_7)));
    }

    /**
     * Example: a cycle of 8 items gives 45 degrees per item.
     */
    private float getDegreesPerItem(int index) {
        return 360.0f / ((Integer) this.cyclesSizes.get(index)).intValue();
    }

    /**
     * Adds the sizes of all earlier cycles to the index within the current one; for cyclesSizes
     * [3, 5], cycle 1 and item 2 this gives 3 + 2 = 5.
     */
    public final int getItemGlobalIndex() {
        int itemGlobalIndex = this.itemIndex;
        for (int i = 0; i < this.cycleIndex; ++i) {
            itemGlobalIndex += ((Integer) this.cyclesSizes.get(i)).intValue();
        }
        return itemGlobalIndex;
    }

    /**
     * Stores the new selection and notifies arcListener, then animates the arc across the change
     * in sweep that caused it; a zero change, or one of a full turn or more, is redrawn at once
     * without animation.
     */
    private void setCurrentIndexes(int newCycleIndex, int newItemIndex, final float indexChangeSweepAngle, boolean shouldAnimateFirstSweep) {
        this.cycleIndex = newCycleIndex;
        this.itemIndex = newItemIndex;
        this.arcListener.onItemSelected(this.cycleIndex, this.itemIndex);
        if (Math.abs(indexChangeSweepAngle) == 0.0f || Math.abs(indexChangeSweepAngle) >= 360.0f) {
            this.invalidate();
        } else {
            // 500 ms per item's worth of angle in the new cycle: a 45-degree change in a cycle of
            // 4 items (90 degrees each) lasts 250 ms.
            final float animationDuration = Math.abs(indexChangeSweepAngle) * 500.0f / this.getDegreesPerItem(this.cycleIndex);
            final float targetSweep = this.drawingArcSweep;
            // drawingArcSweep already holds the target, so it is rewound by the change and the
            // animator moves it back to the target frame by frame.
            this.drawingArcSweep = targetSweep - indexChangeSweepAngle;
            final ValueAnimator anim = ValueAnimator.ofFloat(this.drawingArcSweep, targetSweep);
            anim.setDuration((long)animationDuration);
            anim.addUpdateListener(animation -> {
                drawingArcSweep = (float)animation.getAnimatedValue();
                invalidate();
            });
            if (shouldAnimateFirstSweep) {
                anim.setStartDelay(500L);
            }
            anim.start();
        }
    }

    public final void jumpToItem(int newCycleIndex, int newItemIndex, boolean shouldAnimateIndexChange) {
        float previousSweepAmount = this.drawingArcSweep;
        // The arc ends at the far edge of the chosen item: cycle 1, item 0 of a 4-item cycle gives
        // 360 + 1 * 90 = 450 degrees.
        this.drawingArcSweep = newCycleIndex * 360.0f + (newItemIndex + 1) * this.getDegreesPerItem(newCycleIndex);
        // The difference from the previous sweep drives the animation, and
        // shouldAnimateIndexChange becomes the start-delay flag.
        this.setCurrentIndexes(newCycleIndex, newItemIndex, this.drawingArcSweep - previousSweepAmount, shouldAnimateIndexChange);
    }

    public final void jumpToNextItem() {
        int newItemIndex;
        int newCycleIndex;
        if (this.itemIndex + 1 == ((Integer) this.cyclesSizes.get(this.cycleIndex)).intValue()) {
            // Wrapping from the last cycle back to cycle 0 makes a large negative change; with two
            // 4-item cycles it goes from 720 to 90, so -630 is redrawn without animation.
            if (this.cycleIndex + 1 == this.cyclesSizes.size()) {
                this.cycleIndex = 0;
            } else {
                this.cycleIndex++;
            }
            newCycleIndex = this.cycleIndex;
            this.itemIndex = 0;
            newItemIndex = 0;
        } else {
            newItemIndex = this.itemIndex + 1;
            this.itemIndex = newItemIndex;
            newCycleIndex = this.cycleIndex;
        }
        this.jumpToItem(newCycleIndex, newItemIndex, false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewHeight = canvas.getHeight();
        int viewWidth = canvas.getWidth();
        // Nothing is drawn until the view has a size and items exist.
        if (viewHeight == 0 || viewWidth == 0 || this.totalItemsCount == 0) {
            return;
        }
        // The inset leaves room outside the controller ring for half its stroke, the gap between
        // rings and one progress-dot diameter.
        float controllerRectInset = this.getDrawingArcInset();
        float left, top, right, bottom;
        // Centers a square on the longer axis; right and bottom both hold the shorter side, which
        // later sets the ring radii.
        if (viewHeight > viewWidth) {
            left = controllerRectInset;
            top = controllerRectInset + (viewHeight - viewWidth) / 2;
            right = viewWidth;
            bottom = right;
        } else {
            left = controllerRectInset + (viewWidth - viewHeight) / 2;
            top = controllerRectInset;
            right = viewHeight;
            bottom = right;
        }
        if (this.canvasBitmap == null) {
            this.canvasBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            this.transparentCanvas = new Canvas(this.canvasBitmap);
        }
        // Cleared on every frame because the bitmap is reused between draws.
        this.transparentCanvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
        this.arcRectangle.set(left, top, viewWidth - left, viewHeight - top);
        this.transparentCanvas.drawArc(this.arcRectangle, 0.0f, 360.0f, false, this.drawingBackgroundPaint);
        // Only the part of the sweep within the current turn is drawn, but an exact nonzero
        // multiple of 360 stays a full circle: 450 draws 90 and 720 draws 360.
        float drawingArcSweepAmount = this.drawingArcSweep % 360.0f;
        if (drawingArcSweepAmount == 0.0f && this.drawingArcSweep > 0.0f) {
            drawingArcSweepAmount = 360.0f;
        }
        int colorIndex = this.cycleIndex;
        // Floor modulo keeps the index in range even for negative values: with 8 colors, cycle 9
        // uses color 1.
        int safeColorIndex = (colorIndex % (colorIndex = this.strokeColors.size()) + colorIndex) % colorIndex;
        colorIndex = ((Integer) this.strokeColors.get(safeColorIndex)).intValue();
        this.drawingPaint.setColor(colorIndex);
        this.handlePaint.setColor(colorIndex);
        // Starting at -90 puts the arc's start at 12 o'clock, since Canvas angles run clockwise
        // from 3 o'clock.
        this.transparentCanvas.drawArc(this.arcRectangle, -90.0f, drawingArcSweepAmount, false, this.drawingPaint);
        int centerX = viewWidth / 2;
        int centerY = viewHeight / 2;
        // The handle sits at the arc's end angle on the ring's center line, whose radius is half
        // the shorter side minus both insets.
        double angleRadians = drawingArcSweepAmount + -90.0f;
        double xOffset = Math.cos(Math.toRadians(angleRadians));
        double spoolRadius = (bottom - (controllerRectInset + controllerRectInset)) / 2.0f;
        Double.isNaN(spoolRadius);
        double angleRadians179 = Math.sin(Math.toRadians(angleRadians));
        Double.isNaN(spoolRadius);
        this.transparentCanvas.drawCircle((float)(centerX + xOffset * spoolRadius), (float)(centerY + angleRadians179 * spoolRadius), this.arcHandleRadius, this.handlePaint);
        // The progress dots below are drawn straight onto the view canvas, outside the bitmap.
        canvas.drawBitmap(this.canvasBitmap, 0.0f, 0.0f, null);
        // Dot centers lie one dot radius inside the edge of the square, in the space the inset
        // reserved.
        float progressRingRadius = bottom / 2.0f - this.progressDotRadius;
        double progressRingCircumference = 3.141592653589793 * (double)progressRingRadius;
        double progressRingDiameter = progressRingRadius;
        // Dots are drawn only if the full circumference 2πr gives each item at least 1.2 dot
        // diameters; with r = 100 and 8-pixel dots that allows at most 65 items.
        if (progressRingCircumference + progressRingCircumference > (this.progressDotRadius + this.progressDotRadius) * 1.2f * this.totalItemsCount) {
            float degreesPerDot = 360.0f / this.totalItemsCount;
            float degreesRotated = -90.0f;
            int totalItemsToDraw = this.getItemGlobalIndex();
            int i = 0;
            // Draws getItemGlobalIndex() + 1 dots clockwise from 12 o'clock, one per item up to
            // and including the current one.
            while (i <= totalItemsToDraw) {
                double componentX = Math.cos(Math.toRadians(degreesRotated));
                Double.isNaN(progressRingDiameter);
                double componentY = Math.sin(Math.toRadians(degreesRotated));
                Double.isNaN(progressRingDiameter);
                canvas.drawCircle((float)(centerX + progressRingDiameter * componentX), (float)(centerY + progressRingDiameter * componentY), this.progressDotRadius, this.progressPaint);
                degreesRotated += degreesPerDot;
                ++i;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.cyclesSizes == null) {
            return false;
        }
        float xOffset = event.getX();
        float yOffset = event.getY();
        // averageOfXEdges and xPositionFromMidpoint hold the touch offset from the view center
        // along x and y.
        float averageOfXEdges = xOffset - this.getWidth() / 2;
        float xPositionFromMidpoint = yOffset - this.getHeight() / 2;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            {
                double distanceFromCenter = Math.hypot(averageOfXEdges, xPositionFromMidpoint);
                float controllerRingRadius = Math.min(this.getWidth(), this.getHeight()) / 2 - this.getDrawingArcInset();
                // Only a press within innerPadding + paddingBetweenRings + drawingRingWidth of the
                // ring radius starts a drag; returning false otherwise means the view gets no
                // further events of that gesture.
                if (Math.abs(distanceFromCenter - (double)controllerRingRadius) < this.innerPadding + this.paddingBetweenRings + this.drawingRingWidth) {
                    // Keeps parent views from taking over the drag.
                    this.requestDisallowInterceptTouchEvent(true);
                    this.lastRadians = Math.atan2(xPositionFromMidpoint, averageOfXEdges);
                    this.numSwiped = 0;
                    return true;
                } 
            }
            return false;
            case MotionEvent.ACTION_MOVE:
            {
                double newRadians = Math.atan2(xPositionFromMidpoint, averageOfXEdges);
                double angleDifference = newRadians - this.lastRadians;
                this.lastRadians = newRadians;
                float sweptArcAngle = (float)(angleDifference * 180.0 / 3.141592653589793);
                // atan2 jumps by 360 degrees across the negative x axis, so a larger step is
                // unwrapped: moving from 179 to -179 degrees gives -358, corrected to +2.
                if (Math.abs(sweptArcAngle) > 180.0f) {
                    sweptArcAngle = sweptArcAngle < 0.0f ? (sweptArcAngle += 360.0f) : (sweptArcAngle += -360.0f);
                }
                this.drawingArcSweep += sweptArcAngle;
                // Wraps the sweep into [0, cycles * 360) so dragging past either end continues
                // from the other.
                if (this.drawingArcSweep < 0.0f) {
                    this.drawingArcSweep += (float)this.cyclesSizes.size() * 360.0f;
                } else if (this.drawingArcSweep >= (float)this.cyclesSizes.size() * 360.0f) {
                    this.drawingArcSweep -= (float)this.cyclesSizes.size() * 360.0f;
                } 
                float f = this.drawingArcSweep;
                // Example: 2 cycles of 4 items and a sweep of 500 give cycle 1, a remainder of 140
                // and item floor(140 / 90) = 1.
                int touchedCycleIndex = (int)(f / 360.0f);
                float touchedItemArcAngle = this.drawingArcSweep - (float)touchedCycleIndex * 360.0f;
                int touchedItemIndex = (int)Math.floor(touchedItemArcAngle / this.getDegreesPerItem(touchedCycleIndex));
                if (touchedCycleIndex != this.cycleIndex || touchedItemIndex != this.itemIndex) {
                    ++this.numSwiped;
                }
                // A zero change makes setCurrentIndexes just redraw, since the sweep already
                // follows the finger; the listener is notified on every move, whether the
                // selection changed or not.
                this.setCurrentIndexes(touchedCycleIndex, touchedItemIndex, 0.0f, false);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.arcListener != null) {
                    this.arcListener.onSwipeDone(this.numSwiped);
                }
                this.numSwiped = 0;
                return true;
        } 
        return false;
    }

    /**
     * The same inset is used by onDraw and onTouchEvent, so the touch band is centered on the
     * drawn ring.
     */
    private float getDrawingArcInset() {
        return this.paddingBetweenRings + this.drawingRingWidth / 2.0f + (this.progressDotRadius + this.progressDotRadius);
    }
}
