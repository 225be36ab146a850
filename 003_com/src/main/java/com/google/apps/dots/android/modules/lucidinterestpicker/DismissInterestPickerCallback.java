/*
 * Handles the interest picker dialog's Done button: it dismisses the picker through
 * LucidInterestPickerCard and, when constructed with true, then shows the got-it card on the
 * activity's recycler_view.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.app.Activity;

import com.google.android.apps.magazines.R;

public final class DismissInterestPickerCallback implements LucidInterestPickerDialogFragment$DonePressedCallback {
  private final boolean showGotItCard;

  public DismissInterestPickerCallback(boolean showGotItCard) {
    this.showGotItCard = showGotItCard;
  }

  @Override
  public final void onDonePressed(Activity activity) {
    LucidInterestPickerCard.dismissInterestPicker();
    if (showGotItCard) {
      LucidInterestPickerCard.showGotitCard(activity.findViewById(R.id.recycler_view));
    }
  }
}
