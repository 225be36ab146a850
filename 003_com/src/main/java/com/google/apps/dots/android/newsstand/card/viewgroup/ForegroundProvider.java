/*
 * Draws a foreground drawable over a view group, standing in for the framework foreground in the
 * card layouts that own one. The owner calls initialize from its constructor to read the drawable
 * and its padding rule from XML. It then forwards its drawable-state, hotspot, visibility, layout
 * and size callbacks, and calls draw after its own drawing. Layout and size changes only set a
 * flag, which draw uses to recompute the drawable's bounds once before drawing. setForeground owns
 * the drawable's callback, moving it from the old drawable to the new one.
 */
package com.google.apps.dots.android.newsstand.card.viewgroup;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.GravityCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.newsstand.R;

/**
 * Helper class to provide foreground drawable support for view groups.
 */
class ForegroundProvider {

  /**
   * Layout direction is read only from API 17 on, and hotspots are set only from API 21 on. These
   * flags hold those checks.
   */
  private static final boolean IS_JBMR1_OR_ABOVE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
  private static final boolean IS_L_OR_ABOVE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

  private Drawable foregroundDrawable;
  /**
   * When true, the foreground is confined to the view's padded area. Read from
   * foregroundRespectPadding and false by default.
   */
  private boolean foregroundRespectPadding = false;

  private int foregroundPaddingLeft = 0;
  private int foregroundPaddingTop = 0;
  private int foregroundPaddingRight = 0;
  private int foregroundPaddingBottom = 0;

  /**
   * Reused on each bounds recomputation, so draw allocates no Rects.
   */
  private final Rect selfBounds = new Rect();
  private final Rect overlayBounds = new Rect();

  /**
   * Set by onLayout and onSizeChanged and cleared by draw once bounds are rebuilt. It starts
   * false, so the first bounds come after the first layout.
   */
  private boolean foregroundBoundsChanged = false;

  public void initialize(ViewGroup viewGroup, Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs,
        new int[]{android.R.attr.foreground, R.attr.foregroundRespectPadding});

    // The indexes follow the attribute array above: 0 is android:foreground and 1 is
    // foregroundRespectPadding.
    Drawable drawable = a.getDrawable(0);
    foregroundRespectPadding = a.getBoolean(1, false);
    if (drawable != null) {
      setForeground(viewGroup, drawable);
    }

    a.recycle();

    // From API 23 the platform View keeps its own foreground. Clearing it leaves this provider's
    // drawable as the one that is drawn.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Clears the framework foreground so it doesn't draw.
      viewGroup.setForeground(null);
    }
  }

  public void setForeground(ViewGroup viewGroup, Drawable drawable) {
    // Identity check: passing the drawable already held does nothing, not even a relayout.
    if (foregroundDrawable != drawable) {
      if (foregroundDrawable != null) {
        // remove previous drawable's callback
        foregroundDrawable.setCallback(null);
        // Cancels any animation frames the old drawable had queued on the view.
        viewGroup.unscheduleDrawable(foregroundDrawable);
      }

      foregroundDrawable = drawable;
      foregroundPaddingLeft = 0;
      foregroundPaddingTop = 0;
      foregroundPaddingRight = 0;
      foregroundPaddingBottom = 0;

      if (drawable != null) {
        // A view group skips its own draw pass by default. Turning that off lets the owner's draw,
        // and with it the foreground, run.
        viewGroup.setWillNotDraw(false);
        // attach new drawable's callback
        drawable.setCallback(viewGroup);
        if (drawable.isStateful()) {
          // If the new drawable is stateful, inherit the view group's state to display appropriately
          drawable.setState(viewGroup.getDrawableState());
        }
        Rect padding = new Rect();
        if (drawable.getPadding(padding)) {
          foregroundPaddingLeft = padding.left;
          foregroundPaddingTop = padding.top;
          foregroundPaddingRight = padding.right;
          foregroundPaddingBottom = padding.bottom;
        }
      } else {
        viewGroup.setWillNotDraw(true);
      }
      // requestLayout leads to onLayout, which marks the bounds stale, so the next draw sizes the
      // new drawable.
      viewGroup.requestLayout();
      viewGroup.invalidate();
    }
  }

  public boolean verifyDrawable(Drawable who) {
    // Reference equality: only the exact drawable held here is claimed.
    return who == foregroundDrawable;
  }

  public void jumpDrawablesToCurrentState() {
    if (foregroundDrawable != null) {
      foregroundDrawable.jumpToCurrentState();
    }
  }

  protected void drawableStateChanged(ViewGroup viewGroup) {
    if (foregroundDrawable != null && foregroundDrawable.isStateful()) {
      foregroundDrawable.setState(viewGroup.getDrawableState());
    }
  }

  @TargetApi(21) /* protected by guard */
  public void drawableHotspotChanged(float x, float y) {
    // Hotspots exist only from API 21, so on older versions the call does nothing.
    if (IS_L_OR_ABOVE && foregroundDrawable != null) {
      foregroundDrawable.setHotspot(x, y);
    }
  }

  public void setVisibility(int visibility) {
    if (foregroundDrawable != null) {
      final boolean visible = visibility == View.VISIBLE;
      // restart is false, so showing the view again does not restart the drawable's animation.
      foregroundDrawable.setVisible(visible, false);
    }
  }

  protected void onLayout() {
    foregroundBoundsChanged = true;
  }

  protected void onSizeChanged() {
    foregroundBoundsChanged = true;
  }

  @TargetApi(17) /* protected by guard */ // LayoutDirection
  public void draw(ViewGroup viewGroup, Canvas canvas) {
    if (foregroundDrawable != null) {
      final Drawable foreground = foregroundDrawable;

      // Bounds are rebuilt only after a layout or size change, not on every frame.
      if (foregroundBoundsChanged) {
        foregroundBoundsChanged = false;
        final Rect selfBounds = this.selfBounds;
        final Rect overlayBounds = this.overlayBounds;

        final int w = viewGroup.getWidth();
        final int h = viewGroup.getHeight();

        // For a 300x200 view with 16px padding on each side, respecting padding gives (16, 16,
        // 284, 184). Otherwise the bounds are (0, 0, 300, 200).
        if (foregroundRespectPadding) {
          selfBounds.set(viewGroup.getPaddingLeft(), viewGroup.getPaddingTop(), w - viewGroup.getPaddingRight(), h - viewGroup.getPaddingBottom());
        } else {
          selfBounds.set(0, 0, w, h);
        }

        if (IS_JBMR1_OR_ABOVE) {
          final int layoutDirection = viewGroup.getLayoutDirection();

          final int foregroundWidth = foregroundDrawable.getIntrinsicWidth();
          final int foregroundHeight = foregroundDrawable.getIntrinsicHeight();
          // Gravity.FILL stretches the drawable to the container whatever its intrinsic size, so
          // overlayBounds equals selfBounds. The layout direction matters only for
          // direction-relative gravities.
          GravityCompat.apply(Gravity.FILL, foregroundWidth, foregroundHeight, selfBounds, overlayBounds, layoutDirection);
        } else {
          // Before API 17 the bounds are copied directly, which gives the same fill result.
          overlayBounds.set(selfBounds);
        }

        foreground.setBounds(overlayBounds);
      }

      // The drawable is drawn on every call, whether or not its bounds were just rebuilt.
      foreground.draw(canvas);
    }
  }
}
