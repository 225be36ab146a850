/*
 * Reads from the global preferences, on each get call, whether the dogfood recruitment dialog has
 * been shown, so a write made after construction is seen by the next call.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.base.Supplier;

/** Supplies whether the dogfood recruitment dialog has been shown. */
public final class DogfoodRecruitmentDialogShownSupplier implements Supplier<Boolean> {

  private final Preferences preferences;

  public DogfoodRecruitmentDialogShownSupplier(Preferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public Boolean get() {
    return preferences.global().getDogfoodRecruitmentDialogShown();
  }
}
