package com.google.apps.dots.android.newsstand.widget.magazines;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Scroller;

import com.google.android.apps.newsstanddev.R;
import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.util.MatrixUtil;
import com.google.apps.dots.android.newsstand.util.MotionEventUtil;

/**
 * A FramePartView that scrolls by transforming its coordinates. This allows scaling and rotating
 * as well.
 */
public class TransformView extends FramePartView {

  // Here be dragons. All the other coordinate system code assumes that scroll positions are
  // assigned such that they can be used both to scroll the view and to transform the view as below.
  // Otherwise things go wrong in weird ways, like views disappearing when they should still
  // be visible, or 'extra' draw calls happening when you scroll with transforms that clip (due
  // to this TransformView's 'unscrolled' drawing area).

  private final Matrix matrix = new Matrix();
  private MatrixInterpolator interpolator;
  private Scroller scroller;

  private MotionEvent preTransformedMotionEvent;
  private MotionEvent transformedMotionEvent;

  private final RectF tempRect = new RectF();
  private final float[] points = new float[2];

  private final float pauseQueuesScrollDistance;

  /**
   * The scroller only animates X from 0 to this value. Dividing by it gives the interpolation
   * fraction, e.g. currX 64 gives 0.25.
   */
  private static final int SCROLLER_FAKE_DISTANCE = 256;

  public TransformView(Context context, NativeBodyContext nbContext) {
    super(context, nbContext);
    pauseQueuesScrollDistance =
        getResources().getDimensionPixelSize(R.dimen.pause_queues_scroll_distance);
  }

  /**
   * Sets the transform, moving its translation part into the view's scroll position.
   */
  public void setTransform(Matrix matrix) {
    this.matrix.set(matrix);
    // Example: a translation of (-120.4, 30.6) rounds to (-120, 31). The matrix keeps (-0.4, -0.4)
    // and the scroll becomes (120, -31). getTransform adds -scroll back, giving the original
    // (-120.4, 30.6).
    MatrixUtil.getMatrixTranslation(matrix, points);
    int translateX = Math.round(points[0]);
    int translateY = Math.round(points[1]);

    // translate x and y are fake scrolling coordinates used by the Android scrolling system
    // set this before post translate fun
    this.matrix.postTranslate(-translateX, -translateY);
    scrollTo(-translateX, -translateY);

    onTransformChanged();
    invalidate();
  }

  @Override
  protected void onScrollChanged(int x, int y, int oldx, int oldy) {
    super.onScrollChanged(x, y, oldx, oldy);

    // A single scroll step longer than the dimension briefly pauses the queues.
    if (Math.hypot(x - oldx, y - oldy) > pauseQueuesScrollDistance) {
      Queue.pauseQueuesTemporarily();
    }
  }

  /**
   * Gets the current transform, including the translation held in the scroll position.
   */
  public void getTransform(Matrix matrixOut) {
    matrixOut.set(matrix);
    // Subtract the bullshit added when using scroll and the Android scrolling concept.
    // This is connecting to the use of a fake translate in the matrix.
    matrixOut.postTranslate(-getScrollX(), -getScrollY());
  }

  /**
   * Gets the inverse transform, using getTransform.
   */
  public void getInverseTransform(Matrix outMatrix) {
    Matrix transform = TempPool.getMatrix();
    getTransform(transform);
    // If the transform is singular, invert leaves outMatrix unchanged.
    transform.invert(outMatrix);
    // TempPool matrices must be released after use, on every path.
    TempPool.release(transform);
  }

  public float getTransformScale() {
    return MatrixUtil.getMatrixScale(matrix);
  }

  /**
   * Converts current view coordinates which may have been transformed, to layout coordinates.
   */
  protected void getViewPointInLayoutCoordinates(float[] pointRef) {
    Matrix inverse = TempPool.getMatrix();
    getInverseTransform(inverse);
    inverse.mapPoints(pointRef);
    TempPool.release(inverse);
  }

  protected void getContentUpperLeftInLayoutCoordinates(float[] pointRef) {
    RectF contentArea = getContentArea();
    pointRef[0] = contentArea.left;
    pointRef[1] = contentArea.top;
    getViewPointInLayoutCoordinates(pointRef);
  }

  @Override
  public void applyLayoutToViewCoordsTransform(Matrix ancestorToView) {
    // Same composition as getTransform: the residual matrix first, then minus the scroll.
    ancestorToView.postConcat(matrix);
    ancestorToView.postTranslate(-getScrollX(), -getScrollY());
  }

  @Override
  public boolean getChildVisibleRect(View child, Rect r, Point offset) {
    r.offset(child.getLeft(), child.getTop());
    tempRect.set(r);
    matrix.mapRect(tempRect);
    // roundOut widens to whole pixels, so partly covered pixels count as visible.
    tempRect.roundOut(r);
    r.offset(-getScrollX(), -getScrollY());
    if (offset != null) {
      offset.x += child.getLeft();
      offset.y += child.getTop();
      points[0] = offset.x;
      points[1] = offset.y;
      matrix.mapPoints(points);
      offset.x = Math.round(points[0]) - getScrollX();
      offset.y = Math.round(points[1]) - getScrollY();
    }
    ViewParent parent = getParent();
    return r.intersect(0, 0, getWidth(), getHeight())
        && (parent == null || parent.getChildVisibleRect(this, r, offset));
  }

