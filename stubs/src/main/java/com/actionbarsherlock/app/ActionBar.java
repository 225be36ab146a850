// Stand-in for ActionBarSherlock's ActionBar: the members this program calls, handed on to the
// platform action bar of the activity.
package com.actionbarsherlock.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A concrete wrapper over the platform bar, where the library's ActionBar is abstract and also has
 * its own implementation besides a platform wrapper.
 */
public class ActionBar {
  public static final int DISPLAY_USE_LOGO = android.app.ActionBar.DISPLAY_USE_LOGO;
  public static final int DISPLAY_SHOW_HOME = android.app.ActionBar.DISPLAY_SHOW_HOME;
  public static final int DISPLAY_HOME_AS_UP = android.app.ActionBar.DISPLAY_HOME_AS_UP;
  public static final int DISPLAY_SHOW_TITLE = android.app.ActionBar.DISPLAY_SHOW_TITLE;
  public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;

  /** Told when the action bar's overflow menu is shown or hidden. */
  public interface OnMenuVisibilityListener {
    void onMenuVisibilityChanged(boolean isVisible);
  }

  private final android.app.ActionBar bar;

  ActionBar(android.app.ActionBar bar) {
    this.bar = bar;
  }

  /** The action bar of the activity, or null when its window has none. */
  static ActionBar of(android.app.Activity activity, ActionBar cached) {
    android.app.ActionBar bar = activity.getActionBar();
    if (bar == null) {
      return null;
    }
    return cached != null && cached.bar == bar ? cached : new ActionBar(bar);
  }

  public Context getThemedContext() {
    return bar.getThemedContext();
  }

  public void setDisplayOptions(int options) {
    bar.setDisplayOptions(options);
  }

  public int getDisplayOptions() {
    return bar.getDisplayOptions();
  }

  public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
    bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
  }

  public void setTitle(CharSequence title) {
    bar.setTitle(title);
  }

  public void setTitle(int resId) {
    bar.setTitle(resId);
  }

  public CharSequence getTitle() {
    return bar.getTitle();
  }

  public void setSubtitle(CharSequence subtitle) {
    bar.setSubtitle(subtitle);
  }

  public void setSubtitle(int resId) {
    bar.setSubtitle(resId);
  }

  public void setIcon(int resId) {
    bar.setIcon(resId);
  }

  public void setIcon(Drawable icon) {
    bar.setIcon(icon);
  }

  public void setBackgroundDrawable(Drawable d) {
    bar.setBackgroundDrawable(d);
  }

  public void setStackedBackgroundDrawable(Drawable d) {
    bar.setStackedBackgroundDrawable(d);
  }

  public void show() {
    bar.show();
  }

  public void hide() {
    bar.hide();
  }

  public boolean isShowing() {
    return bar.isShowing();
  }

  public int getHeight() {
    return bar.getHeight();
  }

  public void addOnMenuVisibilityListener(final OnMenuVisibilityListener listener) {
    // Each call wraps the listener in a new platform listener, and no removal method is offered,
    // unlike the library.
    bar.addOnMenuVisibilityListener(listener::onMenuVisibilityChanged);
  }
}
