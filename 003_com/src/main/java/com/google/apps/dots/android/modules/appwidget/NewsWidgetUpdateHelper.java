/*
 * Interface to the widget update logic used by the job service, provider and article factory: show
 * sign-in for given widget ids, build an article's reading intent, check installation, fetch
 * article items, and refresh the briefing with a navigation code.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Intent;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.ImmutableIntArray;

public interface NewsWidgetUpdateHelper {
    void displaySignIn(ImmutableIntArray immutableIntArray);

    Intent getArticleReadingIntent(WidgetContentItem widgetContentItem);

    boolean isWidgetInstalled();

    ImmutableList retrieveArticleItems(AsyncToken asyncToken);

    void updateBriefingWidget(AsyncToken asyncToken, int i);
}
