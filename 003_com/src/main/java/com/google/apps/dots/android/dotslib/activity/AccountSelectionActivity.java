/*
 * Lets the user choose an account, or picks one without showing any UI. The adapter reports each
 * outcome through onFinished with an event code, and every outcome first hides the "progress"
 * dialog that switchToAccount shows. An account is picked automatically when auto sign-in is
 * allowed and exactly one account exists, or when the "authAccount" extra names an account,
 * compared ignoring case. Otherwise the list is built, at most once per instance. onStart and
 * onStop report visibility to DotsApplication.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.apps.dots.android.dotslib.DotsApplication;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.adapter.AccountSelectionAdapter;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;

public class AccountSelectionActivity extends FragmentActivity {

  /**
   * Auto sign-in is off unless this extra is true, and it applies only when exactly one account
   * exists.
   */
  public static final String EXTRA_ALLOW_AUTO_SIGNIN = "allowAutoSignin";
  private Button addAccountButton;
  private AccountSelectionAdapter accountSelectionAdapter;
  private boolean uiSetup;

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    accountSelectionAdapter = new AccountSelectionAdapter(this,
        R.layout.account_selection_list_item, R.id.title) {

      // Codes 3, 4 and 5 build the UI, and 4 and 5 also show a dialog. Code 1 switches to the
      // given account, and code 2 opens the start activity with this intent and then finishes. Any
      // other code only hides the progress dialog.
      @Override
      public void onFinished(int eventCode, Account optAccount, Throwable optThrowable) {
        AndroidUtil.hideSupportDialogCarefully(AccountSelectionActivity.this, "progress");
        switch (eventCode) {
          case 1:
            switchToAccount(optAccount);
            break;
          case 2:
            DotsDepend.navigator().showStartActivity(AccountSelectionActivity.this,
                getIntent());
            AccountSelectionActivity.this.finish();
            break;
          case 3:
            setupUi();
            break;
          case 4:
            setupUi();
            AndroidUtil.showSupportDialogCarefully(AccountSelectionActivity.this,
                new NoNetworkDialog(), "noNetwork");
            break;
          case 5:
            setupUi();
            AndroidUtil.showSupportDialogCarefully(AccountSelectionActivity.this,
                new AuthFailureDialog(), "authFailure");
            break;
        }
      }
    };
    boolean autoSwitchedAccount = false;
    if (getIntent().getBooleanExtra(EXTRA_ALLOW_AUTO_SIGNIN, false) &&
        (accountSelectionAdapter.getCount() == 1)) {
      switchToAccount(accountSelectionAdapter.getItem(0));
      autoSwitchedAccount = true;
    }
    String intentAuthAccount = getIntent().getStringExtra("authAccount");
    // Consume the extra so it is only applied once.
    getIntent().removeExtra("authAccount");
    // The extra has already been removed even when it is not used, so a recreated activity built
    // from this intent will not match it again.
    if (!autoSwitchedAccount && intentAuthAccount != null) {
      // Switch to the account named in the intent, if it is available.
      for (int i = 0; i < accountSelectionAdapter.getCount(); i++) {
        Account account = accountSelectionAdapter.getItem(i);
        if (intentAuthAccount.equalsIgnoreCase(account.name)) {
          switchToAccount(account);
          autoSwitchedAccount = true;
          break;
        }
      }
    }
    if (!autoSwitchedAccount) {
      setupUi();
    }
  }

  private void setupUi() {
    if (!uiSetup) {
      setContentView(R.layout.account_selection);
      // Only on API 8 and older: a white background for magazines, black otherwise.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
        findViewById(R.id.account_selection)
            .setBackgroundColor(AndroidUtil.isMagazinesFromContext(this) ? Color.WHITE : Color.BLACK);
      }
      addAccountButton = (Button) findViewById(R.id.add_account_button);
      addAccountButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          accountSelectionAdapter.addAccount(true);
        }
      });
      addAccountButton.setEnabled(true);

      ListView listView = (ListView) findViewById(android.R.id.list);
      LayoutInflater inflater = (LayoutInflater)
          getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View listViewHeader = inflater.inflate(R.layout.account_selection_header, null);
      TextView descriptionTextView =
          (TextView) listViewHeader.findViewById(R.id.description_text);
      descriptionTextView.setText(R.string.resolved_account_selection_body);
      listView.addHeaderView(listViewHeader, null, false);
      // This spacer header is added as selectable with null data. Clicking it gives a null item,
      // which the listener at the null check below ignores.
      listView.addHeaderView(new View(this));
      listView.setEmptyView(findViewById(R.id.empty_view));
      listView.setAdapter(accountSelectionAdapter);
      listView.setCacheColorHint(0);
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> adapterView,
            View view, int position, long id) {
          Account account = (Account) adapterView.getItemAtPosition(position);
          if (account != null) {
            switchToAccount(account);
          }
        }
      });
    }
    // Set on every call, so later setupUi calls from onFinished neither inflate again nor add
    // duplicate headers.
    uiSetup = true;
  }

  /**
   * The progress dialog stays up until the adapter calls onFinished, which hides it.
   */
  private void switchToAccount(Account account) {
    accountSelectionAdapter.switchToAccount(account);
    AndroidUtil.showSupportDialogCarefully(this,
        new AccountProgressDialog(), "progress");
  }

  @Override
  public void onStart() {
    super.onStart();
    DotsApplication.setVisible(true);
  }

  @Override
  public void onStop() {
    super.onStop();
    DotsApplication.setVisible(false);
  }

  /**
   * Non-cancelable progress dialog shown while switching to an account.
   */
  public static class AccountProgressDialog extends DialogFragment {

    public AccountProgressDialog() {
      setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      final ProgressDialog progress = new ProgressDialog(getActivity());
      progress.setMessage(getResources().getString(R.string.loading));
      return progress;
    }
  }

  public static class NoNetworkDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      // The OK button has a null listener, so it only dismisses the dialog.
      builder.setPositiveButton(R.string.ok, null);
      builder.setTitle(R.string.no_network_connection);
      builder.setMessage(R.string.authentication_failure_no_network);
      return builder.create();
    }
  }

  public static class AuthFailureDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setPositiveButton(R.string.ok, null);
      builder.setTitle(R.string.authentication_failure);
      builder.setMessage(R.string.authentication_failure_error);
      return builder.create();
    }
  }
}
