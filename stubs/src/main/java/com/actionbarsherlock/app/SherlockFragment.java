// Stand-in for ActionBarSherlock's SherlockFragment, on the support Fragment: the
// ActionBarSherlock-typed menu callbacks are called from the platform-typed ones.
package com.actionbarsherlock.app;

import com.actionbarsherlock.internal.MenuDispatch;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

public class SherlockFragment extends android.support.v4.app.Fragment {
  private final MenuDispatch menus = new MenuDispatch();

  /**
   * Unlike the library, where these platform-typed overrides are final, subclasses here can
   * override them and skip the Sherlock-typed calls.
   */
  public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
    onCreateOptionsMenu(menus.wrap(menu), new MenuInflater(inflater));
  }

  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
  }

  public void onPrepareOptionsMenu(android.view.Menu menu) {
    onPrepareOptionsMenu(menus.wrap(menu));
  }

  public void onPrepareOptionsMenu(Menu menu) {
  }

  public boolean onOptionsItemSelected(android.view.MenuItem item) {
    return onOptionsItemSelected(menus.wrap(item));
  }

  public boolean onOptionsItemSelected(MenuItem item) {
    return false;
  }
}
