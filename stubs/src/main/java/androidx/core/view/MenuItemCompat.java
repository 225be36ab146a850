// Stand-in for androidx's MenuItemCompat: the platform MenuItem calls it stands for.
package androidx.core.view;

import android.view.ActionProvider;
import android.view.MenuItem;

public class MenuItemCompat {
  public static final int SHOW_AS_ACTION_NEVER = MenuItem.SHOW_AS_ACTION_NEVER;
  public static final int SHOW_AS_ACTION_IF_ROOM = MenuItem.SHOW_AS_ACTION_IF_ROOM;
  public static final int SHOW_AS_ACTION_ALWAYS = MenuItem.SHOW_AS_ACTION_ALWAYS;
  public static final int SHOW_AS_ACTION_WITH_TEXT = MenuItem.SHOW_AS_ACTION_WITH_TEXT;
  public static final int SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW =
      MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW;

  /** Told when an action view expands or collapses. */
  public interface OnActionExpandListener {
    boolean onMenuItemActionExpand(MenuItem item);

    boolean onMenuItemActionCollapse(MenuItem item);
  }

  protected MenuItemCompat() {}

  public static void setShowAsAction(MenuItem item, int actionEnum) {
    item.setShowAsAction(actionEnum);
  }

  public static MenuItem setActionProvider(MenuItem item, ActionProvider provider) {
    return item.setActionProvider(provider);
  }

  public static MenuItem setOnActionExpandListener(MenuItem item, OnActionExpandListener listener) {
    if (listener == null) {
      return item.setOnActionExpandListener(null);
    }
    return item.setOnActionExpandListener(
        new MenuItem.OnActionExpandListener() {
          @Override
          public boolean onMenuItemActionExpand(MenuItem menuItem) {
            return listener.onMenuItemActionExpand(menuItem);
          }

          @Override
          public boolean onMenuItemActionCollapse(MenuItem menuItem) {
            return listener.onMenuItemActionCollapse(menuItem);
          }
        });
  }
}
