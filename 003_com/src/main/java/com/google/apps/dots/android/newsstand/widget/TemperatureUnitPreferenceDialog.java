/*
 * Shows a single-choice dialog for the current account's temperature unit and saves the chosen
 * value when OK is pressed. Displayed labels and stored values come from two resource arrays
 * matched by index, so they must stay aligned.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.NSDepend;

public class TemperatureUnitPreferenceDialog extends NSDialogFragment
    implements DialogInterface.OnClickListener {
  private static final String TAG = "TemperatureUnitPreferenceDialog";
  /**
   * Read once, when the class is initialized.
   */
  private static final String[] TEMP_UNIT_VALUES =
      NSDepend.resources().getStringArray(R.array.temperature_unit_values);

  public static void show(FragmentActivity activity) {
    AndroidUtil.showSupportDialogCarefully(activity, new TemperatureUnitPreferenceDialog(), TAG);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String currentTempUnit =
        NSDepend.prefs().forCurrentAccount().getTemperatureUnit().toString();
    // If the stored unit matches no value, -1 leaves every row unchecked.
    int checkedItem = -1; // none checked
    for (int i = 0; i < TEMP_UNIT_VALUES.length; i++) {
      // The comparison ignores case; with no break, the last matching index wins.
      if (true == TEMP_UNIT_VALUES[i].equalsIgnoreCase(currentTempUnit)) {
        checkedItem = i;
      }
    }
    AlertDialog$Builder dialog = new AlertDialog$Builder(getActivity());
    dialog
        .setTitle(R.string.temperature_units)
        .setSingleChoiceItems(R.array.temperature_unit_entries, checkedItem, this)
        .setPositiveButton(android.R.string.ok, this)
        .setNegativeButton(android.R.string.cancel, this);
    return dialog.create();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Row taps only move the check and Cancel writes nothing, so only OK saves.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
      // Skips saving when no row is checked, because the list view then reports a negative
      // position.
      if (selectedPosition >= 0 && selectedPosition < TEMP_UNIT_VALUES.length) {
        NSDepend.prefs().forCurrentAccount().setString$ar$ds("temperatureUnit", TEMP_UNIT_VALUES[selectedPosition]);
      }
    }
  }
}
