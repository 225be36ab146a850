/*
 * Click handler for a pull quote. It keeps the quote's styled text and the creator whose
 * navigation callbacks gate the click; when those callbacks are absent, onClick does nothing.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.text.Spannable;
import android.view.View;

final class PullQuoteClickListener implements View.OnClickListener {
  final BodyContentCreator creator;
  final Spannable pullQuoteText;

  public PullQuoteClickListener(BodyContentCreator bodyContentCreator, Spannable spannable) {
    this.creator = bodyContentCreator;
    this.pullQuoteText = spannable;
  }

  @Override
  public final void onClick(View view) {
    if (this.creator.navigationCallbacks != null) {
      this.pullQuoteText.toString();
    }
  }
}
