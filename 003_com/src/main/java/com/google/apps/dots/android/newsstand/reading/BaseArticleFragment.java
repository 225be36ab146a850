/*
 * Times how long an article fragment is actually seen and reports it when the viewing ends. A
 * start instant is taken when the fragment starts while user-visible, or when its visible hint
 * turns on. When it stops while visible, or the hint turns off, logViewPageEnd writes the
 * subclass's maximum scroll percentage into the client analytics at the view's A2 path target and
 * tracks the subclass's page-end event with the elapsed milliseconds. If articleReadMetadata is
 * set, it also logs a semantic article-read event with the same duration. Subclasses supply the
 * event and the scroll percentage, and may widen isArticleVisible.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;
import com.google.common.time.TimeSource;
import com.google.protos.logs.proto.g_news.ArticleRead;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import j$.time.Duration;
import j$.time.Instant;
import unnamed.PageFragment;

/**
 * Handles common behaviors of article fragments, such as tracking the reading session.
 */
public abstract class BaseArticleFragment<S extends Parcelable> extends NSPrimaryFragment<S>
    implements PageFragment {
	/**
	 * Null until the article is first seen; logViewPageEnd does nothing while it is null.
	 */
	private Instant startSeenTimestamp;
	/**
	 * When null, only the page-end event is tracked and no semantic event is logged.
	 */
	public ArticleRead articleReadMetadata;

	/**
	 * The web article fragment's state key and layout; the other subclasses give theirs.
	 */
	protected BaseArticleFragment() {
		super(null, "WebArticleFragment_state", R.layout.web_article_fragment);
	}

	protected BaseArticleFragment(String stateExtraKey, int layoutResId) {
		this(null, stateExtraKey, layoutResId);
	}

	protected BaseArticleFragment(S defaultState, String stateExtraKey, int layoutResId) {
		super(defaultState, stateExtraKey, layoutResId);
	}

	protected abstract AnalyticsBase$ContextualAnalyticsEventImpl getPageEndViewEvent$ar$class_merging();

	protected abstract int getContentMaxScrollPercentage();

	@Override
	public void onViewCreated(View view) {
	}

	private final void logViewPageEnd() {
		// If the root view has no A2 context, neither event is logged.
		if (startSeenTimestamp != null) {
			AnalyticsBase$ContextualAnalyticsEventImpl event = getPageEndViewEvent$ar$class_merging();
			A2TaggingUtil taggingUtil = NSInject.get(A2TaggingUtil.class);
			View view = rootView;
			A2Context context = taggingUtil.getViewA2Context(view);
			if (context != null) {
				A2Elements a2Elements = NSInject.get(A2Elements.class);
				A2Path path = context.path();
				int contentReadMaxScrollPct = getContentMaxScrollPercentage();
				// The scroll percentage goes onto a copy of the target's client analytics, which
				// is built and set back on the target element before the event is tracked.
				PlayNewsstand$Element$Builder element = path.target();
				PlayNewsstand$ClientAnalytics$Builder analytics = A2Elements.clientAnalytics(path.target());
				analytics.copyOnWrite();
				analytics.instance.bitField0_ |= 1024;
				analytics.instance.contentScrolledPercentage_ = contentReadMaxScrollPct;
				element.copyOnWrite();
				element.instance.clientAnalytics_ = analytics
						.build();
				element.instance.bitField0_ |= 16;
				// Example: seen at 10.000s and stopped at 52.500s gives a duration of 42500 ms.
				Duration duration = Duration.between(startSeenTimestamp,
						NSInject.get(TimeSource.class).instant());
				event.track(duration.toMillis(), false);
				if (articleReadMetadata != null) {
					Interaction$InteractionInfo interactionInfo = SemanticEventUtil.buildArticleReadInteractionInfo(
							articleReadMetadata, getContentMaxScrollPercentage(), duration);
					SemanticLogger logger = SemanticEventUtil.getSemanticLogger();
					SemanticEvent$Builder featureImpression = SemanticEvent.builder(126400);
					Preferences preferences = NSInject.get(Preferences.class);
					featureImpression.addSideChannel$ar$ds(
							DotsVisualElements.getAuthSideChannel(preferences.global().getCurrentAccount()));
					featureImpression.addMetadata$ar$ds(interactionInfo);
					logger.logSemanticEvent(featureImpression.build());
				}
			}
		}
	}

	private final void resetStartSeenTimestamp() {
		TimeSource timeSource = NSInject.get(TimeSource.class);
		startSeenTimestamp = timeSource.instant();
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Only a visible fragment starts timing, so one started in the background is not counted
		// until its hint turns on.
		if (getUserVisibleHint()) {
			resetStartSeenTimestamp();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Mirrors onStart: a fragment that was never visible has nothing to report.
		if (getUserVisibleHint()) {
			logViewPageEnd();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// The old hint is read before super changes it. Only a real transition acts: false to true
		// restarts the timer, true to false logs, and setting the same value again does nothing.
		boolean isVisible = getUserVisibleHint();
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisible != isVisibleToUser) {
			if (isVisibleToUser) {
				resetStartSeenTimestamp();
			} else {
				logViewPageEnd();
			}
		}
	}

	/**
	 * Whether the article counts as seen: here, the fragment is user-visible. Subclasses add their
	 * own conditions (such as a completed load).
	 */
	protected boolean isArticleVisible() {
		return getUserVisibleHint();
	}

	/**
	 * Runs the task now if the article is visible, else drops it; callers call again on each event
	 * that can make the article visible (the visible hint, a completed load).
	 */
	public final void executeIfArticleVisible(Runnable task) {
		if (isArticleVisible()) {
			task.run();
		}
	}
}
