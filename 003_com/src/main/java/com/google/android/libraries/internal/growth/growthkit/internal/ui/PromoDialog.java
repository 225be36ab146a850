package com.google.android.libraries.internal.growth.growthkit.internal.ui;

import android.app.Dialog;
import android.widget.Button;

import java.util.List;

/** A built promotion dialog and its action buttons, in action order. */
public final class PromoDialog {
  public final Dialog dialog;
  public final List<Button> buttons;

  public PromoDialog(Dialog dialog, List<Button> buttons) {
    this.dialog = dialog;
    this.buttons = buttons;
  }
}
