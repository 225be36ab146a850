/*
 * Shows a sign-in upsell whose picture and text depend on the action the user tried, and shows an
 * edition's icon in place of the picture when one is given. Callers use the static show methods,
 * which pack the action and edition into the fragment arguments. onCreateDialog reads them back,
 * fills the layout, wires the decline and accept buttons and returns the dialog. onResume closes
 * it once the current account fails SignedOutUtil.isZwiebackAccount.
 */
package com.google.apps.dots.android.modules.auth.signedout.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.navigation.AddGoogleAccountIntentBuilder;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;

import android.support.v7.app.AlertDialog$Builder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
/**
 * Presents an upsell dialog describing the benefits of signing in with a google account.
 */
public final class SignInUpsellDialog extends NSDialogFragment {

  public static final int SignInUpsellDialog$ar$NoOp = 0;

  /** Attempted action values; the arguments store them minus one. */
  private static final class AttemptActions {
    static final int ATTEMPTED_FAVORITE = 1;
    static final int ADD_TOPICS = 2;
    static final int ADD_SOURCES = 3;
    static final int ADD_LOCATIONS = 4;
    static final int BOOKMARK_ARTICLE = 5;
  }

  /**
   * Passes no edition, so onCreateDialog falls back to the per-action picture.
   */
  public static void show$ar$edu(FragmentActivity activity, int attemptedAction) {
    show$ar$edu$ee2ecbd9_0(activity, attemptedAction, null);
  }

  public static void show$ar$edu$ee2ecbd9_0(FragmentActivity activity, int attemptedAction, EditionSummary editionSummary) {
    // The lookup uses the same tag that showSupportDialogCarefully receives below, so the two
    // strings must stay equal for the check to find a displayed dialog.
    if (AndroidUtil.getDisplayedFragmentByTag(activity, "SignInUpsellDialog") != null) {
      return; // Prevent multiple upsell dialogs from showing.
    }
    SignInUpsellDialog dialog = new SignInUpsellDialog();
    Bundle args = new Bundle();
    // Zero is rejected before anything is stored; any other value is stored shifted down by one.
    if (attemptedAction == 0) {
      throw new NullPointerException();
    }
    // For example BOOKMARK_ARTICLE (5) is stored as 4, and onCreateDialog maps index 4 back to 5
    // through its array.
    args.putInt("attemptedAction", attemptedAction - 1);
    args.putParcelable("editionSummary", editionSummary);
    dialog.setArguments(args);
    AndroidUtil.showSupportDialogCarefully(activity, dialog, "SignInUpsellDialog");
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // Index i holds action i + 1, which undoes the shift in the show method; a stored value
    // outside 0 to 4 would throw here.
    int[] mappedAttempts = {
        AttemptActions.ATTEMPTED_FAVORITE,
        AttemptActions.ADD_TOPICS,
        AttemptActions.ADD_SOURCES,
        AttemptActions.ADD_LOCATIONS,
        AttemptActions.BOOKMARK_ARTICLE,
    };

    int attemptedAction = mappedAttempts[getArguments().getInt("attemptedAction")];
    EditionSummary editionSummary = (EditionSummary) getArguments().getParcelable("editionSummary");
    LinearLayout rootView = (LinearLayout) getActivity().getLayoutInflater()
        .inflate(R.layout.sign_in_upsell_dialog, null);
    AlertDialog$Builder dialogBuilder = new AlertDialog$Builder(getActivity());
    dialogBuilder.setView(rootView);
    final AlertDialog dialog = dialogBuilder.create();
    ImageView imageView = (ImageView) rootView.findViewById(R.id.sign_in_upsell_dialog_image);
    EditionIcon editionIcon = (EditionIcon) rootView.findViewById(R.id.sign_in_upsell_dialog_edition_icon);
    TextView textView = (TextView) rootView.findViewById(R.id.sign_in_upsell_dialog_text);
    View negativeButton = rootView.findViewById(R.id.sign_in_upsell_dialog_decline);
    View positiveButton = rootView.findViewById(R.id.sign_in_upsell_dialog_accept);
    // The picture and the edition icon are swapped only when both views exist; with a summary the
    // icon is shown and built from it, otherwise the picture is shown.
    if (imageView != null && editionIcon != null) {
      if (editionSummary != null) {
        editionIcon.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        editionIcon.update(new EditionIcon$Builder(editionSummary));
      } else {
        imageView.setVisibility(View.VISIBLE);
        editionIcon.setVisibility(View.GONE);
        // ATTEMPTED_FAVORITE and ADD_SOURCES share one drawable; an action outside these cases
        // keeps the picture's existing image.
        switch (attemptedAction) {
          case AttemptActions.ATTEMPTED_FAVORITE:
            imageView.setImageResource(R.drawable.ic_empty_source);
            break;
          case AttemptActions.ADD_SOURCES:
            imageView.setImageResource(R.drawable.ic_empty_source);
            break;
          case AttemptActions.ADD_LOCATIONS:
            imageView.setImageResource(R.drawable.ic_empty_local);
            break;
          case AttemptActions.ADD_TOPICS:
            imageView.setImageResource(R.drawable.ic_empty_topics);
            break;
          case AttemptActions.BOOKMARK_ARTICLE:
            imageView.setImageResource(R.drawable.ic_empty_bookmark);
            break;
        }
      }
    }

    Resources res = getActivity().getResources();
    String upsellText = null;
    // The text follows the action even when a summary is present; only the favorite case uses the
    // summary, to pick text for its edition type.
    switch (attemptedAction) {
      case AttemptActions.ATTEMPTED_FAVORITE:
        upsellText = SignInUpsellUtil.getStringForAttemptedFavorite(getActivity(), editionSummary);
        break;
      case AttemptActions.ADD_SOURCES:
        upsellText = res.getString(R.string.add_sources_upsell);
        break;
      case AttemptActions.ADD_LOCATIONS:
        upsellText = res.getString(R.string.add_locations_upsell);
        break;
      case AttemptActions.ADD_TOPICS:
        upsellText = res.getString(R.string.add_topics_upsell);
        break;
      case AttemptActions.BOOKMARK_ARTICLE:
        upsellText = res.getString(R.string.save_article_for_later_upsell);
        break;
      // Cannot be reached from mappedAttempts, which holds only the five handled actions.
      default:
        throw new IllegalStateException();
    }
    textView.setText(upsellText);

    negativeButton.setOnClickListener(SafeOnClickListener.from(new SafeOnClickListener$OnClickSafelyListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        dialog.dismiss();
      }
    }));
    // Accept reuses the shared add-account listener and does not dismiss the dialog itself;
    // onResume does that once the account check fails.
    positiveButton.setOnClickListener(AddGoogleAccountIntentBuilder.ADD_ACCOUNT_CLICK_LISTENER);

    return dialog;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Preferences is fetched on each resume rather than kept in a field.
    Preferences preferences = NSInject.get(Preferences.class);
    if (!SignedOutUtil.isZwiebackAccount(preferences.global().getCurrentAccount())) {
      dismiss();
    }
  }
}
