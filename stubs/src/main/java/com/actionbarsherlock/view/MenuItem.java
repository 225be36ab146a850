// Stand-in for ActionBarSherlock's MenuItem: the members this program calls, over the platform
// menu item (com.actionbarsherlock.internal.MenuItemWrapper).
package com.actionbarsherlock.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ContextMenu;
import android.view.View;

/**
 * These constants copy the platform MenuItem values, so a flag passed to setShowAsAction reaches
 * the platform item unchanged.
 */
public interface MenuItem {
  int SHOW_AS_ACTION_NEVER = android.view.MenuItem.SHOW_AS_ACTION_NEVER;
  int SHOW_AS_ACTION_IF_ROOM = android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM;
  int SHOW_AS_ACTION_ALWAYS = android.view.MenuItem.SHOW_AS_ACTION_ALWAYS;
  int SHOW_AS_ACTION_WITH_TEXT = android.view.MenuItem.SHOW_AS_ACTION_WITH_TEXT;
  int SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW = android.view.MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW;

  int getItemId();

  Intent getIntent();

  MenuItem setIntent(Intent intent);

  CharSequence getTitle();

  MenuItem setTitle(int title);

  MenuItem setTitle(CharSequence title);

  MenuItem setIcon(int iconRes);

  MenuItem setIcon(Drawable icon);

  boolean isVisible();

  MenuItem setVisible(boolean visible);

  boolean isEnabled();

  MenuItem setEnabled(boolean enabled);

  boolean isChecked();

  MenuItem setChecked(boolean checked);

  void setShowAsAction(int actionEnum);

  View getActionView();

  MenuItem setActionView(View view);

  MenuItem setActionView(int resId);

  boolean isActionViewExpanded();

  ContextMenu.ContextMenuInfo getMenuInfo();
}
