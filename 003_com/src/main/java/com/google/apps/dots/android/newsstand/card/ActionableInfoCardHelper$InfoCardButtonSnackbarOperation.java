/*
 * Turns a message action into a snackbar operation. The constructor passes the action title and
 * the current global account to SnackbarOperation and keeps the action's target. A click then
 * routes that target through ActionableInfoCardHelper.onTargetClick.
 */
package com.google.apps.dots.android.newsstand.card;

import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;

// Snackbar operation that opens the target of an info card action when clicked.
final class ActionableInfoCardHelper$InfoCardButtonSnackbarOperation extends SnackbarOperation {
    /**
     * Never null: a missing proto target is replaced by the default instance in the constructor.
     */
    private final DotsShared$MessageAction$Target target;

    public ActionableInfoCardHelper$InfoCardButtonSnackbarOperation(NSActivity activity, DotsShared$MessageAction action) {
        // The account is read once, at construction, so a later account switch does not change it.
        super(activity, NSInject.get(Preferences.class).global().getCurrentAccount(),
                action.title_);
        this.target = action.target_ == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE
                : action.target_;
    }

    @Override
    public final void onClick(View v) {
        // No base action, analytics event or edition is available here, so all three are null and
        // only the target drives navigation.
        ActionableInfoCardHelper.onTargetClick$ar$class_merging(activity, v, null /* baseAction */,
                target,
                null /* ContextualAnalyticsEventImpl */,
                null /* Edition */);
    }
}
