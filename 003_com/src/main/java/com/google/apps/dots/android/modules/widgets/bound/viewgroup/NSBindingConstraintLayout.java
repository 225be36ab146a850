/*
 * Combines a binding ConstraintLayout with common attribute handling, a foreground drawable,
 * visual-element support and A2 analytics tagging. The constructor applies common attributes,
 * creates and initializes the ForegroundProvider, builds the visual-element bindlet from the
 * injected factory and reads a minimum touch size. makeBoundHelper builds an NSBoundHelper, lets
 * registerBindlets add bindlets (by default a single A2 tagging bindlet), and then adds a provider
 * for the visual-element bindlet, which also serves as the VisualElementsBridge. The view
 * callbacks pass events to the foreground provider after the superclass runs, and onLayout also
 * applies the separator inset using the minimum touch size.
 */
package com.google.apps.dots.android.modules.widgets.bound.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.widget.BindingConstraintLayout;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementsBridge;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;
import unnamed.CommonAttributes;
import unnamed.ViewUtil;

/** Base for all binding enabled ConstraintLayouts. */
public abstract class NSBindingConstraintLayout extends Hilt_NSBindingConstraintLayout implements SupportsVisualElements {
  /**
   * Read in the constructor right after super(), so it must already be filled in by then.
   */
  public NSVisualElementBindletFactory nsVisualElementBindletFactory;
  /**
   * Scratch rectangle reused on every layout pass instead of being allocated each time.
   */
  private final Rect hitRect = new Rect();
  protected ForegroundProvider foregroundProvider;
  private final NSVisualElementBindlet nsVisualElementBindlet;
  /**
   * Read once from the attributes; it is 0px when the attribute is absent.
   */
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
    CommonAttributes.apply(this, context, attrs);
    // Assigned before the bindlet is built; setForegroundCompat uses it without a null check.
    foregroundProvider = new ForegroundProvider();
    foregroundProvider.initialize(this, context, attrs);
    nsVisualElementBindlet = nsVisualElementBindletFactory
        .create(context, attrs, defStyle, 0);

    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R$styleable.NSBindingConstraintLayout);
    // Index 0 is the position in the NSBindingConstraintLayout attribute array; reordering that
    // array changes what is read here.
    minTouchSizePx = styledAttributes.getDimensionPixelSize(0, 0);
    styledAttributes.recycle();
  }

  @Override
  protected final BoundHelper makeBoundHelper(Context context, AttributeSet attrs) {
    NSBoundHelper nsBindingHelper = new NSBoundHelper(context, attrs, this);
    registerBindlets(nsBindingHelper);
    // The lambda reads the field when it is called, not now, and it is registered after any
    // bindlets from registerBindlets.
    nsBindingHelper.registerBindletProvider(() -> nsVisualElementBindlet);
    return nsBindingHelper;
  }

  /**
   * Subclasses can override this if they want to register bindlets.
   */
  protected void registerBindlets(NSBoundHelper nsBindingHelper) {
    // An override that does not call super.registerBindlets loses this tagging bindlet.
    nsBindingHelper.registerBindlet(new NSAnalyticsTaggingBindlet(NSInject.get(A2TaggingUtil.class), requiresSyncPathForA2Tagging()));
  }

  @Override
  public VisualElementsBridge getVisualElementsBridge() {
    // The visual-element bindlet serves as the bridge, so bridge calls reach the same object that
    // the binding helper drives.
    return nsVisualElementBindlet;
  }

  protected A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    // Subclasses override this to require a different sync-path policy for A2 tagging.
    return A2TaggingUtil$SyncPathRequirement.IF_PRESENT;
  }

  protected void setForegroundCompat(Drawable drawable) {
    foregroundProvider.setForeground(this, drawable);
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (foregroundProvider != null) {
      foregroundProvider.draw(this, canvas);
    }
  }

  @Override
  public void drawableHotspotChanged(float x, float y) {
    super.drawableHotspotChanged(x, y);
    if (foregroundProvider != null) {
      foregroundProvider.drawableHotspotChanged(x, y);
    }
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    if (foregroundProvider != null) {
      foregroundProvider.drawableStateChanged(this);
    }
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    if (foregroundProvider != null) {
      foregroundProvider.jumpDrawablesToCurrentState();
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (foregroundProvider != null) {
      foregroundProvider.onLayout();
    }
    // Runs on every layout pass after the superclass and foreground updates, with hitRect as
    // scratch space.
    ViewUtil.applySeparatorInset(this, minTouchSizePx, hitRect);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (foregroundProvider != null) {
      foregroundProvider.onSizeChanged();
    }
  }

  @Override
  public void setVisibility(int v) {
    super.setVisibility(v);
    if (foregroundProvider != null) {
      foregroundProvider.setVisibility(v);
    }
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    return super.verifyDrawable(who)
        || (foregroundProvider != null && foregroundProvider.verifyDrawable(who));
  }
}
