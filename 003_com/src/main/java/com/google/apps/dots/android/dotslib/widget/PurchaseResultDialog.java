/*
 * Shows a post-purchase choice dialog as a support DialogFragment whose document details travel in
 * its arguments Bundle, so they survive the fragment being recreated. showOnPurchaseFinished
 * registers a handler for request code 102 on the DotsActivity, which shows the dialog only when
 * that result is RESULT_OK; showForDoc builds and shows it directly. The first list item opens the
 * purchased document through the navigator, and the second hides the dialog by its tag.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Logd;

/**
 * Presents post-purchase options.
 */
public class PurchaseResultDialog extends DialogFragment implements DialogInterface.OnClickListener {
  /**
   * The same tag is used to show the dialog and to find it again when hiding it.
   */
  private static final String TAG = "PurchaseResultDialog";
  private static final Logd LOGD = Logd.get(PurchaseResultDialog.class);
  /**
   * Argument keys, shared by showForDoc when writing and by the getters when reading.
   */
  private static final String DOC_TYPE = "docType";
  private static final String BACKEND_DOC_ID = "backendDocId";
  private static final String FULL_DOC_ID = "fullDocId";

  /**
   * Set a {@link com.google.apps.dots.android.dotslib.activity.DotsActivity.ActivityResultHandler}
   * to show the dialog upon success.
   */
  public static void showOnPurchaseFinished(final DotsActivity activity, final int docType,
                                            final String backendDocId, final String fullDocId) {
    activity.setResultHandlerForActivityCode(102, new DotsActivity.ActivityResultHandler() {
      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled purchase, shows nothing.
        if (resultCode == Activity.RESULT_OK) {
          showForDoc(activity, docType, backendDocId, fullDocId);
        }
      }
    });
  }

  /**
   * Show the dialog immediately for a doc.
   */
  public static void showForDoc(DotsActivity activity, int docType, String backendDocId, String
      fullDocId) {
    PurchaseResultDialog dialog = new PurchaseResultDialog();
    Bundle bundle = new Bundle();
    bundle.putInt(DOC_TYPE, docType);
    bundle.putString(BACKEND_DOC_ID, backendDocId);
    bundle.putString(FULL_DOC_ID, fullDocId);
    dialog.setArguments(bundle);
    // Shown under TAG so that hideSupportDialogCarefully can find this dialog.
    AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
  }

  private int getDocType() {
    // Returns 0 if the key is missing from the arguments.
    return getArguments().getInt(DOC_TYPE);
  }

  private String getBackendDocId() {
    return getArguments().getString(BACKEND_DOC_ID);
  }

  private String getFullDocId() {
    return getArguments().getString(FULL_DOC_ID);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Item order sets the indexes onClick switches on: 0 opens the purchase, 1 continues reading.
    String[] options = new String[]{
        "Open your purchase now",
        "Continue reading in " + (DotsDepend.util().isMagazines() ? "Magazines" : "Currents"),
    };
    // With setItems, a tap reports the item's index as whichButton to onClick.
    return new AlertDialog.Builder(getActivity())
        .setTitle("Thank you for your purchase")
        .setItems(options, this)
        .create();
  }


  @Override
  public void onClick(DialogInterface dialogInterface, int whichButton) {
    DotsActivity activity = (DotsActivity) getActivity();
    switch (whichButton) {
      case 0:
        try {
          DotsDepend.navigator().openPlayStoreDoc(activity, getDocType(), getBackendDocId(), getFullDocId());
        } catch (ActivityNotFoundException e) {
          LOGD.e(e, "problem launching viewer");
          Toast.makeText(activity, "Unable to launch viewer app", Toast.LENGTH_SHORT).show();
        }
        break;
      case 1:
        // Hides the dialog through the tag it was shown under.
        AndroidUtil.hideSupportDialogCarefully(activity, TAG);
        break;
    }
  }
}
