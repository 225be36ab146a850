/*
 * Defers a call to the denylist action's choose-why selection for the given activity, so it can
 * run later as a Runnable.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import com.google.apps.dots.android.modules.activity.NSActivity;

public class ChooseWhyRunnable implements Runnable {

  final NSActivity activity;
  final DenylistItemAction action;

  /**
   * Only stores both references; the action is invoked each time run is called.
   */
  public ChooseWhyRunnable(DenylistItemAction action, NSActivity activity) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public void run() {
    action.selectChooseWhy(activity, false);
  }
}
