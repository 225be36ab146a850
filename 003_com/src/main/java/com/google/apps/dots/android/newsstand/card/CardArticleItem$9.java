/*
 * A share-button click listener for an article card. When sharing is allowed, it tracks a share
 * event if the card's data supplies an event provider, builds share parameters from whichever
 * content summary is present, and starts a share intent. When sharing is not allowed, it shows a
 * "sharing not supported" snackbar instead.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

final class CardArticleItem$9 extends SafeOnClickListener {
    private final /* synthetic */ boolean val$eligibleForSharing;
    private final /* synthetic */ Data val$data;
    private final /* synthetic */ DotsShared$StoryInfo val$storyInfo;
    private final /* synthetic */ DotsShared$PostSummary val$postSummary;
    private final /* synthetic */ DotsShared$VideoSummary val$videoSummary;
    private final /* synthetic */ DotsShared$WebPageSummary val$webPageSummary;

    @Override
    public final void onClickSafely(View v, Activity activity) {
        if (val$eligibleForSharing) {
            // The A2 path of the share menu action extends the click event's view path, so
            // analytics can tell this card-level share apart from other share entry points.
            A2Path shareMenuItemA2Path = NSDepend.a2Elements().menuActionItem$ar$ds(DotsConstants$ActionType.SHARE_ACTION);
            // The provider is optional card data; when it is absent, shareEvent stays null and the
            // intent is started without a referrer.
            CardArticleItem.CardComponentClickEventProvider provider =
                    (CardArticleItem.CardComponentClickEventProvider) val$data.get(
                            CardArticleItem.DK_CARD_COMPONENT_CLICK_EVENT_PROVIDER);
            Trackable$ContextualAnalyticsEvent shareEvent = provider == null ? null
                    : provider.get(DotsConstants$ElementType.SHARE_BUTTON)
                    .fromViewExtendedByA2Path(v, shareMenuItemA2Path)
                    .track(false);
            // Picks exactly one content type, checked in a fixed order: post, then web page, then
            // video. For example, a card carrying both a post and a video is shared as the post.
            // The story info is passed along in every case.
            ShareParams shareParams;
            if (val$postSummary != null) {
                shareParams = ShareUtil.getShareParamsForPost(
                        val$postSummary, val$storyInfo);
            } else if (val$webPageSummary != null) {
                shareParams = ShareUtil.getShareParamsForWebArticle(
                        val$webPageSummary, val$storyInfo);
            } else if (val$videoSummary != null) {
                shareParams = ShareUtil.getShareParamsForVideo(val$videoSummary, val$storyInfo);
            } else {
                // With no summary at all, only a debug line is logged and no intent starts. Any
                // share event has already been tracked by this point.
                CardArticleItem.LOGD.di(null, "Unable to share item.");
                return;
            }
            ShareIntentBuilder shareIntentBuilder = new ShareIntentBuilder(activity, shareParams);
            if (shareEvent != null) {
                shareIntentBuilder.setReferrer(shareEvent);
            }
            shareIntentBuilder.start();
        } else {
            // The cast requires the hosting activity to be an NSActivity; any other activity type
            // throws ClassCastException here.
            NSDepend.snackbarUtil().showSnackbar((NSActivity) activity,
                    NSDepend.resources().getString(R.string.sharing_not_supported), null);
        }
    }

    /**
     * The argument order differs from the field order: postSummary comes before storyInfo, and
     * webPageSummary comes before videoSummary. Callers must follow this parameter list.
     */
    CardArticleItem$9(boolean z, Data data,
                      DotsShared$PostSummary postSummary,
                      DotsShared$StoryInfo storyInfo,
                      DotsShared$WebPageSummary webPageSummary, DotsShared$VideoSummary videoSummary) {
        this.val$eligibleForSharing = z;
        this.val$data = data;
        this.val$postSummary = postSummary;
        this.val$storyInfo = storyInfo;
        this.val$webPageSummary = webPageSummary;
        this.val$videoSummary = videoSummary;
    }
}
