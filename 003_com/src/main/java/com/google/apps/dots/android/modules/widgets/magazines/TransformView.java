/*
 * Keeps one pan/zoom Matrix that is applied to children when drawing, inverted to map touch events
 * into the children's space, and used to map child visible rectangles and points. setTransform
 * splits the matrix's translation into the View scroll position, so the matrix and the scroll
 * together form the full transform, which getTransform joins back together.
 * animateScrollToTransform stores start and finish values in a MatrixInterpolator and runs a
 * Scroller from 0 to 256. Each computeScroll turns the scroller's x into a fraction and blends the
 * nine matrix values until the fraction reaches 1. Large scroll jumps pause the global JankLock.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Scroller;

import com.google.android.libraries.bind.async.JankLock;
import com.google.apps.dots.android.modules.util.MatrixUtil;
import com.google.apps.dots.android.modules.util.TempPool;
import com.google.apps.dots.android.modules.util.ViewUtil;

/** A part view that transforms its children using a Matrix. This allows us to pan/zoom. */
public class TransformView extends FramePartView {
  private final Matrix matrix = new Matrix();
  public final RectF tempRect = new RectF();
  private final float[] points = new float[2];
  private final float pauseQueuesScrollDistance;
  private MatrixInterpolator interpolator;
  public Scroller scroller;

  // The last touch event received, before and after transforming it into the children's space.
  public MotionEvent preTransformedMotionEvent;
  private MotionEvent transformedMotionEvent;

  public TransformView(Context context, NativeBodyContext nbContext) {
    super(context, nbContext);
    // A single scroll step longer than 20dp, converted to pixels, counts as a jump; see
    // onScrollChanged.
    pauseQueuesScrollDistance = ViewUtil.dpToPx(20, context.getResources());
  }

  public final void animateScrollToTransform(Matrix newTransform) {
    cancelAnimatingScroll();
    Matrix oldTransform = TempPool.getMatrix();
    getTransform(oldTransform);
    // The interpolator and the scroller are always set together here and cleared together in
    // cancelAnimatingScroll, and computeScroll relies on that pairing.
    interpolator = new MatrixInterpolator(oldTransform, newTransform);
    TempPool.release(oldTransform);
    scroller = new Scroller(getContext());
    // The 256 px distance serves only as a scale: computeScroll divides the current x by 256 to
    // get the progress fraction.
    scroller.startScroll(0, 0, 256, 0);
    invalidate();
  }

  @Override
  public final void applyLayoutToViewCoordsTransform(Matrix appliedTransform) {
    // Composes the full transform, the matrix followed by the negative scroll, after whatever
    // transform the caller passed in.
    appliedTransform.postConcat(matrix);
    appliedTransform.postTranslate(-getScrollX(), -getScrollY());
  }

  protected final Matrix computeFitRectMatrix(RectF newView) {
    Matrix newMatrix = TempPool.getMatrix();
    Matrix inverseMatrix = new Matrix();
    // This maps the content area onto newView; its inverse, which is returned, maps newView onto
    // the content area, so newView fills the view. If the inversion fails, the new Matrix stays
    // identity.
    newMatrix.setRectToRect(getContentArea(), newView, Matrix.ScaleToFit.START);
    newMatrix.invert(inverseMatrix);
    TempPool.release(newMatrix);
    return inverseMatrix;
  }

  @Override
  public void computeScroll() {
    if (scroller == null) {
      return;
    }
    float tValue = 1;
    if (scroller.computeScrollOffset()) {
      // For example, a current x of 64 gives t = 0.25, so each value becomes start + 0.25 *
      // (finish - start). A finished scroller leaves t at 1, which snaps to the final transform.
      tValue = scroller.getCurrX() / 256f;
    }
    Matrix newTransform = TempPool.getMatrix();
    // Linearly interpolate each matrix value between the start and finish transforms.
    for (int i = 0; i < 9; i++) {
      float start = interpolator.startValues[i];
      interpolator.tempValues[i] = start + (interpolator.finishValues[i] - start) * tValue;
    }
    newTransform.setValues(interpolator.tempValues);
    setTransform(newTransform);
    TempPool.release(newTransform);
    if (tValue >= 1) {
      cancelAnimatingScroll();
    }
  }

  /** Draws the children with the transform matrix applied. */
  @Override
  public final void dispatchDraw(Canvas canvas) {
    Matrix m = matrix;
    int n = canvas.save();
    // Only the matrix is concatenated here; the rest of the transform is the View's own scroll
    // offset.
    canvas.concat(m);
    super.dispatchDraw(canvas);
    canvas.restoreToCount(n);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Both copies from the previous event are kept until now and recycled together, because they
    // are always set as a pair.
    if (preTransformedMotionEvent != null) {
      preTransformedMotionEvent.recycle();
      transformedMotionEvent.recycle();
    }
    preTransformedMotionEvent = MotionEvent.obtain(ev);
    // Transform the touch event so that it's in the same space as our children
    Matrix touchEventInverse = TempPool.getMatrix();
    getInverseTransform(touchEventInverse);
    // ViewGroup dispatch adds the scroll offset when it routes an event to a child, so taking it
    // off here leaves children with the inverse-transformed point.
    touchEventInverse.postTranslate(-getScrollX(), -getScrollY());
    transformedMotionEvent = MotionEvent.obtain(ev);
    transformedMotionEvent.transform(touchEventInverse);
    TempPool.release(touchEventInverse);
    return super.dispatchTouchEvent(transformedMotionEvent);
  }

