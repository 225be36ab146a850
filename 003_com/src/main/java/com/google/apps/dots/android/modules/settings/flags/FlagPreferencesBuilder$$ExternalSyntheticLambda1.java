/*
 * Records the environment tapped in a single-choice dialog by writing it into a one-element array
 * that the dialog's OK handler reads.
 */
package com.google.apps.dots.android.modules.settings.flags;

import android.content.DialogInterface;

/** The server environment dialog's choice: remembers the picked environment name. */
public final class FlagPreferencesBuilder$$ExternalSyntheticLambda1 implements DialogInterface.OnClickListener {
  private final String[] selected;
  private final String[] serverEnvArray;

  public FlagPreferencesBuilder$$ExternalSyntheticLambda1(String[] selected, String[] serverEnvArray) {
    this.selected = selected;
    this.serverEnvArray = serverEnvArray;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // which is the tapped row's index into the environment names; only slot 0 is written.
    selected[0] = serverEnvArray[which];
  }
}
