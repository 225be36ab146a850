package com.google.apps.dots.android.dotslib.widget.magazines;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.ViewGroup;

import com.google.apps.dots.android.dotslib.util.MotionHelper;

/**
 * Extension of {@link android.view.ViewGroup} that is also a {@link NativeWidget} and {@link
 * NativeWidgetParent}.
 *
 * Provides a default implementation of {@link #applyLayoutToViewCoordsTransform} and several other
 * methods that pass through to a {@link NativeWidgetHelper} instance.
 */
abstract class NativeWidgetViewGroup extends ViewGroup implements NativeWidget, NativeWidgetParent {

  /**
   * Not final: setNBContext can replace it, and it may be null.
   */
  protected NativeBodyContext nbContext;
  protected final NativeWidgetHelper nativeWidgetHelper;

  public NativeWidgetViewGroup(Context context, NativeBodyContext nbContext) {
    super(context);
    this.nbContext = nbContext;
    // Passing this makes the helper treat the group as its viewGroup, so child forwarding works.
    nativeWidgetHelper = new NativeWidgetHelper(this);
  }

  public void setNBContext(NativeBodyContext nbContext) {
    this.nbContext = nbContext;
  }

  @Override
  public void onTransformChanged() {
    nativeWidgetHelper.onTransformChanged();
  }

  @Override
  public void applyLayoutToViewCoordsTransform(Matrix transform) {
    // The default removes only the scroll offset; subclasses that scale or translate content
    // override this.
    nativeWidgetHelper.applyDefaultLayoutToViewCoordsTransform(transform);
  }

  @Override
  public boolean isLoadComplete() {
    return nativeWidgetHelper.isLoadComplete();
  }

  /**
   * Sets the content area of this widget in its own layout coordinates.
   * Subclasses of NativeWidgetViewGroup can override this.
   */
  @Override
  public void setContentArea(float left, float top, float right, float bottom) {
    nativeWidgetHelper.setContentArea(left, top, right, bottom);
  }

  protected RectF getContentArea() {
    return nativeWidgetHelper.getContentArea();
  }

  @Override
  public void onUnhandledClick() {
    nativeWidgetHelper.onUnhandledClick();
  }

  @Override
  public void onUnhandledFling(MotionHelper.FlingDirection flingDirection) {
    nativeWidgetHelper.onUnhandledFling(flingDirection);
  }

  @Override
  public void onZoomAttempt() {
    nativeWidgetHelper.onZoomAttempt();
  }

  @Override
  public void onLoadComplete() {
    nativeWidgetHelper.onLoadComplete();
  }

  @Override
  public void notify(String event, Object... args) {
    nativeWidgetHelper.notify(event, args);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The context is told only after super has run, and only if one was set.
    if (nbContext != null) {
      nbContext.onDestroyed(this);
    }
  }
}
