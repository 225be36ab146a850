/*
 * Shows the onboarding flow inside a bottom sheet dialog and hands the flow itself to an
 * OnboardingController, which is built once the host activity exists. An async scope derived from
 * the current user's scope is started when the dialog is created and stopped when the view is
 * destroyed. The controller works under that scope's token. The host activity must be an
 * AccountManagerActivity, because its account manager delegate is obtained by a cast.
 */
package com.google.apps.dots.android.modules.onboard;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.bottomsheet.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.accountmanager.AccountManagerActivity;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;

/** Onboarding Bottom Sheet. */
public final class OnboardingBottomSheetFragment extends BottomSheetDialogFragment {

  private final AsyncScope lifetimeScope = NSAsyncScope.currentUserScope().inherit();

  private OnboardingController onboardingController;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.onboard__onboarding_dialog, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle bundle = getArguments();
    // The app name comes from the fragment arguments. It is "" when there are no arguments, and
    // null when the arguments lack the key. Passing dismissAllowingStateLoss lets the controller
    // close the sheet even after the activity has saved its state.
    onboardingController =
        new OnboardingController(lifetimeScope.token(),
            getActivity(),
            getView(),
            ((AccountManagerActivity) getActivity()).getGCoreAccountManagerDelegate(),
            Async.immediateFuture(null),
            null,
            this::dismissAllowingStateLoss,
            /* appName= */ bundle != null
                ? bundle.getString("OnboardingBottomSheetFragment_appName") : "",
            false);
    onboardingController.startAnimationOnNextLayout();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // DialogFragment builds its dialog before onCreateView and onActivityCreated, so the scope is
    // already running when the controller takes its token.
    lifetimeScope.start();
    return new NSBottomSheetDialog(getContext(), getTheme());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    lifetimeScope.stop();
    onboardingController.onDestroy();
  }

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }
}
