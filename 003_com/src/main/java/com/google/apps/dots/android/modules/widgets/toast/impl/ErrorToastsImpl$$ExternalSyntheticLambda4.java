/*
 * Runnable that shows a long toast with the offline content error string, using the captured
 * ErrorToastsImpl's app context.
 */
package com.google.apps.dots.android.modules.widgets.toast.impl;

public final /* synthetic */ class ErrorToastsImpl$$ExternalSyntheticLambda4 implements java.lang.Runnable {
    public final /* synthetic */ com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl f$0;

    public /* synthetic */ ErrorToastsImpl$$ExternalSyntheticLambda4(com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl errorToastsImpl) {
        this.f$0 = errorToastsImpl;
    }

    public final void run() {
        com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl errorToastsImpl = this.f$0;

        // Unlike the upgrade and auth toasts, this one is shown without checking whether the app
        // is visible.
        android.widget.Toast.makeText(errorToastsImpl.appContext, com.google.android.apps.magazines.R.string.content_error_offline, android.widget.Toast.LENGTH_LONG).show();
    }
    }
