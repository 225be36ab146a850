/*
 * Keeps an AccountParticleDisc in step with the account menu's accounts model across a lifecycle.
 * The lifecycle observer registers the model observer on start and drops it on stop, and it adds
 * the disc data listener on resume and removes it on pause. Model changes either push the selected
 * account into the disc through updateSelectedAccount, posted to the UI thread, or rebuild the
 * disc's accessibility description. Disc data changes also rebuild the description. The manager is
 * cast to AutoValue_AccountMenuManager throughout, so any other AccountMenuManager implementation
 * fails with a ClassCastException.
 */
package com.google.android.libraries.onegoogle.accountmenu;

import static com.google.common.base.Preconditions.checkNotNull;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc$OnDataChangedListener;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager;
import com.google.android.libraries.onegoogle.common.ThreadHelper;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;

/**
 * A helper class to bind the accounts model of an account menu and a lifecycle to an
 * AccountParticleDisc.
 */
public final class AccountMenuDiscBinder {

  public static final int AccountMenuDiscBinder$ar$NoOp = 0;

  private static final String TAG = AccountMenuDiscBinder.class.getSimpleName();

  public final AccountMenuManager accountMenuManager;
  public final AccountParticleDisc accountDisc;

  public AccountMenuDiscBinder(
      AccountMenuManager accountMenuManager, AccountParticleDisc accountDisc) {
    this.accountDisc = checkNotNull(accountDisc);
    this.accountMenuManager = checkNotNull(accountMenuManager);
  }

  /**
   * Rebuilds the description whenever the disc's own data changes; it is registered only between
   * resume and pause.
   */
  public final AccountParticleDisc$OnDataChangedListener discDataChangeListener =
      () -> updateContentDescription();

  /**
   * Changes to the account list only affect the description, while selection changes and the
   * initial load move the disc to the model's selected account on the UI thread.
   */
  public final AvailableAccountsModelObserver modelObserver =
      new AvailableAccountsModelObserver() {
        @Override
        public void onAvailableAccountsSet(ImmutableList availableAccounts) {
          updateContentDescription();
        }

        @Override
        public void onSelectedAccountChanged(Object selectedAccount) {
          ThreadHelper.runOnUiThread(() -> updateSelectedAccount());
        }

        @Override
        public void onModelLoaded() {
          ThreadHelper.runOnUiThread(() -> updateSelectedAccount());
        }
      };

  public final DefaultLifecycleObserver lifecycleObserver =
      new DefaultLifecycleObserver() {
        @Override
        public void onStart(LifecycleOwner owner) {
          ((AutoValue_AccountMenuManager) accountMenuManager).accountsModel
              .registerObserver(modelObserver);
          // Syncs the disc at once, since selection changes made while stopped were not observed.
          updateSelectedAccount();
        }

        @Override
        public void onResume$ar$ds() {
          accountDisc.addOnDataChangedListener(discDataChangeListener);
          // Refreshes right after listening starts, which covers disc data changes missed while
          // paused.
          updateContentDescription();
        }

        @Override
        public void onPause$ar$ds() {
          accountDisc.removeOnDataChangedListener(discDataChangeListener);
        }

        @Override
        public void onStop$ar$ds() {
          ((AutoValue_AccountMenuManager) accountMenuManager).accountsModel
              .unregisterObserver(modelObserver);
        }

        @Override
        public void onDestroy$ar$ds() {}
      };

  /**
   * Updates the content description of the {@link AccountParticleDisc}. The content description
   * includes the name of the disc's account and the disc's decoration description.
   */
  public final void updateContentDescription() {
    String contentDescription;
    AccountsModel accountsModel = ((AutoValue_AccountMenuManager) accountMenuManager).accountsModel;
    // There are three outcomes. No accounts gives the no-accounts string, and accounts with no
    // selection gives the not-signed-in string. Otherwise the result is the disc account's
    // signed-in text followed by any decoration text.
    if (!accountsModel.getAvailableAccounts().isEmpty()) {
      Object selectedAccount = accountsModel.getSelectedAccount();

      if (selectedAccount == null) {
        contentDescription = "";
      } else {
        Object discAccount = accountDisc.account;

        // Uses the disc's own account rather than the selected one, so the text matches what the
        // disc shows; a null disc account yields null here, and that null is what reaches
        // setContentDescription.
        contentDescription = getAccountDescription(accountDisc, accountMenuManager, discAccount);

        if (contentDescription != null) {
          String decorationContentDescription = accountDisc.getDecorationContentDescription();
          if (!decorationContentDescription.isEmpty()) {
            // Each part ends in a space: signed-in text S (already space-terminated) plus
            // decoration D gives S followed by "D ".
            contentDescription += decorationContentDescription + " ";
          }
        }

        // A mismatch is only logged, and the description still follows the disc account.
        if (!selectedAccount.equals(discAccount)) {
          Log.w(
              TAG,
              String.format(
                  "Disc account not the same as selected account.%s",
                  discAccount == null ? " Disc account null" : ""));
        }
      }

      // Only reached with the empty string set above, so the result is just the not-signed-in
      // string.
      if (selectedAccount == null) {
        contentDescription +=
            accountDisc
                .getContext()
                .getString(R.string.og_account_particle_disc_not_signed_in_a11y);
      }
    } else {
      contentDescription =
          accountDisc
              .getContext()
              .getString(R.string.og_account_particle_disc_no_accounts_available_a11y);
    }
    String finalContentDescription = contentDescription;
    // Copied into an effectively final local for the lambda; the setter is posted to the UI thread
    // because onAvailableAccountsSet calls this method without switching threads.
    ThreadHelper.runOnUiThread(() -> accountDisc.setContentDescription(finalContentDescription));
  }

  public final void updateSelectedAccount() {
    AccountsModel accountsModel = ((AutoValue_AccountMenuManager) accountMenuManager).accountsModel;
    // Before the model loads the disc is left unchanged, and onModelLoaded calls this again once
    // loading finishes.
    if (!accountsModel.isModelLoaded()) {
      return;
    }
    accountDisc.setAccount(accountsModel.getSelectedAccount());
  }

  /** Returns the signed-in description of the account, or null when there is no account. */
  private static String getAccountDescription(
      AccountParticleDisc accountDisc,
      AccountMenuManager accountMenuManager,
      Object account) {
    if (account == null) {
      return null;
    }
    AccountConverter accountConverter =
        ((AutoValue_AccountMenuManager) accountMenuManager).accountConverter;
    Context context = accountDisc.getContext();
    String displayName =
        Platform.nullToEmpty(accountConverter.getDisplayName(account));
    String accountName = accountConverter.getAccountName(account);
    String accountDescription;
    // A null display name has already become empty via nullToEmpty. Both names empty falls back to
    // the account identifier, and an empty display name alone uses the account name. An empty or
    // identical account name uses the display name, so both "N" gives "N" once. Two different
    // names are both passed, with a space separator, to the helper.
    if (displayName.isEmpty() && accountName.isEmpty()) {
      accountDescription = accountConverter.getAccountIdentifier(account);
    } else if (displayName.isEmpty()) {
      accountDescription = accountName;
    } else if (accountName.isEmpty() || displayName.equals(accountName)) {
      accountDescription = displayName;
    } else {
      accountDescription =
          _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_11(accountName, displayName, " ");
    }

    // Wraps the chosen text in the signed-in string and adds a trailing space so appended
    // decoration text stays separated.
    return context.getString(R.string.og_signed_in_user_a11y_, accountDescription) + " ";
  }
}
