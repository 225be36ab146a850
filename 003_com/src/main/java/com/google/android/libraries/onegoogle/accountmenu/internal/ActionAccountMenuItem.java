package com.google.android.libraries.onegoogle.accountmenu.internal;

import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionVisibilityHandler;

/** Wraps an ActionSpec in a interface that can be used to represent all entry types in the AccountMenu list. */
final class ActionAccountMenuItem implements AccountMenuItem {
  public final ActionSpec actionSpec;
  private final int viewType;

  @Override
  public ActionVisibilityHandler getVisibilityHandler() {
    // The spec's handler may be null, in which case the item is always visible and attach and
    // detach skip it.
    return actionSpec.visibilityHandler();
  }

  /**
   * viewType is VIEW_TYPE_ACTION or VIEW_TYPE_APP_SPECIFIC, as set by the adapter.
   */
  public ActionAccountMenuItem(ActionSpec actionSpec, int viewType) {
    this.actionSpec = actionSpec;
    this.viewType = viewType;
  }

  @Override
  public final int getViewType() {
    return viewType;
  }
}
