/*
 * Builds an intent for WebPartActivity carrying a WebPartState, made from the five id and URL
 * fields, under the "WebPartFragment_state" extra.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.activity.magazines.WebPartActivity;
import com.google.apps.dots.android.newsstand.activity.magazines.WebPartState;

public final class WebPartIntentBuilder extends AbstractNavigationIntentBuilder {
    public String appId = null;
    public String sectionId = null;
    public String postId = null;
    public String fieldId = null;
    public String localUrl = null;

    /**
     * Fields are passed as they stand, so any left unset reach WebPartState as null; build()
     * checks none of them.
     */
    public final Intent build() {
        Intent makeIntent = makeIntent(WebPartActivity.class);
        makeIntent.putExtra("WebPartFragment_state", new WebPartState(appId, sectionId, postId, fieldId, localUrl));
        return makeIntent;
    }

    public WebPartIntentBuilder(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
