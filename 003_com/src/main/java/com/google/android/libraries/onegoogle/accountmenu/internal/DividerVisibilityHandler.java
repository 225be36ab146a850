/*
 * Shows a divider while at least one bound action is visible and hides it otherwise. onAttach
 * subscribes one shared listener to each bound action's visibility handler and sets the starting
 * state; onDetach removes that same listener, so the calls come in pairs.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import com.google.android.libraries.onegoogle.accountmenu.config.AccountMenuItemVisibilityHandler;
import com.google.android.libraries.onegoogle.accountmenu.config.AccountMenuItemVisibilityHandler$OnVisibilityChangedListener;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;

import java.util.List;

/** Visibility handler for dividers; shows/hides itself given the visibility of bound actions. */
public final class DividerVisibilityHandler extends AccountMenuItemVisibilityHandler {

  private final List<ActionSpec> boundActionsSpecs;

  DividerVisibilityHandler(List<ActionSpec> boundActionsSpecs) {
    this.boundActionsSpecs = boundActionsSpecs;
  }

  /**
   * A single instance is kept so that onDetach unregisters exactly the listener onAttach
   * registered.
   */
  private final AccountMenuItemVisibilityHandler$OnVisibilityChangedListener onVisibilityChangedListener =
      new DividerVisibilityHandler$$Lambda$0(this);

  @Override
  public final void onAttach() {
    for (ActionSpec actionSpec : boundActionsSpecs) {
      AccountMenuItemVisibilityHandler visibilityHandler = actionSpec.visibilityHandler();
      if (visibilityHandler != null) {
        visibilityHandler.registerObserver(onVisibilityChangedListener);
      }
    }
    // Sets the state at attach time; later changes arrive through the listener.
    setVisible(hasVisibleBoundAction());
  }

  /**
   * An action without a handler counts as visible, so the divider shows; an empty list gives
   * false. Example: [hidden, no handler] gives true.
   */
  final boolean hasVisibleBoundAction() {
    for (ActionSpec actionSpec : boundActionsSpecs) {
      AccountMenuItemVisibilityHandler visibilityHandler = actionSpec.visibilityHandler();
      if (visibilityHandler != null && !visibilityHandler.visible) {
        continue;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onDetach() {
    for (ActionSpec actionSpec : boundActionsSpecs) {
      AccountMenuItemVisibilityHandler visibilityHandler = actionSpec.visibilityHandler();
      if (visibilityHandler != null) {
        visibilityHandler.unregisterObserver(onVisibilityChangedListener);
      }
    }
  }
}
