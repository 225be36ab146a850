package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;

import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;

/** Opens help and feedback from an options menu's help item. */
public final class HelpIntentBuilder {
  private final Activity activity;

  public HelpIntentBuilder(Activity activity) {
    this.activity = activity;
  }

  public void start() {
    NSInject.get(HelpFeedbackUtil.class).launchHelpFeedback(activity);
  }
}
