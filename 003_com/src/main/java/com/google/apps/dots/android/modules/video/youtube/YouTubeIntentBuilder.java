/*
 * Builds a VIEW intent with the default and browsable categories for a YouTube url. setUrl must
 * come before build, whose non-null check fails otherwise.
 */
package com.google.apps.dots.android.modules.video.youtube;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

public final class YouTubeIntentBuilder extends AbstractNavigationIntentBuilder {
    private Uri uri;

    public YouTubeIntentBuilder(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final Intent build() {
        Preconditions.checkNotNull(this.uri);
        Intent intent = new Intent("android.intent.action.VIEW", this.uri);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addCategory("android.intent.category.BROWSABLE");
        return intent;
    }

    public final void setUrl(String url) {
        // Parsing happens before the check, and a url that YOUTUBE_COM_MATCHER rejects raises
        // UnsupportedOperationException with a message that includes the url.
        Uri parse = Uri.parse(url);
        this.uri = parse;
        if (YouTubeUtil.isYouTubeComUri(parse)) {
            return;
        }
        throw new UnsupportedOperationException(_BOUNDARY._BOUNDARY$ar$MethodOutlining(url, "Cannot play video ", ": not YouTube."));
    }
}
