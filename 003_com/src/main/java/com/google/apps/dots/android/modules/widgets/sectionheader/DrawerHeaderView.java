/*
 * Makes a header follow the app bar's vertical offset: while attached it listens for offset
 * changes, tracks whether the bar is fully expanded, and, when the drawer effect is on, shifts
 * itself and its drawer_content child in opposite directions. onViewVisibilityChange is an empty
 * hook that runs on attach, detach, window visibility changes and whenever the fully-expanded
 * state flips. preventTouchInterception lets a caller decline touches that land above the drawer
 * content.
 */
package com.google.apps.dots.android.modules.widgets.sectionheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$OnOffsetChangedListener;

/**
 * Header view that can apply a drawer effect while the app bar is offset.
 */
public class DrawerHeaderView extends HeaderView {

  private boolean drawerEffect;
  private View drawerContentView;
  private AppBarLayout$OnOffsetChangedListener onOffsetChangedListener;
  /**
   * Reused for each touch check so that no Rect is allocated per event.
   */
  private final Rect rect =
      new Rect();

  public DrawerHeaderView(Context context) {
    this(context, null);
  }

  public DrawerHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DrawerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  protected void applyDrawerEffect(int offset) {
    if (drawerEffect && drawerContentView != null) {
      // AppBarLayout reports 0 when fully expanded and negative values while collapsing; at offset
      // -120 the header moves down 120 and the drawer content moves up 120.
      setTranslationY(-offset);
      drawerContentView.setTranslationY(offset);
    }
  }

  protected View getDrawerContentView() {
    return drawerContentView;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The listener is created once so that the same instance can be removed on detach and re-added
    // on a later attach.
    if (onOffsetChangedListener == null) {
      onOffsetChangedListener =
          (appBarLayout, verticalOffset) -> {
            boolean wasFullyExpanded = this.appBarFullyExpanded;
            this.appBarFullyExpanded = verticalOffset == 0;
            if (wasFullyExpanded != appBarFullyExpanded) {
              onViewVisibilityChange();
            }
            applyDrawerEffect(verticalOffset);
          };
    }
    sectionHeaderContainer.getAppBarLayout().addOnOffsetChangedListener(onOffsetChangedListener);
    // Runs after registration so subclasses see the current state right away.
    onViewVisibilityChange();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    sectionHeaderContainer.getAppBarLayout().removeOnOffsetChangedListener(onOffsetChangedListener);
    onViewVisibilityChange();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Null when the layout has no drawer_content child, which keeps the drawer effect and touch
    // check inactive.
    drawerContentView = findViewById(R.id.drawer_content);
  }

  protected void onViewVisibilityChange() {}

  @Override
  public void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    onViewVisibilityChange();
  }

  public boolean preventTouchInterception(MotionEvent ev) {
    if (drawerEffect && drawerContentView != null && drawerContentView.isAttachedToWindow()) {
      rect.set(
          drawerContentView.getLeft(),
          drawerContentView.getTop(),
          drawerContentView.getRight(),
          drawerContentView.getBottom());
      // Converts the drawer content's bounds from its parent's coordinates into the app bar's
      // coordinates.
      sectionHeaderContainer
          .getAppBarLayout()
          .offsetDescendantRectToMyCoords((View) drawerContentView.getParent(), rect);
      // With a top of 400 and a minimum touch size of 48, events whose y is below 352 return true.
      if (ev.getY() < rect.top - getResources().getDimensionPixelSize(R.dimen.min_touch_size)) {
        // Prevent drawer from being touched when hidden.
        return true;
      }
    }
    return false;
  }

  protected void setDrawerEffect(boolean drawerEffect) {
    this.drawerEffect = drawerEffect;
  }
}
