/*
 * Click listener that opens granular feedback for a denylisted item and then logs the click.
 * Inside an NSActivity, it asks the injected BaseActionBuilder for a runnable built from the
 * stored DenylistItemAction and runs it. It then tags the view with an A2 context for the
 * granular-feedback button, adding the tuning manager's referrer for the identifier when there is
 * one, and tracks a ViewClickEvent.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.card.actions.BaseActionBuilder;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.tuning.TuningManager;
import com.google.apps.dots.android.newsstand.card.actions.DenylistItemAction;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;

final class CardListVisitor$4 implements View.OnClickListener {
    final DenylistIdentifier identifier;
    final DenylistItemAction denylistAction;

    public CardListVisitor$4(DenylistIdentifier denylistIdentifier, DenylistItemAction denylistItemAction) {
        this.identifier = denylistIdentifier;
        this.denylistAction = denylistItemAction;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = WidgetUtil.getActivityFromView(v);
        if (activity instanceof NSActivity) {
            // The referrer is looked up by the stored identifier before the action runs, and it
            // may be null.
            Trackable$ContextualAnalyticsEvent referrer = NSInject.get(TuningManager.class).getReferrer(this.identifier);
            Runnable runnable = NSInject.get(BaseActionBuilder.class).granularFeedbackAction$ar$ds((NSActivity) activity, this.denylistAction);
            // A null runnable means no feedback action is available, so neither the view tag nor
            // the click event is recorded.
            if (runnable != null) {
                runnable.run();
                A2Path button = NSInject.get(A2Elements.class).button(DotsConstants$ActionType.OPEN_GRANULAR_FEEDBACK_ACTION);
                A2Context fromPath = NSInject.get(A2ContextFactory.class).fromPath(button);
                // Both the event and its A2 referrer must be non-null; otherwise the context keeps
                // only the button path.
                if (referrer != null && referrer.getA2ReferrerOrNull() != null) {
                    fromPath = fromPath.withReferrer(referrer.getA2ReferrerOrNull());
                }
                NSInject.get(A2TaggingUtil.class).updateViewA2Tag(v, fromPath);
                // The tracked event uses the same button path that was just used to build the
                // view's tag.
                new ViewClickEvent().fromViewExtendedByA2Path(v, button).track$ar$ds$26e7d567_0(false);
            }
        }
    }
}
