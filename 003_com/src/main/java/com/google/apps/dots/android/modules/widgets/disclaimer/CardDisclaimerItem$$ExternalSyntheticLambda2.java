package com.google.apps.dots.android.modules.widgets.disclaimer;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.magazines.R;

/**
 * The disclaimer card's click: a dialog with the detailed message, a dismiss button that only
 * closes it and a learn more button that runs the read more link's listener (as the revamp
 * feed's disclaimer does). Without a listener (no supported link) learn more only closes.
 */
public final /* synthetic */ class CardDisclaimerItem$$ExternalSyntheticLambda2
    implements View.OnClickListener {
  public final /* synthetic */ String f$0;
  public final /* synthetic */ View.OnClickListener f$1;

  public /* synthetic */ CardDisclaimerItem$$ExternalSyntheticLambda2(
      String detailedMessage, View.OnClickListener readMoreListener) {
    this.f$0 = detailedMessage;
    this.f$1 = readMoreListener;
  }

  @Override
  public final void onClick(View view) {
    new AlertDialog.Builder(view.getContext())
        .setMessage(f$0)
        .setNegativeButton(R.string.dismiss, null)
        .setPositiveButton(
            R.string.learn_more,
            (dialog, which) -> {
              if (f$1 != null) {
                f$1.onClick(view);
              }
            })
        .show();
  }
}
