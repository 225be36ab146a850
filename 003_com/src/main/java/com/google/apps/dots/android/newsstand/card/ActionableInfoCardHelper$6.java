package com.google.apps.dots.android.newsstand.card;

import android.content.DialogInterface;

/** The rating dialog's "no thanks": the dialog closes itself on the button, nothing else is done. */
final class ActionableInfoCardHelper$6 implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {}
}
