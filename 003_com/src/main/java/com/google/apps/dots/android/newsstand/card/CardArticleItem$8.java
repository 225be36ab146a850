/*
 * A click listener that opens a curated topic edition for a story. It first records a
 * NavigateToEditionActionClickEvent for the story's app, then starts the edition screen with that
 * event as its referrer. Both steps read the same captured StoryInfo and analytics screen name.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.trackable.NavigateToEditionActionClickEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

final class CardArticleItem$8 extends SafeOnClickListener {
    private final /* synthetic */ DotsShared$StoryInfo val$storyInfo;
    private final /* synthetic */ String val$analyticsScreenName;

    @Override
    public final void onClickSafely(View v, Activity activity) {
        String appId = val$storyInfo.appId_;
        String appFamilyId = val$storyInfo.appFamilyId_;
        // The content id is typed STORE_CURATION to match the store type given to the analytics
        // event below, so the navigate button's A2 path names the same content as the event.
        PlayNewsstand$ContentId contentId = PlayNewsstand$ContentId.newBuilder().setAppId(appId)
                .setStoreType(DotsConstants$StoreType.STORE_CURATION).build();
        // The event is tracked before the intent is built because the tracked event object is
        // passed to setReferrer, which links the opened edition to this click.
        Trackable$ContextualAnalyticsEvent event = new NavigateToEditionActionClickEvent(appId,
                DotsConstants$StoreType.STORE_CURATION,
                val$storyInfo.title_, val$analyticsScreenName).fromViewExtendedByA2Path(v,
                NSDepend.a2Elements().navigateButton(contentId)).track(false);
        // The edition is keyed by both appFamilyId and appId from the story; the last two
        // arguments of curatedTopicEdition are passed as null.
        NSDepend.editionIntentBuilderFactory().newInstance(activity)
                .setEdition(EditionUtil.curatedTopicEdition(appFamilyId, appId, val$storyInfo.title_,
                        null, null))
                .setIsStory360(true)
                        .setReferrer(event)
                        .start();
    }

    CardArticleItem$8(DotsShared$StoryInfo storyInfo,
                      String analyticsScreenName) {
        this.val$storyInfo = storyInfo;
        this.val$analyticsScreenName = analyticsScreenName;
    }
}
