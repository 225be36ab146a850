/*
 * Opens a video card's YouTube video when the card is clicked. It builds a YouTube watch URL from
 * the video summary's service id. If the injected launcher supports custom tabs, it opens a custom
 * tab and passes the YouTube builder along; otherwise it starts the YouTube intent directly. The
 * four fields are captured at creation and only read on click.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabIntentBuilder;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher;
import com.google.apps.dots.android.modules.video.youtube.YouTubeIntentBuilder;
import com.google.apps.dots.android.modules.video.youtube.YouTubeUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$VideoSummary;

import java.util.Locale;

public final class CardArticleItemVideoHelper$$ExternalSyntheticLambda0 implements SafeOnClickListener$OnClickSafelyListener {
    /**
     * Supplies the service id for the URL and is also handed to the custom tab builder.
     */
    public final DotsShared$VideoSummary videoSummary;
    public final Edition edition;
    public final ArticleIdentifier articleIdentifier;
    /**
     * Only its storyInfo is read, and only on the custom tab path, so it must be non-null there.
     */
    public final CollectionInfo collectionInfo;

    public CardArticleItemVideoHelper$$ExternalSyntheticLambda0(DotsShared$VideoSummary videoSummary, Edition edition, ArticleIdentifier articleIdentifier, CollectionInfo info) {
        this.videoSummary = videoSummary;
        this.edition = edition;
        this.articleIdentifier = articleIdentifier;
        this.collectionInfo = info;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        YouTubeIntentBuilder youTubeIntentBuilder = new YouTubeIntentBuilder(activity);
        DotsShared$Item$Value$Video video = this.videoSummary.video_;
        // A missing video falls back to the default instance, so serviceId_ is read from that
        // rather than from null.
        String serviceId = (video == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : video).serviceId_;
        int currentYouTubeAppVersion = YouTubeUtil.currentYouTubeAppVersion;
        youTubeIntentBuilder.setUrl(String.format(Locale.ENGLISH, "https://www.youtube.com/watch?v=%s&t=%s", new Object[]{serviceId, 0L}));
        CustomTabsArticleLauncher customTabsArticleLauncher = NSInject.get(CustomTabsArticleLauncher.class);
        // The launcher is fetched through injection on every click, and its flag chooses between
        // the two paths.
        if (customTabsArticleLauncher.customTabsSupported) {
            CollectionInfo collectionInfo = this.collectionInfo;
            ArticleIdentifier articleIdentifier = this.articleIdentifier;
            Edition edition = this.edition;
            CustomTabIntentBuilder customTabIntentBuilder = new CustomTabIntentBuilder(activity, edition, articleIdentifier, customTabsArticleLauncher);
            customTabIntentBuilder.videoSummary = this.videoSummary;
            customTabIntentBuilder.storyInfo = collectionInfo.storyInfo;
            // The return skips the direct YouTube start below.
            customTabsArticleLauncher.startCustomTabsIntentAsync(customTabIntentBuilder, youTubeIntentBuilder);
            return;
        }
        // Without custom tab support, the YouTube intent is started for a result with request code
        // 201.
        youTubeIntentBuilder.startForResult(201);
    }
}
