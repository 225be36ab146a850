/*
 * Lists the device's Google accounts for selection, marks the one saved in preferences as active,
 * and runs two account flows: adding a new account through the account manager, and switching to
 * an existing account after fetching an auth token for it. A busy flag is set when either flow
 * starts and cleared in onFinishedInternal, so only one flow runs at a time. The outcomes caught
 * here reach the subclass through onFinished with one of the event codes. After a successful
 * switch, authenticationSuccess checks whether the saved account differs; if so, it cancels sync
 * and closes the database on the write queue before storing the new account and rescheduling
 * periodic sync.
 */
package com.google.apps.dots.android.dotslib.activity.adapter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.auth.AuthHelper;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.provider.DatabaseProvider;
import com.google.apps.dots.android.dotslib.service.DotsSyncService;
import com.google.apps.dots.android.dotslib.service.MagazinesUserContentService;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.StringUtil;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;

/**
 * Adapter containing completed accounts located on the device and the current active account.
 */
public abstract class AccountSelectionAdapter extends ArrayAdapter<Account> {
  private static final Logd LOGD = Logd.get(AccountSelectionAdapter.class);
  private AuthHelper authHelper;
  private LocalPreferences prefs;
  private DatabaseProvider databaseProvider;
  /**
   * Bound to the looper of the thread that builds the adapter; the auth callback and the
   * post-switch runnable run there, and GetAuthTokenCallback requires that thread to be the main
   * thread.
   */
  private Handler handler = new Handler();
  private Activity activity;
  /**
   * Adapter position of the account whose name matches the saved preference account, or -1 when
   * none is saved or none matches.
   */
  private int active = -1;
  /**
   * Set when a flow starts and cleared only in onFinishedInternal; a call to addAccount or
   * switchToAccount while it is set is logged and ignored.
   */
  private boolean busy = false;

  /**
   * Event codes passed to onFinished.
   */
  public static final int ACCOUNT_ADDED = 1;
  public static final int ACCOUNT_SWITCHED = 2;
  public static final int USER_CANCELED = 3;
  public static final int NO_NETWORK = 4;
  public static final int AUTH_FAILURE = 5;


  public AccountSelectionAdapter(Activity activity, int resource, int textViewResourceId) {
    super(activity, resource, textViewResourceId);
    this.activity = activity;
    // Dependencies must be in place before refresh, which reads prefs and authHelper.
    dotsDepend();
    refresh();
  }

  private void dotsDepend() {
    authHelper = DotsDepend.authHelper();
    prefs = DotsDepend.prefs();
    databaseProvider = DotsDepend.databaseProvider();
  }

  public void refresh() {
    Account prefsAccount = prefs.getAccount();
    Account[] accounts = authHelper.getAllGoogleAccounts();
    // Reset first so a stale index is not kept when the saved account is no longer on the device.
    active = -1;

    // Notifications are held off during the clear and the adds, so observers see one change at the
    // end instead of one per account.
    setNotifyOnChange(false);
    clear();
    for (int i = 0; i < accounts.length; i++) {
      Account account = accounts[i];
      // Matched by name alone; if several accounts shared that name, the last one would win.
      if (prefsAccount != null && Objects.equal(account.name, prefsAccount.name)) {
        active = i;
      }
      // Each entry wraps a copy whose toString returns only the name, which ArrayAdapter uses as
      // the row text.
      add(new Account(account.name, account.type) {
        @Override
        public String toString() {
          return account.name;
        }
      });
    }
    notifyDataSetChanged();
  }

