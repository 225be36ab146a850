/*
 * Runnable that shows a long upgrade-required toast through the captured ErrorToastsImpl's app
 * context, but only while the app reports itself visible.
 */
package com.google.apps.dots.android.modules.widgets.toast.impl;

public final /* synthetic */ class ErrorToastsImpl$$ExternalSyntheticLambda0 implements java.lang.Runnable {
    public final /* synthetic */ com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl f$0;

    public /* synthetic */ ErrorToastsImpl$$ExternalSyntheticLambda0(com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl errorToastsImpl) {
        this.f$0 = errorToastsImpl;
    }

    public final void run() {
        com.google.apps.dots.android.modules.widgets.toast.impl.ErrorToastsImpl errorToastsImpl = this.f$0;

        // When the app is not visible, run does nothing, so the message is dropped rather than
        // deferred until the app is visible again.
        if (errorToastsImpl.appVisibilityUtilShim.isVisible()) {
            android.widget.Toast.makeText(errorToastsImpl.appContext, com.google.android.apps.magazines.R.string.upgrade_required_short_message, android.widget.Toast.LENGTH_LONG).show();
        }
    }
    }
