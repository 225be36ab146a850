/*
 * Adds data binding to a conditional sizing layout. The hook f() is true when a forceSizing
 * attribute is set or when a Boolean, read through a key named by a resource attribute, is true in
 * the bound Data. The constructor reads both attributes once, and updateBoundData recomputes the
 * data condition on every bind. The drawing, drawable-state, layout, size and visibility callbacks
 * each call the superclass first and then pass the event to foregroundProvider if one is set.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

import unnamed.airg;

/** Base for all binding enabled ConditionalSizingLayout layouts. */
public class BoundConditionalSizingLayout extends airg {
  /**
   * Stays null unless set through this protected field; each forwarding override checks for null
   * first.
   */
  protected ForegroundProvider foregroundProvider;
  /**
   * When true, f() returns true whatever the bound data holds.
   */
  private final boolean forceSizing ;
  private final Data$Key<Boolean> conditionKey;
  private boolean sizeConditionMet;

  public BoundConditionalSizingLayout(Context context) {
    this(context, null, 0);
  }

  public BoundConditionalSizingLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundConditionalSizingLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R$styleable.BoundConditionalSizingLayout);
    // Indices 0 and 1 are positions in the BoundConditionalSizingLayout attribute array; reordering that array breaks
    // both reads.
    forceSizing = styledAttributes.getBoolean(1, false);
    // Integer.MAX_VALUE marks an unset attribute and gives a null key, so no bound value can meet
    // the condition.
    int conditionKeyResId = styledAttributes.getResourceId(0, Integer.MAX_VALUE);
    conditionKey = conditionKeyResId == Integer.MAX_VALUE
        ? null
        : new Data$Key<Boolean>(conditionKeyResId);
    // Both values are read before the TypedArray is recycled.
    styledAttributes.recycle();
  }

  @Override
  public void updateBoundData(Data boundData) {
    super.updateBoundData(boundData);
    // Recomputed on every bind. Null data, no key, or a missing value all give false, so a rebind
    // without the value clears an earlier true.
    sizeConditionMet = boundData != null &&
        conditionKey != null &&
        boundData.getAsBoolean(conditionKey, false);
  }

  @Override
  protected final boolean f() {
    // For example, forceSizing false with a bound true gives true; both false gives false.
    return forceSizing || sizeConditionMet;
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);
    if (foregroundProvider != null) {
      foregroundProvider.draw(this, canvas);
    }
  }

  @Override
  public final void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);
    if (foregroundProvider != null) {
      foregroundProvider.drawableHotspotChanged(x, y);
    }
  }

  @Override
  protected final void drawableStateChanged() {
    super.drawableStateChanged();
    if (foregroundProvider != null) {
      foregroundProvider.drawableStateChanged(this);
    }
  }

  @Override
  public final void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    if (foregroundProvider != null) {
      foregroundProvider.jumpDrawablesToCurrentState();
    }
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (foregroundProvider != null) {
      foregroundProvider.onLayout();
    }
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (foregroundProvider != null) {
      foregroundProvider.onSizeChanged();
    }
  }

  @Override
  public final void setVisibility(int v) {
    super.setVisibility(v);
    if (foregroundProvider != null) {
      foregroundProvider.setVisibility(v);
    }
  }

  @Override
  protected final boolean verifyDrawable(Drawable who) {
    // A drawable counts as this view's if the view or the foreground provider claims it, so
    // invalidations from the foreground drawable are accepted.
    return super.verifyDrawable(who)
      || (foregroundProvider != null && foregroundProvider.verifyDrawable(who));
  }
}
