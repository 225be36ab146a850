/*
 * Action row in the account menu whose click also dismisses the menu. setActionSpec wraps the
 * action's click listener, adding a dismiss task that is posted to the parent view. The holder is
 * built with visual-element callbacks that do nothing and with the no-op education manager, so it
 * neither binds nor logs visual elements. Icon, text and highlight-chip colours, plus the
 * enlarged-disc flag, come from the supplied style.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.onegoogle.accountmenu.actions.ActionViewHolder;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.features.EducationManager;
import com.google.android.libraries.onegoogle.accountmenu.styles.AccountMenuStyle;
import com.google.android.libraries.onegoogle.actions.SimpleActionViewHolder$ActionViewHolderAttributes;
import com.google.android.libraries.onegoogle.common.OnClickListenerBuilder;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;

final class ActionViewHolderWithDismiss extends ActionViewHolder {
    public final ViewGroup parent;
    public final AccountMenuEventHandler accountMenuEventHandler;

    @Override
    public final void setActionSpec(ActionSpec action) {
        // Posting to the parent defers dismiss until after the current click handling returns,
        // instead of closing the menu in the middle of it.
        Runnable dismissWhenPosted = () -> this.parent.post(this.accountMenuEventHandler::dismiss);
        OnClickListenerBuilder onClickListenerBuilder =
                new OnClickListenerBuilder<>(action.onClickListener());
        // The dismiss task is handed to the builder as its postRunnable, alongside the action's
        // own listener.
        onClickListenerBuilder.postRunnable = dismissWhenPosted;
        // The base holder receives a spec carrying the wrapped listener, not the action's original
        // one.
        super.setActionSpec(action.copyWithClickListener(onClickListenerBuilder.build()));
    }

    public ActionViewHolderWithDismiss(Context context, ViewGroup parent,
            AccountMenuEventHandler accountMenuEventHandler, AccountMenuStyle accountMenuStyle) {
        // Every visual-element method is empty, so binding, detaching and interaction logging are
        // all skipped for these rows.
        super(context, new OneGoogleVisualElements() {
            public final void bindRootView(View view, int uiElement) {}

            public final void bindView(View view, int uiElement) {}

            public final void bindViewIfUnbound(View view, int uiElement) {}

            public final void detach(View view) {}

            public final void logInteraction(Interaction interaction, View view) {}
        }, EducationManager.NOOP_MANAGER, parent,
                SimpleActionViewHolder$ActionViewHolderAttributes.create(
                        accountMenuStyle.iconColor,
                        accountMenuStyle.actionTextColor,
                        accountMenuStyle.highlightChipBackgroundColor,
                        accountMenuStyle.highlightChipTextColor,
                        accountMenuStyle.isEnlargedDiscs));
        this.parent = parent;
        this.accountMenuEventHandler = accountMenuEventHandler;
    }
}
