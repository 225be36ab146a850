package com.google.apps.dots.android.newsstand.activity;

import com.google.apps.dots.android.newsstand.R;

import unnamed.CrashDialogDismissListener;
import unnamed.CrashReportClickListener;
import unnamed.DialogHostActivity;
import unnamed.DialogBuilder;
import android.app.Dialog;

/**
 * Presents a dialog which asks the user if he/she would like to report the crash.
 */
public class CrashReportActivity extends DialogHostActivity {

    public boolean canceledOnTouchOutside = true;

    private Dialog crashDialog;

    /**
     * A new dialog is built and shown on resume unless one is already showing.
     */
    @Override
    protected final void onResume() {
        super.onResume();
        if (crashDialog != null && crashDialog.isShowing()) {
            return;
        }

        DialogBuilder builder = new DialogBuilder(this);
        String textToDisplay = getString(R.string.crash_report_dialog_message,
                getString(R.string.app_name));
        builder.setMessage(textToDisplay);
        // A null listener means "no" only dismisses the dialog.
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.crash_report_positive_button_title, new CrashReportClickListener(this));

        Dialog dialog = builder.create();
        crashDialog = dialog;
        // Touching outside dismisses, which still fires the dismiss listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new CrashDialogDismissListener(this));
        dialog.show();

    }

}
