/*
 * Builds the two intents that take the user from an audio track back to its article. One is a
 * direct reading-activity intent for use inside an activity. The other is an immutable
 * PendingIntent for the media notification. It opens a news-reader deep link of the form
 * base/appId/postId, optionally with a translate query parameter, routed explicitly to
 * DeepLinkActivity in this package and tagged with the audio-notification referrer.
 */
package com.google.apps.dots.android.newsstand.audio;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.libraries.security.app.SaferPendingIntent;
import com.google.apps.dots.android.modules.media.audio.model.AudioContentIntentFactory;
import com.google.apps.dots.android.modules.media.audio.model.PostAudioTrackModel;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.share.TargetInfo$Referrer;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.DeepLinkActivity;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.common.base.Platform;

/**
 * Newsstand implementation of {@link AudioContentIntentFactory}.
 */
public final class AudioContentIntentFactoryImpl implements AudioContentIntentFactory {
  @Override
  public final Intent getIntentForTrack(Activity parentActivity, PostAudioTrackModel articleTrack) {
    // The reading intent opens the track's article in the edition stored on the track model.
    return new ArticleReadingIntentBuilder(
        parentActivity, articleTrack.readingEdition, articleTrack.getArticleIdentifier()).build();
  }

  @Override
  public final PendingIntent getPendingIntentForTrack(PostAudioTrackModel articleTrack) {
    Context appContext = NSDepend.appContext();
    Edition edition = articleTrack.readingEdition;
    // The track's identifier is cast to RegularArticleIdentifier, so any other identifier type
    // throws a ClassCastException.
    String postId = ((RegularArticleIdentifier)articleTrack.getArticleIdentifier()).getValue();
    NSDepend.shareUrisUtil();
    TargetInfo$Referrer referrer = TargetInfo$Referrer.AUDIO_NOTIFICATION;
    Preconditions.checkArgument(referrer != TargetInfo$Referrer.UNKNOWN_REFERRER);
    String appId = edition.getAppId();
    // A null or empty app id becomes the literal path segment "no_app_id", so the URI always has
    // two path segments after the base.
    String appIdPath = Platform.stringIsNullOrEmpty(appId) ? "no_app_id" : appId;
    Uri.Builder uriBuilder =
        ShareUrisUtil.NEWS_READER_BASE_URI.buildUpon().appendPath(appIdPath).appendPath(postId);
    // A translate query parameter is added only when the post id yields a non-empty translation
    // language.
    String translationLanguage = ObjectId.getTranslationLanguage(postId);
    if (!Platform.stringIsNullOrEmpty(translationLanguage)) {
      uriBuilder.appendQueryParameter("translate", translationLanguage);
    }
    Uri articleUri = uriBuilder.build();
    Intent intent = new Intent(Intent.ACTION_VIEW, articleUri);
    intent.setPackage(appContext.getPackageName());

    // Create a custom intent emitter that will bring the user to the reading view for the article.
    // All future clicks on the media notification will cause this deep link intent to be called.
    intent.setComponent(new ComponentName(appContext, DeepLinkActivity.class));
    // CLEAR_TOP brings an existing DeepLinkActivity to the front instead of stacking another on
    // top of it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("newsstand:referrer", referrer.referrerString);
    // Request code 0 is always used, and FLAG_CANCEL_CURRENT cancels any matching pending intent
    // before creating this one. The newest track therefore replaces the previous notification
    // target.
    return SaferPendingIntent.getActivity(appContext, 0, intent,
        SaferPendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
  }
}
