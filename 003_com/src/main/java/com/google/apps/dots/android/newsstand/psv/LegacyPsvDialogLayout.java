/*
 * Shows PSV messaging inside an AlertDialog, whose own positive and negative buttons are used
 * instead of buttons in this layout. The buttons are fetched lazily from the dialog in
 * buttonsInitialized, and click listeners are attached only once the base class reports them
 * ready. The interstitial header is always hidden, secondary text stays visible in the failure
 * state, and the positive button is recolored after interstitial or error content is shown.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;

import android.support.v7.app.AlertDialog$Builder;
/**
 * View group for displaying PSV messaging during legacy checkout flows.
 */
public class LegacyPsvDialogLayout extends PsvDialogLayout {
  public LegacyPsvDialogLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LegacyPsvDialogLayout(
      Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
  }

  @Override
  public final Dialog getContentDialog() {
    // Both buttons get a label so the dialog includes them; their listeners are null here because
    // buttonsInitialized later sets listeners on the buttons directly.
    return new AlertDialog$Builder(getContext())
        .setView(this)
        .setPositiveButton(" ", null /* onClickListener */)
        .setNegativeButton(" ", null /* onClickListener */)
        .create();
  }

  @Override
  public final void displayInterstitialContent(
      Dialog dialog, CharSequence headerText, CharSequence message) {
    super.displayInterstitialContent(dialog, headerText, message);
    // If the dialog's buttons cannot be obtained yet, the base content is still shown but the
    // recolor is skipped.
    if (!buttonsInitialized(dialog)) {
      return;
    }
    positiveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.app_color_material));
  }

  @Override
  public final void displayError(Dialog dialog, CharSequence headerText, CharSequence message) {
    super.displayError(dialog, headerText, message);
    if (!buttonsInitialized(dialog)) {
      return;
    }
    positiveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.app_color_material));
  }

  @Override
  public final void maybeShowInterstitialHeader() {
    headerText.setVisibility(GONE);
  }

  @Override
  public final int getSecondaryTextFailureStateVisibility() {
    return VISIBLE;
  }

  @Override
  protected final boolean buttonsInitialized(Dialog dialog) {
    // Each button is cached once found; while getButton still returns null the lookup is retried
    // on the next call.
    if (positiveButton == null) {
      positiveButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
    }
    if (negativeButton == null) {
      negativeButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
    }
    boolean initialized = super.buttonsInitialized(dialog);
    if (initialized) {
      // Setting listeners on the Button views replaces the click handling installed by the
      // AlertDialog.
      positiveButton.setOnClickListener(onPositiveButtonClickListener);
      negativeButton.setOnClickListener(onNegativeButtonClickListener);
    }
    return initialized;
  }
}
