/*
 * Asks the reader to turn sync on for an account and, on OK, enables global and periodic sync away
 * from the UI thread. The static showIfSyncNotEnabled checks the device-wide and per-account sync
 * flags, stores the account in the fragment arguments and shows the dialog. onClick later reads
 * the account back from those arguments, so the fragment keeps it if it is re-created. The sync
 * settings are written by a task on the disk queue under the user write token.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.accounts.Account;
import android.app.Dialog;
import android.content.ContentResolver;
import android.support.v4.app.FragmentActivity;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.newsstand.service.SyncAdapterService;

import android.support.v7.app.AlertDialog$Builder;
public class EnableSyncDialog extends NSDialogFragment implements DialogInterface.OnClickListener {
    /**
     * Argument key under which showIfSyncNotEnabled stores the account and getAccount reads it
     * back.
     */
    private static final String ACCOUNT = "account";
    private static final String TAG = "EnableSyncDialog";

    /**
     * Requires the arguments bundle that showIfSyncNotEnabled sets; a dialog created any other way
     * has no account to read.
     */
    private Account getAccount() {
        return (Account) getArguments().getParcelable(ACCOUNT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog$Builder builder = new AlertDialog$Builder(getActivity());
        builder.setTitle(R.string.enable_sync_dialog_title);
        builder.setMessage(R.string.enable_sync_dialog_body);
        // This fragment is the listener for both buttons, so each click is routed through onClick.
        builder.setPositiveButton(R.string.ok, this);
        builder.setNegativeButton(R.string.cancel, this);
        return builder.create();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // Cancel falls through and only dismisses the dialog.
            case DialogInterface.BUTTON_POSITIVE:
                enableSyncInBackground(getAccount());
                break;
        }
    }

    /**
     * Asks the reader to turn sync on when the account's sync (the device's sync switch and the
     * account's own) is off.
     */
    public static void showIfSyncNotEnabled(Account account, FragmentActivity activity) {
        // A null account returns without showing anything. Otherwise the dialog appears when
        // either the master sync switch or this account's sync for the app's authority is off.
        if (account == null || (ContentResolver.getMasterSyncAutomatically()
                && ContentResolver.getSyncAutomatically(account, SyncAdapterService.syncAuthority()))) {
            return;
        }
        EnableSyncDialog dialog = new EnableSyncDialog();
        Bundle args = new Bundle();
        args.putParcelable(ACCOUNT, account);
        dialog.setArguments(args);
        AndroidUtil.showSupportDialogCarefully(activity, dialog, TAG);
    }

    protected static void enableSyncInBackground(final Account account) {
        // Both enable calls run in order inside one task on the disk queue, off the UI thread.
        QueueTask enableSync = new QueueTask(Queues.disk()) {
            @Override // com.google.apps.dots.android.modules.async.QueueTask
            protected void doInBackground() {
                SyncAdapterService.enableGlobalSync();
                SyncAdapterService.enablePeriodicSync(account);
            }
        };
        enableSync.execute(NSAsyncScope.userWriteToken());
    }
}
