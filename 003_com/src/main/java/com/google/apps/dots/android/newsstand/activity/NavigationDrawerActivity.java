package com.google.apps.dots.android.newsstand.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.impl.InjectedNSActivityImpl;
import com.google.apps.dots.android.newsstand.drawer.NSPlayDrawerLayout;

/**
 * An activity whose layout holds the app's navigation drawer, an {@link NSPlayDrawerLayout} with
 * the id {@code drawer}. The drawer is set up once the content view is set; a layout without it
 * simply has no drawer. The screens are the app's activities (NSActivityImpl), whose fields the
 * base fills from the activity component, so the fragments they host find their activity.
 */
public abstract class NavigationDrawerActivity extends InjectedNSActivityImpl {
  private NSPlayDrawerLayout navigationDrawer;

  protected NavigationDrawerActivity() {
    super(true);
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
    setUpNavigationDrawer();
  }

  private void setUpNavigationDrawer() {
    View drawer = findViewById(R.id.drawer);
    if (drawer instanceof NSPlayDrawerLayout) {
      navigationDrawer = (NSPlayDrawerLayout) drawer;
      navigationDrawer.initializeDrawer(true, false);
    }
  }

  /**
   * The fragment showing the screen's main content (help and feedback capture its view); null for
   * a screen that does not name one.
   */
  public Fragment getPrimaryVisibleFragment() {
    return null;
  }

  /** The help context of the screen; screens with a more specific context override this. */
  public Bundle getHelpFeedbackInfo() {
    Bundle helpInfo = new Bundle();
    helpInfo.putString("help_context_key", "mobile_newsstand");
    return helpInfo;
  }

  /** The screen's title in its action bar. */
  public void setActionBarTitle(CharSequence title) {
    setTitle(title);
  }

  public boolean isDrawerVisible() {
    return navigationDrawer != null && navigationDrawer.isDrawerVisible();
  }

  /** Brings the drawer indicator (menu or up) in line with the drawer's state. */
  public void syncDrawerIndicator() {
    if (navigationDrawer != null) {
      navigationDrawer.syncDrawerIndicator();
    }
  }

  /** Rebuilds the drawer's entries, e.g. after the library changed. */
  public void updateDrawerEntries() {
    if (navigationDrawer != null) {
      navigationDrawer.updateDrawerEntries();
    }
  }

  /**
   * An options item chosen while the drawer is open closes the drawer and goes no further: returns
   * true then, false when the screen should handle the item itself.
   */
  protected boolean onOptionsItemSelectedCloseDrawerIfNeeded(android.view.MenuItem item) {
    return closeDrawerIfVisible();
  }

  private boolean closeDrawerIfVisible() {
    if (isDrawerVisible()) {
      navigationDrawer.closeDrawer();
      return true;
    }
    return false;
  }

  /** Back closes an open drawer first. */
  @Override
  public void onBackPressed() {
    if (!closeDrawerIfVisible()) {
      super.onBackPressed();
    }
  }
}
