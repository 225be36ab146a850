/*
 * Captures the window's system UI flags and status bar color when constructed, then switches
 * between those originals and a dark style as the toolbar collapses or expands. Expanding animates
 * the status bar to the override color, clears the light-status-bar flag, and tints the toolbar
 * controls, icon background and collapsed title for a dark background; collapsing or detaching
 * puts the captured values back. Subclasses change the dark palette by overriding the three
 * protected getters.
 */
package com.google.apps.dots.android.modules.widgets.sectionheader;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.widgets.actionbar.TintedToolbar;
import com.google.apps.dots.android.modules.widgets.actionbar.ToolbarIconBackground;
import com.google.common.base.Objects;

/** Drawer header view that applies a dark status bar and toolbar style. */
public class DarkDrawerHeaderView extends DrawerHeaderView {
  private static final int STATUS_COLOR_CHANGE_MS = 200;
  /**
   * The original values are read once in the constructor, so changes others make to the window
   * afterwards are not restored.
   */
  private int originalSystemUiVisibility;
  private int originalStatusBarColor;
  /**
   * Holds a resolved color int, not a resource id, because getStatusBarColor is resolved through
   * getColor in the constructor.
   */
  private int statusBarColorOverride;

  public DarkDrawerHeaderView(Context context) {
    this(context, null);
  }

  public DarkDrawerHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DarkDrawerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Window window = NSActivity.getNSActivityFromView(this).getWindow();
    originalSystemUiVisibility = window.getDecorView().getSystemUiVisibility();
    originalStatusBarColor = window.getStatusBarColor();
    // getStatusBarColor is called from the constructor, so an override runs before the subclass's
    // own fields are initialized.
    statusBarColorOverride = getContext().getColor(getStatusBarColor());
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Restores the captured status bar and flags so the dark style does not outlive the header.
    updateSystemUI(true);
  }

  public void onToolbarStateChanged(boolean collapsed) {
    updateSystemUI(collapsed);
  }

  protected void updateSystemUI(boolean collapsed) {
    Window window = NSActivity.getNSActivityFromView(this).getWindow();
    int statusBarColorTo = collapsed ? originalStatusBarColor : statusBarColorOverride;
    // Starts from the captured flags on every call, so collapsing brings the light-status-bar flag
    // back if it was originally set.
    int systemUiVisibility = this.originalSystemUiVisibility;

    // Clear light-status bar if we are going to override the color.
    if (!collapsed) {
      systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    // ofArgb interpolates the color channels, so the change fades over 200 ms instead of passing
    // through unrelated hues.
    ObjectAnimator.ofArgb(window, "statusBarColor", statusBarColorTo)
        .setDuration(STATUS_COLOR_CHANGE_MS)
        .start();
    window.getDecorView().setSystemUiVisibility(systemUiVisibility);

    int textColor =
        collapsed ? R.color.toolbar_controls_color_gm3 : getToolbarControlsColor();
    sectionHeaderContainer.getToolbar().setTintColor(getContext().getColor(textColor));
    TintedToolbar toolbar = sectionHeaderContainer.getToolbar();
    ToolbarIconBackground background =
        collapsed ? null : getToolbarIconBackground();
    // Objects.equal also handles null, so the redraw happens only when the background actually
    // changes.
    if (!Objects.equal(background, toolbar.iconBackground)) {
      toolbar.iconBackground = background;
      toolbar.updateIconBackground();
    }

    sectionHeaderContainer
        .getToolbarCollapsedTextView()
        .setTextColor(
            getContext().getColor(collapsed ? R.color.text_color_primary : R.color.text_color_primary_night));
  }

  /**
   * Returns a color resource id; updateSystemUI resolves it with getColor.
   */
  protected int getToolbarControlsColor() {
    return R.color.toolbar_controls_color_night_gm3;
  }

  protected ToolbarIconBackground getToolbarIconBackground() {
    return null;
  }

  protected int getStatusBarColor() {
    return R.color.status_bar_color_dark;
  }

  private int getCollapsedToolbarControlsColor() {
    return R.color.toolbar_controls_color_gm3;
  }
}
