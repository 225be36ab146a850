// Stand-in for the design support library's CollapsingToolbarLayout: a FrameLayout inside an
// AppBarLayout that follows the bar's offset: pinned children stay in view, parallax children move
// slower, and the content scrim shows once the layout is collapsed past its trigger height. Its
// minimum height is its Toolbar's, so that the bar collapses down to the Toolbar.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.content.res.NamedAttrs;

public class CollapsingToolbarLayout extends FrameLayout {
  private final AppBarLayout.OnOffsetChangedListener offsetListener = this::onOffsetChanged;
  private CharSequence title;
  private boolean titleEnabled = true;
  private Drawable contentScrim;
  private Drawable statusBarScrim;
  private int scrimVisibleHeightTrigger = -1;
  private boolean scrimsShown;
  private int currentOffset;

  public CollapsingToolbarLayout(Context context) {
    this(context, null);
  }

  public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    NamedAttrs a =
        NamedAttrs.obtain(
            context, attrs, defStyleAttr, 0, "title", "titleEnabled", "contentScrim", "statusBarScrim",
            "scrimVisibleHeightTrigger");
    title = a.getText(0);
    titleEnabled = a.getBoolean(1, true);
    contentScrim = a.getDrawable(2);
    statusBarScrim = a.getDrawable(3);
    scrimVisibleHeightTrigger = a.getDimensionPixelSize(4, -1);
    a.recycle();
    setWillNotDraw(false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    ViewParent parent = getParent();
    if (parent instanceof AppBarLayout) {
      ((AppBarLayout) parent).addOnOffsetChangedListener(offsetListener);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    ViewParent parent = getParent();
    if (parent instanceof AppBarLayout) {
      ((AppBarLayout) parent).removeOnOffsetChangedListener(offsetListener);
    }
    super.onDetachedFromWindow();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // Only the framework Toolbar is matched here; the library also recognises the AppCompat
      // Toolbar.
      if (child instanceof android.widget.Toolbar) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int minHeight = child.getHeight() + lp.topMargin + lp.bottomMargin;
        if (getMinimumHeight() != minHeight) {
          setMinimumHeight(minHeight);
        }
        android.widget.Toolbar toolbar = (android.widget.Toolbar) child;
        // The stub only copies the title onto the Toolbar; the library draws the title itself,
        // scaling it between the expanded and collapsed positions.
        if (titleEnabled && title != null && !title.equals(toolbar.getTitle())) {
          toolbar.setTitle(title);
        }
      }
    }
  }

  private void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
    currentOffset = verticalOffset;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      if (lp.collapseMode == LayoutParams.COLLAPSE_MODE_PIN) {
        int max = getHeight() - child.getBottom() - lp.bottomMargin;
        child.setTranslationY(Math.max(0, Math.min(-verticalOffset, max)));
      } else if (lp.collapseMode == LayoutParams.COLLAPSE_MODE_PARALLAX) {
        child.setTranslationY(Math.round(-verticalOffset * lp.parallaxMultiplier));
      }
    }
    setScrimsShown(getHeight() + verticalOffset < getScrimVisibleHeightTrigger());
  }

  public int getScrimVisibleHeightTrigger() {
    if (scrimVisibleHeightTrigger >= 0) {
      return scrimVisibleHeightTrigger;
    }
    int minHeight = getMinimumHeight();
    // Unlike the library, no top window inset is added and the doubled minimum height is not
    // capped at the layout's height.
    return minHeight > 0 ? minHeight * 2 : getHeight() / 3;
  }

  public void setScrimVisibleHeightTrigger(int height) {
    scrimVisibleHeightTrigger = height;
  }

  public void setScrimsShown(boolean shown) {
    // The stub never animates through this form, whereas the library animates once the view has
    // been laid out.
    setScrimsShown(shown, false);
  }

  public void setScrimsShown(boolean shown, boolean animate) {
    if (scrimsShown != shown) {
      scrimsShown = shown;
      if (animate && contentScrim != null) {
        android.animation.ValueAnimator fade =
            shown ? android.animation.ValueAnimator.ofInt(0, 255)
                : android.animation.ValueAnimator.ofInt(255, 0);
        fade.setDuration(scrimAnimationDuration);
        fade.addUpdateListener(animator -> {
          contentScrim.setAlpha((Integer) animator.getAnimatedValue());
          invalidate();
        });
        fade.start();
      }
      invalidate();
    }
  }

  /** How long the scrims take to show or hide when animated. */
  public void setScrimAnimationDuration(long duration) {
    scrimAnimationDuration = duration;
  }

  private long scrimAnimationDuration = 600;

  public void setContentScrim(Drawable drawable) {
    contentScrim = drawable;
    invalidate();
  }

  public void setContentScrimColor(int color) {
    setContentScrim(new ColorDrawable(color));
  }

  public Drawable getContentScrim() {
    return contentScrim;
  }

  public void setStatusBarScrim(Drawable drawable) {
    statusBarScrim = drawable;
    invalidate();
  }

  public Drawable getStatusBarScrim() {
    return statusBarScrim;
  }

  public void setTitle(CharSequence title) {
    this.title = title;
    requestLayout();
  }

  public CharSequence getTitle() {
    return titleEnabled ? title : null;
  }

  public void setTitleEnabled(boolean enabled) {
    titleEnabled = enabled;
    requestLayout();
  }

  public boolean isTitleEnabled() {
    return titleEnabled;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    // Only the content scrim is drawn; the status bar scrim is stored but never drawn here, unlike
    // the library, which paints it over the top inset.
    if (scrimsShown && contentScrim != null) {
      // Over the content, at the visible (collapsed) part of the layout.
      int top = -currentOffset;
      contentScrim.setBounds(0, top, getWidth(), getHeight());
      contentScrim.draw(canvas);
    }
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new LayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  /** A child's params: how it moves as the layout collapses. */
  public static class LayoutParams extends FrameLayout.LayoutParams {
    public static final int COLLAPSE_MODE_OFF = 0;
    public static final int COLLAPSE_MODE_PIN = 1;
    public static final int COLLAPSE_MODE_PARALLAX = 2;

    int collapseMode = COLLAPSE_MODE_OFF;
    float parallaxMultiplier = 0.5f;

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      NamedAttrs a =
          NamedAttrs.obtain(context, attrs, "layout_collapseMode", "layout_collapseParallaxMultiplier");
      collapseMode = a.getInt(0, COLLAPSE_MODE_OFF);
      parallaxMultiplier = a.getFloat(1, 0.5f);
      a.recycle();
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
      super(p);
    }

    public void setCollapseMode(int collapseMode) {
      this.collapseMode = collapseMode;
    }

    public int getCollapseMode() {
      return collapseMode;
    }

    public void setParallaxMultiplier(float multiplier) {
      parallaxMultiplier = multiplier;
    }

    public float getParallaxMultiplier() {
      return parallaxMultiplier;
    }
  }
}
