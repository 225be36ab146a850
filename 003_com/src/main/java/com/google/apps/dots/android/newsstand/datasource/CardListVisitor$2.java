/*
 * Click handler that starts granular feedback for a denylisted item: it finds the clicked view's
 * activity and, for an NSActivity, asks the injected BaseActionBuilder for a feedback runnable
 * built from that activity and the stored DenylistItemAction, then runs it.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.newsstand.card.actions.DenylistItemAction;

final class CardListVisitor$2 implements View.OnClickListener {
    final DenylistItemAction denylistAction;

    public CardListVisitor$2(DenylistItemAction denylistItemAction) {
        this.denylistAction = denylistItemAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activityFromView = WidgetUtil.getActivityFromView(view);
        if (activityFromView instanceof NSActivity) {
            Runnable feedbackAction = NSInject.get(BaseActionBuilder.class).granularFeedbackAction$ar$ds((NSActivity) activityFromView, this.denylistAction);
            // A null runnable is skipped, so the click then has no effect.
            if (feedbackAction != null) {
                feedbackAction.run();
            }
        }
    }
}
