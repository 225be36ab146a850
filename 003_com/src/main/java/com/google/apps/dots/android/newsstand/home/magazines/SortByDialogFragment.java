/*
 * Shows a single-choice dialog of sort options for the user's magazines, preselecting the sort
 * field read from preferences and dismissing itself as soon as any option is tapped.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;

public class SortByDialogFragment extends DialogFragment {

  public static final int SORT_BY_PUBLICATION_DATE = 0;
  public static final int SORT_BY_TITLE = 1;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.sort_by);
    builder.setSingleChoiceItems(R.array.my_magazines_sort_by_items,
        NSDepend.prefs().getMyMagazinesSortByField(), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The preference call is made only when the tapped index differs from the stored one;
            // tapping the current choice just dismisses the dialog.
            if (which != NSDepend.prefs().getMyMagazinesSortByField()) {
              NSDepend.prefs().getSortByField(which);
            }

            dismiss();
          }
        });

    return builder.create();
  }
}