  public int getActive() {
    return active;
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public long getItemId(int position) {
    Account account = getItem(position);
    // The id is a hash of name followed by type, so the same account keeps the same id across
    // refreshes.
    return StringUtil.getLongHash(String.format("%s%s", account.name, account.type));
  }

  /**
   * Add a new Google account.
   * <p>
   * This method is asynchronous; the result is reported through {@link #onFinished}.
   *
   * @param allowSkip whether the account setup may be skipped.
   */
  public void addAccount(boolean allowSkip) {
    if (busy) {
      LOGD.w("Attempt to start add account flow while busy.");
    } else {
      busy = true;
      authHelper.addAccount(activity, allowSkip, new AccountManagerCallback<Bundle>() {
        @Override
        public void run(AccountManagerFuture<Bundle> future) {
          try {
            // A cancelled future is reported the same way as a user cancel.
            if (future.isCancelled()) {
              throw new OperationCanceledException();
            }
            Bundle result = future.getResult();
            String accountName = result.getString(AccountManager.KEY_ACCOUNT_NAME);
            String accountType = result.getString(AccountManager.KEY_ACCOUNT_TYPE);
            boolean skipped = result.getBoolean("setupSkipped");
            // The list is refreshed before the result is checked, so a newly created account
            // appears even if the result is then rejected.
            refresh();

            // Skipped setup, a missing name or type, or a type other than a Google account are all
            // reported as USER_CANCELED.
            if (skipped || accountName == null || accountType == null
                || !"com.google".equalsIgnoreCase(accountType)) {
              throw new OperationCanceledException();
            }
            onFinishedInternal(ACCOUNT_ADDED, new Account(accountName, accountType), null);
          } catch (OperationCanceledException tr) {
            onFinishedInternal(USER_CANCELED, null, tr);
          } catch (IOException ioe) {
            onFinishedInternal(NO_NETWORK, null, ioe);
          } catch (Throwable tr) {
            // Any other failure, including runtime exceptions, becomes AUTH_FAILURE so that busy
            // is still cleared.
            onFinishedInternal(AUTH_FAILURE, null, tr);
          }
        }
      });
    }
  }

  /**
   * Switch to an existing account.
   *
   * @param account the android account to switch to.
   */
  public void switchToAccount(final Account account) {
    if (busy) {
      LOGD.w("Attempt to switch account flow while busy.");
    } else {
      busy = true;
      (new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
        @Override
        protected void doInBackground() {
          try {
            // Passing the handler routes the callback to the adapter's thread; a failure to start
            // the request is caught below and reported as AUTH_FAILURE.
            authHelper.getAuthTokenForeground(activity, account,
                new GetAuthTokenCallback(account), handler);
          } catch (Throwable tr) {
            LOGD.d("getAuthToken failed " + tr);
            onFinishedInternal(AUTH_FAILURE, null, tr);
          }
        }
      }).execute();
    }
  }

  private void onFinishedInternal(int event, Account account, Throwable exception) {
    // Cleared before notifying, so onFinished can start another flow.
    busy = false;
    onFinished(event, account, exception);
  }

  public abstract void onFinished(int event, Account account, Throwable exception);

  private class GetAuthTokenCallback implements AccountManagerCallback<Bundle> {
    private final Account account;

    public GetAuthTokenCallback(Account account) {
      this.account = account;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> accountManagerFuture) {
      // The callback touches adapter and preference state, so it must arrive on the main thread
      // through the handler given in switchToAccount.
      Preconditions.checkState(AndroidUtil.isMainThread(getContext()));
      try {
        Bundle result;
        // A null future or a null bundle is treated as an authenticator failure and reported as
        // AUTH_FAILURE.
        if (accountManagerFuture != null && (result = accountManagerFuture.getResult()) != null) {
          authenticationSuccess(account);
        } else {
          throw new AuthenticatorException("Missing AccountManager result.");
        }
      } catch (OperationCanceledException e) {
        LOGD.d("exception on getResult " + e);
        onFinishedInternal(USER_CANCELED, null, e);
      } catch (IOException e) {
        LOGD.d("exception on getResult " + e);
        onFinishedInternal(NO_NETWORK, null, e);
      } catch (Throwable tr) {
        LOGD.d("exception on getResult " + tr);
        onFinishedInternal(AUTH_FAILURE, null, tr);
      }
    }
  }

  private void authenticationSuccess(Account account) {
    LOGD.i("authenticationSuccess " + account.name);

    // If the account changed, close the old database and wait for sync to cancel.
    Account oldAccount = prefs.getAccount();
    // With no saved account the switch counts as unchanged, so a first sign-in skips the
    // cancel-and-close step.
    boolean accountChanged = (oldAccount != null) && !oldAccount.equals(account);

    DotsActivity.hideAccountProblemNotification(getContext());

    if (accountChanged) {
      (new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
        @Override
        public void doInBackground() {
          // Sync is cancelled before the database is closed, and finishing is posted to the
          // handler only afterwards, so setAccount runs only once the old database is closed.
          DotsDepend.syncUtil().cancelSyncNow(true);
          databaseProvider.close();
          handler.post(new AuthenticationSuccessFinishRunnable(account));
        }
      }).execute();
    } else {
      // An unchanged account finishes at once on the current thread.
      new AuthenticationSuccessFinishRunnable(account).run();
    }
  }

  private class AuthenticationSuccessFinishRunnable implements Runnable {
    final private Account account;

    private AuthenticationSuccessFinishRunnable(Account account) {
      this.account = account;
    }

    @Override
    public void run() {
      // The new account is stored first; the periodic sync update is queued on the disk queue and
      // not awaited before ACCOUNT_SWITCHED is reported.
      authHelper.setAccount(account);
      if (DotsDepend.isMagazines()) {
        MagazinesUserContentService.notifyContentChanged(getContext());
      }
      new QueueTask(DotsAsyncTask.Queue.DISK) {
        @Override
        public void doInBackground() {
          DotsSyncService.updatePeriodicSync(getContext(), prefs);
        }
      }.execute();
      onFinishedInternal(ACCOUNT_SWITCHED, account, null);
    }
  }
}
