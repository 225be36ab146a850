/*
 * show() creates a fresh fragment and passes it to AndroidUtil with the class's simple name as its
 * tag; onCreateDialog builds the alert from string resources.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import android.support.v7.app.AlertDialog$Builder;
/**
 * Simple informational dialog with a title, a message and a single OK button.
 */
public class MagazineLiteOnlyDialog extends NSDialogFragment
    implements DialogInterface.OnClickListener {
  /**
   * The simple class name serves as the fragment tag for every instance.
   */
  private static final String TAG = MagazineLiteOnlyDialog.class.getSimpleName();

  public static void show(FragmentActivity activity) {
    MagazineLiteOnlyDialog dialog = new MagazineLiteOnlyDialog();
    AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
    builder.setTitle(R.string.magazine_lite_only_title);
    builder.setMessage(R.string.magazine_lite_only_body);
    // This fragment is the button's listener; onClick does no work, so pressing OK leaves only
    // AlertDialog's own dismissal.
    builder.setPositiveButton(R.string.ok, this);
    return builder.create();
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
