/*
 * Click listener that, when its view's activity is an NSActivity, passes the stored BaseAction to
 * the injected BaseActionBuilder's unDenylistAction$ar$ds and runs the returned object right away.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.modules.util.WidgetUtil;

final class CardListVisitor$3 implements View.OnClickListener {
    final DenylistIdentifier identifier;
    final BaseAction denylistAction;

    public CardListVisitor$3(BaseAction baseAction, DenylistIdentifier denylistIdentifier) {
        this.denylistAction = baseAction;
        this.identifier = denylistIdentifier;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = WidgetUtil.getActivityFromView(v);
        // Runs only when the view sits in an NSActivity; in any other activity the click does
        // nothing.
        if (activity instanceof NSActivity) {
            // The builder is looked up through NSInject on every click, and its result is run
            // immediately, so nothing is kept between clicks.
            NSInject.get(BaseActionBuilder.class).unDenylistAction$ar$ds(this.denylistAction).run();
        }
    }
}
