/*
 * Callback run when an unfollow's mutation future succeeds. It picks a "removed" string resource
 * from the edition's type, then either shows it in a snackbar with an optional undo action or,
 * when no snackbar is wanted, announces it for accessibility. removeSubscription$ar$ds builds it
 * with the family id that preceded the edition in the subscriptions list, and that id is handed to
 * the undo operation as its pivot id.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.proto.DotsEditionType$EditionType;

final class SubscriptionUtilImpl$3 extends UncheckedCallback {
    final NSActivity activity;
    final EditionSummary editionSummary;
    final boolean showSnackbar;
    final boolean provideUndo;
    final Account account;
    final String undoAppFamilyPivotId;

    /**
     * The constructor's lastReadButton argument is stored as provideUndo. In this callback the
     * flag decides whether the snackbar offers an undo, not a read-now button.
     */
    public SubscriptionUtilImpl$3(NSActivity activity, EditionSummary editionSummary, boolean showSnackbar, boolean lastReadButton, Account account, String undoAppFamilyPivotId) {
        this.activity = activity;
        this.editionSummary = editionSummary;
        this.showSnackbar = showSnackbar;
        this.provideUndo = lastReadButton;
        this.account = account;
        this.undoAppFamilyPivotId = undoAppFamilyPivotId;
    }

    @Override
    public final void onSuccess(Object ignored) {
        int resId;
        Context context = this.activity;
        DotsEditionType$EditionType type = DotsEditionType$EditionType.forNumber(this.editionSummary.appSummary.editionType_);
        // An unknown type number would leave type null and make ordinal() throw, so it is replaced
        // with UNKNOWN first.
        if (type == null) {
            type = DotsEditionType$EditionType.UNKNOWN;
        }
        // Message chosen by the edition type's position in its enum.
        switch (type.ordinal()) {
            case 1:
                resId = R.string.edition_removed_magazine;
                break;
            case 3:
                resId = R.string.edition_removed_topic;
                break;
            case 4:
                resId = R.string.edition_removed_story_360;
                break;
            case 5:
                resId = R.string.edition_removed_saved_search;
                break;
            case 6:
                resId = R.string.edition_removed_location;
                break;
            // Any ordinal not listed above, such as 0 or 2, falls back to the source wording.
            default:
                resId = R.string.edition_removed_source;
                break;
        }
        // The text is resolved through the activity's resources, so it follows that activity's
        // configuration.
        String message = context.getResources().getString(resId);
        if (this.showSnackbar) {
            UndoUnsubscribeOperation undoOperation = null;
            if (this.provideUndo) {
                // The undo operation gets the same account and summary as the unfollow, plus the
                // preceding family id captured before the unfollow was queued.
                undoOperation = new UndoUnsubscribeOperation(this.activity, this.account, this.editionSummary, this.undoAppFamilyPivotId);
            }
            NSInject.get(SnackbarUtil.class).showSnackbar(this.activity, message, undoOperation);
            return;
        }
        // Reached only when showSnackbar is false.
        this.activity.getContentView().announceForAccessibility(message);
    }
}
