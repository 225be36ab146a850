/*
 * Recolors the text of an alert dialog's negative and positive buttons once the dialog is shown.
 * It uses either the default color for both buttons or two colors given by the caller. It works
 * only on Lollipop and later, and on earlier versions onShow leaves the buttons untouched.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Button;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;

public class ButtonColoringOnShowListener implements DialogInterface.OnShowListener {
  /**
   * Resolved once, when the class is initialized, so every listener built with the no-argument
   * constructor shares this value.
   */
  public static final int DEFAULT_BUTTON_TEXT_COLOR =
      NSDepend.resources().getColor(R.color.app_color_material_dark);

  public final int negativeButtonTextColorInt;
  public final int positiveButtonTextColorInt;

  public ButtonColoringOnShowListener() {
    this(DEFAULT_BUTTON_TEXT_COLOR, DEFAULT_BUTTON_TEXT_COLOR);
  }

  public ButtonColoringOnShowListener(int negativeButtonTextColorInt, int positiveButtonTextColorInt) {
    this.negativeButtonTextColorInt = negativeButtonTextColorInt;
    this.positiveButtonTextColorInt = positiveButtonTextColorInt;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The cast assumes the listener is attached to an android.app.AlertDialog; any other dialog
      // type throws ClassCastException here.
      final AlertDialog alert = (AlertDialog) dialog;
      final Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
      final Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);

      // Either button may be absent from the dialog.
      if (negativeButton != null) {
        negativeButton.setTextColor(this.negativeButtonTextColorInt);
      }

      if (positiveButton != null) {
        positiveButton.setTextColor(this.positiveButtonTextColorInt);
      }
    }
  }
}
