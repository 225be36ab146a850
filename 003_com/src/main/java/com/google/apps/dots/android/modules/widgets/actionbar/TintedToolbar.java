/*
 * Tints the icons of an Android toolbar and sets a background behind them. An optional tint colour
 * becomes a SRC_IN colour filter on the direct ImageButton children, on the compound drawables of
 * action menu items, and on the overflow icon. The shared iconBackground is applied to the same
 * button children and to every view in the action menu. Global layout listeners are registered on
 * attach and removed on detach, so both passes repeat as children change. setTintColor also
 * reapplies the tint at once.
 */
package com.google.apps.dots.android.modules.widgets.actionbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import com.google.common.base.Objects;

public class TintedToolbar extends Toolbar {
  /**
   * A null value means no tint: updateTint then sets a null filter, which clears any earlier tint.
   */
  private Integer tintColor;
  /**
   * Cached so getTitleTextColor can return the last value given to setTitleTextColor, or 0 if it
   * was never called.
   */
  private int titleTextColor;

  /**
   * Read fresh on each updateIconBackground call, so a new value shows at the next layout pass or
   * direct call.
   */
  public ToolbarIconBackground iconBackground;

  /**
   * Held in fields so the same instances added on attach can be removed on detach.
   */
  private ViewTreeObserver.OnGlobalLayoutListener tintLayoutListener;
  private ViewTreeObserver.OnGlobalLayoutListener iconBackgroundLayoutListener;

  public TintedToolbar(Context context) {
    super(context);
    init();
  }

  /**
   * Both listeners run on every global layout pass while the toolbar is attached, so children added
   * later, such as inflated menu items, also get the tint and background.
   */
  private final void init() {
    tintLayoutListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public final void onGlobalLayout() {
            updateTint();
          }
        };
    iconBackgroundLayoutListener =
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public final void onGlobalLayout() {
            updateIconBackground();
          }
        };
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    getViewTreeObserver().addOnGlobalLayoutListener(tintLayoutListener);
    getViewTreeObserver().addOnGlobalLayoutListener(iconBackgroundLayoutListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    ViewTreeObserver observer = getViewTreeObserver();
    // ViewTreeObserver throws IllegalStateException when used after it is no longer alive, so
    // removal is skipped in that case.
    if (observer.isAlive()) {
      observer.removeGlobalOnLayoutListener(tintLayoutListener);
      observer.removeGlobalOnLayoutListener(iconBackgroundLayoutListener);
    }
    super.onDetachedFromWindow();
  }

  public int getTitleTextColor() {
    return titleTextColor;
  }

  public final void setTintColor(Integer tintColor) {
    // Objects.equal accepts null on either side. Setting the same colour twice, or null twice,
    // skips the walk over the children.
    if (!Objects.equal(tintColor, this.tintColor)) {
      this.tintColor = tintColor;
      updateTint();
    }
  }

  @Override
  public void setTitleTextColor(int titleTextColor) {
    this.titleTextColor = titleTextColor;
    super.setTitleTextColor(titleTextColor);
  }

  public final void updateIconBackground() {
    ToolbarIconBackground toolbarIconBackground = this.iconBackground;
    Resources resources = getResources();
    // Only direct children are checked, plus one level inside an ActionMenuView. Deeper views keep
    // their old background.
    for (int i = 0; i < getChildCount(); i++) {
      View childAt = getChildAt(i);
      if (childAt instanceof ImageButton) {
        ActionBarUtil.setBackgroundOnView(childAt, toolbarIconBackground, resources);
      }
      if (childAt instanceof ActionMenuView) {
        ActionMenuView actionMenuView = (ActionMenuView) childAt;
        for (int i2 = 0; i2 < actionMenuView.getChildCount(); i2++) {
          ActionBarUtil.setBackgroundOnView(
              actionMenuView.getChildAt(i2), toolbarIconBackground, resources);
        }
      }
    }
  }

  public final void updateTint() {
    PorterDuffColorFilter porterDuffColorFilter;
    Integer num = this.tintColor;
    if (num == null) {
      porterDuffColorFilter = null;
    } else {
      // SRC_IN keeps the drawable's alpha and replaces its colour. An opaque icon pixel becomes
      // tintColor, and a transparent one stays clear.
      porterDuffColorFilter = new PorterDuffColorFilter(num, PorterDuff.Mode.SRC_IN);
    }
    for (int i2 = 0; i2 < getChildCount(); i2++) {
      View childAt = getChildAt(i2);
      if (childAt instanceof ImageButton) {
        ImageButton imageButton = (ImageButton) childAt;
        // mutate() gives this button its own drawable state, so the filter does not reach other
        // users of the same resource.
        Drawable mutate = imageButton.getDrawable().mutate();
        mutate.setColorFilter(porterDuffColorFilter);
        imageButton.setImageDrawable(mutate);
      }
      if (childAt instanceof ActionMenuView) {
        ActionMenuView actionMenuView = (ActionMenuView) childAt;
        for (int i3 = 0; i3 < actionMenuView.getChildCount(); i3++) {
          View childAt2 = actionMenuView.getChildAt(i3);
          if (childAt2 instanceof ActionMenuItemView) {
            ActionMenuItemView actionMenuItemView = (ActionMenuItemView) childAt2;
            // The compound drawables are the start, top, end and bottom slots. Empty slots are
            // null and are skipped.
            int length = actionMenuItemView.getCompoundDrawables().length;
            for (int i4 = 0; i4 < length; i4++) {
              if (actionMenuItemView.getCompoundDrawables()[i4] != null) {
                Drawable mutate2 = actionMenuItemView.getCompoundDrawables()[i4].mutate();
                mutate2.setColorFilter(porterDuffColorFilter);
                actionMenuItemView.getCompoundDrawables()[i4] = mutate2;
              }
            }
          }
        }
      }
    }
    // The overflow icon is filtered separately because it is not one of the children walked above.
    if (getOverflowIcon() != null) {
      Drawable mutate3 = getOverflowIcon().mutate();
      mutate3.setColorFilter(porterDuffColorFilter);
      setOverflowIcon(mutate3);
    }
  }

  /**
   * Every constructor calls init so the listeners exist before onAttachedToWindow registers them.
   */
  public TintedToolbar(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init();
  }

  public TintedToolbar(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    init();
  }
}
