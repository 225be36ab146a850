package com.google.apps.dots.android.modules.feedback;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.bind.data.Data;

/**
 * What the app side lends the modules for internal (dogfood) feedback: a crossword screen fills in
 * its context and shows the feedback dialog. The button that calls this shows only where internal
 * feedback is enabled (see InternalFeedbackUtil). The app's binding adds nothing of its own, so
 * these defaults are what runs: the internal feedback sender is a service of the dogfood builds
 * that this build does not hold, so they stand in for it and do nothing.
 */
public interface FeedbackBridge {

  /** Puts the crossword's context (the selected clue) into the feedback data. */
  default void fillInCrosswordData(Data data, Context context, String clue) {
  }

  /** Shows the feedback dialog over the activity with the data. */
  default void showAsDialog$ar$ds(Activity activity, Data data) {
  }
}