  @Override
  public ViewParent invalidateChildInParent(final int[] location, final Rect dirty) {
    // Just invalidate everything in this view part. It is easier and probably does the
    // right thing
    location[0] = getScrollX();
    location[1] = getScrollY();
    dirty.set(0, 0, getWidth(), getHeight());
    return super.invalidateChildInParent(location, dirty);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Layout can change the content area, so listeners are told again even when the matrix is the
    // same.
    onTransformChanged();
  }

  /**
   * Draws the children with the current transform applied.
   */
  @Override
  public void dispatchDraw(Canvas canvas) {
    int count = canvas.save(Canvas.MATRIX_SAVE_FLAG);
    // View drawing has already translated the canvas by minus the scroll. Adding the residual
    // matrix gives the same mapping as getTransform.
    canvas.concat(matrix);
    super.dispatchDraw(canvas);
    canvas.restoreToCount(count);
  }

  /**
   * Transforms motion events of all children to handle transformations of this view.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Both events are replaced together, so they are also recycled together. Only the latest pair
    // is kept.
    if (preTransformedMotionEvent != null) {
      preTransformedMotionEvent.recycle();
      transformedMotionEvent.recycle();
    }
    preTransformedMotionEvent = MotionEvent.obtain(event);

    Matrix inverse = TempPool.getMatrix();
    getInverseTransform(inverse);
    // Translate inverse by scroll
    inverse.postTranslate(-getScrollX(), -getScrollY());
    transformedMotionEvent = MotionEventUtil.transform(event, inverse);
    TempPool.release(inverse);
    return super.dispatchTouchEvent(transformedMotionEvent);
  }

  protected MotionEvent getPreTransformedMotionEvent() {
    return preTransformedMotionEvent;
  }

  /**
   * Scrolls to position a point (in untransformed coordinates) at the top left of the view.
   */
  public void scrollToPoint(float x, float y, float scale) {
    RectF contentArea = getContentArea();
    // The rect's size in layout units is the content area divided by scale. E.g. width 800 at
    // scale 2 gives 400.
    tempRect.set(x, y, x + contentArea.width() / scale, y + contentArea.height() / scale);
    scrollToRect(tempRect);
  }

  /**
   * Animates scrolling to position a point (in untransformed coordinates) at the top left of the
   * view.
   */
  public void animateScrollToPoint(float x, float y, float scale) {
    RectF contentArea = getContentArea();
    tempRect.set(x, y, x + contentArea.width() / scale, y + contentArea.height() / scale);
    animateScrollToRect(tempRect);
  }

  protected Matrix computeFitRectMatrix(RectF targetRect) {
    Matrix fit = TempPool.getMatrix();
    Matrix matrix = new Matrix();
    // START keeps the aspect ratio and aligns top-left. The inverse therefore maps the target rect
    // onto the content area.
    fit.setRectToRect(getContentArea(), targetRect, Matrix.ScaleToFit.START);
    fit.invert(matrix);
    TempPool.release(fit);
    return matrix;
  }

  /**
   * Immediately scrolls as best as possible to fit a rectangle on the screen.
   */
  public void scrollToRect(RectF targetRect) {
    setTransform(computeFitRectMatrix(targetRect));
  }

  /**
   * Animates scrolling as best as possible to fit a rectangle on the screen.
   */
  public void animateScrollToRect(RectF targetRect) {
    animateScrollToTransform(computeFitRectMatrix(targetRect));
  }

  public void animateScrollToTransform(Matrix target) {
    // Any running animation is dropped, and the new one starts from the current full transform,
    // scroll included.
    cancelAnimatingScroll();
    Matrix current = TempPool.getMatrix();
    getTransform(current);
    interpolator = new MatrixInterpolator(current, target);
    TempPool.release(current);
    // A non-null scroller doubles as the "animating" flag checked by isAnimatingScroll.
    scroller = new Scroller(getContext());
    scroller.startScroll(0, 0, SCROLLER_FAKE_DISTANCE, 0);
    invalidate();
  }

  public boolean isAnimatingScroll() {
    return scroller != null;
  }

  public void cancelAnimatingScroll() {
    interpolator = null;
    scroller = null;
  }

  @Override
  public void computeScroll() {
    if (scroller != null) {
      // Once the scroller finishes, amount stays 1, so the last frame lands exactly on the target
      // before the state is cleared.
      float amount = 1f;
      if (scroller.computeScrollOffset()) {
        amount = scroller.getCurrX() / (float) SCROLLER_FAKE_DISTANCE;
      }
      Matrix matrix = TempPool.getMatrix();
      interpolator.getInterpolation(amount, matrix);
      // setTransform invalidates, which drives the next computeScroll until the animation ends.
      setTransform(matrix);
      TempPool.release(matrix);

      if (amount >= 1.0f) {
        // Reset all state used by animateScrollTo...
        cancelAnimatingScroll();
      }
    }
  }
}
