// Stand-in for ActionBarSherlock's native menu wrapper: a com.actionbarsherlock.view.Menu over a
// platform menu, handing out one wrapper per platform item.
package com.actionbarsherlock.internal;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.util.WeakHashMap;

/**
 * Keeps one MenuItemWrapper per platform item in a weak map, so repeated lookups give the same
 * object. removeItem drops that entry, and a null platform item gives null.
 */
public class MenuWrapper implements Menu {
  private final android.view.Menu menu;
  private final WeakHashMap<android.view.MenuItem, MenuItem> items = new WeakHashMap<>();

  public MenuWrapper(android.view.Menu menu) {
    this.menu = menu;
  }

  public android.view.Menu unwrap() {
    return menu;
  }

  public MenuItem wrap(android.view.MenuItem item) {
    if (item == null) {
      return null;
    }
    MenuItem wrapped = items.get(item);
    if (wrapped == null) {
      wrapped = new MenuItemWrapper(item);
      items.put(item, wrapped);
    }
    return wrapped;
  }

  @Override
  public MenuItem findItem(int id) {
    return wrap(menu.findItem(id));
  }

  @Override
  public void removeItem(int id) {
    android.view.MenuItem item = menu.findItem(id);
    if (item != null) {
      items.remove(item);
    }
    menu.removeItem(id);
  }

  @Override
  public int size() {
    return menu.size();
  }

  @Override
  public MenuItem getItem(int index) {
    return wrap(menu.getItem(index));
  }
}
