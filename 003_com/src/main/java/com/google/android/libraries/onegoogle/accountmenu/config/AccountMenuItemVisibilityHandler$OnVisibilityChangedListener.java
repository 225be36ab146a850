/*
 * Callback told of a menu item's new visibility after it changes.
 */
package com.google.android.libraries.onegoogle.accountmenu.config;

public interface AccountMenuItemVisibilityHandler$OnVisibilityChangedListener {
  public abstract void onVisibilityChanged(boolean visible);
}
