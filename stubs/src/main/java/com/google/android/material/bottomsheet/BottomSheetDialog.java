// Stand-in for Material Components' BottomSheetDialog: a dialog whose content sits in a sheet
// view (id design_bottom_sheet of the app's resources) at the bottom of the window.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetDialog extends AppCompatDialog {
  public BottomSheetDialog(Context context, int theme) {
    super(context, theme);
  }

  @Override
  public void setContentView(View view) {
    FrameLayout sheet = new FrameLayout(getContext());
    sheet.setId(getContext().getResources().getIdentifier("design_bottom_sheet", "id", getContext().getPackageName()));
    sheet.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    super.setContentView(sheet);
    if (getWindow() != null) {
      getWindow().setGravity(Gravity.BOTTOM);
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }
}
