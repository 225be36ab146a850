// Stand-in for ActionBarSherlock's SherlockFragmentActivity, on the support FragmentActivity and the action bar:
// the ActionBarSherlock-typed menu callbacks are called from the platform ones.
package com.actionbarsherlock.app;

import android.view.Window;

import com.actionbarsherlock.internal.MenuDispatch;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Each platform menu callback goes through one MenuDispatch to an ActionBarSherlock-typed
 * overload, which gets a wrapper of the same platform menu or item. Those overloads return true,
 * true and false unless overridden, and selections from other panels go to the platform.
 */
public class SherlockFragmentActivity extends android.support.v4.app.FragmentActivity {
  private final MenuDispatch menus = new MenuDispatch();
  private ActionBar actionBar;

  /** The window's action bar, or null when the theme gives it none. */
  public ActionBar getSupportActionBar() {
    actionBar = ActionBar.of(this, actionBar);
    return actionBar;
  }

  public MenuInflater getSupportMenuInflater() {
    return new MenuInflater(getMenuInflater());
  }

  public void supportInvalidateOptionsMenu() {
    invalidateOptionsMenu();
  }

  @Override
  public boolean onCreateOptionsMenu(android.view.Menu menu) {
    return onCreateOptionsMenu(menus.wrap(menu));
  }

  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    return onPrepareOptionsMenu(menus.wrap(menu));
  }

  public boolean onPrepareOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public boolean onMenuItemSelected(int featureId, android.view.MenuItem item) {
    if (featureId == Window.FEATURE_OPTIONS_PANEL) {
      return onMenuItemSelected(featureId, menus.wrap(item));
    }
    return super.onMenuItemSelected(featureId, item);
  }

  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    return onOptionsItemSelected(item);
  }

  @Override
  public boolean onOptionsItemSelected(android.view.MenuItem item) {
    return onOptionsItemSelected(menus.wrap(item));
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }
}
