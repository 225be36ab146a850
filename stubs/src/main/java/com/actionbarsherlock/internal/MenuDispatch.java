// Stand-in for ActionBarSherlock's menu dispatch: keeps the wrapper of the platform options menu
// that an activity or fragment hands to its ActionBarSherlock-typed callbacks.
package com.actionbarsherlock.internal;

import com.actionbarsherlock.view.MenuItem;

public final class MenuDispatch {
  private MenuWrapper menu;

  public MenuWrapper wrap(android.view.Menu platformMenu) {
    if (menu == null || menu.unwrap() != platformMenu) {
      menu = new MenuWrapper(platformMenu);
    }
    return menu;
  }

  /** Items outside the options menu (the action bar's home item) get wrappers of their own. */
  public MenuItem wrap(android.view.MenuItem item) {
    return menu != null ? menu.wrap(item) : new MenuItemWrapper(item);
  }
}
