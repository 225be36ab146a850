/*
 * Callback that offers an undo after a subscribe. It takes an edition summary or null as its
 * result; for a non-null summary it shows the "edition added" snackbar together with an operation
 * that undoes the subscribe, and a null result shows nothing. The account comes from the owning
 * SubscriptionUtilImpl's preferences.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsEditionType$EditionType;

public final class SubscriptionUtilImpl$4 extends NullingCallback {
    final SubscriptionUtilImpl subscriptionUtil;
    final NSActivity activity;

    public SubscriptionUtilImpl$4(SubscriptionUtilImpl subscriptionUtil, NSActivity activity) {
        this.subscriptionUtil = subscriptionUtil;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object maybeSubscribedEditionSummary) {
        EditionSummary editionSummary = (EditionSummary) maybeSubscribedEditionSummary;
        if (editionSummary != null) {
            // The account is read when the result arrives, not when the callback was created, so
            // it is whichever account prefs hold at that moment.
            Account account = this.subscriptionUtil.prefs.getAccount();
            UndoSubscribeOperation undoOperation = new UndoSubscribeOperation(this.activity, account, editionSummary);
            SnackbarUtil snackbarUtil = (SnackbarUtil) NSInject.get(SnackbarUtil.class);
            NSActivity currentActivity = this.activity;
            // An unknown type number becomes UNKNOWN, so the message lookup always receives a
            // type.
            DotsEditionType$EditionType type = DotsEditionType$EditionType.forNumber(editionSummary.appSummary.editionType_);
            snackbarUtil.showSnackbar(currentActivity, EditionUtil.getEditionAddedString(currentActivity, type == null ? DotsEditionType$EditionType.UNKNOWN : type), undoOperation);
        }
    }
}
