package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import unnamed.abke;
import unnamed.abkf;
import unnamed.abng;
import unnamed.abnp;
import unnamed.acmn;
import unnamed.aiqm;
import unnamed.aiqo;
import unnamed.aiqu;
import unnamed.aiqv;
import unnamed.airh;
import unnamed.airi;
import unnamed.airs;
import unnamed.airu;
import unnamed.aizz;
import unnamed.tcv;

/** Base for all binding enabled ConstraintLayouts. */
public abstract class NSBindingConstraintLayout extends airi implements abng {
  public aiqv nsVisualElementBindletFactory;
  private final Rect hitRect = new Rect();
  protected airh foregroundProvider;
  private final aiqu nsVisualElementBindlet;
  private final int minTouchSizePx;

  public NSBindingConstraintLayout(Context context) {
    this(context, null);
  }

  public NSBindingConstraintLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @SuppressWarnings("method.invocation")
  public NSBindingConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    airs.a(this, context, attrs);
    // Assigned only after super(...) returns, so overrides reached from the superclass constructor
    // see it null; hence the null checks below.
    foregroundProvider = new airh();
    foregroundProvider.d(this, context, attrs);
    nsVisualElementBindlet = nsVisualElementBindletFactory
        .a(context, attrs, defStyle, 0);

    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, airu.b);
    // 0 when the attribute is absent, which is the value passed on every layout pass.
    minTouchSizePx = styledAttributes.getDimensionPixelSize(0, 0);
    styledAttributes.recycle();
  }

  @Override
  protected final tcv makeBoundHelper(Context context, AttributeSet attrs) {
    aiqo nsBindingHelper = new aiqo(context, attrs, this);
    registerBindlets(nsBindingHelper);
    nsBindingHelper.f(() -> nsVisualElementBindlet);
    return nsBindingHelper;
  }

  /**
   * Subclasses can override this if they want to register bindlets.
   */
  protected void registerBindlets(aiqo nsBindingHelper) {
    // Overrides replace this default A2 bindlet unless they call super.
    nsBindingHelper.e(new aiqm(acmn.b(abkf.class), requiresSyncPathForA2Tagging()));
  }

  @Override
  public abnp getVisualElementsBridge() {
    return nsVisualElementBindlet;
  }

  /**
   * Passed to the default A2 bindlet; subclasses override this to change its sync-path
   * requirement.
   */
  protected abke requiresSyncPathForA2Tagging() {
    return abke.IF_PRESENT;
  }

  protected void setForegroundCompat(Drawable drawable) {
    // Has no null check and relies on the constructor having already created the provider.
    foregroundProvider.h(this, drawable);
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (foregroundProvider != null) {
      foregroundProvider.a(this, canvas);
    }
  }

  @Override
  public void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);
    if (foregroundProvider != null) {
      foregroundProvider.b(x, y);
    }
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    if (foregroundProvider != null) {
      foregroundProvider.c(this);
    }
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    if (foregroundProvider != null) {
      foregroundProvider.e();
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (foregroundProvider != null) {
      foregroundProvider.f();
    }
    // Runs after the foreground update, once children have their final bounds; hitRect is reused
    // so no Rect is allocated per layout pass.
    aizz.b(this, minTouchSizePx, hitRect);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (foregroundProvider != null) {
      foregroundProvider.g();
    }
  }

  @Override
  public void setVisibility(int v) {
    super.setVisibility(v);
    if (foregroundProvider != null) {
      foregroundProvider.i(v);
    }
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    return super.verifyDrawable(who)
        || (foregroundProvider != null && foregroundProvider.j(who));
  }
}
