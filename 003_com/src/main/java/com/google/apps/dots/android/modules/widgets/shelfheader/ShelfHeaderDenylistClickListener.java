/*
 * Handles a tap on a shelf header's denylist control by sending a BlacklistTreeEvent with the
 * message action from the tapped view, then running the supplied action.
 */
package com.google.apps.dots.android.modules.widgets.shelfheader;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.blacklist.BlacklistTreeEvent;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsShared$MessageAction;

public final class ShelfHeaderDenylistClickListener implements SafeOnClickListener$OnClickSafelyListener {
    public final BaseAction action;
    public final DotsShared$MessageAction denylistAction;

    public ShelfHeaderDenylistClickListener(DotsShared$MessageAction denylistAction, BaseAction action) {
        this.denylistAction = denylistAction;
        this.action = action;
    }

    @Override // com.google.apps.dots.android.modules.widgets.SafeOnClickListener.OnClickSafelyListener
    public final void onClickSafely(View view, Activity activity) {
        // Sent before the action runs, so handlers of the event receive it ahead of any effect of
        // the action.
        EventSender.sendEvent(new BlacklistTreeEvent(this.denylistAction), view);
        // The activity is cast to NSActivity, so any other Activity host throws ClassCastException
        // here.
        this.action.onExecute((NSActivity) activity, view);
    }
}
