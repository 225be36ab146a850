/*
 * A single stateless dismiss listener that stamps the current wall-clock time into global
 * preferences.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.DialogInterface;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

/**
 * Records the time the confidentiality notice was acknowledged when the dialog is dismissed.
 */
public final class AcknowledgeConfidentialityOnDismissListener implements
    DialogInterface.OnDismissListener {

  /**
   * Holds no state, so this one shared listener can serve every dialog.
   */
  public static final AcknowledgeConfidentialityOnDismissListener INSTANCE =
      new AcknowledgeConfidentialityOnDismissListener();

  private AcknowledgeConfidentialityOnDismissListener() {}

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    // Preferences is looked up when the dialog is dismissed. The stamp is in epoch milliseconds
    // and goes to the global store, not the per-account one.
    NSInject.get(Preferences.class)
        .global().setConfidentialityAcknowledgedTime(System.currentTimeMillis());
  }
}
