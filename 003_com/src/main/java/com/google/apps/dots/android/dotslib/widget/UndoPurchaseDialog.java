/*
 * Handles the purchase-undo flow: showIfPurchased runs the caller's action right away unless the
 * undo feature is enabled, the account name ends with the required suffix, and the doc type is in
 * CANCELLABLE_DOC_TYPES. When all three hold, it shows a loading dialog, asks the client whether
 * the document was bought, and shows this dialog when it was or posts the action when it was not.
 * On an error it only logs, and the action is not run. The dialog keeps its doc type and ids in
 * its arguments Bundle and offers three choices, handled by position in onClick.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.store.UiThreadErrorHandledCallback;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.collect.ImmutableSet;

/**
 * Interstitial dialog for the purchase undo flow.
 */
public class UndoPurchaseDialog extends DialogFragment implements DialogInterface.OnClickListener {
  private static final String TAG = "UndoPurchaseDialog";
  private static final Logd LOGD = Logd.get(UndoPurchaseDialog.class);
  private static final String BACKEND_DOC_ID = "backendDocId";
  private static final String FULL_DOC_ID = "fullDocId";
  private static final String DOC_TYPE = "docType";

  /**
   * Membership chooses the wording in the title, the first choice and the store path.
   */
  private static final ImmutableSet<Integer> MAGAZINE_DOC_TYPES = ImmutableSet.of(
      16,
      17);

  private static final ImmutableSet<Integer> CANCELLABLE_DOC_TYPES = ImmutableSet.of(
      16,
      17,
      24,
      25);

  public static void showIfPurchased(final DotsActivity activity,
      final int docType, final String backendDocId, final String fullDocId,
      final Runnable runIfNotPurchased) {
    Account account = DotsDepend.prefs().getAccount();
    boolean enabled = activity.getResources().getBoolean(R.bool.enable_purchase_undo);
    boolean accountOkForUndo = account != null && account.name.endsWith("google.com");
    // The gate is checked before any network call, so when it fails the runnable runs
    // synchronously on the caller's thread.
    if (!enabled || !accountOkForUndo || !CANCELLABLE_DOC_TYPES.contains(docType)) {
      runIfNotPurchased.run();
      return;
    }

    activity.showLoadingDialog();
    DotsDepend.dotsClient().asyncCheckPurchase(backendDocId, activity.asyncHelper,
        new UiThreadErrorHandledCallback<Boolean>(activity) {
          @Override
          public void onSuccessUi(Boolean isPurchased) {
            activity.hideLoadingDialog();
            if (isPurchased) {
              UndoPurchaseDialog.showForDoc(activity, docType, backendDocId, fullDocId);
            } else {
              // Posted through the activity's async helper, not run inline.
              activity.asyncHelper.post(runIfNotPurchased);
            }
          }
          @Override
          public void onExceptionUi(Throwable t) {
            // The runnable is not run on this path, so the caller's action is skipped after a
            // failed check.
            activity.hideLoadingDialog();
            LOGD.e(t, "Exception on checkPurchase");
          }
        });
  }

  /**
   * The values go into the fragment's arguments, which is where the getters below read them, so
   * the dialog can be shown again after the fragment is recreated.
   */
  public static void showForDoc(final DotsActivity activity,
      final int docType, final String backendDocId, final String fullDocId) {
    UndoPurchaseDialog dialog = new UndoPurchaseDialog();
    Bundle args = new Bundle();
    args.putString(BACKEND_DOC_ID, backendDocId);
    args.putString(FULL_DOC_ID, fullDocId);
    args.putInt(DOC_TYPE, docType);
    dialog.setArguments(args);
    AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
  }

  private int getDocType() {
    return getArguments().getInt(DOC_TYPE);
  }

  private String getFullDocId() {
    return getArguments().getString(FULL_DOC_ID);
  }

  private String getBackendDocId() {
    return getArguments().getString(BACKEND_DOC_ID);
  }

  private boolean isMagazine() {
    return MAGAZINE_DOC_TYPES.contains(getDocType());
  }

  /**
   * Builds the dialog as a list of items rather than buttons, so onClick receives the index of the
   * chosen line.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String docNoun = isMagazine() ? "magazine" : "edition";
    String[] choices = {
        String.format("See more %ss in the Play Store", docNoun),
        "Return to reading",
        "DEBUG: Cancel previous purchase"
    };

    return new AlertDialog.Builder(getActivity())
        .setTitle("You've already purchased this " + docNoun)
        .setItems(choices, this)
        .create();
  }

  @Override
  public void onClick(final DialogInterface dialog, int whichButton) {
    final DotsActivity activity = (DotsActivity) getActivity();

    // The cases follow the order of the choices array: store link, return to reading, and the
    // debug delete.
    switch (whichButton) {
      case 0:
        String docName = isMagazine() ? "magazines" : "news";
        DotsDepend.navigator().requestPurchase(activity, "http://play.google.com/store/" + docName);
        break;
      case 1:
        AndroidUtil.hideSupportDialogCarefully(activity, TAG);
        break;
      case 2:
        activity.showLoadingDialog();
        // Deletes the purchase of the backend doc id and reports success or failure with a toast;
        // the dialog is not explicitly hidden on this path.
        DotsDepend.dotsClient().asyncDeletePurchase(getBackendDocId(), activity.asyncHelper,
            new UiThreadErrorHandledCallback<Boolean>(activity) {
              @Override
              public void onSuccessUi(Boolean none) {
                activity.hideLoadingDialog();
                Toast.makeText(activity, "purchase removed", Toast.LENGTH_SHORT).show();
              }
              @Override
              public void onExceptionUi(Throwable t) {
                activity.hideLoadingDialog();
                Toast.makeText(activity, "error removing purchase", Toast.LENGTH_SHORT).show();
              }
            });
        break;
      default:
    }
  }


}
