/*
 * Keeps a pan-and-zoom transform for its children, stored in two parts: a Matrix holding scale and
 * any sub-pixel translation, and the view's scroll position holding the whole-pixel translation.
 * setTransform splits a full transform into these two parts and getTransform joins them again.
 * Drawing, visible-rect mapping and touch dispatch each apply the joined transform. Animated moves
 * interpolate from the current transform to a target one in computeScroll, with a Scroller used
 * only as a progress clock.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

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

import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.util.MatrixUtil;
import com.google.apps.dots.android.dotslib.util.MotionEventUtil;

/**
 * A container which manages a transform that can be modified to pan and zoom its contents.
 */
public class TransformView extends FramePartView {

  /**
   * Transform without the whole-pixel translation that setTransform moves into the scroll
   * position; getTransform adds that scroll back.
   */
  private final Matrix matrix = new Matrix();

  /**
   * The latest touch event as received; its mapped copy sits in the next field, and
   * dispatchTouchEvent recycles and replaces both together.
   */
  private MotionEvent preTransformedMotionEvent;
  private MotionEvent transformedMotionEvent;

  /**
   * Scratch storage reused by several methods, so its contents are only meaningful within a single
   * call.
   */
  private final RectF tempRect = new RectF();
  private final float[] points = new float[2];

  /**
   * The Scroller moves x from 0 to this value, and computeScroll divides by it to get progress
   * from 0 to 1.
   */
  private static final int SCROLLER_FAKE_DISTANCE = 256;
  private Scroller scroller;
  /**
   * Set together with scroller by animateScrollToTransform and cleared together by
   * cancelAnimatingScroll.
   */
  private MatrixInterpolator interpolator;

  /**
   * Pixel threshold read from resources; a single scroll jump longer than this pauses the async
   * queues.
   */
  private final float pauseQueuesScrollDistance;

  public TransformView(Context context, NativeBodyContext bodyContext) {
    super(context, bodyContext);
    pauseQueuesScrollDistance = getResources().getDimensionPixelSize(R.dimen.pause_queues_scroll_distance);
  }

  /**
   * Sets the transform to the supplied Matrix. The translation of the specified matrix is used to compute scroller position.
   */
  public void setTransform(Matrix matrix) {
    this.matrix.set(matrix);

    // Example: a translation of (-100.4, 30.6) rounds to scrollX = -100 and scrollY = 31. The
    // matrix keeps (-0.4, -0.4), and the view scrolls to (100, -31).
    MatrixUtil.getMatrixTranslation(matrix, points);
    int scrollX = Math.round(points[0]);
    int scrollY = Math.round(points[1]);
    this.matrix.postTranslate(-scrollX, -scrollY);
    scrollTo(-scrollX, -scrollY);

    onTransformChanged();
    invalidate();
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // Straight-line length of the jump; moving by (30, 40) gives 50.
    if (Math.hypot(l - oldl, t - oldt) > pauseQueuesScrollDistance) {
      DotsAsyncTask.pauseQueuesTemporarily();
    }
  }

  /**
   * Populates the specified Matrix with the current transform. This transform is augmented with a translation such that the translation of the transform is
   * equal to the negation of the current scroller position.
   */
  public void getTransform(Matrix matrix) {
    matrix.set(this.matrix);
    // This undoes the split made in setTransform: a scroll of (100, -31) adds (-100, 31) back,
    // which restores (-100.4, 30.6).
    matrix.postTranslate(-getScrollX(), -getScrollY());
  }

  /**
   * Populates the specified Matrix with the inverse of the current transform.
   */
  public void getInverseTransform(Matrix inverse) {
    Matrix tempMatrix = TempPool.getMatrix();
    getTransform(tempMatrix);
    // If the transform cannot be inverted, Matrix.invert returns false and leaves inverse
    // unchanged.
    tempMatrix.invert(inverse);
    TempPool.release(tempMatrix);
  }

  /**
   * Gets the scaling factor of the current transform. See {@link MatrixUtil#getMatrixScale(Matrix)}.
   */
  public float getTransformScale() {
    return MatrixUtil.getMatrixScale(matrix);
  }

  /**
   * Maps a point from view coordinates into layout coordinates in place, using the inverse of the
   * full transform.
   */
  protected void getViewPointInLayoutCoordinates(float[] point) {
    Matrix tempMatrix = TempPool.getMatrix();
    getInverseTransform(tempMatrix);
    tempMatrix.mapPoints(point);
    TempPool.release(tempMatrix);
  }

  /**
   * Finds which layout point is currently shown at the content area's top-left corner.
   */
  protected void getContentUpperLeftInLayoutCoordinates(float[] point) {
    RectF contentArea = getContentArea();
    point[0] = contentArea.left;
    point[1] = contentArea.top;
    getViewPointInLayoutCoordinates(point);
  }

  /**
   * Appends the same matrix-then-scroll composition that getTransform builds.
   */
  @Override
  public void applyLayoutToViewCoordsTransform(Matrix output) {
    output.postConcat(matrix);
    output.postTranslate(-getScrollX(), -getScrollY());
  }

