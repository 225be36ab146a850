// Stand-in for Material Components' Snackbar action click: runs the caller's listener, then
// dismisses the bar.
package com.google.android.material.snackbar;

import android.view.View;

public final class Snackbar$$ExternalSyntheticLambda0 implements View.OnClickListener {
  private final Snackbar snackbar;
  private final View.OnClickListener listener;

  public Snackbar$$ExternalSyntheticLambda0(Snackbar snackbar, View.OnClickListener listener) {
    this.snackbar = snackbar;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(view);
    snackbar.dismiss(Snackbar.DISMISS_EVENT_ACTION);
  }
}
