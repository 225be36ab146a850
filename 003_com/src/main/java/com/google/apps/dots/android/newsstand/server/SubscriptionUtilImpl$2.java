/*
 * Callback run when a follow's mutation future succeeds. It turns the edition's type into the
 * "edition added" message, then shows that message in a snackbar or, when snackbars are off,
 * announces it through the activity's content view for accessibility. addSubscription captures all
 * of its state at construction, and none of it changes afterwards.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.toast.ReadEditionNowOperation;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsEditionType$EditionType;

final class SubscriptionUtilImpl$2 extends UncheckedCallback {
    final NSActivity activity;
    final EditionSummary editionSummary;
    final boolean showSnackbar;
    final boolean provideReadNowButtonInSnackbar;
    final Account account;
    final A2Context optA2Context;

    /**
     * lastReadButton is stored as provideReadNowButtonInSnackbar, and it only has an effect when
     * showSnackbar is also true.
     */
    public SubscriptionUtilImpl$2(NSActivity activity, EditionSummary editionSummary, boolean showSnackbar, boolean lastReadButton, Account account, A2Context optA2Context) {
        this.activity = activity;
        this.editionSummary = editionSummary;
        this.showSnackbar = showSnackbar;
        this.provideReadNowButtonInSnackbar = lastReadButton;
        this.account = account;
        this.optA2Context = optA2Context;
    }

    @Override
    public final void onSuccess(Object ignored) {
        NSActivity currentActivity = this.activity;
        // forNumber returns null for a type number the enum does not know, so that case is mapped
        // to UNKNOWN before the message lookup.
        DotsEditionType$EditionType type = DotsEditionType$EditionType.forNumber(this.editionSummary.appSummary.editionType_);
        String message = EditionUtil.getEditionAddedString(currentActivity, type == null ? DotsEditionType$EditionType.UNKNOWN : type);
        if (this.showSnackbar) {
            // The operation stays null unless a read-now button was asked for, so the same
            // showSnackbar call covers both cases.
            ReadEditionNowOperation lastReadOperation = null;
            if (this.provideReadNowButtonInSnackbar) {
                // The read-now operation reuses the follow's account, edition and analytics
                // context, and is also told whether the edition is a Story 360 one.
                lastReadOperation = new ReadEditionNowOperation(this.activity, this.account, this.editionSummary.edition, this.editionSummary.isStory360Edition(), this.optA2Context);
            }
            NSInject.get(SnackbarUtil.class).showSnackbar(this.activity, message, lastReadOperation);
            // Returning here means the accessibility announcement below is reached only when no
            // snackbar is shown.
            return;
        }
        this.activity.getContentView().announceForAccessibility(message);
    }
}
