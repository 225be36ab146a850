package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;

/**
 * The negative rating dialog's "send feedback": opens the feedback screen, without a screenshot
 * (the screen under the dialog would show the dialog).
 */
final class ActionableInfoCardHelper$4 implements DialogInterface.OnClickListener {
  final Activity activity;

  public ActionableInfoCardHelper$4(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    NSInject.get(HelpFeedbackUtil.class).launchFeedback(activity, false);
  }
}
