/*
 * Draws a foreground drawable over a host ViewGroup on the host's behalf, and turns off the
 * framework's own foreground handling for that host. initialize reads the foreground and
 * foregroundRespectPadding attributes and installs the drawable through setForeground, which hooks
 * the drawable's callback to the host and switches the host's drawing on or off. The host forwards
 * layout, size, state, hotspot, visibility and verification events to this object. onLayout and
 * onSizeChanged only mark the bounds dirty, and draw recomputes the bounds lazily on the next pass
 * before painting.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;

/**
 * An implementation of functions to support android {@code foreground} attribute.
 */
public final class ForegroundProvider {

  /**
   * Current foreground, or null when there is none; replacing it through setForeground detaches
   * the old drawable first.
   */
  private Drawable foregroundDrawable;
  /**
   * When true, the foreground is inset by the host's padding; set from attributes in initialize
   * and false by default.
   */
  private boolean foregroundRespectPadding = false;
  /**
   * Scratch rects reused on every recompute so draw allocates nothing: selfBounds is the container
   * area, overlayBounds the result handed to the drawable.
   */
  private final Rect selfBounds = new Rect();
  private final Rect overlayBounds = new Rect();
  /**
   * Dirty flag set by onLayout and onSizeChanged and cleared by draw; it starts false, so bounds
   * are first computed only after one of those calls.
   */
  private boolean foregroundBoundsChanged = false;

  /**
   * Paints the foreground onto the canvas, recomputing its bounds first only when the dirty flag
   * is set, so later frames reuse the last bounds.
   */
  public void draw(ViewGroup viewGroup, Canvas canvas) {
    final Drawable foreground = foregroundDrawable;
    if (foreground != null) {
      if (foregroundBoundsChanged) {
        foregroundBoundsChanged = false;
        final Rect selfBounds = this.selfBounds;
        final Rect overlayBounds = this.overlayBounds;

        final int w = viewGroup.getWidth();
        final int h = viewGroup.getHeight();


        // Example: a 200x100 host with 10px padding on every side gives (10, 10, 190, 90) here,
        // against (0, 0, 200, 100) when padding is not respected.
        if (foregroundRespectPadding) {
          selfBounds.set(viewGroup.getPaddingLeft(), viewGroup.getPaddingTop(),
              w - viewGroup.getPaddingRight(), h - viewGroup.getPaddingBottom());
        } else {
          selfBounds.set(0, 0, w, h);
        }

        final int layoutDirection = viewGroup.getLayoutDirection();

        // With Gravity.FILL the intrinsic size is ignored and overlayBounds ends up equal to
        // selfBounds, so the drawable is stretched over the whole area.
        Gravity.apply(Gravity.FILL, foreground.getIntrinsicWidth(),
            foreground.getIntrinsicHeight(), selfBounds, overlayBounds, layoutDirection);
        foreground.setBounds(overlayBounds);
      }

      foreground.draw(canvas);
    }
  }

  public void drawableHotspotChanged(float x, float y) {
    if (foregroundDrawable != null) {
      foregroundDrawable.setHotspot(x, y);
    }
  }

  public void drawableStateChanged(ViewGroup viewGroup) {
    final Drawable foreground = foregroundDrawable;
    if (foreground != null && foreground.isStateful()) {
      foreground.setState(viewGroup.getDrawableState());
    }
  }

  /**
   * Index 0 of the styled array is the foreground drawable and index 1 the padding flag, matching
   * the order of the attribute array passed in.
   */
  public void initialize(ViewGroup viewGroup, Context context, AttributeSet attrs) {
    final TypedArray a = context.obtainStyledAttributes(attrs,
        new int[] {android.R.attr.foreground, R.attr.foregroundRespectPadding});

    Drawable d = a.getDrawable(0);
    foregroundRespectPadding = a.getBoolean(1, false);
    if (d != null) {
      setForeground(viewGroup, d);
    }

    // Recycled only after both values are read; the TypedArray must not be touched afterwards.
    a.recycle();

    // disable the foreground handling done by framework
    viewGroup.setForeground(null);
  }

  public void jumpDrawablesToCurrentState() {
    if (foregroundDrawable != null) {
      foregroundDrawable.jumpToCurrentState();
    }
  }

  /**
   * Layout and size changes only mark the bounds dirty; the real work waits for the next draw.
   */
  public void onLayout() {
    foregroundBoundsChanged = true;
  }

  public void onSizeChanged() {
    foregroundBoundsChanged = true;
  }

  /**
   * Passing the current drawable again does nothing; otherwise the old drawable is detached, the
   * new one attached, and a relayout and redraw are requested.
   */
  public void setForeground(ViewGroup viewGroup, Drawable drawable) {
    if (foregroundDrawable != drawable) {
      Rect padding = new Rect();
      if (foregroundDrawable != null) {
        // Clearing the callback and unscheduling stops the old drawable from invalidating the host
        // or running scheduled animation steps on it.
        foregroundDrawable.setCallback(null);
        viewGroup.unscheduleDrawable(foregroundDrawable);
      }

      foregroundDrawable = drawable;

      if (drawable != null) {
        // willNotDraw is cleared while a foreground exists so the host draws, and set again in the
        // else branch once the foreground is removed.
        viewGroup.setWillNotDraw(false);
        drawable.setCallback(viewGroup);
        // Gives a stateful drawable the host's current drawable state right away, instead of
        // waiting for the next state change.
        if (drawable.isStateful()) {
          drawable.setState(viewGroup.getDrawableState());
        }
        if (drawable.getPadding(padding)) {
          int left = padding.left;
          int top = padding.top;
          int right = padding.right;
          int bottom = padding.bottom;
        }
      } else {
        viewGroup.setWillNotDraw(true);
      }
      viewGroup.requestLayout();
      viewGroup.invalidate();
    }
  }

  /**
   * Any value other than VISIBLE, including INVISIBLE and GONE, hides the drawable; false means
   * its animation is not restarted.
   */
  public void setVisibility(int visibility) {
    if (foregroundDrawable != null) {
      foregroundDrawable.setVisible(visibility == View.VISIBLE, false);
    }
  }

  /**
   * True only for the current foreground, so the host can accept callbacks from it; a null
   * argument matches when no foreground is set.
   */
  public boolean verifyDrawable(Drawable who) {
    return who == foregroundDrawable;
  }
}
