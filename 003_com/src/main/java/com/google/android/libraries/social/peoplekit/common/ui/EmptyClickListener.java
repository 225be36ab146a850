package com.google.android.libraries.social.peoplekit.common.ui;

import android.content.DialogInterface;

/**
 * A click listener that has no operation.
 */
final class EmptyClickListener implements DialogInterface.OnClickListener {

  /**
   * AlertDialog's own button handling dismisses the dialog; nothing else happens here.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Do nothing.
  }
}
