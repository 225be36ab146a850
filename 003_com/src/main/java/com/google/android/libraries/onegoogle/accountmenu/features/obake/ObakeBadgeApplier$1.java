/*
 * Ties the applier's model observer to the disc's window: registered on attach and unregistered on
 * detach, so selection changes are heard only while attached.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.obake;

import android.view.View;

/** Follows the selected account while the disc is attached, applying the badge on attach. */
public final class ObakeBadgeApplier$1 implements View.OnAttachStateChangeListener {
  private final ObakeBadgeApplier applier;
  private final Runnable onAttached;

  public ObakeBadgeApplier$1(ObakeBadgeApplier applier, Runnable onAttached) {
    this.applier = applier;
    this.onAttached = onAttached;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    applier.accountsModel.registerObserver(applier.modelObserver);
    // Runs after registration, so the badge reflects the current state at once.
    onAttached.run();
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    applier.accountsModel.unregisterObserver(applier.modelObserver);
  }
}
