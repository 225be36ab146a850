package com.google.apps.dots.android.modules.activity.impl;

import androidx.activity.OnBackPressedCallback;

/** While the activity shows a custom (full screen web) view, back hides that view. */
final class NSActivityImpl$NSActivityOnBackPressedCallback extends OnBackPressedCallback {
  private final NSActivityImpl activity;

  NSActivityImpl$NSActivityOnBackPressedCallback(NSActivityImpl activity) {
    super(false);
    this.activity = activity;
  }

  /** Enabled exactly while a custom view shows. */
  final void updateAfterCustomViewChange() {
    setEnabled(activity.isCustomViewShowing());
  }

  @Override
  public final void handleOnBackPressed() {
    activity.hideCustomView();
  }
}
