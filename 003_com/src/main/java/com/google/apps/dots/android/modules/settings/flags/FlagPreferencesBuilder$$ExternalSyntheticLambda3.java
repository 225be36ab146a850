/*
 * Unchecks the captured switch when the dialog's cancel button is pressed. The dialog and button
 * index are ignored, and no environment is stored on the builder.
 */
package com.google.apps.dots.android.modules.settings.flags;

import android.content.DialogInterface;

import androidx.preference.SwitchPreference;

/** The server environment dialog's cancel: the flag's switch goes back off. */
public final class FlagPreferencesBuilder$$ExternalSyntheticLambda3 implements DialogInterface.OnClickListener {
  private final SwitchPreference switchPreference;

  public FlagPreferencesBuilder$$ExternalSyntheticLambda3(SwitchPreference switchPreference) {
    this.switchPreference = switchPreference;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switchPreference.setChecked(false);
  }
}
