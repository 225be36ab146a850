/*
 * Declares one asynchronous operation that blacklists a source item for a given article and
 * feedback view. Callers get a future that completes with the analytics event to record. The
 * caller also supplies the action location and a trackable event.
 */
package com.google.apps.dots.android.modules.blacklist;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.util.concurrent.ListenableFuture;

public interface BlacklistActionUtil {
	ListenableFuture<Trackable$ContextualAnalyticsEvent> blacklistItem(DotsShared$SourceBlacklistItem blacklistItem, View feedbackView, ArticleIdentifier postId, A2Path a2PathToUseOnlyIfPostIsNull, String actionLocation, Trackable$ContextualAnalyticsEvent trackable);
}
