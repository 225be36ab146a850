/*
 * Shows a dialog with two spinners for the magazine auto-pin variant and the cleanup policy. Both
 * values start from stored prefs. Saved instance state overrides them, or the fragment arguments
 * do when there is no saved state. Spinner changes update only the two fields. The fields are
 * written back to prefs only when the positive button is pressed. onSaveInstanceState stores both
 * as strings under the same keys, so a recreated dialog keeps choices that were never confirmed.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.sync.PinCleanup;
import com.google.apps.dots.android.modules.sync.PinVariant;
import com.google.apps.dots.android.newsstand.NSDepend;

import android.support.v7.app.AlertDialog$Builder;
public final class AutoPinSettingsDialog extends NSDialogFragment implements DialogInterface.OnClickListener {
  /**
   * Both keys are read in onCreateDialog from either the saved state or the arguments, and written
   * in onSaveInstanceState.
   */
  private static final String AUTO_PIN_VARIANT_KEY = "AutoPinSettingsDialog_pinnedVariant";
  private static final String AUTO_PIN_CLEANUP_KEY = "AutoPinSettingsDialog_pinnedCleanup";
  /**
   * The cleanup spinner's listener sets this to R.string.auto_pin_cleanup_keep_all or
   * R.string.auto_pin_cleanup_keep_latest.
   */
  public int autoPinCleanup$ar$edu;
  public PinVariant autoPinVariant;

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The negative button also calls this listener, so cancelling falls through and leaves prefs
    // unchanged.
    if (which == Dialog.BUTTON_POSITIVE) {
      NSDepend.prefs().setAutoPinVariantPreference(autoPinVariant);
      NSDepend.prefs().setAutoPinCleanupPreference$ar$edu(autoPinCleanup$ar$edu);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    autoPinVariant = NSDepend.prefs().getAutoPinVariantPreference(getLifecycleActivity());
    autoPinCleanup$ar$edu = NSDepend.prefs().getAutoPinCleanupPreference$ar$edu();
    // Values saved in the instance state, or else those in the fragment arguments, override the
    // stored preferences
    Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
    // When there is neither saved state nor arguments, the stored preferences are used as they
    // are.
    if (args != null) {
      if (args.containsKey(AUTO_PIN_VARIANT_KEY)) {
        // PinVariant.valueOf is enum lookup by name, so the string must be an exact constant name
        // such as the one onSaveInstanceState writes.
        autoPinVariant = PinVariant.valueOf(args.getString(AUTO_PIN_VARIANT_KEY));
      }
      if (args.containsKey(AUTO_PIN_CLEANUP_KEY)) {
        autoPinCleanup$ar$edu = PinCleanup.valueOf$ar$edu$9125ce40_0(args.getString(AUTO_PIN_CLEANUP_KEY));
      }
    }
    ScrollView dialogView =
        (ScrollView) getLifecycleActivity().getLayoutInflater().inflate(R.layout.auto_pin_settings_dialog, null);
    Spinner spinner = (Spinner) dialogView.findViewById(R.id.version_spinner);
    // Only MAGAZINE_LITE_ONLY maps to position 1, and the listener maps position 0 back to FULL.
    // So only these two variants are carried through the spinner.
    spinner.setSelection((autoPinVariant == PinVariant.MAGAZINE_LITE_ONLY) ? 1 : 0);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
        // Positions other than 0 and 1 leave the variant unchanged.
        if (position == 0) {
          autoPinVariant = PinVariant.FULL;
        } else if (position == 1) {
          autoPinVariant = PinVariant.MAGAZINE_LITE_ONLY;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> spinner) {
      }
    });
    Spinner cleanupSpinner = (Spinner) dialogView.findViewById(R.id.cleanup_spinner);
    // keep_all shows as position 0, and any other value shows as position 1, which the listener
    // reads back as keep_latest.
    cleanupSpinner.setSelection((autoPinCleanup$ar$edu == R.string.auto_pin_cleanup_keep_all) ? 0 : 1);
    cleanupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
        if (position == 0) {
          autoPinCleanup$ar$edu = R.string.auto_pin_cleanup_keep_all;
        } else if (position == 1) {
          autoPinCleanup$ar$edu = R.string.auto_pin_cleanup_keep_latest;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> spinner) {
      }
    });
    // The dialog itself handles clicks for both buttons through onClick.
    AlertDialog$Builder builder = new AlertDialog$Builder(getLifecycleActivity());
    builder.setTitle(R.string.auto_pin_magazines);
    builder.setView(dialogView);
    builder.setPositiveButton(R.string.ok, this);
    builder.setNegativeButton(R.string.cancel, this);
    return builder.create();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The variant is stored by enum name and the cleanup value by the PinCleanup string helper.
    // These are the forms onCreateDialog parses back with valueOf and valueOf$ar$edu$9125ce40_0.
    outState.putString(AUTO_PIN_VARIANT_KEY, autoPinVariant.name());
    outState.putString(AUTO_PIN_CLEANUP_KEY,
        PinCleanup.toStringGenerated158b9841c09e714d(autoPinCleanup$ar$edu));
    super.onSaveInstanceState(outState);
  }

}
