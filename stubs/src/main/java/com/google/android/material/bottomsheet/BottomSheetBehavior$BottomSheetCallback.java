// Stand-in for Material Components' BottomSheetBehavior.BottomSheetCallback: told when a bottom
// sheet changes state (3 expanded, 4 collapsed, 5 hidden, 6 half expanded) and while it slides.
package com.google.android.material.bottomsheet;

import android.view.View;

public abstract class BottomSheetBehavior$BottomSheetCallback {
  public abstract void onStateChanged(View bottomSheet, int newState);

  public abstract void onSlide(View bottomSheet, float slideOffset);
}
