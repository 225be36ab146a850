/*
 * Tracks whether an account menu item is visible and notifies every registered listener whenever
 * setVisible changes the value. onAttach and onDetach are empty hooks that subclasses may
 * override.
 */
package com.google.android.libraries.onegoogle.accountmenu.config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccountMenuItemVisibilityHandler {

  /**
   * A copy-on-write list lets listeners register or unregister during a notification without
   * breaking the loop over them.
   */
  public final CopyOnWriteArrayList<AccountMenuItemVisibilityHandler$OnVisibilityChangedListener>
      onVisibilityChangedListeners = new CopyOnWriteArrayList<>();
  public boolean visible;

  public final void setVisible(boolean visible) {
    // Setting the current value again does nothing and notifies nobody.
    if (this.visible != visible) {
      this.visible = visible;
      List<AccountMenuItemVisibilityHandler$OnVisibilityChangedListener> listeners =
          onVisibilityChangedListeners;
      for (AccountMenuItemVisibilityHandler$OnVisibilityChangedListener listener : listeners) {
        listener.onVisibilityChanged(this.visible);
      }
    }
  }

  public void onAttach() {}

  public void onDetach() {}

  public final void registerObserver(AccountMenuItemVisibilityHandler$OnVisibilityChangedListener listener) {
    // addIfAbsent stops one listener being registered, and then notified, twice.
    onVisibilityChangedListeners.addIfAbsent(listener);
  }

  public final void unregisterObserver(AccountMenuItemVisibilityHandler$OnVisibilityChangedListener listener) {
    onVisibilityChangedListeners.remove(listener);
  }
}
