// Stand-in for ActionBarSherlock's Menu: the members this program calls, over the platform menu
// (com.actionbarsherlock.internal.MenuWrapper).
package com.actionbarsherlock.view;

public interface Menu {
  MenuItem findItem(int id);

  void removeItem(int id);

  int size();

  MenuItem getItem(int index);
}
