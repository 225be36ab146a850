// Stand-in for androidx's ActionBar (AppCompat): the activity's platform ActionBar (the window's,
// or the Toolbar set with setSupportActionBar) behind AppCompat's interface.
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ActionBar {
  public static final int DISPLAY_USE_LOGO = android.app.ActionBar.DISPLAY_USE_LOGO;
  public static final int DISPLAY_SHOW_HOME = android.app.ActionBar.DISPLAY_SHOW_HOME;
  public static final int DISPLAY_HOME_AS_UP = android.app.ActionBar.DISPLAY_HOME_AS_UP;
  public static final int DISPLAY_SHOW_TITLE = android.app.ActionBar.DISPLAY_SHOW_TITLE;
  public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;

  /** Told when the action bar's overflow menu opens or closes. */
  public interface OnMenuVisibilityListener {
    void onMenuVisibilityChanged(boolean isVisible);
  }

  /**
   * Every call is passed straight to this platform bar, whereas AppCompat's own ActionBar is
   * abstract and its subclasses drive a bar of their own instead of android.app.ActionBar.
   */
  private final android.app.ActionBar platform;
  private final Map<OnMenuVisibilityListener, android.app.ActionBar.OnMenuVisibilityListener>
      menuListeners = new HashMap<>();

  protected ActionBar(android.app.ActionBar platform) {
    this.platform = platform;
  }

  public void setTitle(CharSequence title) {
    platform.setTitle(title);
  }

  public void setTitle(int resId) {
    platform.setTitle(resId);
  }

  public CharSequence getTitle() {
    return platform.getTitle();
  }

  public void setSubtitle(CharSequence subtitle) {
    platform.setSubtitle(subtitle);
  }

  public void setSubtitle(int resId) {
    platform.setSubtitle(resId);
  }

  public CharSequence getSubtitle() {
    return platform.getSubtitle();
  }

  public void setDisplayOptions(int options) {
    platform.setDisplayOptions(options);
  }

  public void setDisplayOptions(int options, int mask) {
    platform.setDisplayOptions(options, mask);
  }

  public int getDisplayOptions() {
    return platform.getDisplayOptions();
  }

  public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
    platform.setDisplayHomeAsUpEnabled(showHomeAsUp);
  }

  public void setDisplayShowTitleEnabled(boolean showTitle) {
    platform.setDisplayShowTitleEnabled(showTitle);
  }

  public void setDisplayShowHomeEnabled(boolean showHome) {
    platform.setDisplayShowHomeEnabled(showHome);
  }

  public void setDisplayShowCustomEnabled(boolean showCustom) {
    platform.setDisplayShowCustomEnabled(showCustom);
  }

  public void setDisplayUseLogoEnabled(boolean useLogo) {
    platform.setDisplayUseLogoEnabled(useLogo);
  }

  public void setHomeButtonEnabled(boolean enabled) {
    platform.setHomeButtonEnabled(enabled);
  }

  public void setHomeAsUpIndicator(Drawable indicator) {
    platform.setHomeAsUpIndicator(indicator);
  }

  public void setHomeAsUpIndicator(int resId) {
    platform.setHomeAsUpIndicator(resId);
  }

  public void setHomeActionContentDescription(CharSequence description) {
    platform.setHomeActionContentDescription(description);
  }

  public void setHomeActionContentDescription(int resId) {
    platform.setHomeActionContentDescription(resId);
  }

  public void setIcon(Drawable icon) {
    platform.setIcon(icon);
  }

  public void setIcon(int resId) {
    platform.setIcon(resId);
  }

  public void setLogo(Drawable logo) {
    platform.setLogo(logo);
  }

  public void setLogo(int resId) {
    platform.setLogo(resId);
  }

  public void setBackgroundDrawable(Drawable background) {
    platform.setBackgroundDrawable(background);
  }

  public void setStackedBackgroundDrawable(Drawable background) {
    platform.setStackedBackgroundDrawable(background);
  }

  public void setCustomView(View view) {
    platform.setCustomView(view);
  }

  public void setCustomView(int resId) {
    platform.setCustomView(resId);
  }

  public View getCustomView() {
    return platform.getCustomView();
  }

  public void show() {
    platform.show();
  }

  public void hide() {
    platform.hide();
  }

  public boolean isShowing() {
    return platform.isShowing();
  }

  public int getHeight() {
    return platform.getHeight();
  }

  public Context getThemedContext() {
    return platform.getThemedContext();
  }

  public void setElevation(float elevation) {
    platform.setElevation(elevation);
  }

  public float getElevation() {
    return platform.getElevation();
  }

  public void setHideOnContentScrollEnabled(boolean hideOnContentScroll) {
    platform.setHideOnContentScrollEnabled(hideOnContentScroll);
  }

  public void setHideOffset(int offset) {
    platform.setHideOffset(offset);
  }

  public void addOnMenuVisibilityListener(OnMenuVisibilityListener listener) {
    // A platform listener is made for each AppCompat listener and kept in the map, because removal
    // must hand the platform that same wrapper object.
    android.app.ActionBar.OnMenuVisibilityListener wrapper = listener::onMenuVisibilityChanged;
    menuListeners.put(listener, wrapper);
    platform.addOnMenuVisibilityListener(wrapper);
  }

  public void removeOnMenuVisibilityListener(OnMenuVisibilityListener listener) {
    android.app.ActionBar.OnMenuVisibilityListener wrapper = menuListeners.remove(listener);
    if (wrapper != null) {
      platform.removeOnMenuVisibilityListener(wrapper);
    }
  }
}
