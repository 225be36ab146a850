/*
 * Records in the global preferences that the dogfood recruitment dialog has been shown; run takes
 * no input and writes through the preferences each time it is called.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import com.google.apps.dots.android.modules.preferences.Preferences;

/** Marks the recruitment dialog as shown in the preferences. */
public final class DogfoodRecruitmentDialogShownSetter implements Runnable {

  private final Preferences preferences;

  public DogfoodRecruitmentDialogShownSetter(Preferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public void run() {
    preferences.global().setDogfoodRecruitmentDialogShown();
  }
}
