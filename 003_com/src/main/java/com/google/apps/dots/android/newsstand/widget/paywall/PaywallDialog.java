/*
 * Shows subscription purchase options in a bottom-sheet dialog fragment. The static show method
 * packs the purchase data into arguments and displays the fragment only if one with the same tag
 * is not already shown. onCreateDialog builds a SubscriptionOptionsView from those arguments, or
 * from saved state after recreation, and wraps it in an expanded bottom sheet. The save, cancel,
 * resume and pause callbacks forward to that view, so they rely on onCreateDialog having set frame
 * first.
 */
package com.google.apps.dots.android.newsstand.widget.paywall;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.design.bottomsheet.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;

public class PaywallDialog extends NSDialogFragment implements SubscriptionOptionsDelegate {
  public static final String TAG = "PaywallDialog";

  /**
   * Created in onCreateDialog; it is null before then.
   */
  public SubscriptionOptionsView frame;

  public static void show(EditionPurchaseData purchaseData) {
    PaywallDialog dialog = new PaywallDialog();
    Bundle arguments = new Bundle();
    SubscriptionOptionsView.createArguments(purchaseData, arguments);
    dialog.setArguments(arguments);

    FragmentActivity activity = (FragmentActivity) purchaseData.activity();
    // Repeated calls while a paywall with this tag is displayed do nothing, so paywalls don't
    // stack.
    if (AndroidUtil.getDisplayedFragmentByTag(activity, TAG) == null) {
      AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG, false);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // After recreation the saved bundle holds the view state that onSaveInstanceState wrote
    // through frame, so it is used instead of the original arguments.
    Bundle arguments = savedInstanceState == null ? getArguments() : savedInstanceState;
    frame = SubscriptionOptionsView.create(getNSActivity(), R.layout.subscription_dialog_fragment_contents, arguments,
        this);
    return setUpBottomSheetDialog();
  }

  private BottomSheetDialog setUpBottomSheetDialog() {
    BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogTheme);
    dialog.setContentView(frame);

    // This is for immediately opening the BottomSheetDialog upon launch.
    BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) dialog.findViewById(
        R.id.design_bottom_sheet));
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    return dialog;
  }

  @Override
  public void handleDismissal() {
    // Dismisses even when the activity's state has already been saved, where a plain dismiss would
    // throw.
    dismissAllowingStateLoss();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    frame.onSaveInstanceState(outState);
  }

  @Override
  public void completeViewSetup() {
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    frame.onCancel();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with pauseAnalytics in onPause, so tracking covers only the time the dialog is
    // resumed.
    frame.resumeAnalytics();
    frame.requestAccessibilityFocus_2();
  }


  @Override
  public void onPause() {
    super.onPause();
    frame.pauseAnalytics();
  }
}
