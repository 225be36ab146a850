/*
 * Shows a single-choice dialog of My Magazines sort options with the current account's stored sort
 * field pre-selected. Picking an item stores its position under the account's
 * "myMagazinesSortField" preference when it differs from the stored one, and every pick closes the
 * dialog.
 */
package com.google.apps.dots.android.modules.magazine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import android.support.v7.app.AlertDialog$Builder;
/**
 * A dialog to set a sort order preference.
 */
public final class SortByDialogFragment extends DialogFragment {
  public SortByDialogFragment() {
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
    builder.setTitle(R.string.sort_by);
    NSInject.get(ResourceConfigUtil.class).getMagazinesSortByItemKey$ar$ds();
    // The stored sort field is used directly as the checked position in the items array, so the
    // preference values and the array order must line up; the listener's which is that same
    // position.
    builder.setSingleChoiceItems(R.array.my_magazines_sort_by_items, NSInject.get(Preferences.class)
            .forCurrentAccount().getMyMagazinesSortByField(),
        new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialog, final int which) {
            // Comparing first skips the write when the user taps the item that is already
            // selected.
            if (which != NSInject.get(Preferences.class).forCurrentAccount()
                .getMyMagazinesSortByField()) {
              // Switch My Magazines sort order.
              ((AccountPreferencesImpl) NSInject.get(Preferences.class).forCurrentAccount())
                  .setInt$ar$ds("myMagazinesSortField", which);
            }

            // Dismiss the dialog.
            SortByDialogFragment.this.dismissAllowingStateLoss();
          }
        });

    return builder.create();
  }
}