  /** Applies the transform to the child's rectangle and reports back the new rect. */
  @Override
  public final boolean getChildVisibleRect(View child, Rect r, Point globalOffset) {
    // Moves r into this view's coordinates, maps it through the matrix, rounds it outward and
    // subtracts the scroll. The global offset point goes through the same steps.
    r.offset(child.getLeft(), child.getTop());
    tempRect.set(r);
    matrix.mapRect(tempRect);
    tempRect.roundOut(r);
    r.offset(-getScrollX(), -getScrollY());
    if (globalOffset != null) {
      globalOffset.x += child.getLeft();
      globalOffset.y += child.getTop();
      points[0] = globalOffset.x;
      points[1] = globalOffset.y;
      matrix.mapPoints(points);
      globalOffset.x = Math.round(points[0]) - getScrollX();
      globalOffset.y = Math.round(points[1]) - getScrollY();
    }
    ViewParent parent = getParent();
    // Returns false once the mapped rect misses this view's bounds; otherwise the parent continues
    // the clipping.
    return r.intersect(0, 0, getWidth(), getHeight())
        && (parent == null || parent.getChildVisibleRect(this, r, globalOffset));
  }

  protected final void getContentUpperLeftInLayoutCoordinates(float[] upperLeft) {
    RectF contentArea = getContentArea();
    upperLeft[0] = contentArea.left;
    upperLeft[1] = contentArea.top;
    // Maps the content area's top-left corner in place through the inverse of the full transform.
    getViewPointInLayoutCoordinates(upperLeft);
  }

  public final void getInverseTransform(Matrix result) {
    Matrix touchEventInverse = TempPool.getMatrix();
    getTransform(touchEventInverse);
    touchEventInverse.invert(result);
    TempPool.release(touchEventInverse);
  }

  public final void getTransform(Matrix result) {
    result.set(matrix);
    result.postTranslate(-getScrollX(), -getScrollY());
  }

  public final float getTransformScale() {
    return MatrixUtil.getMatrixScale(matrix);
  }

  protected final void getViewPointInLayoutCoordinates(float[] point) {
    Matrix screenToContent = TempPool.getMatrix();
    getInverseTransform(screenToContent);
    screenToContent.mapPoints(point);
    TempPool.release(screenToContent);
  }

  /** Invalidates the whole visible area at the current scroll position. */
  @Override
  public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
    // Any child invalidation dirties this whole view at its scroll position, since the child's
    // dirty rect is in untransformed space.
    location[0] = getScrollX();
    location[1] = getScrollY();
    dirty.set(0, 0, getWidth(), getHeight());
    return super.invalidateChildInParent(location, dirty);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    onTransformChanged();
  }

  @Override
  protected final void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);

    double moveDistance = Math.hypot(l - oldl, t - oldt);
    // With density 2 the threshold is 40 px, so a jump of (30, 40) gives a distance of 50 and
    // pauses the queues.
    if (moveDistance > pauseQueuesScrollDistance) {
      JankLock.global.pauseTemporarily();
    }
  }

  public final void scrollToPoint(float x, float y, float scale) {
    // Fit a rectangle of the scaled content size placed at (x, y).
    RectF contentArea = getContentArea();
    // For example, a 1000x800 content area at scale 2 gives a 500x400 rect at (x, y). Fitting that
    // rect to the content area zooms 2x with (x, y) at the top-left.
    float newWidth = contentArea.width() / scale;
    float newHeight = contentArea.height() / scale;
    tempRect.set(x, y, x + newWidth, y + newHeight);
    setTransform(computeFitRectMatrix(tempRect));
  }

  public void setTransform(Matrix newMatrix) {
    matrix.set(newMatrix);
    points[0] = 0;
    points[1] = 0;
    // Mapping the origin gives the matrix's translation. The rounded whole-pixel part becomes the
    // scroll, and the fraction stays in the matrix. For example, a translation of (-120.4, -30.6)
    // gives a scroll of (120, 31) and a matrix translation of (-0.4, 0.4). getTransform then gives
    // back the original -120.4 and -30.6.
    newMatrix.mapPoints(points);
    int x = Math.round(points[0]);
    int y = Math.round(points[1]);
    matrix.postTranslate(-x, -y);
    scrollTo(-x, -y);
    onTransformChanged();
    invalidate();
  }

  public void cancelAnimatingScroll() {
    // After this, computeScroll returns at once because the scroller is null.
    interpolator = null;
    scroller = null;
  }
}
