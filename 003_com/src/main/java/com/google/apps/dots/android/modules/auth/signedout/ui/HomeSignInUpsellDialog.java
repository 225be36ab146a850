/*
 * Builds a dialog from the inflated home upsell card, with a dismiss control that closes it and a
 * sign-in container that runs the shared add-account click action. On every resume it checks the
 * current account through SignedOutUtil and closes itself once that check fails, so it does not
 * stay up after the account state changes.
 */
package com.google.apps.dots.android.modules.auth.signedout.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.navigation.AddGoogleAccountIntentBuilder;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

import android.support.v7.app.AlertDialog$Builder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
/**
 * Presents an upsell dialog describing the benefits of signing in with a google account.
 */
public final class HomeSignInUpsellDialog extends Hilt_HomeSignInUpsellDialog {

  public static final int HomeSignInUpsellDialog$ar$NoOp = 0;
  /**
   * Read in onResume without a null check, so it must be assigned before the fragment resumes.
   */
  public Preferences preferences;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    ScrollView rootView = (ScrollView) getActivity().getLayoutInflater()
        .inflate(R.layout.card_home_signed_out_upsell, null);

    AlertDialog$Builder dialogBuilder = new AlertDialog$Builder(getActivity());
    dialogBuilder.setView(rootView);
    final AlertDialog dialog = dialogBuilder.create();

    TextView dismissView = (TextView) rootView.findViewById(R.id.dismiss_button);
    ViewGroup signInGroup = (ViewGroup) rootView.findViewById(R.id.sign_in_button_container);

    // Both views are looked up by id and null-checked, so a layout that omits either one still
    // gives a working dialog without that action.
    if (dismissView != null) {
      dismissView.setOnClickListener(SafeOnClickListener.from(new SafeOnClickListener$OnClickSafelyListener() {
        @Override
        public void onClickSafely(View view, Activity activity) {
          dialog.dismiss();
        }
      }));
    }

    if (signInGroup != null) {
      signInGroup.setOnClickListener(AddGoogleAccountIntentBuilder.ADD_ACCOUNT_CLICK_LISTENER);
    }

    return dialog;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // This runs on each resume, not just the first, so a dialog left open while the account
    // changed closes when the user comes back.
    if (!SignedOutUtil.isZwiebackAccount(preferences.global().getCurrentAccount())) {
      dismiss();
    }
  }
}
