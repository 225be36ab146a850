/*
 * Runnable bound to an ErrorToastsImpl that shows a long toast about an authentication problem,
 * only while the app is visible. With a current account, the message names that account; with no
 * account, it shows the no-account string instead.
 */
package com.google.apps.dots.android.modules.widgets.toast.impl;

public final /* synthetic */ class ErrorToastsImpl$$ExternalSyntheticLambda2 implements java.lang.Runnable {
    public final /* synthetic */ com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl f$0;

    public /* synthetic */ ErrorToastsImpl$$ExternalSyntheticLambda2(com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl errorToastsImpl) {
        this.f$0 = errorToastsImpl;
    }

    public final void run() {
        com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl errorToastsImpl = this.f$0;

        String str;
        if (errorToastsImpl.appVisibilityUtilShim.isVisible()) {
            // The account is read from global preferences when run executes, not when the runnable
            // is created.
            android.accounts.Account currentAccount = errorToastsImpl.prefs.global().getCurrentAccount();

            if (currentAccount != null) {
                // The account name fills the format argument of the auth problem string.
                str = errorToastsImpl.appContext.getString(com.google.android.apps.magazines.R.string.auth_problem_message, new java.lang.Object[]{currentAccount.name});
            } else {
                str = errorToastsImpl.appContext.getString(com.google.android.apps.magazines.R.string.no_account_selected);
            }
            android.widget.Toast.makeText(errorToastsImpl.appContext, str, android.widget.Toast.LENGTH_LONG).show();
        }
    }
    }
