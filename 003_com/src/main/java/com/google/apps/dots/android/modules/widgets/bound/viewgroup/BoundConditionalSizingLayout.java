package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.airg;
import unnamed.airh;
import unnamed.airu;
import unnamed.tcx;
import unnamed.tcz;

/** Base for all binding enabled ConditionalSizingLayout layouts. */
public class BoundConditionalSizingLayout extends airg {
  /**
   * Nothing in this class assigns it, so every forwarding override checks for null and the layout
   * works without a foreground.
   */
  protected airh foregroundProvider;
  private final boolean forceSizing ;
  private final tcx conditionKey;
  private boolean sizeConditionMet;

  public BoundConditionalSizingLayout(Context context) {
    this(context, null, 0);
  }

  public BoundConditionalSizingLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundConditionalSizingLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, airu.a);
    // Indices 0 and 1 are positions in the airu.a attribute array; reordering that array breaks
    // both reads.
    forceSizing = styledAttributes.getBoolean(1, false);
    // Integer.MAX_VALUE marks a missing attribute and leaves the key null, so sizing then depends
    // only on forceSizing.
    int conditionKeyResId = styledAttributes.getResourceId(0, Integer.MAX_VALUE);
    conditionKey = conditionKeyResId == Integer.MAX_VALUE
        ? null
        : new tcx(conditionKeyResId);
    styledAttributes.recycle();
  }

  @Override
  public void updateBoundData(tcz boundData) {
    super.updateBoundData(boundData);
    // Recomputed on every bind: it is false for null data, a missing key, or a key absent from the
    // data, so a rebind clears an earlier true.
    sizeConditionMet = boundData != null &&
        conditionKey != null &&
        boundData.B(conditionKey, false);
  }

  @Override
  protected final boolean f() {
    // forceSizing is fixed by XML at construction; the bound condition can only add to it, never
    // turn it off.
    return forceSizing || sizeConditionMet;
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);
    if (foregroundProvider != null) {
      foregroundProvider.a(this, canvas);
    }
  }

  @Override
  public final void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);
    if (foregroundProvider != null) {
      foregroundProvider.b(x, y);
    }
  }

  @Override
  protected final void drawableStateChanged() {
    super.drawableStateChanged();
    if (foregroundProvider != null) {
      foregroundProvider.c(this);
    }
  }

  @Override
  public final void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    if (foregroundProvider != null) {
      foregroundProvider.e();
    }
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (foregroundProvider != null) {
      foregroundProvider.f();
    }
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (foregroundProvider != null) {
      foregroundProvider.g();
    }
  }

  @Override
  public final void setVisibility(int v) {
    super.setVisibility(v);
    if (foregroundProvider != null) {
      foregroundProvider.i(v);
    }
  }

  @Override
  protected final boolean verifyDrawable(Drawable who) {
    return super.verifyDrawable(who)
      || (foregroundProvider != null && foregroundProvider.j(who));
  }
}
