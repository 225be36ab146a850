/*
 * Hosts children that move as an enclosing scrolling view scrolls. The parallax mode attribute
 * picks one ParallaxEffect, and updateParallax applies it after each layout and each scroll
 * change, then fades children whose layout params ask for it. An edge-shadow drawable is installed
 * as the foreground. With autoHeight, the layout's height comes from its first child that has a
 * positive parallax ratio.
 */
package com.google.apps.dots.android.molecule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.util.ViewGroupIterator;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.molecule.R;
import com.google.common.flogger.GoogleLogger;

/**
 * A ScrollAwareView that implements various 'parallax' effects as it's scrolled.
 */
public class ParallaxLayout extends ScrollAwareView {

  private static final Logd LOGD = Logd.get(ParallaxLayout.class);
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/molecule/widget/ParallaxLayout");

  /**
   * When true, onMeasure forces an exact height derived from the first parallax child instead of
   * using the incoming height spec.
   */
  private boolean autoHeight;
  private float shadowSize;
  private int shadowsFlags;
  private int mode;

  private ParallaxEffect parallaxEffect;

  public static final int NO_OP = 0;

  public ParallaxLayout(Context context) {
    this(context, null);
  }

  public ParallaxLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ParallaxLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.ParallaxLayout, 0, 0);
    // 2, 3 and 4 select the reveal, collapse and pin effects; every other value, including the
    // default 0, falls to the scrolling effect.
    mode = typedArray.getInteger(R.styleable.ParallaxLayout_parallaxLayout_parallaxMode, 0);
    autoHeight = typedArray.getBoolean(R.styleable.ParallaxLayout_parallaxLayout_autoHeight, false);
    shadowsFlags = typedArray.getInteger(R.styleable.ParallaxLayout_parallaxLayout_shadows, 0);
    shadowSize = typedArray.getDimensionPixelSize(R.styleable.ParallaxLayout_parallaxLayout_shadowSize, 0);
    typedArray.recycle();

    switch (mode) {
      case 2: // reveal
        parallaxEffect = new RevealParallaxEffect();
        break;
      case 3: // collapse
        parallaxEffect = new CollapseParallaxEffect();
        break;
      case 4: // pin
        parallaxEffect = new PinParallaxEffect();
        break;
      default:
        parallaxEffect = new ScrollingParallaxEffect();
        break;
    }
    // FILL gravity gives the foreground drawable the layout's full bounds, so its top and bottom
    // shadows land on this view's edges.
    setForegroundGravity(Gravity.FILL);
    setForeground(new ParallaxLayout$ShadowDrawable(shadowsFlags, shadowSize));
  }

  @Override
  protected final FrameLayout.LayoutParams generateDefaultLayoutParams() {
    return new ParallaxLayout$LayoutParams();
  }

  @Override
  public final ParallaxLayout$LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new ParallaxLayout$LayoutParams(getContext(), attrs);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (autoHeight) {
      ViewGroupIterator iter = parallaxChildrenIter();

      // Only the first child passing the positive-ratio filter sets the height. With no such
      // child, the original height spec is kept.
      View firstParallaxChild = iter.hasNext() ? iter.next() : null;
      if (firstParallaxChild != null) {
        float parallaxRatio =
            ((ParallaxLayout$LayoutParams) firstParallaxChild.getLayoutParams()).parallaxRatio;
        measureChildWithMargins(firstParallaxChild,
            widthMeasureSpec, 0, 0, 0);

        // Height is the child's measured height times (1 - ratio). A 400px child with ratio 0.25
        // gives an exact 300px, leaving the rest for the effect to shift.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(
            (int) (firstParallaxChild.getMeasuredHeight() * (1 - parallaxRatio)),
            MeasureSpec.EXACTLY);
      }
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    // Running the effect after super.onLayout means it reads the new sizes and positions.
    super.onLayout(changed, l, t, r, b);
    // Update effects in case things change.
    updateParallax();
  }

  @Override
  protected final void onScrollChanged(ViewGroup scrollingParentView) {
    updateParallax();
  }

  /**
   * Matches only children whose params are ParallaxLayout$LayoutParams with a ratio above 0.
   * Shared by onMeasure and ScrollingParallaxEffect.
   */
  final ViewGroupIterator parallaxChildrenIter() {
    return new ViewGroupIterator(this, (child) ->
            (child.getLayoutParams() instanceof ParallaxLayout$LayoutParams)
                    && ((ParallaxLayout$LayoutParams) child.getLayoutParams()).parallaxRatio > 0);
  }

  private final void updateParallax() {
    // Position relative to the scrolling parent is only computed while attached; otherwise the
    // call logs and returns without changing translations or alphas.
    if (!ViewCompat.isAttachedToWindow(this)) {
      LOGD.w("Not attached, not updating effects.");
      return;
    }
    parallaxEffect.translateChildren(this, scrollingParentView());

    ViewGroupIterator fadingChildrenIter =
            new ViewGroupIterator(this, (child) ->
                    (child.getLayoutParams() instanceof ParallaxLayout$LayoutParams)
                            && ((ParallaxLayout$LayoutParams) child.getLayoutParams()).fade);
    while (fadingChildrenIter.hasNext()) {
      View fadingChild = fadingChildrenIter.next();
      ParallaxLayout$LayoutParams layoutParams =
          (ParallaxLayout$LayoutParams) fadingChild.getLayoutParams();
      if (layoutParams.fade) {
        // A positive value means this layout's top is still below the scrolling parent's top, so
        // the child stays fully opaque.
        int relativeTopPx = getRelativeTop(this, scrollingParentView());
        if (relativeTopPx > 0) {
          fadingChild.setAlpha(1);
          continue;
        }
        float scrollY = Math.abs(relativeTopPx);
        // Fades linearly as the top scrolls past. With height 200 and top -50, alpha is 1 - 50/200
        // = 0.75, and it is clamped to 0 once the top passes the full height.
        float alpha = 1 - scrollY / getHeight();
        alpha = Math.max(0, Math.min(alpha, 1));
        if (alpha <= 1) {
          fadingChild.setAlpha(alpha);
        }
      }
    }
  }

  static int getRelativeTop(View v, ViewGroup relativeTo) {
    try {
      // ViewUtil can throw ClassCastException. In that case this method logs the view's ancestor
      // chain and returns 0, so callers treat the view as aligned with the parent's top.
      return ViewUtil.getRelativeTop(v, relativeTo);
    } catch (ClassCastException ex) {
      // Describe the chain of ancestors of the view for the log message.
      String hierarchy = "";
      View view = v;
      while (view != null) {
        // Each entry is class name plus hash code, joined by arrows from the view up to the last
        // ancestor that is a View.
        hierarchy = hierarchy.concat(view.getClass().getSimpleName() + "@" + view.hashCode());
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
          view = (View) parent;
          hierarchy = hierarchy.concat(" --> ");
        } else {
          view = null;
        }
      }
      logger
              .atSevere()
              .withInjectedLogSite(
                      "com/google/apps/dots/android/molecule/widget/ParallaxLayout",
                      "getRelativeTop",
                      201,
                      "ParallaxLayout.java")
              .log("Unable to find top for view: %s and parent: %s", hierarchy, relativeTo);
      return 0;
    }
  }
}
