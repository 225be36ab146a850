/*
 * Connects a full coverage click to analytics and navigation. createOnClickListener wraps story
 * info in a curated topic edition for a listener. goToFullCoverageFullScreen logs the click and
 * opens the edition as a full coverage screen, using the logged event as the referrer.
 */
package com.google.apps.dots.android.modules.fullcoverage.button;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.NavigateToEditionActionClickEvent;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsShared$StoryInfo;

/**
 * Helper class for A2 logging and editionIntentBuilder
 */
public final class FullCoverageClickListenerProvider {
    public static View.OnClickListener createOnClickListener(DotsShared$StoryInfo storyInfo, final String analyticsScreenName) {
        // The edition is built once, when the listener is created, and handed to it along with the
        // story info and screen name.
        final CuratedTopicEdition edition = new CuratedTopicEdition(storyInfo);
        final View.OnClickListener clickListener =
                new FullCoverageClickListenerProvider$1(storyInfo, edition, analyticsScreenName);
        return clickListener;
    }

    public static void goToFullCoverageFullScreen(
            Activity activity,
            View view,
            Edition edition,
            A2Path serializedElementPath,
            String analyticsScreenName) {
        // The store type from the edition type goes into the event unchanged, together with the
        // app id, title hint and screen name.
        int storeType = Edition.storeTypeFromEditionType$ar$edu(edition.getType());

        NavigateToEditionActionClickEvent actionEvent =
                new NavigateToEditionActionClickEvent(
                        edition.getAppId(), storeType, edition.getTitleHint(), analyticsScreenName);
        final AnalyticsBase$ContextualAnalyticsEventImpl actionEventImpl;
        // The event is tied to the clicked view, extended with the A2 path, and tracked before
        // navigation starts.
        actionEventImpl = actionEvent.fromViewExtendedByA2Path$ar$class_merging(view, serializedElementPath);
        actionEventImpl.track$ar$ds$26e7d567_0(false);

        final EditionIntentBuilder editionIntentBuilder = NSInject.get(EditionIntentBuilderFactory.class)
                        .newInstance(activity);
        // Assumes the factory returns an EditionIntentBuilderImpl; any other builder throws
        // ClassCastException here. The cast is what gives access to the edition field and the
        // story 360 flag, which are set directly.
        EditionIntentBuilderImpl editionIntentBuilderImpl = (EditionIntentBuilderImpl) editionIntentBuilder;
        editionIntentBuilderImpl.edition = edition;
        editionIntentBuilderImpl.setIsStory360$ar$ds(true);
        // The tracked event becomes the referrer, so it must exist before start opens the edition.
        editionIntentBuilder.setReferrer$ar$ds$f11edb3d_0$ar$class_merging(actionEventImpl);
        editionIntentBuilder.start();
    }
}
