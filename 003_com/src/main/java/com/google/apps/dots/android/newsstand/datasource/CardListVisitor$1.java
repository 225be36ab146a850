/*
 * Click handler that undoes a denylist action: when the clicked view belongs to an NSActivity, it
 * asks the injected BaseActionBuilder for the undo action matching the stored denylistAction and
 * runs it straight away.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.WidgetUtil;

final class CardListVisitor$1 implements View.OnClickListener {
    final BaseAction denylistAction;

    public CardListVisitor$1(BaseAction denylistAction) {
        this.denylistAction = denylistAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activityFromView = WidgetUtil.getActivityFromView(view);
        // Clicks from views whose activity is not an NSActivity are ignored, so nothing is built
        // or run.
        if (activityFromView instanceof NSActivity) {
            NSInject.get(BaseActionBuilder.class).unDenylistAction$ar$ds(this.denylistAction).run();
        }
    }
}
