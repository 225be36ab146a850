/*
 * Click handler for an edition row on the manage-library-group screen. It keeps the application
 * summary, app family summary and screen name given to its constructor. On a click it builds the
 * edition from the two summaries, tracks a card-click event from the clicked view, and opens the
 * edition with that event as the referrer.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public final class ManageLibraryGroupItem$$ExternalSyntheticLambda0
    implements SafeOnClickListener$OnClickSafelyListener {
    /**
     * Read on every click, including its editionType_, so it must be non-null.
     */
    public final DotsShared$ApplicationSummary applicationSummary;
    public final DotsShared$AppFamilySummary appFamilySummary;
    public final String screen;

    @Override
    public final void onClickSafely(View view, Activity activity) {
        DotsShared$ApplicationSummary applicationSummary = this.applicationSummary;
        DotsShared$AppFamilySummary appFamilySummary = this.appFamilySummary;
        String screen = this.screen;
        Data$Key key = ManageLibraryGroupItem.DK_ID;
        // The same Edition feeds both the analytics event and the navigation intent.
        Edition edition = EditionUtil.fromSummaries(applicationSummary, appFamilySummary);
        EditionCardClickEvent editionCardClickEvent = new EditionCardClickEvent(screen, edition, R.layout.manage_library_group_item_v2);
        Trackable$ContextualAnalyticsEvent clickEvent = editionCardClickEvent.fromView(view);
        // The event is tracked first and then reused below as the intent's referrer.
        clickEvent.track$ar$ds$26e7d567_0(false);
        // The builder is created for the activity found from the clicked view, not the activity
        // parameter; the cast below requires the factory to return an EditionIntentBuilderImpl.
        EditionIntentBuilder intentBuilder = NSInject.get(EditionIntentBuilderFactory.class).newInstance(WidgetUtil.getActivityFromView(view));
        EditionIntentBuilderImpl editionIntentBuilderImpl = (EditionIntentBuilderImpl) intentBuilder;
        editionIntentBuilderImpl.setEdition$ar$ds$ad27b785_0(edition);
        // An edition type number with no enum value maps to UNKNOWN, so only STORY_360_EDITION
        // sets the story-360 flag; for example, an unrecognised number gives false.
        DotsEditionType$EditionType editionType = DotsEditionType$EditionType.forNumber(applicationSummary.editionType_);
        editionIntentBuilderImpl.setIsStory360$ar$ds((editionType == null ? DotsEditionType$EditionType.UNKNOWN : editionType) == DotsEditionType$EditionType.STORY_360_EDITION);
        ((AbstractNavigationIntentBuilder) intentBuilder).setReferrer$ar$ds$4ef4b33_0(clickEvent);
        intentBuilder.start();
    }

    public ManageLibraryGroupItem$$ExternalSyntheticLambda0(DotsShared$ApplicationSummary applicationSummary,
            DotsShared$AppFamilySummary appFamilySummary, String screen) {
        this.applicationSummary = applicationSummary;
        this.appFamilySummary = appFamilySummary;
        this.screen = screen;
    }
}
