package com.google.android.libraries.social.peoplekit.common.ui;

import android.content.DialogInterface;

/**
 * A dismiss listener that has no operation.
 */
final class EmptyDismissListener implements DialogInterface.OnDismissListener {

  /**
   * Dismissing the error dialog triggers no follow-up action.
   */
  @Override
  public void onDismiss(DialogInterface dialog) {
    // Do nothing.
  }
}
