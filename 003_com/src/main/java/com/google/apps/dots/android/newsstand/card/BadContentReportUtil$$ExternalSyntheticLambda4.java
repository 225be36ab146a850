package com.google.apps.dots.android.newsstand.card;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The bad content report's cancel button: closes the sheet without sending anything. */
public final class BadContentReportUtil$$ExternalSyntheticLambda4 implements View.OnClickListener {
  private final BottomSheetDialog dialog;

  public BadContentReportUtil$$ExternalSyntheticLambda4(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
