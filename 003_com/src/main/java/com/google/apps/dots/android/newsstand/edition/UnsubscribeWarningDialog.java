/*
 * Confirms removing an edition from the library, with a checkbox that stops the warning from
 * appearing again. maybeShow shows the dialog only while the unsubscribe-warning preference is on;
 * otherwise it removes the subscription at once. The edition, the store-purchased flag and the
 * checkbox state are kept in the fragment bundle and restored in onCreateDialog. onCreateDialog
 * also loads the edition summary asynchronously to fill in the app title. Removal first resolves
 * the edition summary on a user-write token, then calls the subscription util with that token's
 * account. When stories are enabled, it also turns off the edition's notification subscription.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.util.StoryUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

public class UnsubscribeWarningDialog extends NSDialogFragment
    implements DialogInterface.OnClickListener {
  private static final String TAG = UnsubscribeWarningDialog.class.getSimpleName();
  protected static final String EXTRA_EDITION =
      TAG + "_edition";
  protected static final String EXTRA_IS_STORE_PURCHASED =
      TAG + "_isStorePurchased";
  private static final String EXTRA_DONT_ASK_AGAIN_IS_CHECKED =
      TAG + "_dontAskAgainIsChecked";

  private Edition edition;
  private boolean isStorePurchased;
  private boolean dontAskAgainIsChecked;

  protected void handleExtras(Bundle extras) {
    if (extras != null) {
      // onCreateDialog dereferences this Edition, so the bundle is expected to contain it.
      this.edition = extras.getParcelable(EXTRA_EDITION);
      this.isStorePurchased = extras.getBoolean(EXTRA_IS_STORE_PURCHASED, false);
      // Without a saved value, the box starts checked only if the warning preference is already
      // off.
      this.dontAskAgainIsChecked = extras.getBoolean(EXTRA_DONT_ASK_AGAIN_IS_CHECKED,
          !NSDepend.prefs().getShowUnsubscribeWarning());
    }
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    bundle.putParcelable(EXTRA_EDITION, edition);
    bundle.putBoolean(EXTRA_IS_STORE_PURCHASED, isStorePurchased);
    bundle.putBoolean(EXTRA_DONT_ASK_AGAIN_IS_CHECKED, dontAskAgainIsChecked);
    super.onSaveInstanceState(bundle);
  }

  public static void maybeShow(NSActivity activity, Edition edition, boolean isStorePurchased) {
    if (NSDepend.prefs().getShowUnsubscribeWarning()) {
      UnsubscribeWarningDialog dialog = new UnsubscribeWarningDialog();
      Bundle args = new Bundle();
      args.putParcelable(EXTRA_EDITION, edition);
      args.putBoolean(EXTRA_IS_STORE_PURCHASED, isStorePurchased);
      dialog.setArguments(args);
      AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
    } else {
      removeSubscription(activity, edition, isStorePurchased);
    }
  }

  @Override
  public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
    // Saved state takes priority over the arguments, so the checkbox survives recreation.
    handleExtras(savedInstanceState != null ? savedInstanceState : getArguments());
    LinearLayout unsubWarningDialogView = (LinearLayout) getActivity().getLayoutInflater().inflate(
        R.layout.unsubscribe_warning_dialog, null);
    final TextView unsubWarningTextView =
        (TextView) unsubWarningDialogView.findViewById(R.id.unsubscribe_warning_text);
    // The title lookup is tied to the fragment's destroyAsyncScope token, not to the write token
    // that removal uses.
    AsyncToken token = destroyAsyncScope.token();
    // Until the summary arrives, the text view keeps the layout's text. On success, the app title
    // is formatted into the warning string.
    token.addCallback(edition.editionSummaryFuture(token), new UncheckedCallback<EditionSummary>() {
      @Override
      public void onSuccess(EditionSummary editionSummary) {
        String unsubWarningText =
            getResources().getString(R.string.unsubscribe_warning_dialog, editionSummary
                .appSummary.getTitle());
        unsubWarningTextView.setText(unsubWarningText);
      }
    });
    final CheckBox dontAskAgainCheckbox =
        (CheckBox) unsubWarningDialogView.findViewById(R.id.checkbox);
    dontAskAgainCheckbox.setChecked(dontAskAgainIsChecked);
    dontAskAgainCheckbox
        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton buttonView,
              boolean isChecked) {
            dontAskAgainIsChecked = isChecked;
          }
        });
    return new AlertDialog.Builder(getActivity()).setTitle(R.string.remove_from_library)
        .setView(unsubWarningDialogView)
        .setPositiveButton(R.string.remove, this)
        .setNegativeButton(R.string.cancel, this)
        .create();
  }

  @Override
  public void onClick(DialogInterface unusedDialog, int which) {
    if (which == AlertDialog.BUTTON_POSITIVE) {
      // Checked means stop warning. For example, checked stores false, and later maybeShow calls
      // skip the dialog.
      NSDepend.prefs().setShowUnsubscribeWarning(!dontAskAgainIsChecked);
      removeSubscription(getNSActivity(), edition, isStorePurchased);
    }
  }

  /**
   * Static so that maybeShow can remove without creating a dialog instance.
   */
  private static void removeSubscription(final NSActivity activity, final Edition edition,
      final boolean isStorePurchased) {
    // The token's account is reused for the removal and for the notification change, so both act
    // on the same account.
    final AsyncToken token = NSAsyncScope.userWriteToken();
    token.addCallback(edition.editionSummaryFuture(token), new UncheckedCallback<EditionSummary>() {
      @Override
      public void onSuccess(EditionSummary editionSummary) {
        // Calls the overload that takes the resolved EditionSummary and the account.
        UnsubscribeWarningDialog.removeSubscription(activity, editionSummary, token.account,
            isStorePurchased);
        if (StoryUtil.storiesEnabled()) {
          // Remove any associated story subscription.
          SubscribeMenuHelper.modifyNotificationSubscription(activity, edition.getAppId(), false,
              AsyncScope.userWriteToken(token.account));
        }
      }
    });
  }

  /**
   * Casts the injected subscription util to SubscriptionUtilImpl to reach its removal method,
   * passing the activity, the account and the summary.
   */
  private static void removeSubscription(NSActivity activity, EditionSummary editionSummary,
      Account account, boolean isStorePurchased) {
    ((SubscriptionUtilImpl) NSDepend.subscriptionUtil()).removeSubscription$ar$ds(activity, account,
        editionSummary, true, true, null, null);
  }
}
