/*
 * Shows an edition's purchase options in a bottom sheet that opens fully expanded. show() packs
 * the purchase data into the fragment arguments, and onCreateDialog turns those, or the saved
 * state after recreation, into a SubscriptionOptionsView used as the sheet's content. Pause,
 * resume, cancel and state saving are passed on to that view, and the dialog acts as its delegate
 * so the view can dismiss it.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;

/**
 * Bottom sheet dialog that hosts a {@link SubscriptionOptionsView} showing purchase options.
 */
public class PurchaseOptionsDialog extends NSDialogFragment implements SubscriptionOptionsDelegate {
  /**
   * Also used to find an already displayed copy before showing a new one.
   */
  public static final String TAG = "PurchaseOptionsDialog";
  /**
   * Assigned only in onCreateDialog; the lifecycle callbacks below dereference it, so they rely on
   * the dialog having been created first.
   */
  private SubscriptionOptionsView frame;

  /**
   * Left empty: the dialog needs no extra step once the view finishes setup.
   */
  @Override
  public void completeViewSetup() {
  }

  private BottomSheetDialog setUpBottomSheetDialog() {
    BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogTheme);
    dialog.setContentView(frame);
    // Expanding the sheet at once shows all of its content instead of letting it rest partly
    // visible.
    BottomSheetBehavior
            .from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet))
            .setState(BottomSheetBehavior.STATE_EXPANDED);
    return (dialog);
  }

  public static void show(EditionPurchaseData editionPurchaseData) {
    PurchaseOptionsDialog dialog = new PurchaseOptionsDialog();
    Bundle args = new Bundle();
    SubscriptionOptionsView.createArguments(editionPurchaseData, args);
    dialog.setArguments(args);

    // Skips showing when a fragment with TAG is already displayed, so repeated calls do not stack
    // dialogs.
    if (AndroidUtil.getDisplayedFragmentByTag((FragmentActivity) editionPurchaseData.activity(), TAG) == null) {
      AndroidUtil.showSupportDialogCarefully((FragmentActivity) editionPurchaseData.activity(), dialog, TAG, false);
    }
  }

  @Override
  public void handleDismissal() { // OVERRIDE
    // Allowing state loss lets dismissal go ahead even if the activity state has already been
    // saved.
    dismissAllowingStateLoss();
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    frame.onCancel();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) { // OVERRIDE
    // On first creation there is no saved state, so the arguments from show() seed the view; after
    // recreation the bundle written by onSaveInstanceState is used instead.
    if (savedInstanceState == null) {
      savedInstanceState = getArguments();
    }
    frame = SubscriptionOptionsView.create(getNSActivity(), R.layout.subscription_dialog_fragment_contents, savedInstanceState, this);
    return setUpBottomSheetDialog();
  }

  @Override
  public void onPause() { // OVERRIDE, EXTENDS
    super.onPause();
    frame.pauseAnalytics();
  }

  @Override
  public void onResume() { // OVERRIDE, EXTENDS
    super.onResume();
    frame.resumeAnalytics();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) { // OVERRIDE, EXTENDS
    super.onSaveInstanceState(outState);
    frame.onSaveInstanceState(outState);
  }
}
