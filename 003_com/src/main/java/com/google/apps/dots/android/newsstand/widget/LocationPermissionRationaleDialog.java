/*
 * Explains why location access is wanted and, when the user taps its single positive button, asks
 * the app's location helper to request the permission if needed.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.util.LocationHelper;

public class LocationPermissionRationaleDialog extends NSDialogFragment
    implements DialogInterface.OnClickListener {

  private static final String TAG = "LocationPermissionRationaleDialog";

  /**
   * Entry point; the fixed tag identifies the dialog in the activity's fragment manager.
   */
  public static void show(FragmentActivity activity) {
    AndroidUtil.showSupportDialogCarefully(activity, new LocationPermissionRationaleDialog(), TAG);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity())
        .setTitle(R.string.location_permission_rationale_title)
        .setMessage(R.string.location_permission_rationale)
        .setPositiveButton(R.string.location_permission_rationale_action, this)
        .create();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Any other button value does nothing.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      LocationHelper helper = NSDepend.locationHelper();
      // Skips the request when no helper is available.
      if (helper != null) {
        helper.requestPermissionIfNecessary(getActivity());
      }
    }
  }

}