  @Override
  public boolean getChildVisibleRect(View child, Rect r, Point offset) {
    // Moves r from child coordinates into this view's untransformed layout coordinates.
    r.offset(child.getLeft(), child.getTop());

    tempRect.set(r);
    matrix.mapRect(tempRect);
    // roundOut takes the smallest integer rect that encloses the mapped float rect, so no visible
    // pixel is dropped.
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

    ViewParent parent = this.getParent();
    // Clips to this view's bounds; returns false if nothing is left, and otherwise passes the
    // result on up the parent chain.
    return r.intersect(0, 0, getWidth(), getHeight())
        && (parent == null || parent.getChildVisibleRect(this, r, offset));
  }

  @Override
  public ViewParent invalidateChildInParent(final int[] location, final Rect r) {
    // TODO: Trim damage dirty region based on the transform.
    location[0] = getScrollX();
    location[1] = getScrollY();
    // Marks the whole view as dirty, so any child invalidation redraws all of this view.
    r.set(0, 0, getWidth(), getHeight());
    return super.invalidateChildInParent(location, r);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // onTransformChanged runs after each layout as well as after each setTransform.
    onTransformChanged();
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    // Save and restore keep the concatenated matrix from affecting drawing that happens after the
    // children are drawn.
    int saveCount = canvas.save(Canvas.MATRIX_SAVE_FLAG);
    canvas.concat(matrix);
    super.dispatchDraw(canvas);
    canvas.restoreToCount(saveCount);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Both events are always created together, so checking one of them is enough.
    if (preTransformedMotionEvent != null) {
      preTransformedMotionEvent.recycle();
      transformedMotionEvent.recycle();
    }
    preTransformedMotionEvent = MotionEvent.obtain(ev);
    Matrix tempInverse = TempPool.getMatrix();
    getInverseTransform(tempInverse);
    // ViewGroup dispatch adds the scroll offset again when it passes events to children, so the
    // scroll is subtracted here to cancel it.
    tempInverse.postTranslate(-getScrollX(), -getScrollY());
    transformedMotionEvent = MotionEventUtil.transform(ev, tempInverse);
    TempPool.release(tempInverse);
    return super.dispatchTouchEvent(transformedMotionEvent);
  }

  protected MotionEvent getPreTransformedMotionEvent() {
    return preTransformedMotionEvent;
  }

  /**
   * Builds a layout rect at the given point, sized to the content area divided by zoom. For
   * example, an 800x600 content area at zoom 2 gives a 400x300 rect.
   */
  public void scrollToPoint(float layoutX, float layoutY, float zoom) {
    RectF contentArea = getContentArea();
    tempRect.set(layoutX, layoutY, layoutX + contentArea.width() / zoom, layoutY + contentArea.height() / zoom);
    scrollToRect(tempRect);
  }

  public void animateScrollToPoint(float layoutX, float layoutY, float zoom) {
    RectF contentArea = getContentArea();
    tempRect.set(layoutX, layoutY, layoutX + contentArea.width() / zoom, layoutY + contentArea.height() / zoom);
    animateScrollToRect(tempRect);
  }

  /**
   * setRectToRect maps the content area onto toFit. Its inverse maps toFit onto the content area,
   * so the view ends up showing toFit. The returned Matrix is newly allocated, not taken from the
   * pool.
   */
  protected Matrix computeFitRectMatrix(RectF toFit) {
    Matrix tempMatrix = TempPool.getMatrix();
    Matrix fixedMatrix = new Matrix();
    // START scales both axes by the same factor and aligns to the top-left, so toFit may not fill
    // the content area in one direction.
    tempMatrix.setRectToRect(getContentArea(), toFit, Matrix.ScaleToFit.START);
    tempMatrix.invert(fixedMatrix);
    TempPool.release(tempMatrix);
    return fixedMatrix;
  }

  public void scrollToRect(RectF toFit) {
    setTransform(computeFitRectMatrix(toFit));
  }

  public void animateScrollToRect(RectF toFit) {
    animateScrollToTransform(computeFitRectMatrix(toFit));
  }

  public void animateScrollToTransform(Matrix toFit) {
    // Stops any animation already running; the new one starts from the current transform, scroll
    // included.
    cancelAnimatingScroll();
    Matrix fromMatrix = TempPool.getMatrix();
    getTransform(fromMatrix);
    interpolator = new MatrixInterpolator(fromMatrix, toFit);
    TempPool.release(fromMatrix);
    scroller = new Scroller(getContext());
    // Uses the Scroller's default duration; only the x progress is read.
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
      float t = 1;
      // computeScrollOffset returns false once the Scroller has finished, and then t stays 1 so
      // the target transform is applied exactly. Example: currX 128 gives t = 0.5.
      if (scroller.computeScrollOffset()) {
        t = scroller.getCurrX() / (float) SCROLLER_FAKE_DISTANCE;
      }
      Matrix transform = TempPool.getMatrix();
      interpolator.getInterpolation(t, transform);
      // setTransform invalidates the view, which leads to another computeScroll on the next frame
      // until t reaches 1.
      setTransform(transform);
      TempPool.release(transform);
      if (t >= 1) {
        cancelAnimatingScroll();
      }
    }
  }
}
