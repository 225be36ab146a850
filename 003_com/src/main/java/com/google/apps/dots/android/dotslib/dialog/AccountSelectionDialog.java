/*
 * A retained dialog fragment that lists the adapter's accounts as single-choice rows, with one
 * extra footer row that starts adding an account. OK reads the checked row: an Account is handed
 * to switchToAccount, and any other item asks the adapter to add an account. Switching hides the
 * dialog rather than dismissing it, sets hidden, and shows a "progress" dialog. The adapter's
 * onFinished callback then hides that progress dialog and, depending on the event code, switches
 * accounts, opens the start activity, or shows a no-network or auth-failure dialog, dismissing
 * this one. Because the instance is retained, hidden and lastCheckedItem survive recreation, and
 * onStart re-hides the dialog.
 */
package com.google.apps.dots.android.dotslib.dialog;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.adapter.AccountSelectionAdapter;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;

/**
 * Dialog for choosing the account to use.
 */
@TargetApi(11)
public class AccountSelectionDialog extends DialogFragment {

  /**
   * Built once in onCreate and kept with the retained fragment, so a dialog rebuilt after
   * recreation reuses the same adapter and its pending callbacks.
   */
  private AccountSelectionAdapter accountSelectionAdapter;
  private static final String CHECKED_ITEM_POSITION = "checkedItemPosition";
  /**
   * -1 means no row is checked when handed to setSingleChoiceItems. It is updated on every click,
   * so a dialog rebuilt after rotation restores the user's pick.
   */
  private int lastCheckedItem = -1;
  private static final int LIST_ITEM_RESOURCE = R.layout.account_selection_list_item_single_choice;

  /**
   * Set by switchToAccount and never cleared here, so the dialog stays hidden for the rest of the
   * fragment's life.
   */
  private boolean hidden;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance is what keeps hidden, lastCheckedItem and the adapter across
    // configuration changes.
    setRetainInstance(true);
    // Captured once. Case 2 navigates from this activity, while the other branches use
    // getActivity() at callback time, which may be a newer activity.
    final Activity originalActivity = getActivity();
    accountSelectionAdapter = new AccountSelectionAdapter(getActivity(), LIST_ITEM_RESOURCE,
        android.R.id.text1) {

      @Override
      public void onFinished(int eventCode, Account optAccount, Throwable optThrowable) {
        // Runs for every event code, so codes not matched below only close the progress dialog.
        AndroidUtil.hideDialogCarefully(AccountSelectionDialog.this.getActivity(), "progress");
        switch (eventCode) {
          case 1:
            // Hands the account back to switchToAccount, which again hides this dialog and shows a
            // progress dialog under the same tag.
            switchToAccount(optAccount);
            break;
          case 2:
            dismissCarefully();
            DotsDepend.navigator().showStartActivity(originalActivity, null);
            break;
          case 4:
            AndroidUtil.showDialogCarefully(AccountSelectionDialog.this.getActivity(),
                new NoNetworkDialog(), "noNetwork");
            dismissCarefully();
            break;
          case 5:
            AndroidUtil.showDialogCarefully(AccountSelectionDialog.this.getActivity(),
                new AuthFailureDialog(), "authFailure");
            dismissCarefully();
            break;
        }
      }
    };
    // Starts with the adapter's active position checked.
    lastCheckedItem = accountSelectionAdapter.getActive();
  }

  /**
   * Any Throwable from dismiss is swallowed, so a callback that arrives after the fragment is gone
   * cannot crash.
   */
  private void dismissCarefully() {
    // Only dismiss while attached to a fragment manager.
    try {
      if (getFragmentManager() != null) {
        dismiss();
      }
    } catch (Throwable e) {
      // Failures while dismissing are ignored.
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final AlertDialog[] dialogs = new AlertDialog[] { null };
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.account_selection_heading);
    builder.setSingleChoiceItems(accountSelectionAdapter, lastCheckedItem,
        new DialogInterface.OnClickListener() {

          @Override
          public void onClick(DialogInterface dialog, int which) {
            lastCheckedItem = which;
          }
        });
    builder.setNegativeButton(android.R.string.cancel, null);
    // Both buttons get null listeners here. OK's real handler is a View listener installed in
    // onShow, so clicking it does not auto-dismiss the dialog.
    builder.setPositiveButton(android.R.string.ok, null);
    final AlertDialog dialog = builder.create();
    dialogs[0] = dialog;
    final ListView accountList = dialog.getListView();
    // Dialog buttons exist only once the dialog is shown, so the OK handler is attached here.
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {

      @Override
      public void onShow(DialogInterface dialogInterface) {
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            int position = accountList.getCheckedItemPosition();
            // With nothing checked, OK does nothing and the dialog stays open.
            if (position != ListView.INVALID_POSITION) {
              Object item = accountList.getItemAtPosition(position);
              // Anything that is not an Account, such as the footer row's data, starts the
              // add-account flow.
              if (item instanceof Account) {
                switchToAccount((Account) item);
              } else {
                accountSelectionAdapter.addAccount(true);
              }
            }
          }
        });
      }
    });

    // Add the option to add another account.
    LayoutInflater inflater =
        (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The list is passed only for layout params. Attaching is left to addFooterView.
    View addAccount = inflater.inflate(LIST_ITEM_RESOURCE, accountList, false);
    ((TextView) addAccount.findViewById(android.R.id.text1)).setText(R.string.account_selection_add_account);
    // The footer goes after all adapter rows, so its position equals the adapter's count.
    accountList.addFooterView(addAccount);

    // prevent drop shadow overstroke within scrollview
    accountList.setCacheColorHint(0);

    return dialog;
  }

  /**
   * The dialog is hidden, not dismissed, so the fragment stays alive to receive onFinished.
   */
  private void switchToAccount(Account account) {
    accountSelectionAdapter.switchToAccount(account);

    hidden = true;
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.hide();
    }
    AndroidUtil.showDialogCarefully(getActivity(), new AccountProgressDialog(), "progress");
  }

  @Override
  public void onStart() {
    super.onStart();
    if (hidden) {
      // A start would show the dialog again, so a fragment that already switched re-hides it.
      getDialog().hide();
    }
  }

  @Override
  public void onDestroyView() {
    // Clear the dismiss message so a retained dialog is not dismissed along with its view.
    if (getDialog() != null && getRetainInstance()) {
      getDialog().setDismissMessage(null);
    }
    super.onDestroyView();
  }

  /**
   * Shown under the "progress" tag that onFinished hides. It is not cancelable, so the user cannot
   * back out while a switch runs.
   */
  public static class AccountProgressDialog extends DialogFragment {
    public AccountProgressDialog() {
      setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      ProgressDialog dialog = new ProgressDialog(getActivity());
      dialog.setMessage(getResources().getString(R.string.loading));
      return dialog;
    }
  }

  /**
   * Simple alert with one OK button, shown when onFinished reports code 4.
   */
  public static class NoNetworkDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
      dialog.setPositiveButton(R.string.ok, null);
      dialog.setTitle(R.string.no_network_connection);
      dialog.setMessage(R.string.authentication_failure_no_network);
      return dialog.create();
    }
  }

  /**
   * Simple alert with one OK button, shown when onFinished reports code 5.
   */
  public static class AuthFailureDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
      dialog.setPositiveButton(R.string.ok, null);
      dialog.setTitle(R.string.authentication_failure);
      dialog.setMessage(R.string.authentication_failure_error);
      return dialog.create();
    }
  }
}
