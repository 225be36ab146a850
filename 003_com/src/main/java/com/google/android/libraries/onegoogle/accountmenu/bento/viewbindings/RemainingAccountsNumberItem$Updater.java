/*
 * Writes the remaining-accounts count into the header's count slot and hides that text from
 * accessibility services. The arguments must be a RemainingAccountsNumberItem and a
 * RemainingAccountsNumberContent.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import _COROUTINE._BOUNDARY;

import android.view.View;

import com.google.onegoogle.mobile.multiplatform.RemainingAccountsNumberContent;

/** Updates the number of remaining accounts item. */
public final class RemainingAccountsNumberItem$Updater extends ViewBindingUpdater {

  @Override
  public void setupVisualElementsAndClickListeners(Object viewBindingObj, Object dataModelObj) {
    // The remaining accounts number has no visual elements or click listeners.
  }

  @Override
  public void updatePostBind(Object viewBindingObj, Object dataModelObj) {
    RemainingAccountsNumberItem viewBinding = (RemainingAccountsNumberItem) viewBindingObj;
    RemainingAccountsNumberContent dataModel = (RemainingAccountsNumberContent) dataModelObj;
    // Adds 1 because the count slot takes the place of one avatar. With 5 accounts and a cap of 3,
    // two avatars are shown and the count is 5 - 3 + 1 = 3.
    int remainingAccountsNumber =
        dataModel.numberOfAvailableAccounts - dataModel.headerMaxAvatars + 1;
    // When the cap is 1, the number is shown alone. Otherwise a helper builds the text from the
    // number and a "+" string.
    String remainingAccountsNumberText =
        dataModel.headerMaxAvatars != 1
            ? _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_5(remainingAccountsNumber, "+")
            : String.valueOf(remainingAccountsNumber);
    viewBinding.remainingAccountsNumberView.setText(remainingAccountsNumberText);
    viewBinding.remainingAccountsNumberView.setImportantForAccessibility(
        View.IMPORTANT_FOR_ACCESSIBILITY_NO);
  }
}
