/*
 * Declares the factory methods card menus use: denylistAction builds a BaseAction from the
 * denylist identifier, message action, analytics screen name, post group summary and article
 * display info. The other two wrap an existing BaseAction in a Runnable.
 */
package com.google.apps.dots.android.modules.card.actions;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

public interface BaseActionBuilder {
    public abstract BaseAction denylistAction(
            DenylistIdentifier denylistIdentifier,
            DotsShared$MessageAction messageAction,
            String analyticsScreenName,
            boolean scouringResults,
            DotsSharedGroup$PostGroupSummary postGroupSummary,
            BaseActionBuilder$ArticleDisplayInfo articleDisplayInfo);

    /**
     * Needs the NSActivity as well as the action it wraps.
     */
    public abstract Runnable granularFeedbackAction$ar$ds(NSActivity nsActivity, BaseAction baseAction);

    /**
     * Takes only the action it wraps.
     */
    public abstract Runnable unDenylistAction$ar$ds(BaseAction baseAction);
}
