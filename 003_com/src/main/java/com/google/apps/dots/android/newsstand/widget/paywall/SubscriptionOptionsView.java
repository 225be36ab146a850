package com.google.apps.dots.android.newsstand.widget.paywall;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.purchasing.EditionPurchaseData;

/**
 * The purchase options view that PaywallDialog and PurchaseOptionsDialog host in a bottom sheet
 * (and the meter dialogs place straight in their container). It is built from the arguments
 * createArguments writes, inflates the layout it is given and keeps its host (a
 * {@link SubscriptionOptionsDelegate}). No file gives its offer list or its analytics: it holds
 * the arguments, writes them back into a saved state, and tells its host when its setup is done
 * (completeViewSetup); in a container (createAndShow) its dismissal takes it out again.
 */
public class SubscriptionOptionsView extends FrameLayout {
  /** Argument keys (plain names: no file gives them). */
  static final String ARG_EDITION = "SubscriptionOptionsView_edition";
  static final String ARG_APP_FAMILY_ID = "SubscriptionOptionsView_appFamilyId";
  static final String ARG_APP_ID = "SubscriptionOptionsView_appId";

  private Bundle arguments;
  private SubscriptionOptionsDelegate delegate;

  public SubscriptionOptionsView(Context context) {
    super(context);
  }

  /** Writes the purchase data's edition and ids into the arguments of the hosting dialog. */
  public static void createArguments(EditionPurchaseData purchaseData, Bundle arguments) {
    arguments.putParcelable(ARG_EDITION, purchaseData.edition());
    arguments.putString(ARG_APP_FAMILY_ID, purchaseData.appFamilyId());
    arguments.putString(ARG_APP_ID, purchaseData.appId());
  }

  /**
   * A view with the given layout inflated into it, over the given arguments (or the state a
   * previous view saved), for the given host.
   */
  public static SubscriptionOptionsView create(NSActivity activity, int layoutResId,
      Bundle arguments, SubscriptionOptionsDelegate delegate) {
    SubscriptionOptionsView view = new SubscriptionOptionsView(activity);
    LayoutInflater.from(activity).inflate(layoutResId, view, true);
    view.arguments = arguments != null ? arguments : new Bundle();
    view.delegate = delegate;
    delegate.completeViewSetup();
    return view;
  }

  /**
   * Shows the options in the purchase data's container (the meter dialog's parent view); a
   * dismissal takes the view out of the container and tells the purchase data's dismiss listener.
   */
  public static void createAndShow(final EditionPurchaseData purchaseData) {
    Bundle arguments = new Bundle();
    createArguments(purchaseData, arguments);
    final ViewGroup container = purchaseData.container();
    final SubscriptionOptionsView[] shown = new SubscriptionOptionsView[1];
    shown[0] = create((NSActivity) purchaseData.activity(),
        R.layout.subscription_dialog_fragment_contents, arguments,
        new SubscriptionOptionsDelegate() {
          @Override
          public void completeViewSetup() {}

          @Override
          public void handleDismissal() {
            container.removeView(shown[0]);
            DialogInterface.OnDismissListener onDismissListener = purchaseData.onDismissListener();
            if (onDismissListener != null) {
              onDismissListener.onDismiss(null);
            }
          }
        });
    container.addView(shown[0]);
  }

  /** The user cancelled the hosting dialog, which dismisses itself: nothing more to do here. */
  public void onCancel() {}

  /** Writes the arguments into the saved state, which the host passes to create again. */
  public void onSaveInstanceState(Bundle outState) {
    outState.putAll(arguments);
  }

  /** No analytics are given for the view: no effect. */
  public void pauseAnalytics() {}

  /** No analytics are given for the view: no effect. */
  public void resumeAnalytics() {}

  /** Moves the accessibility focus to the view. */
  public void requestAccessibilityFocus_2() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
  }
}
