package com.google.android.libraries.onegoogle.accountmenu.internal;

import com.google.android.libraries.onegoogle.accountmenu.config.ActionVisibilityHandler;

/**
 * Wraps an internal interface that represents incognito action in the account menu.
 *
 * <p>The incognito switch is not configurable, and therefore it has no ActionVisibilityHandler and
 * is always visible.
 */
final class IncognitoActionAccountMenuItem implements AccountMenuItem {
  @Override
  public final int getViewType() {
    return AccountListAdapter.VIEW_TYPE_INCOGNITO_ACTION;
  }

  @Override
  public final ActionVisibilityHandler getVisibilityHandler() {
    // Null makes isVisible always true and means no observer is attached or detached for this
    // item.
    return null;
  }
}
