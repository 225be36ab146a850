package com.google.android.libraries.onegoogle.accountmenu.config;

/** Shows or hides an action of the account menu; the menu observes it while the action is listed. */
public class ActionVisibilityHandler extends AccountMenuItemVisibilityHandler {
  /** Hears that the action shows or hides. */
  public interface OnVisibilityChangedListener extends AccountMenuItemVisibilityHandler$OnVisibilityChangedListener {}
}
