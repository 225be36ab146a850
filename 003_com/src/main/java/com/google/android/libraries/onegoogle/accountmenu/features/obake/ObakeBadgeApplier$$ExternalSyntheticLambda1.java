/*
 * Runnable that calls the applier's applyWhenAttached, which changes the disc's badges only if the
 * disc is attached to a window at that moment.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.obake;

/** Applies the badge once the disc is attached. */
public final class ObakeBadgeApplier$$ExternalSyntheticLambda1 implements Runnable {
  private final ObakeBadgeApplier applier;

  public ObakeBadgeApplier$$ExternalSyntheticLambda1(ObakeBadgeApplier applier) {
    this.applier = applier;
  }

  @Override
  public void run() {
    applier.applyWhenAttached();
  }
}
